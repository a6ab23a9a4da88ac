// Stand-in for B4A's core library class Common (not the original): the keywords that the app's code calls.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final DateTime DateTime = new DateTime();
    public static final Gravity Gravity = null;
    public static final TypefaceWrapper Typeface = null;
    public static final ApplicationWrapper Application = new ApplicationWrapper();

    public static class ApplicationWrapper {
        public String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The screen's size and density, as "320 x 470, scale = 1.0 (160 dpi)". */
    public static String GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        return dm.widthPixels + " x " + dm.heightPixels + ", scale = " + dm.density + " (" + dm.densityDpi + " dpi)";
    }

    /** Keys and values in turn. */
    public static Map createMap(Object[] keysAndValues) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.Put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** Leaves the resumable sub waiting until the event is raised by the sender on the BA. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    public static void LogImpl(String id, String text, int color) {
        Log.i("B4A", text);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }
}
