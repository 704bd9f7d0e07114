/*
 * Draws one frame of a sprite sheet that is cut into equal cells.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sprite sheet of equal frames, left to right and top to bottom.
 */
public final class av {
	private Image image;
	private int frameWidth, frameHeight;

	public av(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

	/**
	 * Frames are numbered along each row: with 40 px frames on a 120 px image there are 3 columns,
	 * so frame 4 is column 1, row 1, at x 40 and y frameHeight.
	 */
	public final void a(int frame, int x, int y, int transform, int anchor, Graphics graphics) {
		int columns = this.image.getWidth() / this.frameWidth;
		graphics.drawRegion(this.image, frame % columns * this.frameWidth, frame / columns * this.frameHeight,
				this.frameWidth, this.frameHeight, transform, x, y, anchor);
	}
}
