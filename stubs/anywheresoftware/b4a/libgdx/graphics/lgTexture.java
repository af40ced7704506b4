/*
 * Stand-in for a libGDX texture: it knows the size of its image, from an asset or a pixmap; nothing
 * goes to a GPU.
 */
package anywheresoftware.b4a.libgdx.graphics;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.libgdx.LibGDX;

import java.io.IOException;
import java.io.InputStream;

public class lgTexture {
	private int width, height;
	private boolean initialized;

	public void Initialize(String internalPath) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		InputStream in = new LibGDX.lgFileHandle(internalPath).read();
		try {
			BitmapFactory.decodeStream(in, null, o);
		} finally {
			in.close();
		}
		if (o.outWidth <= 0)
			throw new IOException("Couldn't load file: " + internalPath);
		width = o.outWidth;
		height = o.outHeight;
		initialized = true;
	}

	public void InitializeWithPixmap(lgPixmap pixmap) {
		width = pixmap.getWidth();
		height = pixmap.getHeight();
		initialized = true;
	}

	public boolean IsInitialized() {
		return initialized;
	}

	public void dispose() {
		initialized = false;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
