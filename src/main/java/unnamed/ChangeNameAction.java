/*
 * Action that passes the text typed into coreLG.f.v_2.d to ds.a().a, together with the selected
 * entry's b.
 */
package unnamed;

final class ChangeNameAction implements ek {
	// screen whose selected entry this action uses
	private cd owner;

	ChangeNameAction(cd owner) {
		this.owner = owner;
	}

	public final void a() {
		co entry = (co) this.owner.a.elementAt(this.owner.b);
		String text = coreLG.f.v_2.d.d();
		// Empty text ends the action with no further calls.
		if (text.length() == 0) {
			return;
		}
		ds.a().a(entry.b, text);
		coreLG.f.a(v.bb());
	}
}
