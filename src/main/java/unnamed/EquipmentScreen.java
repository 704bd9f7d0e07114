package unnamed;

import coreLG.TerrainMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Equipment screen where the player can browse owned items and equip them
 * onto one of the five equip slots of the current hero. Items are shown in a
 * scrollable grid three columns wide; the five equip slots are drawn above it
 * with their icons, and the hero's stats beside them. Stats are recomputed
 * whenever equipment changes.
 */
public final class EquipmentScreen extends o {
	/** Number of items in {@link #visibleItems}, refreshed every update */
	private int itemCount;
	/** Currently highlighted item index */
	private int selectedIndex;
	/** On-screen X centers for the five equip slot icons */
	private int[] slotX;
	/** On-screen Y centers for the five equip slot icons */
	private int[] slotY;
	/** Equip index represented by each slot */
	private byte[] indices;
	/** Item ids chosen for each slot while the screen is open */
	short[] savedIds = new short[5];
	/** Positions of the items equipped while the screen is open, sent on confirm */
	private int[] savedPositions = new int[5];
	/** All owned items */
	public static Vector items = new Vector();

	/** Owned items usable by the current hero */
	public Vector visibleItems = new Vector();
	public static Image equipImage;

	/** Slot item ids as they were when the screen was opened */
	public short[] currentSlots = new short[5];

	/** Visible item list as it was when the screen was opened */
	private Vector allItems = new Vector();
	/** Convenience reference to screen width */
	private int screenWidth = coreLG.f.d;
	/** Grid scrolling: target offset, current offset, accumulator and step */
	private static int scrollTarget, scrollOffset, scrollAccum, scrollStep;
	/** Number of rows in the item grid */
	private int rowCount;
	/** Slot that matches the highlighted item */
	private int selectedSlot;
	/** The computed character stats shown beside the equip slots */
	private int[] stats = new int[5];
	private int nameOffset = -1;
	private String detailText = "";
	private String nameText = "";
	private int nameX;
	private ir infoMarquee = new ir(0,1);
	private ir nameMarquee = new ir(0,1);
	/** Sprites representing currently equipped items in the five slots */
	private fb[] slotItems = new fb[5];

	/**
	 * Constructor: compute layout positions, create the menu commands and
	 * initialize the screen.
	 */
	public EquipmentScreen() {
		// Left edge that centers a 150-pixel width on screen; a 240-pixel screen gives 45.
		a = coreLG.f.d / 2 - 150 / 2;
		b = (coreLG.f.e - be.w) / 2 - 85;
		c=150;
		d = 170;
		// Centers for slots 0..4 sit 52, 77, 27, 37 and 67 pixels left of mid-screen; on a
		// 240-pixel screen that is 68, 43, 93, 83, 53. Slots 1 and 2 share a row, as do 3 and 4.
		slotX = new int[] { screenWidth / 2 - 104 / 2, screenWidth / 2 - 154 / 2, screenWidth / 2 - 54 / 2,
				screenWidth / 2 - 74 / 2, screenWidth / 2 - 134 / 2 };
		slotY = new int[] { b + 33, b + 55, b + 55, b + 83, b + 83 };
		// Identity map: slot i takes items whose k equals i.
		indices = new byte[] { 0, 1, 2, 3, 4 };
		q = new ct("Menu", new cm(this));
		r_2 = new ct(v.cM(), new db(this));
		s_2 = new ct(v.cP(), new de(this));
		f_3 = "Trang b\u1ecb";
		e = 4;
		c();
	}

	/** Rebuilds the visibleItems vector from the owned items of the current hero */
	private void refreshVisibleItems() {
		this.visibleItems.removeAllElements();
		for (int i = 0; i < items.size(); i++) {
			fb item = (fb) items.elementAt(i);
			// Keeps only items whose l equals the current hero's g.
			if (item.l == TerrainMidlet.e.g) {
				this.visibleItems.addElement(item);
			}
		}
	}

	/**
	 * Replaces the internal items list and updates {@link #visibleItems}.
	 */
	public final void setItems(Vector newItems) {
		// The static list now aliases the caller's Vector, so later changes to either show in
		// both.
		items = newItems;
		refreshVisibleItems();
	}

