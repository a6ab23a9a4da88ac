// Stand-in for B4A's core library class CSBuilder (not the original): styled text. Each style opened by
// Size, Color or Typeface covers what is appended until PopAll closes them all.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

/**
 * Wraps a SpannableStringBuilder and is itself a CharSequence, so the styled text can be passed
 * wherever text is taken; each opened style keeps its span with the length where it began.
 */
public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> implements CharSequence {
    private final ArrayList<Object[]> open = new ArrayList<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, getObject().length()});
        return this;
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder PopAll() {
        for (Object[] style : open)
            getObject().setSpan(style[0], (Integer) style[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        open.clear();
        return this;
    }

    @Override
    public int length() {
        return getObject().length();
    }

    @Override
    public char charAt(int index) {
        return getObject().charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return getObject().subSequence(start, end);
    }

    @Override
    public String toString() {
        return getObject().toString();
    }
}
