/*
 * Action that sends the entered text to ds.a().e only when it has at least four characters.
 */
package unnamed;

final class RenameConfirmAction implements ek {
	// empty constructor
	RenameConfirmAction(cd screen) {
	}

	public final void a() {
		if (coreLG.f.v_2.d.d()
				.length() < 4) {
			coreLG.f.a(v.bh());
			return;
		}
		ds.a().e(coreLG.f.v_2.d.d());
		coreLG.f.b(v.bf());
	}
}