	/** Adds a single item to the owned list and into the visible list */
	public final void addItem(fb item) {
		items.addElement(item);
		// The hero filter is not applied here; the next refreshVisibleItems reapplies it.
		this.visibleItems.addElement(item);
	}

	// ----- Menu callbacks --------------------------------------------------
	public final void closeMenu() {
		this.g = true;
		coreLG.f.b();
		// Closing discards this visit's changes by writing back the slots captured on entry.
		this.applyEquipment();
	}

	public final void confirmEquip() {
		coreLG.f.b(v.cy());
		// Slots untouched since entry still hold -1.
		ds.a().b(this.savedPositions);
	}

	public final void equipSelected() {
		// Guard needed because selectedItem returns null on an empty list.
		if (this.visibleItems.size() == 0) {
			return;
		}
		co hero = TerrainMidlet.e;
		fb item = this.selectedItem();
		// Equipping an item that already sits in any slot changes nothing.
		for (int slot = 0; slot < 5; ++slot) {
			if (item.b == hero.h[hero.g][slot]) {
				return;
			}
		}
		for (int slot = 0; slot < this.indices.length; ++slot) {
			if (item.k == this.indices[slot]) {
				this.savedIds[slot] = item.b;
				this.savedPositions[slot] = item.a;
			}
		}
		// item.k indexes the hero's slot row, so it must be 0..4.
		short equippedId = hero.h[hero.g][item.k];
		fb previous = fj.a(hero.g, item.k,
				equippedId);
		hero.a(item, previous);
		// Writes every slot except those holding -1, which keep the hero's value.
		for (int slot = 0; slot < this.savedIds.length; ++slot) {
			if (this.savedIds[slot] != -1) {
				hero.h[hero.g][slot] = this.savedIds[slot];
			}
		}
		hero.c();
		this.refreshSlotSprites();
		for (int stat = 0; stat < 5; ++stat) {
			// Needs hero.x.i[item.k] to be non-null here.
			hero.x.i[item.k].m[stat] = item.m[stat];
		}
		if (previous == null) {
			hero.x.a(item);
		}
		// Stats are recomputed last so they see the written slots.
		this.recalcStats();
	}

	public final void showDetail() {
		coreLG.f.a(this.detailText);
	}

	/** Returns the currently selected item, or null. */
	private fb selectedItem() {
		if (this.visibleItems.size() != 0) {
			// selectedIndex must be below size; d() clamps it using itemCount from e().
			return (fb) this.visibleItems.elementAt(this.selectedIndex);
		}
		return null;
	}

	/**
	 * Apply currentSlots back into the player's equip array and restore the
	 * visible item list.
	 */
	public final void applyEquipment() {
		co hero = TerrainMidlet.e;
		byte slot = 0;
		while (true) {
			if (slot >= this.currentSlots.length) {
				this.visibleItems = this.allItems;
				// Runs after the loop so the hero and sprites see the restored ids.
				hero.c();
				hero.b();
				this.refreshSlotSprites();
				return;
			}
			hero.h[hero.g][slot] = this.currentSlots[slot];
			++slot;
		}
	}

	/** Copies equipped item ids from owner into currentSlots */
	public final void loadSlots() {
		co hero = TerrainMidlet.e;
		byte slot = 0;
		while (true) {
			if (slot >= 5) {
				return;
			}
			this.currentSlots[slot] = hero.h[hero.g][slot];
			// Seeding savedIds keeps untouched slots intact in equipSelected's write-back.
			this.savedIds[slot] = this.currentSlots[slot];
			++slot;
		}
	}

	/** Open the panel menu. */
	public final void openPanel() {
		this.g = true;
		coreLG.f.K.a(coreLG.f.i);
	}

