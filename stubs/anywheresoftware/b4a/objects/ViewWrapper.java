// Stand-in for B4A's core library class ViewWrapper (not the original): a view whose position and size are
// its layout parameters, so a getter gives at once what its setter set.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) getObject().setLayoutParams(lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
        return lp;
    }

    /**
     * Left and top live in absolute-position layout parameters, as a B4A panel places its views; a view
     * with other parameters reads 0 until one is set.
     */
    private AbsoluteLayout.LayoutParams position() {
        ViewGroup.LayoutParams lp = params();
        return lp instanceof AbsoluteLayout.LayoutParams ? (AbsoluteLayout.LayoutParams) lp : new AbsoluteLayout.LayoutParams(lp.width, lp.height, 0, 0);
    }

    public int getLeft() {
        return position().x;
    }

    public int getTop() {
        return position().y;
    }

    public int getWidth() {
        return params().width;
    }

    public int getHeight() {
        return params().height;
    }

    public void setLeft(int left) {
        AbsoluteLayout.LayoutParams lp = position();
        lp.x = left;
        getObject().setLayoutParams(lp);
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams lp = position();
        lp.y = top;
        getObject().setLayoutParams(lp);
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = params();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = params();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }
}
