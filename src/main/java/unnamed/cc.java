/*
 * The battle-field screen: each fire press adds a banner to the shared list i, each update moves
 * the banners, and painting draws them over the frame and then the soft-key bar. The frame fills
 * the screen above the bar, and only the right soft key has a command, which goes back.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The battle field: fire sends a banner across it.
 */
public final class cc extends o {
	/** The banners on the field */
	static Vector i = new Vector();

	cc() {
		super.c = be.n_2;
		super.d = be.o - be.w;
		f_3 = "\u0110\u1ea5u tr\u01b0\u1eddng";
		s_2 = new ct(v.cP(), new BackAction(this));
		c();
	}

	public final void d() {
		if (coreLG.f.L[5]) {
			// Fire is cleared here, so o.d() finds it already used.
			coreLG.f.L[5] = false;
			i.addElement(new ScrollingBanner(0, 0, 0));
		}
		super.d();
	}

	/** Moves each banner right by its speed; past the right edge its speed becomes -1 and it leaves. */
	public final void e() {
		// super.e() runs first, so a pending go-back takes effect before the banners move.
		super.e();
		for (int index = i.size() - 1; index >= 0; --index) {
			ScrollingBanner banner = (ScrollingBanner) i.elementAt(index);
			banner.x += banner.speed;
			if (banner.x > be.n_2) {
				banner.speed = -1;
			}
			banner.a();
		}
	}

	public final void a(Graphics graphics) {
		super.a(graphics);
		for (int index = 0; index < i.size(); ++index) {
			((ScrollingBanner) i.elementAt(index)).a(graphics);
		}
		this.b(graphics);
	}
}
