/*
 * A player-list screen. Entering it, or turning the page, runs ConfirmSlotAction, and the server's
 * LIST answer, applied by ds, replaces a and resets the highlight. Up and down pick an entry, the
 * right soft key goes back, and the left soft key opens a popup with chat, view and search, each
 * action built with this screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A paged list of players from the server: friends (d = 0) or top players (d = 1).
 */
public final class cd extends o {
	/** The players of this page (co: a name, b id) */
	Vector a = new Vector();
	/** Highlighted entry, page from 0, list kind */
	int b, c, d;

	cd(int kind) {
		this.d = kind;
		super.a = 10;
		super.b = 10;
		super.c = be.n_2 - 20;
		super.d = be.o - be.w - 20;
		e = 8;
		f_3 = kind == 0 ? "B\u1ea1n b\u00e8" : "Cao th\u1ee7";
		Vector menu = new Vector();
		menu.addElement(new ct(v.chat(), new TradeAction(this)));
		menu.addElement(new ct(v.view(), new UseItemAction(this)));
		menu.addElement(new ct(v.search(), new SearchAction(this)));
		q = new ct("Menu", new PopupAction(menu));
		s_2 = new ct(v.cP(), new BackAction(this));
		c();
	}

	/** Entering asks the server for the page. */
	public final void a(be previous) {
		super.a(previous);
		new ConfirmSlotAction(this).a();
	}

	/** Up and down move the highlight; left and right turn the page, not below the first. */
	public final void d() {
		super.d();
		boolean[] keys = coreLG.f.L;
		// a.size() bounds the highlight; on an empty page it stays at 0 and a down press is still
		// used up.
		this.b = be.moveSelection(this.b, this.a.size());
		if (keys[4]) {
			keys[4] = false;
			if (this.c > 0) {
				--this.c;
				new ConfirmSlotAction(this).a();
			}
		}
		if (keys[6]) {
			keys[6] = false;
			// Only the left side has a limit; the page number sent is whatever c now holds.
			++this.c;
			new ConfirmSlotAction(this).a();
		}
	}

	public final void a(Graphics graphics) {
		super.a(graphics);
		for (int entry = 0; entry < this.a.size(); ++entry) {
			// Entries are 24 px apart, starting 30 px below the frame top.
			int y = super.b + 30 + entry * 24;
			if (entry == this.b) {
				graphics.setColor(16767817);
				graphics.drawRect(super.a + 8, y - 3, super.c - 16, 20);
			}
			dq.c.a(graphics, ((co) this.a.elementAt(entry)).a, super.a + 14, y, 0);
		}
		// Shows c + 1, so page 0 reads as 1, placed 20 px above the frame bottom.
		dq.c.a(graphics, new StringBuffer(v.page()).append(this.c + 1).toString(), be.n_2 / 2, super.b + super.d - 20, 3);
		this.b(graphics);
	}
}
