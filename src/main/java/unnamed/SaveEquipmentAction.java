/*
 * Command action, used from the equipment popup, that calls the screen's confirmEquip.
 */
package unnamed;

/**
 * Sends the equipment to the server.
 */
final class SaveEquipmentAction implements ek {
	private EquipmentScreen screen;

	SaveEquipmentAction(EquipmentScreen screen) {
		this.screen = screen;
	}

	public final void a() {
		this.screen.confirmEquip();
	}
}
