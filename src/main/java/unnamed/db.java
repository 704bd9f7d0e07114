/*
 * Command action that calls the equipment screen's equipSelected.
 */
package unnamed;

/**
 * Equips the highlighted item.
 */
final class db implements ek {
	private EquipmentScreen screen;

	db(EquipmentScreen screen) {
		this.screen = screen;
	}

	public final void a() {
		this.screen.equipSelected();
	}
}
