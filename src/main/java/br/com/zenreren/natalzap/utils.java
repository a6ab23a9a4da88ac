/*
 * Small static helpers for laying out views, picking strings apart, parsing numbers and reaching
 * Android APIs through reflection; each helper stands alone and takes a BA context, which the
 * reflection helpers use to find the process context or current activity. Static state is limited
 * to the animation name strings and the tick counter, which _process_globals resets. Layout
 * helpers move a view relative to a reference view, and the selector helper builds its pressed and
 * focused states from drawables found by getDrawableByName.
 */
package br.com.zenreren.natalzap;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import b4a.example.dateutils;

public class utils {
    /**
     * Single shared instance; the module fields below stay null because every helper here is
     * static.
     */
    private static utils mostCurrent = new utils();
    static public String _animation_left_right = "";
    static public String _animation_left_right1 = "";
    static public String _animation_right_left = "";
    static public String _animation_right_left1 = "";
    static public String _animation_zoom_enter = "";
    static public String _animation_zoom_exit = "";
    static public long elapsedTicks;
    public Common __c = null;
    public dateutils dateUtilsModule = null;
    public main mainModule = null;
    public historico historicoModule = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;
    public alarme alarmeModule = null;
    public firebasemessaging firebaseMessagingModule = null;
    public msgerro msgErroModule = null;
    public scalexy scaleXyModule = null;
    public servicejobs serviceJobsModule = null;
    public statemanager stateManagerModule = null;
    public httputils2service httpUtils2ServiceModule = null;
    public xuiviewsutils xuiViewsUtilsModule = null;

    /**
     * A code module has no wrapped object, so asking for one always fails.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Sets the view's left so its center lines up with the reference's center, for example
     * reference left 10, width 200 and view width 50 give offset 75 and left 85; the int cast
     * drops any half pixel.
     */
    public static String centerHorizontal(BA ba, ConcreteViewWrapper view, ConcreteViewWrapper reference) throws Exception {
        double left = reference.getLeft();
        double width = reference.getWidth();
        double viewWidth = view.getWidth();
        double offset = (width - viewWidth) / 2.0d;
        view.setLeft((int) (left + offset));
        return "";
    }

    /**
     * Same as centerHorizontal along the vertical axis, using top and height; a view taller than
     * the reference gets a negative offset and ends above it.
     */
    public static String centerVertical(BA ba, ConcreteViewWrapper view, ConcreteViewWrapper reference) throws Exception {
        double top = reference.getTop();
        double height = reference.getHeight();
        double viewHeight = view.getHeight();
        double offset = (height - viewHeight) / 2.0d;
        view.setTop((int) (top + offset));
        return "";
    }

    /**
     * Wraps the panel's current background in a state list, so presses and selection show the
     * platform selector drawables and every other state keeps the old look.
     */
    public static String setSelectorBackground(BA ba, PanelWrapper panelWrapper) throws Exception {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Object pressedDrawable = getDrawableByName(ba, "list_selector_background_pressed");
        Object focusDrawable = getDrawableByName(ba, "list_selector_background_focus");
        stateListDrawable.Initialize();
        stateListDrawable.AddState(android.R.attr.state_pressed, (Drawable) pressedDrawable);
        stateListDrawable.AddState(android.R.attr.state_selected, (Drawable) focusDrawable);
        // Added after the specific states because a state list uses the first entry that matches,
        // and a catch-all placed earlier would hide them.
        stateListDrawable.AddCatchAllState(panelWrapper.getBackground());
        panelWrapper.setBackground(stateListDrawable.getObject());
        return "";
    }

    /**
     * Returns the text after the first startMarker, up to the next endMarker after it, or an empty
     * string if either marker is missing; for example "a[b]c" with "[" and "]" gives "b".
     */
    public static String substringBetween(BA ba, String text, String startMarker, String endMarker) throws Exception {
        int start = text.indexOf(startMarker);
        String between = "";
        if (start > -1) {
            int end = text.indexOf(endMarker, start + startMarker.length());
            if (end > 0) {
                between = text.substring(start + startMarker.length(), end);
            }
        }
        return between;
    }

