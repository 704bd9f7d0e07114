package unnamed;

final class UseItemAction implements ek {
	// screen whose selected entry this action uses
	private cd owner;

	UseItemAction(cd owner) {
		this.owner = owner;
	}

	public final void a() {
		// owner.b must index owner.a; no bounds check is made here.
		int entryId = ((co) this.owner.a.elementAt(this.owner.b)).b;
		ds.a().e(entryId);
		coreLG.f.b(v.bi());
	}
}
