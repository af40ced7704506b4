/*
 * Stand-in for a libGDX music track: the asset must exist and the track keeps its state (playing
 * until paused or stopped, volume, looping); nothing is heard.
 */
package anywheresoftware.b4a.libgdx.audio;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.LibGDX;

import java.io.IOException;

public class lgMusic {
	private boolean playing, looping;
	private float volume = 1;

	public void Initialize(BA ba, String internalPath, String eventName) throws IOException {
		new LibGDX.lgFileHandle(internalPath).read().close();
	}

	public void Play() {
		playing = true;
	}

	public void Pause() {
		playing = false;
	}

	public void Stop() {
		playing = false;
	}

	public boolean IsPlaying() {
		return playing;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}
}
