/*
 * Holds a player's data as ds fills it from the server, together with the worn outfit x derived
 * from it. h keeps item ids for every hero class, and c() turns the current class's ids into items
 * by looking them up in the catalogue. c() therefore needs the catalogue loaded first, and an id
 * with no match leaves that slot null. b(next, current) works out the stat changes a swap would
 * make, and b() clears them.
 */
package unnamed;

/**
 * A player: the one who plays (coreLG.TerrainMidlet.e), or an entry of a player list.
 */
public final class co {
	/** Name */
	public String a;
	/** Id and level */
	public int b, d;
	/** Current hero class */
	public byte g;
	/** Equipped item ids per hero class and slot, -1 empty */
	public short[][] h;
	/** Points and base stats */
	public int[] i = new int[5], w = new int[5];
	/** Change kinds of l and m: 0 same, 1 up, 2 down */
	public byte[] j = new byte[5], k = new byte[5];
	/** Flat and percent changes */
	public int[] l = new int[5], m = new int[5];
	/** Money and second currency */
	public int o, p;
	/** The worn items */
	public Outfit x = new Outfit();

	/** Rebuilds the worn items from the current hero class's ids. */
	public final void c() {
		this.x = new Outfit();
		for (byte slot = 0; slot < 5; ++slot) {
			// Indexes h by the current class g, so g must be below the class count from the PLAYER
			// message.
			this.x.i[slot] = fj.a(this.g, slot, this.h[this.g][slot]);
		}
	}

	/** Clears the changes. */
	public final void b() {
		for (int stat = 0; stat < 5; ++stat) {
			this.j[stat] = this.k[stat] = 0;
			this.l[stat] = this.m[stat] = 0;
		}
	}

	/** The changes from wearing next in place of current (which may be null). */
	public final void b(fb next, fb current) {
		for (int stat = 0; stat < 5; ++stat) {
			// For example, a next flat bonus of 12 over a current bonus of 5 gives l = 7 and j =
			// 1; a null current counts as all zeros.
			this.l[stat] = next.n[stat] - (current == null ? 0 : current.n[stat]);
			this.m[stat] = next.o[stat] - (current == null ? 0 : current.o[stat]);
			this.j[stat] = changeKind(this.l[stat]);
			this.k[stat] = changeKind(this.m[stat]);
		}
	}

	private static byte changeKind(int change) {
		return (byte) (change > 0 ? 1 : change < 0 ? 2 : 0);
	}

	/** Wears item in place of previous. */
	public final void a(fb item, fb previous) {
		this.x.a(item);
	}
}
