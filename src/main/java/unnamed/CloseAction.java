/*
 * Action that ignores its screen argument; running it only calls coreLG.f.b().
 */
package unnamed;

final class CloseAction implements ek {
	// empty constructor
	CloseAction(cd screen) {
	}

	public final void a() {
		coreLG.f.b();
	}
}
