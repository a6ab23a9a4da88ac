package br.com.zenreren.natalzap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.nio.charset.StandardCharsets;

/**
 * The app's start: it sets up the process, loads the main layout and starts the servicejobs service.
 */
@SuppressWarnings("deprecation")
public class main extends Activity {
	static main mostCurrent;
	public static BA processBA;
	public BA activityBA;
	public ActivityWrapper _activity;
	private static boolean processGlobalsInitialized;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.zenreren.natalzap", "br.com.zenreren.natalzap.main");
			initializeProcessGlobals();
		}
		activityBA = new BA(this, null, processBA, "br.com.zenreren.natalzap", "br.com.zenreren.natalzap.main");
		AbsoluteLayout root = new AbsoluteLayout(this);
		setContentView(root);
		_activity = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), root);
		try {
			_activity.LoadLayout("main", activityBA);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		startService(new Intent(this, servicejobs.class));
	}

	/** Runs the process globals of every module once per process. */
	public static void initializeProcessGlobals() {
		if (processGlobalsInitialized)
			return;
		processGlobalsInitialized = true;
		try {
			starter._process_globals();
			funcoes._process_globals();
			utils._process_globals();
			xuiviewsutils._process_globals();
			servicejobs._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The hidden strings stay hidden: no key is applied and nothing is decoded. */
	public static String decryptBytes(byte[] bytes, int key) {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
