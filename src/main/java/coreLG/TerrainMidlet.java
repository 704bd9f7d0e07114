/*
 * Starts the client once: it builds the canvas, shows it, starts the canvas's tick thread, then
 * opens the server connection, whose reader thread later fills e. If the connection fails, the
 * canvas keeps running and shows a message box.
 */
package coreLG;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.co;
import unnamed.ds;
import unnamed.v;

/**
 * The MIDlet the phone starts: shows the game canvas and connects to the game server named by
 * the Server property, else socket://localhost:19130.
 */
public final class TerrainMidlet extends MIDlet {
	/** The player, set by the server's PLAYER message */
	public static co e;
	private f canvas;

	protected void startApp() {
		// startApp runs again each time the MIDlet resumes from pause; because canvas is already
		// set, later calls return at once, so no second loop or connection is made.
		if (this.canvas != null) {
			return;
		}
		this.canvas = new f();
		Display.getDisplay(this).setCurrent(this.canvas);
		new Thread(this.canvas).start();
		String url = this.getAppProperty("Server");
		try {
			ds.a().d(url == null ? "socket://localhost:19130" : url);
		} catch (Exception ex) {
			f.a(v.connectFailed());
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