	/**
	 * Called when entering the screen; load slots and recompute
	 * stats/sprites.
	 */
	public final void a(be previous) {
		this.g = false;
		super.a(previous);
		this.selectedIndex = 0;
		// This is the same Vector object, so the in-place refresh below changes allItems too.
		this.allItems = this.visibleItems;
		this.loadSlots();
		this.updateDetail();
		TerrainMidlet.e.c();
		TerrainMidlet.e.b();
		for (int slot = 0; slot < 5; ++slot) {
			// -1 marks slots with nothing to send on confirm.
			this.savedPositions[slot] = -1;
		}
		this.refreshVisibleItems();
		this.refreshSlotSprites();
		this.recalcStats();
		// Previews the first item, since selectedIndex was just reset to 0.
		this.swapItem();
		ic.d(
				new StringBuffer("MY EQUIP SIZE= ").append(this.visibleItems.size())
						.toString());
	}

	/**
	 * Recompute the five stat values shown beside the equip slots, combining
	 * base values, hero points and equipment bonuses.
	 */
	private void recalcStats() {
		co hero = TerrainMidlet.e;
		int[] flatBonus = new int[5];
		int[] percentBonus = new int[5];
		for (int slot = 0; slot < 5; ++slot) {
			fb equipped;
			if ((equipped = hero.x.i[slot]) != null) {
				for (int stat = 0; stat < 5; ++stat) {
					flatBonus[stat] += equipped.n[stat];
					percentBonus[stat] += equipped.o[stat];
					ic.d(new StringBuffer("ability1= ").append(flatBonus[1]).toString());
				}
			}
		}
		// Points and flat bonus add 10 each; the percent applies to 1000 plus points only. Points
		// 5, flat 2, 10%: 1070 + 1005*10/100 = 1170.
		this.stats[0] = 1000 + hero.i[0] * 10 + flatBonus[0] * 10;
		this.stats[0] += (1000 + hero.i[0]) * percentBonus[0] / 100;
		short baseAttack = fj.a(hero.g)
				.c;
		int strength = flatBonus[1] + hero.w[1];
		int defense = flatBonus[2] + hero.w[2];
		int luck = flatBonus[3] + hero.w[3];
		int teamwork = flatBonus[4] + hero.w[4];
		// Strength counts in steps of 3 through integer division. Base 50, strength 9, 10%:
		// 50*(3+100+10)/100 = 56.
		this.stats[1] = baseAttack * (strength / 3 + 100 + percentBonus[1]) / 100;
		this.stats[2] = defense * 10;
		// Percent applies to the scaled value: defense 7 at 20% gives 70 + 14 = 84.
		this.stats[2] += this.stats[2] * percentBonus[2] / 100;
		this.stats[3] = luck * 10;
		this.stats[3] += this.stats[3] * percentBonus[3] / 100;
		this.stats[4] = teamwork * 10;
		this.stats[4] += this.stats[4] * percentBonus[4] / 100;
	}

	/** Render numeric stats text and small value boxes beside the equip slots. */
	private void drawStats(Graphics graphics) {
		dq.b.a(graphics,
				new StringBuffer("Level: ").append(TerrainMidlet.e.d)
						.toString(),
				this.screenWidth / 2 + 24, this.b + 22, 3);
		dq.b.a(graphics, "%", this.screenWidth / 2 + 75, this.b + 22, 3);
		int row;
		for (row = 0; row < 5; ++row) {
			// Stat icons are stacked 16 pixels apart in the strip; on screen, rows are 18 apart.
			graphics.drawRegion(cz.h, 0,
					row << 4, 16, 16, 0, this.screenWidth / 2 - 1,
					this.b + 46 + row * 18, 3);
			graphics.setColor(2378093);
			graphics.fillRect(coreLG.f.d / 2 + 9,
					this.b + 38 + row * 18, 35, 16);
			graphics.fillRect(coreLG.f.d / 2 + 46,
					this.b + 38 + row * 18, 18, 16);
			graphics.fillRect(coreLG.f.d / 2 + 66,
					this.b + 38 + row * 18, 19, 16);
			co hero = TerrainMidlet.e;
			String pointText = String.valueOf(Math.abs(hero.l[row]));
			String percentText = String.valueOf(Math.abs(hero.m[row]));
			dq.c.a(graphics,
					String.valueOf(this.stats[row]),
					this.screenWidth / 2 + 26, this.b + 39 + row * 18, 3);
			// Each of the values 0, 2 and 1 picks its own font; any other value draws no text.
			// Values are drawn unsigned via Math.abs.
			byte changeKind = hero.j[row];
			if (changeKind == 0) {
				dq.c.a(graphics, pointText, this.screenWidth / 2
						+ 56, this.b + 39 + row * 18, 3);
			}
			if (changeKind == 2) {
				dq.e.a(graphics, pointText, this.screenWidth / 2
						+ 56, this.b + 39 + row * 18, 3);
			}
			if (changeKind == 1) {
				dq.d.a(graphics, pointText, this.screenWidth / 2
						+ 56, this.b + 39 + row * 18, 3);
			}
			changeKind = hero.k[row];
			if (changeKind == 0) {
				dq.c.a(graphics, percentText, this.screenWidth / 2
						+ 75, this.b + 39 + row * 18, 3);
			}
			if (changeKind == 2) {
				dq.e.a(graphics, percentText, this.screenWidth / 2
						+ 75, this.b + 39 + row * 18, 3);
			}
			if (changeKind == 1) {
				dq.d.a(graphics, percentText, this.screenWidth / 2
						+ 75, this.b + 39 + row * 18, 3);
			}
		}
	}

