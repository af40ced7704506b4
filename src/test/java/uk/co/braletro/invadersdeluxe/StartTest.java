/*
 * Starts the app the way Android does and then checks what the start leaves behind. It reads the
 * log text, the highscore.db file on disk, the window and surface sizes, the sensor listener and
 * the controller state. It also checks what the game engine loaded and how its frame count follows
 * the activity through pause and resume. These tests use the App helpers to create the process,
 * add input devices, start the activity and run the main looper for a given time.
 */
package uk.co.braletro.invadersdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.SensorManager;
import android.view.InputDevice;

import com.badlogic.gdx.math.Vector3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1 and 2: the start, and the engine's life cycle. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startOpensTheScoresTheAdsTheWindowAndTheEngine() throws Exception {
		App.launch();
		String log = App.log();
		assertTrue(log.contains("** Activity (main) Create (first time) **"));
		// The log lists every starting score. This line checks the top two and the bottom two of
		// the main table's ten.
		assertTrue(log.contains("Score=1000\nScore=900\n") && log.contains("Score=200\nScore=100\n"));
		assertTrue(log.contains("Activity width = 1080\nActivity height = 1920"));
		// Resume must be logged after the window size, so the size is already known when the
		// activity resumes.
		assertTrue(log.indexOf("** Activity (main) Resume **") > log.indexOf("Activity width"));
		assertTrue(log.contains("Delta = "));
		assertTrue(main._delta > 0);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(App.file("highscore.db").getPath(), null, 0);
		Cursor c = db.rawQuery("SELECT min(score), max(score), count(*) FROM mainHard", null);
		c.moveToFirst();
		// mainHard starts with its own ten rows, from 150 to 1050. They are separate from main's
		// 100 to 1000.
		assertEquals("150 1050 10", c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
		db.close();
		assertEquals(1000, main._highscore);
		main m = main.mostCurrent;
		assertEquals(5894, m.layout.getSystemUiVisibility());
		assertEquals(1080, App.surface().getWidth());
		assertEquals(1920, App.surface().getHeight());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
				.hasListener(m._orientation));
		assertEquals(0.1f, m._controller._dead_zone, 0);
		assertFalse(m._controller._plugged_in);
	}

	@Test
	public void aPhoneWhoseOnlyDeviceIsAPadStarts() throws Exception {
		App.newProcess();
		// When the only input device is a gamepad, the controller counts as plugged in, unlike in
		// the first test.
		App.addDevice(1, "Pad", InputDevice.SOURCE_GAMEPAD);
		App.start();
		assertTrue(main.mostCurrent._controller._plugged_in);
	}

	@Test
	public void theEngineLoadsTheAssetsAndFollowsTheActivity() throws Exception {
		ActivityController<main> controller = App.launch();
		main m = main.mostCurrent;
		assertEquals(120, m._img_facebook.getWidth());
		assertEquals(14, m._img_explosionframes[0].length);
		assertEquals(3, m._alienframes.length);
		assertEquals(2, m._alienframes[2].length);
		assertEquals(11, m._btn_sound.height, 0.5);
		assertEquals(1, main._controlscheme);
		assertTrue(main._soundplaying && main._musicplaying);
		// Projecting the far corner of the 1080 by 1920 screen through the camera's combined
		// matrix must give (1, 1). That means the camera spans the whole screen.
		Vector3 corner = new Vector3(1080, 1920, 0).prj(m._camera.getCombined());
		assertEquals(1, corner.x, 1e-5);
		assertEquals(1, corner.y, 1e-5);

		controller.pause();
		float frames = main._frames;
		App.run(500);
		// While the activity is paused, the frame count must not change over half a second of
		// looper time.
		assertEquals(frames, main._frames, 0);
		controller.resume();
		App.run(500);
		assertTrue(main._frames > frames);
	}
}
