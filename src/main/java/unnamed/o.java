/*
 * Base of the framed screens. Subclasses set the frame fields, title and commands, then call c()
 * once to draw them into an off-screen image that a(Graphics) copies each frame. d() turns the
 * left soft key, fire and right soft key flags into command runs, and e() handles going back: an
 * action sets g, and the next update makes previous the current screen again.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A framed screen with a title and three soft-key commands.
 */
public abstract class o extends be {
	/** Frame x, y, width, height and corner arc */
	int a, b, c, d, e;
	/** Title */
	String f_3;
	/** Commands on the left soft key, fire and the right soft key */
	ct q, r_2, s_2;
	/** Set to go back to the previous screen on the next update */
	boolean g;
	/** Background, frame and title, drawn once by c() */
	private Image background;

	/** Draws the background, frame and title once, after the fields are set. */
	final void c() {
		// Must run after be.n_2, be.o and the frame fields are set, because the image is sized and
		// drawn from them once and never redrawn.
		this.background = Image.createImage(be.n_2, be.o);
		Graphics graphics = this.background.getGraphics();
		graphics.setColor(860208);
		graphics.fillRect(0, 0, be.n_2, be.o);
		graphics.setColor(3030887);
		graphics.fillRoundRect(this.a, this.b, this.c, this.d, this.e, this.e);
		graphics.setColor(16767817);
		graphics.drawRoundRect(this.a, this.b, this.c, this.d, this.e, this.e);
		dq.b.a(graphics, this.f_3, be.n_2 / 2, this.b + 3, 3);
	}

	public void a(Graphics graphics) {
		graphics.drawImage(this.background, 0, 0, 0);
	}

	/** The soft-key bar with the three commands' labels. */
	final void b(Graphics graphics) {
		be.softKeys(graphics, label(this.q), label(this.r_2), label(this.s_2));
	}

	private static String label(ct command) {
		return command == null ? null : command.label;
	}

	/** Left soft key, fire and right soft key run their commands; a missing command does nothing. */
	public void d() {
		// A flag is cleared even when its command is missing, so a press on an unused key is used
		// up at once.
		run(0, this.q);
		run(5, this.r_2);
		run(1, this.s_2);
	}

	private static void run(int flag, ct command) {
		if (coreLG.f.L[flag]) {
			coreLG.f.L[flag] = false;
			if (command != null) {
				command.run();
			}
		}
	}

	/** Goes back to the previous screen once the leave flag is set. */
	public void e() {
		// Going back waits for e(), which coreLG.f runs for the current screen on every tick after
		// input, even while an overlay is open.
		if (this.g) {
			this.g = false;
			coreLG.f.i = this.previous;
		}
	}
}