	/** Update the name and textual bonus summary for the highlighted item */
	private void updateDetail() {
		this.nameOffset = -1;
		this.detailText = "";
		fb item;
		if ((item = this.selectedItem()) == null) {
			return;
		}
		this.nameX = this.screenWidth / 2 - 4;
		this.nameText = item.q;
		String detail = "";
		// Flat bonuses come first, then percents. The first label has no leading space, so the
		// text starts with a space when n[0] is 0.
		if (item.n[0] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append("Sinh l\u1ef1c +")
					.append(item.n[0]).toString();
		}
		if (item.n[1] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" S\u1ee9c m\u1ea1nh +")
					.append(item.n[1]).toString();
		}
		if (item.n[2] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" Ph\u00f2ng th\u1ee7 +")
					.append(item.n[2]).toString();
		}
		if (item.n[3] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" May m\u1eafn +")
					.append(item.n[3]).toString();
		}
		if (item.n[4] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" \u0110\u1ed3ng \u0111\u1ed9i +")
					.append(item.n[4]).toString();
		}
		if (item.o[0] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" Sinh l\u1ef1c +")
					.append(item.o[0]).append("%").toString();
		}
		if (item.o[1] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" S\u1ee9c m\u1ea1nh +")
					.append(item.o[1]).append("%").toString();
		}
		if (item.o[2] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" Ph\u00f2ng th\u1ee7 +")
					.append(item.o[2]).append("%").toString();
		}
		if (item.o[3] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" May m\u1eafn +")
					.append(item.o[3]).append("%").toString();
		}
		if (item.o[4] != 0) {
			detail = new StringBuffer(String.valueOf(detail)).append(" \u0110\u1ed3ng \u0111\u1ed9i +")
					.append(item.o[4]).append("%").toString();
		}
		ic.d(new StringBuffer("detail=").append(detail).toString());
		this.detailText = detail;
	}

	/** Moves a marquee offset one step, turning back at -limit and at 5. */
	private static ir stepMarquee(ir marquee, int limit) {
		marquee.a += marquee.b;
		if (marquee.b == -1 && Math.abs(marquee.a) > limit) {
			marquee.b = -marquee.b;
		}
		if (marquee.b == 1 && marquee.a > 5) {
			marquee.b = -marquee.b;
		}
		return marquee;
	}

	private void refreshSlotSprites() {
		for (int slot = 0; slot < 5; ++slot) {
			co hero = TerrainMidlet.e;
			this.slotItems[slot] = fj.a(hero.g, (byte) slot, hero.h[hero.g][slot]);
		}
	}

	/**
	 * Draws the equip slots, the hero, the item grid, the info panel with the
	 * highlighted item's name, and the stats.
	 */
	public final void a(Graphics graphics) {
		super.a(graphics);
		graphics.setColor(16767817);
		// selectedSlot is updated later in this method's grid loop, so this highlight uses the
		// value from the previous frame.
		graphics.drawRect(this.slotX[this.selectedSlot] - 8 - 1, this.slotY[this.selectedSlot] - 8 - 1,
				16 + 1, 16 + 1);
		graphics.drawRect(this.slotX[this.selectedSlot] - 8 - 1 - 1, this.slotY[this.selectedSlot] - 8 - 1
				- 1, 16 + 3, 16 + 3);
		graphics.setColor(1521982);
		graphics.drawRect(this.slotX[this.selectedSlot] - 8 - 3, this.slotY[this.selectedSlot] - 8 - 3,
				16 + 5, 16 + 5);
		for (int slot = 0; slot < 5; ++slot) {
			int x = this.slotX[slot] - 1;
			int y = this.slotY[slot] - 1;
			graphics.setColor(4156571);
			graphics.fillRoundRect(x - 8 - 1, y - 8 - 1, 16 + 4, 16 + 4, 4, 4);
			graphics.setColor(16774532);
			graphics.fillRect(x - 8, y - 8, 16 + 2, 16 + 2);
			if (this.slotItems[slot] != null) {
				this.slotItems[slot].a(graphics,
						this.slotX[slot] - 8,
						this.slotY[slot] - 8);
			} else {
				graphics.drawRegion(gu.M, 0, 0, 16,
						16, 0, this.slotX[slot], this.slotY[slot],
						3);
			}
		}
		co hero = TerrainMidlet.e;
		cf.a(
				hero.g,
				coreLG.f.c % 5 > 2 ? 5 : 4,
				coreLG.f.d / 2 - 104 / 2,
				this.b + 71, 0, hero.x, graphics);

		// item grid, scrolled vertically
		int gridX = this.screenWidth / 2 - 78;
		int gridY = this.b + 102;
		graphics.setColor(4156571);
		graphics.fillRoundRect(this.screenWidth / 2 - 86,
				this.b + 96, 72, 67, 6, 6);
		graphics.setColor(4156571);
		graphics.drawRoundRect(this.screenWidth / 2 - 86,
				this.b + 96, 72, 67, 6, 6);
		// The clip shows three 20-pixel columns and three rows; the translate applies the scroll.
		graphics.setClip(gridX - 1, gridY - 1, 62, 60);
		graphics.translate(0, -scrollOffset);
		int row = 0;
		int column = 0;
		for (int index = 0; index < this.visibleItems.size(); ++index) {
			fb item = (fb) this.visibleItems.elementAt(index);
			int x = gridX + column * 20;
			int y = gridY + row * 20;
			if (item != null) {
				if (hero.x.i[item.k] != null && item.b == hero.x.i[item.k].b) {
					graphics.setColor(4819660);
					graphics.fillRect(x, y, 16, 16);
				}
				if (this.selectedIndex == index) {
					graphics.setColor(16767817);
					graphics.fillRect(x - 1, y - 1, 16 + 2, 16 + 2);
					// Gives (row-1)*20, keeping the selection on the second visible row; row 0
					// gives -20, which e() clamps to 0.
					scrollTarget = y - (gridY + 20);
					fb selected = (fb) this.visibleItems
							.elementAt(this.selectedIndex);
					if (item != null) {
						for (int slot = 0; slot < this.indices.length; ++slot) {
							if (selected.k == this.indices[slot]) {
								this.selectedSlot = slot;
							}
						}
					}
				}
				item.a(graphics, x, y);
			}
			if (++column == 3) {
				row++;
				column = 0;
			}
		}
		graphics.setClip(0, 0, 1000, 1000);
		// Undoes any vertical translation, not only the scroll.
		graphics.translate(0, -graphics.getTranslateY());

		// info panel: hero progress and highlighted item name
		graphics.setColor(1521982);
		graphics.setClip(this.screenWidth / 2 - 9,
				this.b + 40 + 90, 95, 60);
		graphics.fillRoundRect(
				this.screenWidth / 2 - 9,
				this.b + 40 + 90, 95, 16, 6, 6);
		graphics.fillRoundRect(
				this.screenWidth / 2 - 9,
				this.b + 58 + 90, 95, 16, 6, 6);
		String info = new StringBuffer(String.valueOf(ic.g(hero.o))).append(v.d()).append("-")
				.append(hero.p).append(v.c()).toString();
		int infoWidth;
		// Scrolls only text wider than 85 pixels, turning back 80 pixels short of its width.
		if ((infoWidth = dq.b.a(info)) > 85) {
			stepMarquee(this.infoMarquee, infoWidth - 80);
		}
		dq.c.a(graphics, info, this.nameX + this.infoMarquee.a, this.b + 41 + 90, 0);
		int nameWidth;
		if ((nameWidth = dq.b.a(this.nameText)) > 85) {
			stepMarquee(this.nameMarquee, nameWidth - 80);
		}
		dq.d.a(graphics, this.nameText, this.screenWidth / 2 - 4 + this.nameOffset + this.nameMarquee.a,
				this.b + 59 + 90, 0);
		graphics.setClip(0, 0, coreLG.f.d, coreLG.f.e);
		this.drawStats(graphics);
		this.b(graphics);
	}

	/**
	 * Passes the highlighted item and the item equipped in its slot to the
	 * hero, then refreshes the detail text.
	 */
	private void swapItem() {
		if (this.visibleItems.size() == 0) {
			return;
		}
		try {
			co hero = TerrainMidlet.e;
			fb item = this.selectedItem();
			hero.b(item, hero.x.i[item.k]);
			this.updateDetail();
			// Each new selection restarts the name scroll.
			this.nameMarquee.a = -1;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Process directional input for navigating the item grid.
	 */
	public final void d() {
		super.d();
		if (this.visibleItems.size() == 0) {
			return;
		}
		// Left and right wrap around the list; up and down move a row and clamp. Flags are cleared
		// so one press moves once.
		if (coreLG.f.L[4]) {
			coreLG.f.L[4] = false;
			--this.selectedIndex;
			if (this.selectedIndex < 0) {
				this.selectedIndex = this.itemCount - 1;
			}
			this.swapItem();
		}
		if (coreLG.f.L[6]) {
			coreLG.f.L[6] = false;
			++this.selectedIndex;
			if (this.selectedIndex > this.itemCount - 1) {
				this.selectedIndex = 0;
			}
			this.swapItem();
		}
		if (coreLG.f.L[8]) {
			coreLG.f.L[8] = false;
			this.selectedIndex += 3;
			if (this.selectedIndex > this.itemCount - 1) {
				this.selectedIndex = this.itemCount - 1;
			}
			this.swapItem();
		}
		if (coreLG.f.L[2]) {
			coreLG.f.L[2] = false;
			this.selectedIndex -= 3;
			if (this.selectedIndex < 0) {
				this.selectedIndex = 0;
			}
			this.swapItem();
		}
	}

	/**
	 * Update loop: handle row counts, scroll animation and clamp offsets.
	 */
	public final void e() {
		super.e();
		this.itemCount = this.visibleItems.size();
		if (scrollOffset != scrollTarget) {
			// Moves a quarter of the remaining distance per tick and carries the low 4 bits as a
			// fraction. Target 40 from 0: +10, then +7 with 8 carried.
			scrollStep = scrollTarget - scrollOffset << 2;
			scrollAccum += scrollStep;
			scrollOffset += scrollAccum >> 4;
			scrollAccum &= 15;
		}
		// Row count is items/3 rounded up.
		this.rowCount = this.itemCount / 3;
		if (this.itemCount % 3 != 0) {
			++this.rowCount;
		}
		// With three rows or fewer this is not positive, and the check below leaves 0. Ten items
		// give 4 rows, so the limit is 20.
		int maxOffset = this.rowCount * 20 - 60;
		if (scrollOffset > maxOffset) {
			scrollOffset = maxOffset;
		}
		if (scrollOffset < 0) {
			scrollOffset = 0;
		}
	}
}
