/*
 * The main menu screen. It builds the one EquipmentScreen, the two player lists and the battle
 * field, and makes one entry per screen from that screen's title, so choosing an entry shows the
 * screen with this menu as its previous. Fire opens the highlighted entry, and the left soft key
 * runs a command that holds an exit entry and a close entry.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The main menu: equipment, the two player lists and the battle field.
 */
public final class dv extends o {
	/** The highlighted entry */
	static int a;
	/** The one equipment screen; ds hands it the server's items */
	static EquipmentScreen equipmentScreen;
	private ct[] entries;

	public dv() {
		equipmentScreen = new EquipmentScreen();
		o[] screens = { equipmentScreen, new cd(0), new cd(1), new cc() };
		this.entries = new ct[screens.length];
		for (int entry = 0; entry < screens.length; ++entry) {
			this.entries[entry] = new ct(screens[entry].f_3, new ShowScreenAction(screens[entry]));
		}
		super.a = be.n_2 / 2 - 70;
		b = be.o / 2 - 90;
		c = 140;
		d = 150;
		e = 8;
		f_3 = "Menu";
		q = new ct("Menu", new MenuPairAction(this, new ct(v.exit(), new ExitAction(this)), new ct(v.cP(), null)));
		c();
	}

	/** Up and down move the highlight; fire opens the entry. */
	public final void d() {
		a = be.moveSelection(a, this.entries.length);
		if (coreLG.f.L[5]) {
			// Fire is cleared before super.d(), so no fire command runs as well.
			coreLG.f.L[5] = false;
			this.entries[a].run();
		}
		super.d();
	}

	public final void a(Graphics graphics) {
		super.a(graphics);
		for (int entry = 0; entry < this.entries.length; ++entry) {
			// Entries are 28 px apart, starting 30 px below the frame top.
			int y = b + 30 + entry * 28;
			if (entry == a) {
				graphics.setColor(16767817);
				graphics.drawRoundRect(super.a + 10, y - 4, c - 20, 22, 6, 6);
			}
			dq.c.a(graphics, this.entries[entry].label, be.n_2 / 2, y, 3);
		}
		this.b(graphics);
	}
}
