// Stand-in for B4A's core library class Gravity (not the original): the gravity constants of Android.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int LEFT = android.view.Gravity.LEFT;
    public static final int FILL = android.view.Gravity.FILL;
}
