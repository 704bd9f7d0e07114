/*
 * Paints a hero as a 12x20 block, coloured by whether heroClass is 0 and shifted down by frame px,
 * then one 3 px band for each worn slot, placed 4 px apart from the top.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws a hero: a placeholder figure standing at (x, y), with a band for each worn item.
 */
public final class cf {
	public static void a(byte heroClass, int frame, int x, int y, int dir, Outfit outfit, Graphics graphics) {
		int top = y - 24 + frame;
		graphics.setColor(heroClass == 0 ? 14723168 : 6332640);
		graphics.fillRect(x - 6, top, 12, 20);
		for (int slot = 0; slot < 5; ++slot) {
			if (outfit.i[slot] != null) {
				graphics.setColor(outfit.i[slot].colour());
				graphics.fillRect(x - 6, top + slot * 4, 12, 3);
			}
		}
	}
}
