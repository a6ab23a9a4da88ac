// Stand-in for B4A's core library class ActivityWrapper (not the original): the activity's root panel,
// as large as the screen.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public int getWidth() {
        return getObject().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getHeight() {
        return getObject().getResources().getDisplayMetrics().heightPixels;
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, getObject(), getWidth(), getHeight());
    }
}
