/*
 * A plain mutable pair; the constructor only stores both values.
 */
package unnamed;

/**
 * A pair of numbers: a marquee's offset and step.
 */
public final class ir {
	public int a, b;

	public ir(int a, int b) {
		this.a = a;
		this.b = b;
	}
}
