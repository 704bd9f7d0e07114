/*
 * Opens the dialog as an input prompt, with both its OK action and its cancel action built for the
 * same player list.
 */
package unnamed;

/**
 * Opens the search prompt of a player list.
 */
final class SearchAction implements ek {
	private cd owner;

	SearchAction(cd owner) {
		this.owner = owner;
	}

	public final void a() {
		coreLG.f.v_2.a(v.searchPrompt(), new RenameConfirmAction(this.owner), new CloseAction(this.owner), 0);
		coreLG.f.A = coreLG.f.v_2;
	}
}
