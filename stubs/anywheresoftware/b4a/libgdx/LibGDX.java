/*
 * Stand-in for the libGDX engine and its B4A wrapper: there is no OpenGL and nothing is drawn. The
 * surface view raises the game's life-cycle events (Create and Resize once it has a size, then
 * Render every frame on the main looper, Pause, Resume, and Dispose when the activity finishes),
 * hands its touches to the input processor and opens the app's assets.
 */
package anywheresoftware.b4a.libgdx;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.io.IOException;
import java.io.InputStream;

public class LibGDX {
	/** The input processor that receives the surface's touches. */
	public static lgInputProcessor input;
	private BA ba;
	private String eventName;
	private View surface;
	private boolean created, running = true, framePosted;
	private long lastFrame;
	private float deltaTime;

	private final Runnable frame = new Runnable() {
		public void run() {
			framePosted = false;
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			ba.raiseEvent(null, eventName + "_render");
			nextFrame();
		}
	};

	public ConcreteViewWrapper InitializeView(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		surface = new Surface(ba.context);
		ConcreteViewWrapper view = new ConcreteViewWrapper();
		view.setObject(surface);
		return view;
	}

	public boolean IsInitialized() {
		return surface != null;
	}

	private void nextFrame() {
		if (running && created && !framePosted) {
			framePosted = true;
			// Frames are posted on the main looper 16 ms apart, unlike the engine, which renders
			// on its own GL thread.
			BA.handler.postDelayed(frame, 16);
		}
	}

	public void Pause() {
		if (!running)
			return;
		running = false;
		BA.handler.removeCallbacks(frame);
		framePosted = false;
		if (created) {
			ba.raiseEvent(null, eventName + "_pause");
			// A finishing activity takes its surface with it, as the engine does on pause.
			if (ba.activity != null && ba.activity.isFinishing())
				ba.raiseEvent(null, eventName + "_dispose");
		}
	}

	public void Resume() {
		if (running)
			return;
		running = true;
		if (created) {
			ba.raiseEvent(null, eventName + "_resume");
			lastFrame = SystemClock.uptimeMillis();
			nextFrame();
		}
	}

	/** Runs the sub of the module on the main thread. */
	public void CallSubUI(final BA ba, final String sub, final Object argument) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, sub, argument);
			}
		});
	}

	public lgGraphics Graphics() {
		return new lgGraphics();
	}

	public lgFiles Files() {
		return new lgFiles();
	}

	public class lgGraphics {
		public int getWidth() {
			return surface.getWidth();
		}

		public int getHeight() {
			return surface.getHeight();
		}

		/** Seconds between the last two frames. */
		public float getDeltaTime() {
			return deltaTime;
		}
	}

	public static class lgFiles {
		public lgFileHandle internal(String path) {
			return new lgFileHandle(path);
		}
	}

	/** An asset of the app. */
	public static class lgFileHandle {
		private final String path;

		public lgFileHandle(String path) {
			this.path = path;
		}

		public InputStream read() throws IOException {
			return BA.applicationContext.getAssets().open(path);
		}

		/** The same asset as a handle of the gdx library. */
		public FileHandle gdx() {
			return new FileHandle(path, FileType.Internal) {
				@Override
				public InputStream read() {
					try {
						return lgFileHandle.this.read();
					} catch (IOException e) {
						throw new GdxRuntimeException("Couldn't load file: " + path, e);
					}
				}
			};
		}
	}

	private class Surface extends View {
		Surface(Context context) {
			super(context);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			if (w == 0 || h == 0)
				return;
			if (!created) {
				created = true;
				ba.raiseEvent(null, eventName + "_create");
				lastFrame = SystemClock.uptimeMillis();
			}
			ba.raiseEvent(null, eventName + "_resize", w, h);
			nextFrame();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return input != null && input.onTouch(event);
		}
	}
}
