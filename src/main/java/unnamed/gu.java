/*
 * Holds one shared blank 16x16 image, created when the class loads.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The empty slot's 16x16 icon: a blank placeholder.
 */
public final class gu {
	public static Image M = Image.createImage(16, 16);
}
