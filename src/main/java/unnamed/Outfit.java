/*
 * Holds one item per slot; wearing an item replaces whatever was in slot item.k, which must be 0
 * to 4.
 */
package unnamed;

/**
 * The five items a hero wears.
 */
public final class Outfit {
	/** The worn item of each slot, or null */
	public fb[] i = new fb[5];

	/** Wears an item in its slot. */
	public final void a(fb item) {
		this.i[item.k] = item;
	}
}
