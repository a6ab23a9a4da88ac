// Stand-in for the B4X library CustomListView (not the original): panels stacked in a scroll view, each
// followed by a divider.
package b4a.example3;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class customlistview {
    public B4XViewWrapper _mbase;
    public B4XViewWrapper _sv;
    private final ArrayList<_clvitem> items = new ArrayList<>();
    private final int dividerSize = Common.DipToCurrent(2);

    public static class _clvitem {
        public int Offset;
        public B4XViewWrapper Panel;
        public Object Value;
    }

    public String _initialize(BA ba, Object callback, String eventName) {
        _mbase = B4XViewWrapper.XUI.CreatePanel(ba, "");
        ScrollView scroll = new ScrollView(ba.context);
        scroll.addView(new AbsoluteLayout(ba.context), new FrameLayout.LayoutParams(-1, 0));
        ((ViewGroup) _mbase.getObject()).addView(scroll, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
        _sv = new B4XViewWrapper();
        _sv.setObject(scroll);
        return "";
    }

    public B4XViewWrapper _asview() {
        return _mbase;
    }

    public int _getsize() {
        return items.size();
    }

    public _clvitem _getrawlistitem(int index) {
        return items.get(index);
    }

    public float _getdividersize() {
        return dividerSize;
    }

    /** Places the panel, as wide as the list, below the last item and its divider. */
    public String _add(B4XViewWrapper panel, Object value) {
        _clvitem item = new _clvitem();
        item.Offset = _sv.getScrollViewContentHeight();
        item.Panel = panel;
        item.Value = value;
        panel.SetLayoutAnimated(0, 0, item.Offset, _mbase.getWidth(), panel.getHeight());
        ((ViewGroup) ((ViewGroup) _sv.getObject()).getChildAt(0)).addView(panel.getObject());
        items.add(item);
        _sv.setScrollViewContentHeight(item.Offset + panel.getHeight() + dividerSize);
        return "";
    }
}
