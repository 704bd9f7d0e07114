/*
 * Action that sends owner.c + 1 to ds: through c when owner.d is 0, otherwise through a with byte
 * 0.
 */
package unnamed;

final class ConfirmSlotAction implements ek {
	// screen whose selection this action uses
	private cd owner;

	ConfirmSlotAction(cd owner) {
		this.owner = owner;
	}

	public final void a() {
		if (this.owner.d == 0) {
			ds.a().c(this.owner.c + 1);
			coreLG.f.b(v.bj());
			return;
		}
		ds.a().a(this.owner.c + 1, (byte) 0);
		coreLG.f.b(v.bj());
	}
}
