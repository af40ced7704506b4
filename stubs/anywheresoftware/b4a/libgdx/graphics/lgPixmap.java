/*
 * Stand-in for a libGDX pixmap: the image's pixels in memory as RGBA8888, read and filled by the
 * game.
 */
package anywheresoftware.b4a.libgdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.graphics.Color;

import anywheresoftware.b4a.libgdx.LibGDX;

import java.io.IOException;
import java.io.InputStream;

public class lgPixmap {
	public static final int BLENDING_None = 0;
	public static final int BLENDING_SourceOver = 1;
	private static int blending = BLENDING_SourceOver;
	private int width, height, color;
	private int[] pixels;

	/** None writes the colour as it is; SourceOver lays it over the pixels by its alpha. */
	public static void setBlending(int mode) {
		blending = mode;
	}

	public void InitializeWithFile(LibGDX.lgFileHandle file) throws IOException {
		InputStream in = file.read();
		Bitmap bmp;
		try {
			bmp = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		width = bmp.getWidth();
		height = bmp.getHeight();
		pixels = new int[width * height];
		bmp.getPixels(pixels, 0, width, 0, 0, width, height);
		bmp.recycle();
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = pixels[i] << 8 | pixels[i] >>> 24;
	}

	/** The RGBA8888 pixel, x from the left and y down from the top; 0 outside the image. */
	public int getPixel(int x, int y) {
		return x < 0 || y < 0 || x >= width || y >= height ? 0 : pixels[y * width + x];
	}

	public void SetColorRGBA(float r, float g, float b, float a) {
		color = Color.rgba8888(r, g, b, a);
	}

	public void FillRectangle(int x, int y, int w, int h) {
		for (int row = Math.max(y, 0); row < Math.min(y + h, height); row++) {
			for (int col = Math.max(x, 0); col < Math.min(x + w, width); col++)
				pixels[row * width + col] = blend(pixels[row * width + col]);
		}
	}

	private int blend(int dst) {
		float a = (color & 0xff) / 255f;
		if (blending == BLENDING_None || a == 1)
			return color;
		Color out = new Color(color).mul(a).add(new Color(dst).mul(1 - a));
		out.a = a + (dst & 0xff) / 255f * (1 - a);
		return Color.rgba8888(out.clamp());
	}

	public void dispose() {
		pixels = null;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
