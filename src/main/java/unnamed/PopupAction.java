/*
 * Runs as a command: it opens the shared popup menu with every entry of the vector it was built
 * with.
 */
package unnamed;

import java.util.Vector;

/**
 * Opens the popup menu with the given commands.
 */
final class PopupAction implements ek {
	private Vector entries;

	PopupAction(Vector entries) {
		this.entries = entries;
	}

	public final void a() {
		coreLG.f.w.a(this.entries, this.entries.size());
	}
}
