// Stand-in for B4A's core library class LayoutBuilder (not the original): loads a layout into a parent and
// runs the layout's designer script, designerscripts.LS_<name>.LS_general, on its named views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw;

        ViewWrapperAndAnchor(View view) {
            vw = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
        }
    }

    /** Inflates the layout into the parent, then runs its script with the parent's size. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, ViewGroup parent, int width, int height) throws Exception {
        int first = parent.getChildCount();
        int id = parent.getResources().getIdentifier(name, "layout", BA.packageName);
        LayoutInflater.from(parent.getContext()).inflate(id, parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = first; i < parent.getChildCount(); i++) collect(parent.getChildAt(i), views);
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, parent.getResources().getDisplayMetrics().density);
        return views;
    }

    /** Each view with an id, under its id's name in lower case, before the views that it holds. */
    private static void collect(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (view.getId() != View.NO_ID)
            views.put(view.getResources().getResourceEntryName(view.getId()).toLowerCase(), new ViewWrapperAndAnchor(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }

    /**
     * Scales every view's position and size, and a label's text size, by 1 + rate * (d / 4 - 1), where d is
     * the screen's diagonal in inches: a 4-inch screen keeps the sizes of the layout, larger ones grow.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * (getScreenSize() / 4 - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper vw = v.vw;
            vw.setLeft((int) Math.round(vw.getLeft() * factor));
            vw.setTop((int) Math.round(vw.getTop() * factor));
            if (vw.getWidth() > 0) vw.setWidth((int) Math.round(vw.getWidth() * factor));
            if (vw.getHeight() > 0) vw.setHeight((int) Math.round(vw.getHeight() * factor));
            if (vw.getObject() instanceof TextView) {
                TextView label = (TextView) vw.getObject();
                label.setTextSize(0, (float) (label.getTextSize() * factor));
            }
        }
    }
}
