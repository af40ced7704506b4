/*
 * Stand-in for libGDX's OpenGL calls: nothing is drawn.
 */
package anywheresoftware.b4a.libgdx.graphics;

public class lgGL {
	public void glClearColor(float r, float g, float b, float a) {
	}

	public void glClear(int mask) {
	}
}
