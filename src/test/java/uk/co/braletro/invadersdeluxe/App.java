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
	/**
	 * The real console is kept so output still shows while it is copied into the log.
	 */
	private static final PrintStream console = System.out;
	private static ByteArrayOutputStream log;

	/** A new process: the modules' static state is as the class loader first made it. */
	static void newProcess() throws Exception {
		// The database is closed before main's statics are cleared below, because clearing them
		// loses the handle.
		if (main._sql != null) {
			Field db = anywheresoftware.b4a.sql.SQL.class.getDeclaredField("db");
			db.setAccessible(true);
			((android.database.sqlite.SQLiteDatabase) db.get(main._sql)).close();
		}
		for (Class<?> c : new Class<?>[] { main.class, starter.class,
				anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class,
				anywheresoftware.b4a.libgdx.LibGDX.class }) {
			for (Field f : c.getDeclaredFields()) {
				// Final statics cannot be reset and are left as they are.
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					// Booleans get false rather than 0, since Field.set will not unbox an Integer
					// into a boolean.
					f.set(null, f.getType() == boolean.class ? false : f.getType().isPrimitive() ? 0 : null);
				}
			}
		}
		// A fresh class has isFirst true, so the zero default from the loop above would be wrong.
		Field isFirst = main.class.getDeclaredField("isFirst");
		isFirst.setAccessible(true);
		isFirst.set(null, true);
	}

	/** A phone's own input devices: its touchscreen, its keys and its orientation sensor. */
	static void addPhoneDevices() {
		addDevice(1, "touchscreen", InputDevice.SOURCE_TOUCHSCREEN);
		addDevice(2, "keys", InputDevice.SOURCE_KEYBOARD);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class))
				.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION));
	}

	static void addDevice(int id, String name, int sources) {
		InputManager im = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
		shadowOf(im).addInputDevice(new InputDevice.Builder().setId(id).setName(name)
				.setDescriptor("descriptor-" + id).setSources(sources).build());
	}

	/** Starts main as Android does, the Starter service first, and lets it run its first frames. */
	static ActivityController<main> start() {
		// The log is new on each start, so log() holds only this start's output.
		log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				console.write(b);
				log.write(b);
			}
		}, true));
		// Robolectric records service starts without running them, so each queued start is created
		// here by hand.
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		Intent service;
		while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
			Robolectric.buildService(starter.class, service).create();
		// Half a second of looper time lets the first frames and any posted work run.
		run(500);
		return controller;
	}

	/** A new process on a phone, then the start. */
	static ActivityController<main> launch() throws Exception {
		newProcess();
		addPhoneDevices();
		return start();
	}

	/** A start as far as the menu, past the splash. */
	static main menu() throws Exception {
		launch();
		endSplash();
		return main.mostCurrent;
	}

	/** Lets the main looper run for the given time on its clock. */
	static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Clicks a button of the dialog that the next message finds shown. */
	static void answer(final int button) {
		// The click is posted so it runs on the looper after the key handler has shown the dialog.
		// Callers must run the looper afterwards.
		anywheresoftware.b4a.BA.handler.post(new Runnable() {
			public void run() {
				org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			}
		});
	}

	static String dialogMessage() {
		return shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** A key pressed and released on the activity. */
	static void key(int keyCode) {
		main.mostCurrent.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
		main.mostCurrent.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, keyCode));
	}

	static java.io.File file(String name) {
		return new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	/** The int at the start of a settings file. */
	static int readInt(String name) throws java.io.IOException {
		// The first four bytes are read little-endian, so 1, 0, 0, 0 reads as 1.
		return java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(file(name).toPath()))
				.order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
	}

	static String log() {
		return log.toString();
	}

	static View surface() {
		return (View) main.mostCurrent._surface.getObject();
	}

	/** Frames of about 16 ms each. */
	static void frames(int count) {
		// For example, 110 frames are 1760 ms.
		run(16L * count);
	}

	/**
	 * A touch on the surface, one finger per x, y pair of the 1080 x 1920 viewport (y up); the
	 * pointer ids are 0, 1, ...
	 */
	static void touch(int action, float... viewXY) {
		View v = surface();
		int n = viewXY.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// The 1080 x 1920 viewport is scaled to the view. y is flipped, so on a view 1920
			// pixels high, viewport y 100 becomes 1820.
			coords[i].x = viewXY[2 * i] / 1080 * v.getWidth();
			coords[i].y = (1 - viewXY[2 * i + 1] / 1920) * v.getHeight();
		}
		long now = SystemClock.uptimeMillis();
		// Besides the source, the arguments are zero meta and button state, a precision of 1 and
		// device 0.
		MotionEvent e = MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(float viewX, float viewY) {
		touch(MotionEvent.ACTION_DOWN, viewX, viewY);
		touch(MotionEvent.ACTION_UP, viewX, viewY);
	}

	/** The first touch ends the splash screen. */
	static void endSplash() {
		tap(540, 1000);
		// One frame lets the loop act on the touch.
		frames(1);
	}

	/** Taps Start on the menu. */
	static void startGame() {
		tap(540, 1200);
		frames(1);
	}

	/** A game whose last life a bomb takes with the given score. */
	static void gameOver(int score) {
		main m = main.mostCurrent;
		startGame();
		// These are set after startGame, since starting a game gives it 3 lives and a new score.
		main._score = score;
		main._lives = 1;
		// A negative _inv leaves the ship unshielded, so the bomb counts.
		main._inv = -5;
		main._typbomb b = new main._typbomb();
		b.Initialize();
		// Placed at this offset, the bomb overlaps the ship on the next frame.
		b.x = m._ship.x + 70;
		b.y = m._ship.y + 20;
		m._bombs.Add(b);
		frames(2);
		org.junit.Assert.assertEquals(0, main._lives);
	}

	/** A touch at the given height that the game over screen takes on its release. */
	static void touchUp(float viewY) {
		// The tap lands 5 above the given height so it falls inside the button, and 100 ms lets
		// the release be handled.
		tap(540, viewY + 5);
		run(100);
	}

	/** The activity closes and the next start is a new process. */
	static ActivityController<main> restart(ActivityController<main> controller) throws Exception {
		// The activity is fully torn down before its statics are reset.
		controller.pause().stop().destroy();
		newProcess();
		return start();
	}
}
