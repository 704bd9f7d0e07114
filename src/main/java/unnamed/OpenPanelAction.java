/*
 * Command action that calls the equipment screen's openPanel when its popup entry is chosen.
 */
package unnamed;

/**
 * Opens the main menu.
 */
final class OpenPanelAction implements ek {
	private EquipmentScreen screen;

	OpenPanelAction(EquipmentScreen screen) {
		this.screen = screen;
	}

	public final void a() {
		this.screen.openPanel();
	}
}
