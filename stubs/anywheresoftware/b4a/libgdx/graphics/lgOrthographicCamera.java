/*
 * Stand-in for the libGDX orthographic camera: it keeps the view's centre and size and its
 * projection matrix; nothing is drawn with it.
 */
package anywheresoftware.b4a.libgdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class lgOrthographicCamera {
	private float x, y, width, height;
	private boolean yDown;
	private final Matrix4 combined = new Matrix4();

	public void Initialize() {
		x = y = width = height = 0;
	}

	public void SetToOrtho2(boolean yDown, float viewportWidth, float viewportHeight) {
		this.yDown = yDown;
		width = viewportWidth;
		height = viewportHeight;
		x = width / 2;
		y = height / 2;
		Update();
	}

	public void Translate(float dx, float dy) {
		x += dx;
		y += dy;
	}

	public void Update() {
		float bottom = y - height / 2, top = y + height / 2;
		combined.setToOrtho(x - width / 2, x + width / 2, yDown ? top : bottom, yDown ? bottom : top, 0, 1);
	}

	public Matrix4 getCombined() {
		return combined;
	}
}
