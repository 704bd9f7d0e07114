/*
 * Sets the tick contract that every screen and overlay follows: d() reads input, e() updates, and
 * a(Graphics) paints, with coreLG.f calling them in that order. Entering a screen through a(be) or
 * b() makes it coreLG.f.i and keeps the old screen in previous so it can go back. The static
 * helpers read and clear the arrow flags and draw the shared soft-key bar.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of the screens and overlays that {@code coreLG.f} runs and paints.
 */
public abstract class be {
	/** Height of the soft-key bar */
	public static int w = 20;
	/** Screen width and height, set by SplashScreen */
	public static int n_2, o;
	/** The screen shown before this one */
	be previous;

	public abstract void a(Graphics graphics);

	/** Input, once a tick. */
	public void d() {
	}

	/** Update, once a tick. */
	public void e() {
	}

	/** Entering: remembers the screen before this one and becomes the current screen. */
	public void a(be previous) {
		this.previous = previous;
		coreLG.f.i = this;
	}

	/** Shows this screen. */
	public final void b() {
		this.a(coreLG.f.i);
	}

	/** Moves a highlight up or down by the arrow flags, within 0..count-1. */
	static int moveSelection(int selected, int count) {
		boolean[] keys = coreLG.f.L;
		// Each flag is cleared as soon as it is used, so one press moves the highlight one step
		// and not one step per tick.
		if (keys[2]) {
			keys[2] = false;
			if (selected > 0) {
				--selected;
			}
		}
		if (keys[8]) {
			keys[8] = false;
			if (selected < count - 1) {
				++selected;
			}
		}
		return selected;
	}

	/** Draws the soft-key bar with up to three labels (null leaves a place empty). */
	static void softKeys(Graphics graphics, String left, String middle, String right) {
		int y = o - w;
		graphics.setColor(1521982);
		graphics.fillRect(0, y, n_2, w);
		if (left != null) {
			dq.b.a(graphics, left, 3, y + 4, 0);
		}
		if (middle != null) {
			dq.b.a(graphics, middle, n_2 / 2, y + 4, 3);
		}
		if (right != null) {
			// The right label is placed by measuring its width, so it ends 3 px from the edge.
			dq.b.a(graphics, right, n_2 - 3 - dq.b.a(right), y + 4, 0);
		}
	}
}
