/*
 * Pairs the label that menus and the soft-key bar show with the action that runs when it is
 * picked.
 */
package unnamed;

/**
 * A command: a label and the action it runs.
 */
final class ct {
	final String label;
	private final ek action;

	ct(String label, ek action) {
		this.label = label;
		this.action = action;
	}

	/** Runs the action; a command with no action does nothing. */
	void run() {
		if (this.action != null) {
			this.action.a();
		}
	}
}
