/*
 * Holds one shared blank 16x80 image, created when the class loads.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The five 16x16 stat icons, stacked: a blank placeholder.
 */
public final class cz {
	public static Image h = Image.createImage(16, 80);
}
