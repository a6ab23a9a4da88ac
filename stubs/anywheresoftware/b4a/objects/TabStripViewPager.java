// Stand-in for B4A's TabStrip library class TabStripViewPager (not the original): a strip of tab titles
// over the pages. The strip keeps its titles in the field tabsContainer, as the app reads them by name.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings("deprecation")
public class TabStripViewPager extends AbsObjectWrapper<LinearLayout> {
    private TabStrip tabStrip;
    private FrameLayout pages;

    static class TabStrip extends HorizontalScrollView {
        private final LinearLayout tabsContainer;

        TabStrip(Context context) {
            super(context);
            tabsContainer = new LinearLayout(context);
            addView(tabsContainer);
        }
    }

    public void Initialize(BA ba, String eventName) {
        LinearLayout root = new LinearLayout(ba.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabStrip = new TabStrip(ba.context));
        root.addView(pages = new FrameLayout(ba.context), new LinearLayout.LayoutParams(-1, -1));
        setObject(root);
    }

    /** Adds a page with the layout loaded into it, and its title to the strip. */
    public void LoadLayout(String layout, CharSequence title) throws Exception {
        TextView tab = new TextView(tabStrip.getContext());
        tab.setText(title);
        tabStrip.tabsContainer.addView(tab);
        AbsoluteLayout page = new AbsoluteLayout(pages.getContext());
        pages.addView(page);
        DisplayMetrics dm = page.getResources().getDisplayMetrics();
        LayoutBuilder.loadLayout(layout, page, dm.widthPixels, dm.heightPixels);
    }
}
