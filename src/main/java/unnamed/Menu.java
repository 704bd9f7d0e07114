/*
 * Shows a popup list of commands above the soft-key bar. a(...) opens it by making it coreLG.f's
 * overlay. d() closes it before running the chosen command, so that command can put the dialog or
 * another popup in its place.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The one popup menu ({@code coreLG.f.w}) over the current screen.
 */
public final class Menu extends be {
	private Vector entries;
	private int count, selected;

	/** Shows the first n commands of entries. */
	public final void a(Vector entries, int n) {
		this.entries = entries;
		this.count = n;
		this.selected = 0;
		coreLG.f.A = this;
	}

	/** Up and down select; fire or the left soft key closes and runs the entry; the right soft key closes. */
	public final void d() {
		boolean[] keys = coreLG.f.L;
		// Up and down clear their flags and stop at the first and last entry.
		this.selected = be.moveSelection(this.selected, this.count);
		if (keys[5] || keys[0]) {
			keys[5] = false;
			keys[0] = false;
			coreLG.f.b();
			((ct) this.entries.elementAt(this.selected)).run();
		}
		if (keys[1]) {
			keys[1] = false;
			coreLG.f.b();
		}
	}

	public final void a(Graphics graphics) {
		// The box holds count rows of 18 px plus 4 and sits just above the bar: with 3 entries, y
		// = o - 20 - 54 - 4 = o - 78.
		int y = be.o - be.w - this.count * 18 - 4;
		graphics.setColor(1521982);
		graphics.fillRect(0, y, 110, this.count * 18 + 4);
		graphics.setColor(16767817);
		graphics.drawRect(0, y, 110, this.count * 18 + 4);
		graphics.fillRect(2, y + 2 + this.selected * 18, 107, 18);
		for (int entry = 0; entry < this.count; ++entry) {
			dq.c.a(graphics, ((ct) this.entries.elementAt(entry)).label, 6, y + 4 + entry * 18, 0);
		}
		be.softKeys(graphics, v.cM(), null, v.cP());
	}
}
