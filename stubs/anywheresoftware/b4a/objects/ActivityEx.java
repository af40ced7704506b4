/*
 * B4A runtime replacement: the Android activity that every B4A activity module extends.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;

public class ActivityEx extends Activity {
}
