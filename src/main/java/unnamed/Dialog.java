/*
 * Holds the state of one dialog, and each call to a(...) resets it: the text is word-wrapped into
 * lines, d gets a new empty field, and the button actions are kept. coreLG.f routes ticks and
 * paint to the dialog while it is the overlay; callers make it the overlay themselves or through
 * f.a and f.b. A message closes itself on OK, a wait box stays until the overlay is cleared, and a
 * prompt leaves closing to its actions.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The one dialog ({@code coreLG.f.v_2}): an input prompt, a message or a wait box.
 */
public final class Dialog extends be {
	/** The text typed into an input prompt */
	public InputField d = new InputField();
	/** 0 input prompt, 1 message, 2 wait box */
	public int type;
	/**
	 * Prompts get both actions; f.a and f.b pass null, which types 1 and 2 never run.
	 */
	private ek ok, cancel;
	/** The text, wrapped to the box */
	private Vector lines = new Vector();

	/**
	 * Sets the dialog up: a prompt runs ok on the left soft key or fire and cancel on the
	 * right soft key; a message closes on OK; a wait box takes no keys.
	 */
	public final void a(String text, ek ok, ek cancel, int type) {
		this.ok = ok;
		this.cancel = cancel;
		this.type = type;
		this.d = new InputField();
		this.lines.removeAllElements();
		String line = "";
		int start = 0;
		// Splits the text on spaces and fills each line while it stays within the box width minus
		// 50 px. A word wider than that still gets a line of its own. For example, with room for
		// 'one two', the text 'one two three' gives 'one two' and then 'three'.
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			String joined = line.length() == 0 ? word : new StringBuffer(line).append(' ').append(word).toString();
			if (line.length() > 0 && dq.c.a(joined) > be.n_2 - 50) {
				this.lines.addElement(line);
				line = word;
			} else {
				line = joined;
			}
			// Steps past the space; when end equals the length, start becomes length + 1 and the
			// loop ends.
			start = end + 1;
		}
		this.lines.addElement(line);
	}

	public final void d() {
		boolean[] keys = coreLG.f.L;
		// A wait box reads no flags and leaves them set.
		if (this.type == 2) {
			return;
		}
		if (keys[0] || keys[5]) {
			keys[0] = false;
			keys[5] = false;
			if (this.type == 1) {
				coreLG.f.b();
			} else {
				this.ok.a();
			}
		}
		if (keys[1] && this.type == 0) {
			keys[1] = false;
			this.cancel.a();
		}
	}

	public final void a(Graphics graphics) {
		// Each line takes 16 px, and a prompt adds room for its field: two lines give 32 + 34 = 66
		// px for a prompt and 44 px otherwise.
		int height = this.lines.size() * 16 + (this.type == 0 ? 34 : 12);
		int y = (be.o - height) / 2;
		graphics.setColor(1521982);
		graphics.fillRoundRect(15, y, be.n_2 - 30, height, 8, 8);
		graphics.setColor(16767817);
		graphics.drawRoundRect(15, y, be.n_2 - 30, height, 8, 8);
		for (int line = 0; line < this.lines.size(); ++line) {
			dq.c.a(graphics, (String) this.lines.elementAt(line), be.n_2 / 2, y + 6 + line * 16, 3);
		}
		if (this.type == 0) {
			int fieldY = y + 8 + this.lines.size() * 16;
			graphics.setColor(0);
			graphics.fillRect(25, fieldY, be.n_2 - 50, 18);
			dq.c.a(graphics, new StringBuffer(this.d.d()).append('_').toString(), 28, fieldY + 2, 0);
			be.softKeys(graphics, v.ok(), null, v.cancel());
		} else if (this.type == 1) {
			be.softKeys(graphics, v.ok(), null, null);
		}
	}
}
