/*
 * Builds a new three-entry command list each time it runs and opens the shared popup with it; all
 * three entries act on the same equipment screen.
 */
package unnamed;

import java.util.Vector;

/**
 * The equipment screen's "Menu": a popup with save, detail and the main menu.
 */
final class cm implements ek {
	private EquipmentScreen screen;

	cm(EquipmentScreen screen) {
		this.screen = screen;
	}

	public final void a() {
		Vector entries = new Vector();
		entries.addElement(new ct(v.save(), new SaveEquipmentAction(this.screen)));
		entries.addElement(new ct(v.detail(), new ShowDetailAction(this.screen)));
		entries.addElement(new ct("Menu", new OpenPanelAction(this.screen)));
		coreLG.f.w.a(entries, 3);
	}
}
