/*
 * Stand-in for a libGDX bitmap font: its metrics come from the .fnt file through gdx's font data;
 * nothing is drawn.
 */
package anywheresoftware.b4a.libgdx.graphics;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import anywheresoftware.b4a.libgdx.LibGDX;

/**
 * Draw and Draw2 are empty in this stub, unlike libGDX's bitmap font, which draws the text through
 * the sprite batch in its colour.
 */
public class lgBitmapFont {
	private BitmapFont.BitmapFontData data;
	private final Color color = new Color(Color.WHITE);

	public static class TextBounds {
		public float Width;
		public float Height;
	}

	public void Initialize2(LibGDX.lgFileHandle fontFile) {
		data = new BitmapFont.BitmapFontData(fontFile.gdx(), false);
	}

	public void Scale(float scale) {
		data.setScale(scale);
	}

	public float getCapHeight() {
		return data.capHeight;
	}

	/** The text's advance and cap height at the current scale. */
	public TextBounds GetBounds(CharSequence text) {
		TextBounds bounds = new TextBounds();
		BitmapFont.Glyph last = null;
		for (int i = 0; i < text.length(); i++) {
			BitmapFont.Glyph g = data.getGlyph(text.charAt(i));
			if (g == null)
				g = data.missingGlyph;
			if (g == null)
				continue;
			if (last != null)
				bounds.Width += last.getKerning(text.charAt(i)) * data.scaleX;
			bounds.Width += g.xadvance * data.scaleX;
			last = g;
		}
		bounds.Height = data.capHeight;
		return bounds;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color c) {
		color.set(c);
	}

	public void SetColorRGBA(float r, float g, float b, float a) {
		color.set(r, g, b, a);
	}

	public void Draw(lgSpriteBatch batch, CharSequence text, float x, float y) {
	}

	public void Draw2(lgSpriteBatch batch, CharSequence text, float x, float y, Color c) {
	}
}
