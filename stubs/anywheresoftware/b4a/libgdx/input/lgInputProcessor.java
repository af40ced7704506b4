/*
 * Stand-in for the libGDX input processor: the surface's touches raise EventName_TouchDown,
 * _TouchDragged and _TouchUp with the screen x and y (y down from the top) and the pointer, for each
 * pointer of a multi-touch.
 */
package anywheresoftware.b4a.libgdx.input;

import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.LibGDX;

public class lgInputProcessor {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		LibGDX.input = this;
	}

	public boolean onTouch(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			raise("_touchdown", e, e.getActionIndex());
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < e.getPointerCount(); i++)
				raise("_touchdragged", e, i);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			raise("_touchup", e, e.getActionIndex());
			break;
		case MotionEvent.ACTION_CANCEL:
			for (int i = 0; i < e.getPointerCount(); i++)
				raise("_touchup", e, i);
			break;
		}
		return true;
	}

	private void raise(String event, MotionEvent e, int index) {
		ba.raiseEvent(null, eventName + event, (int) e.getX(index), (int) e.getY(index), e.getPointerId(index));
	}
}
