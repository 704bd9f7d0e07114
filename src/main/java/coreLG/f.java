/*
 * Owns the game loop and the shared UI state. A thread ticks every 50 ms: it sends input to the
 * overlay A if one is open, or else to the current screen i, then always updates i and repaints.
 * paint draws i and then A over it. Key events only set or clear flags in L, and the screens clear
 * a flag when they use it, so one press acts once. Ticks and paint both lock the ds connection
 * object, which its reader thread also locks while applying a server message, so no message is
 * applied in the middle of a tick or paint.
 */
package coreLG;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.Dialog;
import unnamed.Menu;
import unnamed.SplashScreen;
import unnamed.be;
import unnamed.ds;
import unnamed.dv;

/**
 * The game canvas: runs the current screen and the overlay on top of it every 50 ms.
 */
public final class f extends Canvas implements Runnable {
	/** Screen width and height, and the tick counter */
	public static int d, e, c;
	/** The current screen */
	public static be i;
	/** The main menu: the screen the splash hands over to (k), and the panel openPanel opens (K) */
	public static dv k, K;
	/** Key flags, by keypad digit: 2 up, 4 left, 6 right, 8 down, 5 fire; 0 left soft key, 1 right soft key */
	public static boolean[] L = new boolean[10];
	/** The one dialog and the one popup menu */
	public static Dialog v_2;
	public static Menu w;
	/** The overlay on top: v_2, w or null */
	public static be A;
	public static int E;

	/**
	 * Runs once, from TerrainMidlet, and creates the single dialog, menu, splash and main menu
	 * that the static fields share.
	 */
	f() {
		this.setFullScreenMode(true);
		d = this.getWidth();
		e = this.getHeight();
		v_2 = new Dialog();
		w = new Menu();
		// The splash is built before dv, and dv lays itself out from be.n_2 and be.o.
		i = new SplashScreen();
		k = K = new dv();
	}

	/** A message box with OK. */
	public static void a(String text) {
		v_2.a(text, null, null, 1);
		A = v_2;
	}

	/** A wait box, which the server's answer closes. */
	public static void b(String text) {
		v_2.a(text, null, null, 2);
		A = v_2;
	}

	/** Closes the overlay. */
	public static void b() {
		A = null;
	}

	public void run() {
		while (true) {
			synchronized (ds.a()) {
				++c;
				try {
					// An open overlay takes the input in place of the screen, but the screen below
					// it still updates on every tick.
					if (A != null) {
						A.d();
					} else {
						i.d();
					}
					i.e();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			this.repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException ex) {
				return;
			}
		}
	}

	protected void paint(Graphics graphics) {
		synchronized (ds.a()) {
			i.a(graphics);
			if (A != null) {
				A.a(graphics);
			}
		}
	}

	/** While the dialog is an input prompt, typed keys and Backspace (-8) go to its text. */
	protected void keyPressed(int key) {
		// Only codes 32 and above and -8 are typed into the prompt; other negative codes, such as
		// the soft keys, still reach L while the prompt is open.
		if (A == v_2 && v_2.type == 0 && (key >= 32 || key == -8)) {
			v_2.d.type(key);
			return;
		}
		this.setKey(key, true);
	}

	protected void keyReleased(int key) {
		this.setKey(key, false);
	}

	private void setKey(int key, boolean down) {
		if (key == -6) {
			L[0] = down;
		} else if (key == -7) {
			L[1] = down;
		} else if (key == '2' || key == '4' || key == '6' || key == '8') {
			// A digit key indexes L directly: '6' - '0' = 6, so L[6] is set.
			L[key - '0'] = down;
		} else {
			// Other keys go through the device's game-action mapping, so the arrow keys set the
			// same flags as the digits.
			int action = this.getGameAction(key);
			if (action == UP) {
				L[2] = down;
			} else if (action == LEFT) {
				L[4] = down;
			} else if (action == RIGHT) {
				L[6] = down;
			} else if (action == DOWN) {
				L[8] = down;
			} else if (action == FIRE) {
				L[5] = down;
			}
		}
	}
}
