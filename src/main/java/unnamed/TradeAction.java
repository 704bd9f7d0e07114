/*
 * Action that opens coreLG.f.v_2 with a prompt naming the selected entry's a, wired to
 * ChangeNameAction and CancelAction, and sets it as coreLG.f.A.
 */
package unnamed;

final class TradeAction implements ek {
	// screen whose selected entry this action uses
	private cd owner;

	TradeAction(cd owner) {
		this.owner = owner;
	}

	public final void a() {
		// An out-of-range selection returns silently.
		if (this.owner.b < 0 || this.owner.b >= this.owner.a.size()) {
			return;
		}
		// A positive coreLG.f.E shows v.be() instead of the prompt.
		if (coreLG.f.E > 0) {
			coreLG.f.a(v.be());
			return;
		}
		co entry = (co) this.owner.a.elementAt(this.owner.b);
		coreLG.f.v_2.a(new StringBuffer(String.valueOf(v.bc()))
				.append(entry.a).append(":").toString(), new ChangeNameAction(
				this.owner), new CancelAction(this.owner), 0);
		coreLG.f.A = coreLG.f.v_2;
	}
}
