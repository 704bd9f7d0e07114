/*
 * Action that ignores its screen argument; running it only calls coreLG.f.b().
 */
package unnamed;

final class CancelAction implements ek {
	// empty constructor
	CancelAction(cd screen) {
	}

	public final void a() {
		coreLG.f.b();
	}
}
