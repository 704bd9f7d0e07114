/*
 * Keeps the tables the server sends as static state: each PLAYER message replaces classes and each
 * ITEM message adds to catalogue. The lookup scans the catalogue in order and returns the first
 * match, so among duplicate items the one sent earliest wins.
 */
package unnamed;

import java.util.Vector;

/**
 * A hero class, and the item catalogue; both come from the server.
 */
public final class fj {
	/** The hero classes, by number */
	static fj[] classes = new fj[0];
	/** Every item the server sent */
	static Vector catalogue = new Vector();
	/** Base attack */
	public short c;

	public static fj a(byte g) {
		return classes[g];
	}

	/** The item of hero class g, slot k and this id, or null. */
	public static fb a(byte g, byte k, short id) {
		for (int index = 0; index < catalogue.size(); ++index) {
			fb item = (fb) catalogue.elementAt(index);
			if (item.l == g && item.k == k && item.b == id) {
				return item;
			}
		}
		return null;
	}
}
