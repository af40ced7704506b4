/*
 * Creates the process-wide BA and loads its subs, runs the main module's process globals, then
 * raises service_create, which initializes the analytics wrapper. Finally it tells the starter
 * helper that the service exists.
 */
package uk.co.braletro.invadersdeluxe;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The Starter service: it runs before the activity goes on and holds the process-wide analytics.
 */
public class starter extends Service {
	public static starter mostCurrent;
	public static BA processBA;
	public static FirebaseAnalyticsWrapper _analytics = null;

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// processBA is static, so a later onCreate in the same process reuses it and loads the
		// subs only once; App.newProcess nulls it so that a test start builds it again.
		if (processBA == null) {
			processBA = new BA(this, null, null, "uk.co.braletro.invadersdeluxe",
					"uk.co.braletro.invadersdeluxe.starter");
			processBA.loadHtSubs(this.getClass());
		}
		main.initializeProcessGlobals();
		BA.LogInfo("** Service (starter) Create **");
		processBA.raiseEvent(null, "service_create");
		ServiceHelper.StarterHelper.starterCreated();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public static String  _process_globals() throws Exception{
_analytics = new FirebaseAnalyticsWrapper();
return "";
}
public static String  _service_create() throws Exception{
_analytics.Initialize();
return "";
}
}
