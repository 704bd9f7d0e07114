package unnamed;

final class ExitAction implements ek {
	ExitAction(dv menu) {
		// no fields to initialize
	}

	public final void a() {
		coreLG.f.b(v.cy());
		// dv.a is narrowed to a byte before sending.
		ds.a().g(
				(byte) dv.a);
	}
}
