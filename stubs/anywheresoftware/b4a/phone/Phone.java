/*
 * B4A runtime replacement: the phone's SDK version and its orientation sensor.
 */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** Raises EventName_OrientationChanged (azimuth, pitch, roll) while it listens. */
	public static class PhoneOrientation implements SensorEventListener {
		private BA ba;
		private String eventName;

		@SuppressWarnings("deprecation")
		public void StartListening(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul) + "_orientationchanged";
			SensorManager sm = (SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE);
			sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
		}

		public void onSensorChanged(SensorEvent event) {
			ba.raiseEvent(this, eventName, event.values[0], event.values[1], event.values[2]);
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	}
}
