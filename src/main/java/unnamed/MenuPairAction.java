/*
 * Action that hands its two stored ct entries, in constructor order, to coreLG.f.w.a with the
 * count 2.
 */
package unnamed;

import java.util.Vector;

final class MenuPairAction implements ek {
	private final ct first;
	private final ct second;

	/**
	 * The dv argument is not kept.
	 */
	MenuPairAction(dv menu, ct first, ct second) {
		this.first = first;
		this.second = second;
	}

	public final void a() {
		Vector entries = new Vector();
		entries.addElement(this.first);
		entries.addElement(this.second);
		coreLG.f.w.a(entries, 2);
	}
}
