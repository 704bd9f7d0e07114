/*
 * Command action that shows its screen and keeps the current screen to go back to.
 */
package unnamed;

final class ShowScreenAction implements ek {
	private be screen;

	ShowScreenAction(be screen) {
		this.screen = screen;
	}

	public final void a() {
		this.screen.b();
	}
}
