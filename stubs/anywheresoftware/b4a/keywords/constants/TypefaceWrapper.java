// Stand-in for B4A's core library class TypefaceWrapper (not the original): the typefaces that B4A names.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    private static Typeface materialIcons;

    /** The icon font shipped in the app's assets as materialicons.ttf. */
    public static Typeface getMATERIALICONS() {
        if (materialIcons == null)
            materialIcons = Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
        return materialIcons;
    }
}
