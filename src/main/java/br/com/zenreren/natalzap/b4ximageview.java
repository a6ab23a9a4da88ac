package br.com.zenreren.natalzap;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * An image view in a base panel whose background colour and corners come from the designer's
 * properties: Round makes it a circle, else CornersRadius (dip) rounds its corners. It raises no
 * events, so the callback and event name are not kept.
 */
@SuppressWarnings("deprecation")
public class b4ximageview {
public Common __c = null;
public BA ba = null;
public B4XViewWrapper _mbase = null;
public ImageViewWrapper _iv = null;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_iv = new ImageViewWrapper();
_iv.setObject(new ImageView(ba.context));
((ViewGroup) _base).addView(_iv.getObject(), new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
GradientDrawable _background = new GradientDrawable();
_background.setColor((int) BA.ObjectToNumber(_props.Get("BackgroundColor")));
if (BA.ObjectToBoolean(_props.Get("Round"))) {
_background.setShape(GradientDrawable.OVAL);
} else {
_background.setCornerRadius((float) (BA.ObjectToNumber(_props.Get("CornersRadius")) * Common.Density));
}
_mbase.getObject().setBackground(_background);
_mbase.getObject().setClipToOutline(true);
return "";
}
}
