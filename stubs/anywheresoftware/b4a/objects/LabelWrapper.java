// Stand-in for B4A's core library class LabelWrapper (not the original): a TextView.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
    /** A new label; no sub is wired to the event name, as none of the app's labels made here has one. */
    public void Initialize(BA ba, String eventName) {
        setObject(new TextView(ba.context));
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    /** Shows or hides the label, fading over the duration in milliseconds. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        TextView view = getObject();
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        view.setAlpha(visible ? 0 : 1);
        view.animate().alpha(visible ? 1 : 0).setDuration(duration);
    }
}
