/*
 * Sets the screen's leave flag g, so the screen's next update goes back to the screen shown before
 * it.
 */
package unnamed;

/**
 * Takes a screen back to the one before it.
 */
final class BackAction implements ek {
	private o screen;

	BackAction(o screen) {
		this.screen = screen;
	}

	public final void a() {
		this.screen.g = true;
	}
}
