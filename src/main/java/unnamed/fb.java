/*
 * Holds one item as ds reads it from the server. The hero class l, slot k and id b together find
 * it in the catalogue, and b also picks the colour of its placeholder icon.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An item.
 */
public final class fb {
	/** Placeholder icon colours, by id */
	private static final int[] COLOURS = { 12599360, 4243520, 4210880, 12632128, 12599488, 4243648, 14712864, 8396000 };
	/** Inventory position */
	public int a;
	/** Id */
	public short b;
	/** Slot 0..4 and hero class */
	public byte k, l;
	/** Extra values, flat bonuses and percent bonuses of the five stats */
	public int[] m = new int[5], n = new int[5], o = new int[5];
	/** Name */
	public String q;

	/** The placeholder icon's colour. */
	final int colour() {
		// Picks by id modulo 8: id 10 gives COLOURS[2].
		return COLOURS[this.b % COLOURS.length];
	}

	/** Draws the 16x16 icon: a placeholder square. */
	public final void a(Graphics graphics, int x, int y) {
		graphics.setColor(this.colour());
		graphics.fillRect(x + 1, y + 1, 14, 14);
	}
}
