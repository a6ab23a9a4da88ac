/*
 * Static helpers for cross-platform views: padding a list so it fills its visible height, building
 * a default image view or label, and setting a view's alpha, bitmap, text or haptic feedback
 * through the wrapped native object. Static state is only the initialized flag and an XUI
 * instance, both reset by _process_globals; performHapticFeedback calls _initialize first, but
 * _initialize does nothing beyond setting the flag.
 */
package br.com.zenreren.natalzap;

import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
    private static xuiviewsutils mostCurrent = new xuiviewsutils();
    static public boolean initialized;
    static public B4XViewWrapper.XUI xui;
    public Common __c = null;
    public dateutils dateUtilsModule = null;
    public main mainModule = null;
    public historico historicoModule = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;
    public alarme alarmeModule = null;
    public firebasemessaging firebaseMessagingModule = null;
    public msgerro msgErroModule = null;
    public scalexy scaleXyModule = null;
    public servicejobs serviceJobsModule = null;
    public statemanager stateManagerModule = null;
    public utils utilsModule = null;
    public httputils2service httpUtils2ServiceModule = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Does nothing on an empty list; otherwise it measures the bottom of the last item as its
     * offset plus its panel height.
     */
    public static String fillListGap(BA ba, customlistview listView, int color) throws Exception {
        if (listView._getsize() == 0) {
            return "";
        }
        customlistview._clvitem lastItem = listView._getrawlistitem(listView._getsize() - 1);
        // Pads the list with a colored panel when the items do not fill its visible height
        if (lastItem.Offset + lastItem.Panel.getHeight() < listView._asview().getHeight()) {
            B4XViewWrapper b4XViewWrapper = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba, "stub");
            // The filler covers the remaining gap less 3dip, for example an 800 pixel view with
            // the last item at offset 500 and 100 high leaves 200 minus 3dip; on B4J 5 pixels are
            // added back.
            int height = ((listView._asview().getHeight() - lastItem.Offset) - lastItem.Panel.getHeight()) - Common.DipToCurrent(3);
            if (B4XViewWrapper.XUI.getIsB4J()) {
                height += 5;
            }
            b4XViewWrapper.SetLayoutAnimated(0, 0, 0, listView._asview().getWidth(), height);
            b4XViewWrapper.setColor(color);
            listView._add(b4XViewWrapper, "");
            // Adding the filler also adds a divider, so the divider size is taken off the content
            // height to keep the padded list from becoming scrollable.
            listView._sv.setScrollViewContentHeight((int) (listView._sv.getScrollViewContentHeight() - listView._getdividersize()));
        }
        return "";
    }

    /**
     * Builds the image view in code by giving its designer-creation step a 100x100dip base panel,
     * a null label and a fixed property map with rounding off and zero corner radius.
     */
    public static b4ximageview createRoundImageView(BA ba) throws Exception {
        b4ximageview imageView = new b4ximageview();
        imageView._initialize(ba, Common.Null, "");
        B4XViewWrapper b4XViewWrapper = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
        b4XViewWrapper.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(100), Common.DipToCurrent(100));
        imageView._designercreateview(b4XViewWrapper.getObject(), (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Null), Common.createMap(new Object[]{"Round", false, "ResizeMode", "", "BackgroundColor", -5592406, "CornersRadius", 0}));
        return imageView;
    }

    /**
     * Creates a label with no event name, so it raises no events, and returns it wrapped as a
     * B4XView.
     */
    public static B4XViewWrapper createLabelView(BA ba) throws Exception {
        LabelWrapper labelWrapper = new LabelWrapper();
        labelWrapper.Initialize(ba, "");
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), labelWrapper.getObject());
    }

    /**
     * Only sets the flag; later calls return at once.
     */
    public static String _initialize(BA ba) throws Exception {
        if (initialized) {
            return "";
        }
        initialized = true;
        return "";
    }

    public static String performHapticFeedback(BA ba, B4XViewWrapper b4XViewWrapper) throws Exception {
        _initialize(ba);
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), b4XViewWrapper.getObject())).RunMethod("performHapticFeedback", new Object[]{1});
        return "";
    }

    /**
     * Clears the initialized flag, so the next _initialize call runs again, and creates the shared
     * XUI object.
     */
    public static String _process_globals() throws Exception {
        initialized = false;
        xui = new B4XViewWrapper.XUI();
        return "";
    }

    /**
     * Calls the native view's setAlpha through reflection, where 0 is fully transparent and 1 is
     * fully opaque.
     */
    public static String setViewAlpha(BA ba, B4XViewWrapper b4XViewWrapper, float alpha) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), b4XViewWrapper.getObject())).RunMethod("setAlpha", new Object[]{alpha});
        return "";
    }

    /**
     * After setting the bitmap, the native view is cast to ImageView so its gravity can be set to
     * FILL, which stretches the bitmap to the view's bounds; a view that is not an ImageView fails
     * at that cast.
     */
    public static String setViewBitmap(BA ba, B4XViewWrapper b4XViewWrapper, B4XViewWrapper.B4XBitmapWrapper b4XBitmapWrapper) throws Exception {
        b4XViewWrapper.SetBitmap(b4XBitmapWrapper.getObject());
        ImageViewWrapper imageViewWrapper = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) b4XViewWrapper.getObject());
        imageViewWrapper.setGravity(Common.Gravity.FILL);
        return "";
    }

    /**
     * Any object is turned into a CharSequence first, so numbers and other values can be shown as
     * text.
     */
    public static String setViewText(BA ba, B4XViewWrapper b4XViewWrapper, Object text) throws Exception {
        b4XViewWrapper.setText(BA.ObjectToCharSequence(text));
        return "";
    }
}
