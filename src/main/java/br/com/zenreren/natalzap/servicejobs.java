/*
 * Android service that loads a notice over HTTP and shows it in two labels and an image view. It
 * also forwards its lifecycle callbacks into the BA runtime as named events. onCreate builds the
 * shared processBA once per process. onStartCommand either runs the start handler at once or
 * queues it behind the service_create event. CarregarComunicado posts a request, waits for
 * jobdone, parses a JSON array, fills the labels and the starter module's fields, and passes any
 * image URL to DownloadImage. Both loaders are state machines: resume runs until a WaitFor, then
 * is called again with the finished job.
 */
package br.com.zenreren.natalzap;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class servicejobs extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy; the static subs reach the service helper and the
	 * starter module through it, so they need a live instance.
	 */
	static servicejobs mostCurrent;
	/**
	 * Shared by every instance in the process; it is built only on the first onCreate, and later
	 * instances reuse the same sub table and globals.
	 */
	public static BA processBA;
	private ServiceHelper _service;
    public static Class<?> getObject() {
		return servicejobs.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // This guard makes the globals setup, the sub table load and ServiceHelper.init run once
        // per process, even when the service is created again.
        if (processBA == null) {
			processBA = new BA(this, null, null, "br.com.zenreren.natalzap", "br.com.zenreren.natalzap.servicejobs");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			// process globals of all modules are initialized through the main module
			try {
				// Any failure here, such as the main class not being found, is rethrown unchecked
				// and aborts service creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Indexes this class's subs by name, so raiseEvent and the htSubs lookup in
			// handleStart can find them.
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Set before any event is raised below, so handlers see this instance as the current
        // service.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.zenreren.natalzap.servicejobs", processBA, _service, Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise the
        // queued runnable in onStartCommand raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (servicejobs) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy entry point is routed through onStartCommand with zero flags and id, so both
		// paths share one start logic.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper takes the runnable, handleStart runs through it. If not, create and start
    	// are deferred together, so service_create still comes before service_start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
		        handleStart(intent);
			}}));
		else
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicejobs) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the process is killed, the system does not restart the service until a
		// new start intent arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (servicejobs) Start **");
    	// The sub is looked up by name, and the wrapped intent is passed only when service_start
    	// declares a parameter; if the sub is absent, start does nothing.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicejobs) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // The destroy event is raised before processBA.service and mostCurrent are cleared, so its
        // handler can still reach this instance.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public funcoes _funcoes = null;
public alarme _alarme = null;
public firebasemessaging _firebasemessaging = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public utils _utils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Leaves automatic foreground mode as soon as the start event runs.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Returns at the first WaitFor, and the labels are filled later when the job finishes. _args must
 * hold at least two labels: the title at index 0 and the text at index 1.
 */
