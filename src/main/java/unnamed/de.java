/*
 * Command action that calls the equipment screen's closeMenu.
 */
package unnamed;

/**
 * Closes the equipment screen.
 */
final class de implements ek {
	private EquipmentScreen screen;

	de(EquipmentScreen screen) {
		this.screen = screen;
	}

	public final void a() {
		this.screen.closeMenu();
	}
}
