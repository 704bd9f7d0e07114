/*
 * Draws a vertical column of animated segments from one av sprite sheet at a fixed x, stacked
 * upward from coreLG.f.e + s.d in 20-pixel steps. The constructor sizes the column from the screen
 * height, a(Graphics) draws each segment with its own frame, and a() advances every frame when
 * coreLG.f.c is even, cycling 0, 1, 2.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScrollingBanner {
	public int x, speed;
	private av banner = null;
	private static Image bannerImage = p.a;
	private int segments;
	private int[] animFrame;
	private int segSize = 20;

	public ScrollingBanner(int x0, int y0, int style) {
		this.x = x0 - 10;
		this.speed = 3;

		// enough segments to cover the screen height
		this.segments = coreLG.f.e / segSize + 2;
		this.animFrame = new int[this.segments];
		this.banner = new av(bannerImage, 40, 32);

		// stagger the starting frames
		for (int segment = 0; segment < this.segments; ++segment) {
			// Frames start as 0, 1, 2, 0, ... so neighboring segments are out of phase.
			this.animFrame[segment] = segment % 3;
		}
	}

	public final void a(Graphics graphics) {
		if (this.banner != null) {
			for (int segment = 0; segment < this.segments; segment++) {
				this.banner
						.a(this.animFrame[segment], this.x, coreLG.f.e + s.d
								- (segment * segSize), 0, 3, graphics);
			}
		}
	}

	public final void a() {
		// After removal from cc.i, the frame update below still runs for this call.
		if (this.speed < 0) {
			cc.i.removeElement(this);
		}

		if (coreLG.f.c % 2 == 0) {
			for (int segment = 0; segment < this.segments; ++segment) {
				++this.animFrame[segment];
				if (this.animFrame[segment] > 2) {
					this.animFrame[segment] = 0;
				}
			}
		}
	}
}
