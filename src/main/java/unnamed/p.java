package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The banner sheet, three 40x32 frames: a blank placeholder.
 */
public final class p {
	public static Image a = Image.createImage(120, 32);
}
