/*
 * Command action from the equipment popup that calls the screen's showDetail.
 */
package unnamed;

/**
 * Shows the highlighted item's detail.
 */
final class ShowDetailAction implements ek {
	private EquipmentScreen screen;

	ShowDetailAction(EquipmentScreen screen) {
		this.screen = screen;
	}

	public final void a() {
		this.screen.showDetail();
	}
}