    /**
     * A square screen counts as portrait because the comparison uses less-or-equal.
     */
    public static boolean isPortrait(BA ba, ActivityWrapper activityWrapper) throws Exception {
        return activityWrapper.getWidth() <= activityWrapper.getHeight();
    }

    /**
     * Count is clamped to the text length, so asking for 10 characters of "abc" returns "abc"; a
     * negative count makes substring throw.
     */
    public static String leftString(BA ba, String text, long count) throws Exception {
        if (count > text.length()) {
            count = text.length();
        }
        return text.substring(0, (int) count);
    }

    /**
     * Finds the id of a named drawable in the system resources, then loads it through the app
     * context's resources; an unknown name gives id 0 and the final getDrawable call fails.
     */
    public static Object getDrawableByName(BA ba, String name) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
        reflection.Target = reflection.RunMethod("getResources");
        reflection.Target = reflection.RunMethod("getSystem");
        // Looks up the id of a built-in Android drawable by name
        int identifier = (int) BA.ObjectToNumber(reflection.RunMethod4("getIdentifier", new Object[]{name, "drawable", "android"}, new String[]{"java.lang.String", "java.lang.String", "java.lang.String"}));
        reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
        reflection.Target = reflection.RunMethod("getResources");
        return reflection.RunMethod2("getDrawable", BA.NumberToString(identifier), "java.lang.int");
    }

    /**
     * Start is 1-based, so midString("hello", 2, 3) takes substring(1, 4), which is "ell"; indexes
     * past the end throw.
     */
    public static String midString(BA ba, String text, int start, int length) throws Exception {
        return text.substring(start - 1, (start + length) - 1);
    }

    /**
     * Resets the module's static state when the process starts.
     */
    public static String _process_globals() throws Exception {
        _animation_left_right = main.decryptBytes(new byte[]{}, 867543);
        _animation_left_right1 = main.decryptBytes(new byte[]{}, 631373);
        _animation_right_left = main.decryptBytes(new byte[]{}, 62585);
        _animation_right_left1 = main.decryptBytes(new byte[]{}, 250259);
        _animation_zoom_enter = main.decryptBytes(new byte[]{}, 640166);
        _animation_zoom_exit = main.decryptBytes(new byte[]{}, 541555);
        elapsedTicks = 0;
        return "";
    }

    /**
     * Count is clamped like leftString, so rightString("hello", 3) returns substring(2), which is
     * "llo".
     */
    public static String rightString(BA ba, String text, long count) throws Exception {
        if (count > text.length()) {
            count = text.length();
        }
        return text.substring(text.length() - ((int) count));
    }

    /**
     * Reads the two animation resource ids as static int fields from the class named by the app
     * package, then applies them to the current activity; Android only honors
     * overridePendingTransition right after startActivity or finish.
     */
    public static String overrideTransition(BA ba, String enterAnimationName, String exitAnimationName) throws Exception {
        Reflection reflection = new Reflection();
        String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        int enterAnimation = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName, enterAnimationName));
        int exitAnimation = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName, exitAnimationName));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("overridePendingTransition", new Object[]{enterAnimation, exitAnimation}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    /**
     * Cuts the text at each separator in turn and always adds the remainder last, so the list is
     * never empty: "a,b," gives "a", "b" and "", and text without a separator gives a one-item
     * list.
     */
    public static List splitString(BA ba, String text, String separator) throws Exception {
        List list = new List();
        list.Initialize();
        int indexOf = text.indexOf(separator);
        while (indexOf > -1) {
            String part = text.substring(0, indexOf);
            text = text.substring(indexOf + separator.length());
            list.Add(part);
            indexOf = text.indexOf(separator);
        }
        list.Add(text);
        return list;
    }

    /**
     * Non-numeric or negative text gives 0; other values are truncated, so "12.9" gives 12, and
     * values beyond the int range saturate at Integer.MAX_VALUE through the cast.
     */
    public static int toNonNegativeInt(BA ba, String text) throws Exception {
        if (!Common.IsNumber(text) || Double.parseDouble(text) < 0.0d) {
            return 0;
        }
        return (int) Double.parseDouble(text);
    }
}
