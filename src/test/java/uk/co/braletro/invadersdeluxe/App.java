package uk.co.braletro.invadersdeluxe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.input.InputManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

/** The host's part: what Android does to start the program and hand it time, devices and touches. */
final class App {
	private static final PrintStream console = System.out;
	private static ByteArrayOutputStream log;

	/** A new process: the modules' static state is as the class loader first made it. */
	static void newProcess() throws Exception {
		for (Class<?> c : new Class<?>[] { main.class, starter.class,
				anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class,
				anywheresoftware.b4a.libgdx.LibGDX.class }) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					f.set(null, f.getType() == boolean.class ? false : f.getType().isPrimitive() ? 0 : null);
				}
			}
		}
		Field isFirst = main.class.getDeclaredField("isFirst");
		isFirst.setAccessible(true);
		isFirst.set(null, true);
	}

	/** A phone's own input devices: its touchscreen and its keys. */
	static void addPhoneDevices() {
		addDevice(1, "touchscreen", InputDevice.SOURCE_TOUCHSCREEN);
		addDevice(2, "keys", InputDevice.SOURCE_KEYBOARD);
	}

	static void addDevice(int id, String name, int sources) {
		InputManager im = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
		shadowOf(im).addInputDevice(new InputDevice.Builder().setId(id).setName(name)
				.setDescriptor("descriptor-" + id).setSources(sources).build());
	}

	/** Starts main as Android does, the Starter service first, and lets it run its first frames. */
	static ActivityController<main> start() {
		log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				console.write(b);
				log.write(b);
			}
		}, true));
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		Intent service;
		while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
			Robolectric.buildService(starter.class, service).create();
		run(500);
		return controller;
	}

	/** Lets the main looper run for the given time on its clock. */
	static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String log() {
		return log.toString();
	}

	static View surface() {
		return (View) main.mostCurrent._surface.getObject();
	}

	/** A touch of one finger on the surface at a point of the 1080 x 1920 viewport, y up. */
	static void touch(int action, float viewX, float viewY) {
		View v = surface();
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, viewX / 1080 * v.getWidth(),
				(1 - viewY / 1920) * v.getHeight(), 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(float viewX, float viewY) {
		touch(MotionEvent.ACTION_DOWN, viewX, viewY);
		touch(MotionEvent.ACTION_UP, viewX, viewY);
	}
}
