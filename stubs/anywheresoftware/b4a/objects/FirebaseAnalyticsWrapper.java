/*
 * Stand-in for the analytics service: nothing is sent anywhere; each event is written to the log.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
	public void Initialize() {
	}

	public void SendEvent(String name, Map parameters) {
		BA.LogInfo("Analytics event: " + name);
	}
}
