/*
 * Static helper routines for an Android app built on the B4A libraries. They cover device
 * identity, network state, package install and update times, Android version names and WhatsApp
 * presence checks, plus UI tweaks for tab strips, progress bars and icon text. Each method takes a
 * BA context, and several reach Android APIs through the Reflection library by reassigning Target
 * step by step, so each call works on the object the previous one returned. The helpers chain:
 * _getdeviceinfo combines _getfirstinstalldate, _getlastupdatedate and _getandroidversionname, and
 * _check_device_developer compares against the id from _get_device_id, which uses _isnull. No
 * method reads or writes the module fields, so no call order is required.
 */
package br.com.zenreren.natalzap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class funcoes {
private static funcoes mostCurrent = new funcoes();
public static Object getObject() {
    // Always throws, so callers can never obtain an instance object through this method.
    throw new RuntimeException("Code module does not support this method.");
}

public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public br.com.zenreren.natalzap.main _main = null;
public br.com.zenreren.natalzap.historico _historico = null;
public br.com.zenreren.natalzap.starter _starter = null;
public br.com.zenreren.natalzap.alarme _alarme = null;
public br.com.zenreren.natalzap.firebasemessaging _firebasemessaging = null;
public br.com.zenreren.natalzap.msgerro _msgerro = null;
public br.com.zenreren.natalzap.scalexy _scalexy = null;
public br.com.zenreren.natalzap.servicejobs _servicejobs = null;
public br.com.zenreren.natalzap.statemanager _statemanager = null;
public br.com.zenreren.natalzap.utils _utils = null;
public br.com.zenreren.natalzap.httputils2service _httputils2service = null;
public br.com.zenreren.natalzap.xuiviewsutils _xuiviewsutils = null;
// Returns true when the id of this device is one of the known development devices.
public static boolean  _check_device_developer(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _devices = null;
boolean _bl = false;
int _i = 0;
// The list is rebuilt on every call, so the known ids live only in this method.
_devices = new anywheresoftware.b4a.objects.collections.List();
_devices.Initialize();
_devices.Add((Object)("10d7840f493ded5f"));
_devices.Add((Object)("02063aefa848938d"));
_devices.Add((Object)("870172d1753d6d86"));
_devices.Add((Object)("a82cf28d5cd09a54"));
_devices.Add((Object)("528d161412d5ffab"));
_devices.Add((Object)("6045821326e93b82"));
_devices.Add((Object)("4204a6aae0848100"));
_devices.Add((Object)("0433147152"));
_devices.Add((Object)("0023619015"));
_devices.Add((Object)("4ea1e5168195085a"));
_devices.Add((Object)("BY900AHBTZ"));
_devices.Add((Object)("3204dcd029cd6119"));
_devices.Add((Object)("0023610146"));
_devices.Add((Object)("0031496828"));
_devices.Add((Object)("39032e73"));
// The flag starts false and is only ever set to true, so a single match is enough for a true
// result.
_bl = false;
{
final int step7 = 1;
// The limit is size minus one, so the loop visits every index from 0 to 14. It has no early exit,
// so the device id is fetched once per entry, 15 times per call.
final int limit7 = (int) (_devices.getSize()-1);
_i = 0 ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7)) ) {
// The comparison is exact and case-sensitive, so an id differing only in letter case does not
// match.
if ((_get_device_id(_ba)).equals(BA.ObjectToString(_devices.Get(_i)))) { 
_bl = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (true) return _bl;
return false;
}
public static boolean  _isnetworkconnected(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The process-level BA is preferred when present, so the context comes from the process rather
// than from an activity.
_r.Target = _r.GetContext((anywheresoftware.b4a.BA)(_ba.processBA != null ? _ba.processBA : _ba));
// "connectivity" is the system service name for the ConnectivityManager, which becomes the next
// Target.
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
// getActiveNetworkInfo returns null when there is no active network, which takes the false branch.
if (_r.Target!= null) { 
// Returns true both when connected and while a connection is still being set up.
if (true) return BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static boolean  _isequaltoone(anywheresoftware.b4a.BA _ba,int _value) throws Exception{
// Only exactly 1 gives true; 0, 2 and negative values all give false.
if (_value==1) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static boolean  _isnull(anywheresoftware.b4a.BA _ba,Object _value) throws Exception{
// Used by _get_device_id to catch an id that came back null.
if (_value== null) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _process_globals() throws Exception{
return "";
}
// Whole days between two tick values.
public static int  _daysbetween(anywheresoftware.b4a.BA _ba,long _start,long _end) throws Exception{
// The tick difference is divided as a double and then floored. For example, 36 hours is 129600000
// ms, which gives 1.5 and then 1. An end 12 hours before the start gives -0.5, which floors to -1.
if (true) return (int) (anywheresoftware.b4a.keywords.Common.Floor((_end-_start)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));
return 0;
}
// Uses the build serial and falls back to the android_id setting when the serial is unknown.
public static String  _get_device_id(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.phone.Phone _ph = null;
String _id = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ph = new anywheresoftware.b4a.phone.Phone();
// Build.SERIAL is read as a static field through reflection rather than by direct reference.
_id = BA.ObjectToString(_r.GetStaticField("android.os.Build", "SERIAL"));
// The value is lowercased before comparing, so both "unknown" and "UNKNOWN" switch to the
// android_id setting.
if (_id.toLowerCase().equals("unknown")) { 
_id = _ph.GetSettings("android_id");
 };
// A null id is replaced by the text "0", so callers always receive a string.
if (_isnull(_ba,(Object)(_id))) { 
_id = BA.NumberToString(0);};
if (true) return _id;
return "";
}
// Collects the label views of the tab strip's tabs container.
public static anywheresoftware.b4a.objects.collections.List  _gettabtitles(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.TabStripViewPager _tabstrip) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.PanelWrapper _tabscontainer = null;
anywheresoftware.b4a.objects.collections.List _titles = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _i = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wrapping the tab strip in a JavaObject lets the code read its internal tabStrip field.
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_tabstrip)));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _jo.GetField("tabStrip");
_tabscontainer = new anywheresoftware.b4a.objects.PanelWrapper();
// The tabsContainer field of that inner object is cast to a ViewGroup, and its children are the
// individual tab views.
_tabscontainer = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_r.GetField("tabsContainer"))));
_titles = new anywheresoftware.b4a.objects.collections.List();
_titles.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_tabscontainer.getSize()-1);
_i = 0 ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tabscontainer.Get(_i))));
// Only TextView children are kept and other views are skipped; getObjectOrNull avoids an exception
// if the wrapper holds nothing.
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
// The raw view is stored rather than its text, so callers can restyle the tab labels directly.
_titles.Add(_cv.getObject());};
 }
};
if (true) return _titles;
return null;
}
// Appends the name of the ad error code to the code.
public static String  _describeerror(anywheresoftware.b4a.BA _ba,String _errorcode_) throws Exception{
String _errormessage = "";
// switchObjectToInt matches the text against "0" to "3" and returns the matching position. For
// example, "2" becomes case 2 and yields "2 - NETWORK_ERROR". Any other code falls to the default
// and gives a bare suffix, such as "7 - ".
switch (BA.switchObjectToInt(_errorcode_,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0:
_errormessage = "INTERNAL_ERROR";
 break;
case 1:
_errormessage = "INVALID_REQUEST";
 break;
case 2:
_errormessage = "NETWORK_ERROR";
 break;
case 3:
_errormessage = "NO_FILL";
 break;
default:
_errormessage = "";
 break;
}
;
if (true) return _errorcode_+" - "+_errormessage;
return "";
}
public static String  _getfirstinstalldate(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
long _t = 0L;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Uses the same process-or-activity context choice as _isnetworkconnected.
_r.Target = _r.GetContext((anywheresoftware.b4a.BA)(_ba.processBA != null ? _ba.processBA : _ba));
_r.Target = _r.RunMethod("getPackageManager");
// getPackageInfo is called with flags 0, passed as the text "0" with type int. For a package that
// is not installed the call throws, and the exception leaves this method.
_r.Target = _r.RunMethod3("getPackageInfo",_packagename,"java.lang.String",BA.NumberToString(0),"java.lang.int");
// firstInstallTime is in milliseconds since the epoch. It is formatted with the current DateTime
// date and time formats, joined by a space.
_t = BA.ObjectToLongNumber(_r.GetField("firstInstallTime"));
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(_t)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
return "";
}
public static String  _getdeviceinfo(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
String _feedback = "";
String _installdate = "";
String _updatedate = "";
_p = new anywheresoftware.b4a.phone.Phone();
// The first line reads manufacturer, model and product separated by " - ", and the Android version
// is appended in parentheses below.
_feedback = _p.getManufacturer()+" - "+_p.getModel()+" - "+_p.getProduct();
_installdate = "FIT: "+_getfirstinstalldate(_ba,anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_updatedate = "LUT: "+_getlastupdatedate(_ba,anywheresoftware.b4a.keywords.Common.Application.getPackageName());
// The result has four lines: the device line with version, the layout values, the FIT install time
// and the LUT update time.
_feedback = _feedback+" ("+_getandroidversionname(_ba)+")\n"+anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).toString()+"\n"+_installdate+"\n"+_updatedate;
if (true) return _feedback;
return "";
}
/**
 * Mirrors _getfirstinstalldate but reads lastUpdateTime, so both dates share the same format and
 * failure behaviour.
 */
public static String  _getlastupdatedate(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
long _t = 0L;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext((anywheresoftware.b4a.BA)(_ba.processBA != null ? _ba.processBA : _ba));
_r.Target = _r.RunMethod("getPackageManager");
_r.Target = _r.RunMethod3("getPackageInfo",_packagename,"java.lang.String",BA.NumberToString(0),"java.lang.int");
_t = BA.ObjectToLongNumber(_r.GetField("lastUpdateTime"));
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(_t)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
return "";
}
// Maps the SDK level to the Android version name.
public static String  _getandroidversionname(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
String _version = "";
_ph = new anywheresoftware.b4a.phone.Phone();
_version = "";
// The case number is the position in this list, not the SDK level. For example, SDK 19 is position
// 17, giving "4.4", and SDK 21 is position 18, giving "5.0". SDK 20 is not listed and yields "?",
// as do levels below 2 or above 31.
switch (BA.switchObjectToInt(_ph.getSdkVersion(),2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,21,22,23,24,25,26,27,28,29,30,31)) {
case 0:
_version = "1.1";
 break;
case 1:
_version = "1.5";
 break;
case 2:
_version = "1.6";
 break;
case 3:
_version = "2.0";
 break;
case 4:
_version = "2.0.1";
 break;
case 5:
_version = "2.1";
 break;
case 6:
_version = "2.2";
 break;
case 7:
_version = "2.3";
 break;
case 8:
_version = "2.3.x";
 break;
case 9:
_version = "3.0";
 break;
case 10:
_version = "3.1";
 break;
case 11:
_version = "3.2";
 break;
case 12:
_version = "4.0";
 break;
case 13:
_version = "4.0.3";
 break;
case 14:
_version = "4.1";
 break;
case 15:
_version = "4.2";
 break;
case 16:
_version = "4.3";
 break;
case 17:
_version = "4.4";
 break;
case 18:
_version = "5.0";
 break;
case 19:
_version = "5.1";
 break;
case 20:
_version = "6.0";
 break;
case 21:
_version = "7.0";
 break;
case 22:
_version = "7.1";
 break;
case 23:
_version = "8.0";
 break;
case 24:
_version = "8.1";
 break;
case 25:
_version = "9.0";
 break;
case 26:
_version = "10";
 break;
case 27:
_version = "11";
 break;
case 28:
_version = "12";
 break;
default:
_version = "?";
 break;
}
;
if (true) return _version;
return "";
}
public static boolean  _isanywhatsappinstalled(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
boolean _whatsapp = false;
boolean _business = false;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// GetApplicationIntent returns an uninitialized intent when the package has no launch intent, so
// IsInitialized reports whether the app is present.
_whatsapp = _pm.GetApplicationIntent("com.whatsapp").IsInitialized();
_business = _pm.GetApplicationIntent("com.whatsapp.w4b").IsInitialized();
// True if either the standard or the business package is found.
if (_whatsapp || _business) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
// Replaces the background layer and wraps the drawable in a left-clipped layer for the progress.
public static String  _setprogressbardrawable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ProgressBarWrapper _pb,Object _drawable,Object _defaultdrawable) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _clipdrawable = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_clipdrawable = new Object();
// Gravity LEFT with orientation 1, which is ClipDrawable.HORIZONTAL, makes the progress level
// reveal the drawable from the left edge.
_clipdrawable = _r.CreateObject2("android.graphics.drawable.ClipDrawable",new Object[]{_drawable,(Object)(anywheresoftware.b4a.keywords.Common.Gravity.LEFT),(Object)(1)},new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"});
_r.Target = _pb.getObject();
// The progress drawable is then used as a LayerDrawable, because setDrawableByLayerId is a
// LayerDrawable method.
_r.Target = _r.RunMethod("getProgressDrawable");
// The background layer gets the default drawable unchanged, without clipping.
_r.RunMethod4("setDrawableByLayerId",new Object[]{(Object)(android.R.id.background),_defaultdrawable},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
// The progress layer id is read through reflection, and that layer is replaced with the
// clip-wrapped drawable.
_r.RunMethod4("setDrawableByLayerId",new Object[]{(Object)(_r.GetStaticField("android.R$id","progress")),_clipdrawable},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
// The returned string is always empty and carries no result.
if (true) return "";
return "";
}
// Builds a row of material star icons, one per whole unit of the given count.
public static anywheresoftware.b4a.objects.CSBuilder  _buildicontext(anywheresoftware.b4a.BA _ba,float _iconcount,int _iconcolor) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
int _i = 0;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// The drawn size is fixed at 21. Size, Color and Typeface stay open until
// PopAll.
_csb.Initialize().Size((int) (21)).Color(_iconcolor).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
{
final int step2 = 1;
// The count is truncated, so 3.7 gives 3 icons and a value below 1 gives none.
final int limit2 = (int) (_iconcount);
_i = 1 ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe838))));
 }
};
_csb.PopAll();
if (true) return _csb;
return null;
}
public static boolean  _iswhatsappbusinessinstalled(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// Checks only the business package, so the standard app alone gives false.
if (true) return _pm.GetApplicationIntent("com.whatsapp.w4b").IsInitialized();
return false;
}
public static boolean  _iswhatsappinstalled(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// Checks only the standard package; an installed business app does not count here.
if (true) return _pm.GetApplicationIntent("com.whatsapp").IsInitialized();
return false;
}
}
