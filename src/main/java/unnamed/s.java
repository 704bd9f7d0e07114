package unnamed;

/**
 * The camera.
 */
public final class s {
	/** The camera's y offset */
	public static int d;
}
