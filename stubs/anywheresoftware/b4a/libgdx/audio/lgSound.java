/*
 * Stand-in for a libGDX sound: the asset must exist; nothing is heard.
 */
package anywheresoftware.b4a.libgdx.audio;

import anywheresoftware.b4a.libgdx.LibGDX;

import java.io.IOException;

public class lgSound {
	public void Initialize(String internalPath) throws IOException {
		new LibGDX.lgFileHandle(internalPath).read().close();
	}

	public void Play() {
	}
}