public static void  _carregarcomunicado(LabelWrapper[] _args,ImageViewWrapper _iv) throws Exception{
ResumableSub_CarregarComunicado rsub = new ResumableSub_CarregarComunicado(null,_args,_iv);
rsub.resume(processBA, null);
}
public static class ResumableSub_CarregarComunicado extends BA.ResumableSub {
public ResumableSub_CarregarComunicado(servicejobs parent,LabelWrapper[] _args,ImageViewWrapper _iv) {
this.parent = parent;
this._args = _args;
this._iv = _iv;
}
servicejobs parent;
LabelWrapper[] _args;
ImageViewWrapper _iv;
httpjob _jobc = null;
httpjob _job = null;
List _root = null;
Map _colroot = null;
/**
 * Sent as the dia form field; state 0 sets it to 0.
 */
int _dia_ano = 0;
String _txt = "";
String _tit = "";
String _lnk = "";
String _desc1 = "";
String _url_img1 = "";
String _tipo_select = "";
LabelWrapper _lb1 = null;
LabelWrapper _lb2 = null;
String _acao1 = "";
JSONParser _parser = null;
/**
 * The loop cursor lives in fields because the for loop is split across states 7, 20, 9 and 21 and
 * must survive between resume calls.
 */
BA.IterableList items;
int itemIndex;
int itemCount;

// each state is one step of the sub; Wait For returns here when JobDone is raised
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_jobc = new httpjob();
_dia_ano = (int) (0);
_txt = "";
_tit = "";
_lnk = "";
_desc1 = "";
_url_img1 = "";
_acao1 = "";
_jobc._initialize(processBA,"",servicejobs.getObject());
if (true) break;

case 1:
//try
this.state = 14;
// catchState 13 sends any exception thrown in states 3 to 11 to the logging state instead of out
// of resume.
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
_tipo_select = "";
_tipo_select = "selectmsg";
// Form fields go as key and value pairs in order: token, do, app and dia. The URL is the starter's
// site URL plus the script path.
_jobc._postdata(servicejobs.mostCurrent._starter._siteurl+"testesphp/as2comunica.php",new String[]{"token",servicejobs.mostCurrent._starter._servicetext,"do",_tipo_select,"app","ZAPNIVER","dia",BA.NumberToString(_dia_ano)});
// Registers this sub for jobdone from _jobc and returns; resume is then called again in state 19
// with the finished job in result[0].
Common.WaitFor("jobdone", processBA, this, _jobc);
this.state = 19;
return;
case 19:
this.state = 4;
_job = (httpjob) result[0];
if (true) break;

case 4:
//if
this.state = 11;
// On failure parsing is skipped and state 11 leads on to state 14, so the labels still get the
// empty strings set in state 0.
if (_jobc.Success==Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_parser = new JSONParser();
_parser.Initialize(_jobc._getstring());
_root = new List();
// The response must be a JSON array; anything else throws here and is caught into state 13.
_root = _parser.NextArray();
 if (true) break;

case 7:
//for
this.state = 10;
_colroot = new Map();
items = _root;
itemIndex = 0;
// Example: a three-element array gives itemCount 3, so states 20, 9 and 21 repeat for itemIndex 0,
// 1 and 2, then state 10 exits.
itemCount = items.getSize();
this.state = 20;
if (true) break;

case 9:
this.state = 21;
_tit = BA.ObjectToString(_colroot.Get((Object)("titulo")));
_txt = BA.ObjectToString(_colroot.Get((Object)("texto")));
_lnk = BA.ObjectToString(_colroot.Get((Object)("link")));
_desc1 = BA.ObjectToString(_colroot.Get((Object)("descricao")));
_url_img1 = BA.ObjectToString(_colroot.Get((Object)("url_imagem")));
_acao1 = BA.ObjectToString(_colroot.Get((Object)("acao")));
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
Common.LogImpl("121430308",BA.ObjectToString(Common.LastException(processBA)),0);
 if (true) break;

// State 14 is reached after success, after failure and after a logged exception. catchState is 0
// from here on, so an _args shorter than two throws out of resume.
case 14:
this.state = 15;
this.catchState = 0;
_lb1 = new LabelWrapper();
// The fresh wrapper is replaced at once by the caller's label, so setText acts on the views passed
// in.
_lb1 = _args[(int) (0)];
_lb2 = new LabelWrapper();
_lb2 = _args[(int) (1)];
_lb1.setText(BA.ObjectToCharSequence(_tit));
_lb2.setText(BA.ObjectToCharSequence(_txt));
// The link is carried on the text label's tag.
_lb2.setTag((Object)(_lnk));
_lb2.SetVisibleAnimated((int) (200),Common.True);
// These starter fields hold the description, image URL and action; _img_url also decides the
// branch in state 15.
servicejobs.mostCurrent._starter._temptext = _desc1;
servicejobs.mostCurrent._starter._img_url = _url_img1;
servicejobs.mostCurrent._starter._savedtext = _acao1;
if (true) break;

case 15:
//if
this.state = 18;
if (servicejobs.mostCurrent._starter._img_url.length()>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// Starts a separate resumable sub without waiting for it, so state 18 releases the text job while
// the image may still be downloading.
servicejobs._downloadimage(servicejobs.mostCurrent._starter._img_url,servicejobs.mostCurrent._starter._img_bmp,_iv);
 if (true) break;

case 18:
this.state = -1;
// Reached on every path through state 14, so the text job is released whether or not the request
// succeeded.
_jobc._release();
if (true) break;

case 20:
this.state = 10;
if (itemIndex < itemCount) {
this.state = 9;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(items.Get(itemIndex)));
}
if (true) break;

case 21:
this.state = 20;
itemIndex++;
if (true) break;
}
    }
    catch (Exception e) {
        // With catchState 0 the exception leaves resume; otherwise the loop goes on at the catch
        // state, with the exception stored for LastException.
        if (catchState == 0)
            throw e;
        state = catchState;
        processBA.setLastException(e);
    }
    }
}
}
/**
 * Like CarregarComunicado, this returns at the WaitFor, and the bitmap is set only when the
 * download finishes.
 */
public static void  _downloadimage(String _link,CanvasWrapper.BitmapWrapper _bmp,ImageViewWrapper _iv) throws Exception{
ResumableSub_DownloadImage rsub = new ResumableSub_DownloadImage(null,_link,_bmp,_iv);
rsub.resume(processBA, null);
}
public static class ResumableSub_DownloadImage extends BA.ResumableSub {
public ResumableSub_DownloadImage(servicejobs parent,String _link,CanvasWrapper.BitmapWrapper _bmp,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._bmp = _bmp;
this._iv = _iv;
}
servicejobs parent;
String _link;
CanvasWrapper.BitmapWrapper _bmp;
ImageViewWrapper _iv;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_job = new httpjob();
_job._initialize(processBA,"",servicejobs.getObject());
_job._download(_link);
Common.WaitFor("jobdone", processBA, this, _job);
this.state = 11;
return;
case 11:
this.state = 4;
_job = (httpjob) result[0];
if (true) break;

case 4:
//if
this.state = 7;
if (_job.Success==Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The bitmap is limited to a 300 by 300 dip box, converted to pixels by DipToCurrent. It is
// wrapped into the caller's _bmp before being shown in _iv.
_bmp.Initialize3((android.graphics.Bitmap)(_job._getbitmap(Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (300)),Common.True).getObject()));
_iv.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 if (true) break;

case 7:
this.state = 10;
// State 7 is still inside the try block, so an exception from getbitmap skips this release and
// goes to state 9, which releases the job.
_job._release();
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// Logs the error text and releases the job; state 10 then ends the sub.
Common.LogImpl("121495821",BA.ObjectToString(Common.LastException(processBA)),0);
_job._release();
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
    }
    catch (Exception e) {
        if (catchState == 0)
            throw e;
        state = catchState;
        processBA.setLastException(e);
    }
    }
}
}
/**
 * Jobs created with this class as their target raise jobdone here; the waiting subs receive the
 * job through result[0] instead.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}

/**
 * Turns a broadcast into a start of this service and passes the received intent along in the
 * b4a_internal_intent extra.
 */
public static class servicejobs_BR extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (servicejobs) OnReceive **");
		Intent serviceIntent = new Intent(context, servicejobs.class);
		if (intent != null)
			serviceIntent.putExtra("b4a_internal_intent", intent);
		ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, false, BA.class);
	}
}
}
