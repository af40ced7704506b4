/*
 * Tests of gamepad input. A device with gamepad and joystick sources is added before the start, so
 * the controller module finds it while the game starts up. Stick and trigger readings go to the
 * activity as generic motion events, and buttons go as key events. The tests check the dead zone,
 * that the stick and the A and D-pad buttons move and fire the ship in a game, and that outside a
 * game the pressed key is kept.
 */
package uk.co.braletro.invadersdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: a gamepad, its sticks and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class GamepadTest {
	private main m;

	@Before
	public void startWithAGamepad() throws Exception {
		App.newProcess();
		App.addPhoneDevices();
		// Device 3 is added beside the phone's touchscreen and keys; its name and descriptor are
		// what the menu's log and the controller's fields must show.
		App.addDevice(3, "Pad", InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK);
		App.start();
		m = main.mostCurrent;
	}

	/** The stick and the left trigger at these readings. */
	private void stick(float x, float y, float trigger) {
		MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
		MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
		c.setAxisValue(MotionEvent.AXIS_X, x);
		c.setAxisValue(MotionEvent.AXIS_Y, y);
		c.setAxisValue(MotionEvent.AXIS_LTRIGGER, trigger);
		long now = SystemClock.uptimeMillis();
		// Arguments after the coordinates are meta state 0, button state 0, precisions 1 and 1,
		// device id 3 to match the added pad, edge flags 0, the joystick source and flags 0.
		MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1,
				new MotionEvent.PointerProperties[] { p }, new MotionEvent.PointerCoords[] { c }, 0, 0, 1, 1, 3, 0,
				InputDevice.SOURCE_JOYSTICK, 0);
		m.dispatchGenericMotionEvent(e);
		e.recycle();
	}

	@Test
	public void theGamepadIsFoundAndShownOnTheMenu() {
		assertTrue(m._controller._plugged_in);
		assertEquals("Pad", m._controller._device_name);
		assertTrue(App.log().contains("Device Index: 0\nName: Pad\nDescriptor: descriptor-3"));
	}

	@Test
	public void sticksAndTriggersReadThroughTheDeadZone() {
		stick(0.8f, 0.05f, 0.5f);
		assertEquals(0.8f, m._controller._l_analog_x, 1e-6);
		// 0.05 falls inside the dead zone and reads as exactly 0, while 0.8 on x and 0.5 on the
		// trigger pass through unchanged.
		assertEquals(0, m._controller._l_analog_y, 0);
		assertEquals(0.5f, m._controller._l_trigger, 1e-6);
		assertTrue(m._controller._motion_detected);
		assertFalse(m._controller._device_info.isEmpty());
	}

	@Test
	public void theStickAndButtonsDriveTheShip() {
		App.endSplash();
		App.startGame();
		float x = m._ship.x;
		stick(0.8f, 0, 0);
		App.frames(3);
		// A stick at 0.8 drives the ship at full maxspeed, while 0.3 below gives mx 0, so the
		// stick acts as on or off around a threshold between those readings.
		assertEquals(main._maxspeed, m._ship.mx, 1e-3);
		assertTrue(m._ship.x > x);
		stick(0.3f, 0, 0);
		App.frames(1);
		assertEquals(0, m._ship.mx, 0);
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
		assertTrue(main._firing);
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A));
		assertFalse(main._firing);
		// moveleft is set by hand so that the D-pad left release alone can be seen to clear it.
		main._moveleft = true;
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
		assertFalse(main._moveleft);
	}

	@Test
	public void outsideAGameThePressedKeyIsKept() {
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X));
		assertEquals(KeyEvent.KEYCODE_BUTTON_X, m._controller._btn_press);
	}
}
