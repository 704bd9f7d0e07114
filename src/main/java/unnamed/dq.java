/*
 * Holds four shared small system-font styles, each with its own colour, used for text across the
 * client. Drawing sets both the font and the colour on the Graphics before drawString, so callers
 * need not set either one.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font and a colour: b bold, c plain, d for a rise, e for a fall.
 */
public final class dq {
	public static dq b = new dq(Font.STYLE_BOLD, 16777215), c = new dq(Font.STYLE_PLAIN, 16777215),
			d = new dq(Font.STYLE_PLAIN, 6750054), e = new dq(Font.STYLE_PLAIN, 16737894);
	private Font font;
	private int colour;

	private dq(int style, int colour) {
		this.font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
		this.colour = colour;
	}

	/** Draws text from its top; anchor 0 is left, 3 centred. */
	public final void a(Graphics graphics, String text, int x, int y, int anchor) {
		graphics.setFont(this.font);
		graphics.setColor(this.colour);
		// Any anchor other than 3 draws from the left.
		graphics.drawString(text, x, y, Graphics.TOP | (anchor == 3 ? Graphics.HCENTER : Graphics.LEFT));
	}

	/** The width of text. */
	public final int a(String text) {
		return this.font.stringWidth(text);
	}
}
