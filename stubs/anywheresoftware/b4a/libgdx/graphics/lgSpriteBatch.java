/*
 * Stand-in for a libGDX sprite batch: nothing is drawn.
 */
package anywheresoftware.b4a.libgdx.graphics;

import com.badlogic.gdx.math.Matrix4;

/**
 * All methods are empty here, unlike libGDX's SpriteBatch, which draws the textures and regions.
 */
public class lgSpriteBatch {
	public void Initialize() {
	}

	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void Begin() {
	}

	public void End() {
	}

	public void SetColorRGBA(float r, float g, float b, float a) {
	}

	public void DrawTex(lgTexture texture, float x, float y) {
	}

	public void DrawTex2(lgTexture texture, float x, float y, float width, float height) {
	}

	public void DrawRegion(lgTextureRegion region, float x, float y) {
	}

	public void DrawRegion2(lgTextureRegion region, float x, float y, float width, float height) {
	}

	public void DrawRegion3(lgTextureRegion region, float x, float y, float originX, float originY,
			float width, float height, float scaleX, float scaleY, float rotation) {
	}

	public void dispose() {
	}
}
