package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Blank screen that waits five update ticks and then hands over to
 * {@code coreLG.f.k}.
 */
public final class SplashScreen extends be {
	/** Tick counter used to decide when to leave this screen */
	private int ticks;

	public SplashScreen() {
		// These are static on be, so every screen sees these sizes.
		be.n_2 = coreLG.f.d;
		be.o = coreLG.f.e;
	}

	/**
	 * Nothing is drawn here.
	 */
	public final void a(Graphics graphics) {
	}

	/**
	 * On each update tick, count up; after five ticks {@code coreLG.f.k}
	 * takes over.
	 */
	public final void e() {
		// The counter stops at 5, so k.b() repeats on every later tick.
		if (this.ticks == 5) {
			coreLG.f.k.b();
			return;
		}
		++this.ticks;
	}
}
