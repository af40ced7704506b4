/*
 * B4A runtime replacement: starts the Starter service before an activity goes on.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean starterCreated;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		/**
		 * True when the Starter service is up; else it is started and the runnable runs once its
		 * Service_Create has run.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStarter,
				boolean isService) {
			if (starterCreated)
				return true;
			waiting.add(afterStarter);
			try {
				activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return false;
		}

		/** The Starter service calls this at the end of its onCreate. */
		public static void starterCreated() {
			starterCreated = true;
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}
	}
}
