package br.com.zenreren.natalzap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Process globals shared by the modules. The site address and its token are settings: the string
 * resources site_url and service_token.
 */
public class starter {
private static starter mostCurrent = new starter();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public Common __c = null;
public static String _siteurl = "";
public static String _servicetext = "";
public static String _temptext = "";
public static String _img_url = "";
public static String _savedtext = "";
public static CanvasWrapper.BitmapWrapper _img_bmp = null;
public static String  _process_globals() throws Exception{
_siteurl = BA.applicationContext.getString(R.string.site_url);
_servicetext = BA.applicationContext.getString(R.string.service_token);
_temptext = "";
_img_url = "";
_savedtext = "";
_img_bmp = new CanvasWrapper.BitmapWrapper();
return "";
}
}
