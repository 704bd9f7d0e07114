/*
 * Starts GameServer on a free loopback port in a daemon thread, writes a temporary JAD whose
 * Server property points at that port, and boots coreLG.TerrainMidlet in MicroEmulator's Headless
 * runner on a 240×320 device. Tests then act either by setting entries of f.L or by calling the
 * canvas's key methods through reflection. They poll static fields with until for every wait. Most
 * reads and writes of program state happen while holding the monitor of ds.a(). Each test begins
 * from the state that home resets, and private fields are read through get.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import coreLG.TerrainMidlet;
import coreLG.f;

/**
 * The client as MicroEmulator's Headless runs it against the stand-in server (stubs/GameServer.java),
 * driven through the key flags that the canvas sets.
 */
public class GameTest {
	/**
	 * Index into f.L for each key; keysSetTheFlagsTheScreensRead shows which key code sets which
	 * index.
	 */
	static final int SOFT_LEFT = 0, SOFT_RIGHT = 1, UP = 2, LEFT = 4, FIRE = 5, RIGHT = 6, DOWN = 8;

	@BeforeClass
	public static void start() throws Exception {
		int port;
		// Binding port 0 lets the OS pick a free port, and the socket is closed again so the
		// server can bind that port itself.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// GameServer sits in the default package, so it is loaded by name and its main is called
		// reflectively with the port as its only argument.
		Method server = Class.forName("GameServer").getMethod("main", String[].class);
		Thread thread = new Thread(() -> {
			try {
				server.invoke(null, (Object) new String[] { String.valueOf(port) });
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		});
		// A daemon thread, so the server's endless accept loop does not keep the JVM alive once
		// the tests finish.
		thread.setDaemon(true);
		thread.start();
		// Retries until a connection succeeds, so the client never starts before the server
		// listens; the server answers the probe too and logs its closing.
		until(() -> {
			try (Socket probe = new Socket("localhost", port)) {
				return true;
			} catch (Exception ex) {
				return false;
			}
		});
		File jad = File.createTempFile("client", ".jad");
		// The only property written is Server, pointing the client at the chosen port.
		Files.write(jad.toPath(), ("Server: socket://localhost:" + port + "\n").getBytes());
		Headless.main(new String[] { "--propertiesjad", jad.getPath(), "--appclassloader", "system",
				"--resizableDevice", "240", "320", "coreLG.TerrainMidlet" });
		// Startup counts as done once f.k exists and is the current f.i, and all eight items the
		// server sends on connect are in EquipmentScreen.items.
		until(() -> f.k != null && f.i == f.k && EquipmentScreen.items.size() == 8);
	}

	@Before
	public void home() throws Exception {
		// A test may leave f.v_2 open in f.A with type 2; home waits until that is no longer so
		// before resetting.
		until(() -> f.A != f.v_2 || f.v_2.type != 2);
		// Under the lock: clear f.A, go back to f.k and release every flag, so each test starts on
		// the same screen with no key held.
		synchronized (ds.a()) {
			f.A = null;
			f.i = f.k;
			Arrays.fill(f.L, false);
		}
	}

	static void until(BooleanSupplier condition) throws InterruptedException {
		// Polls every 20 ms and fails after 500 polls, about 10 s.
		for (int waited = 0; !condition.getAsBoolean(); waited += 20) {
			assertTrue("timed out", waited < 10000);
			Thread.sleep(20);
		}
		// Entering this monitor blocks while another thread holds it, so values read after until
		// are not caught halfway through an update.
		synchronized (ds.a()) {
			// the tick that met the condition has ended
		}
	}

	/** Holds each key until the program has read it. */
	static void press(int... flags) throws InterruptedException {
		for (int flag : flags) {
			// Only the program clears the flag, so the next key is set only after the previous one
			// was consumed, and two presses of one key count as two.
			f.L[flag] = true;
			until(() -> !f.L[flag]);
		}
	}

	static void key(String event, int key) throws Exception {
		// keyPressed and keyReleased are looked up on f, made accessible, and invoked on the
		// current Displayable, which must be an f for invoke to succeed.
		Method method = f.class.getDeclaredMethod(event, int.class);
		method.setAccessible(true);
		method.invoke(Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent(), key);
	}

	static void type(String text) throws Exception {
		// Each char is sent as its own key code through keyPressed only; no release follows.
		for (char key : text.toCharArray()) {
			key("keyPressed", key);
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) throws Exception {
		// A Class owner reads a static field of that class; any other owner reads a field declared
		// on its own runtime class, never an inherited one.
		Field field = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}

	/** The dialog's text. */
	static String shown() throws Exception {
		// The Vector of lines is joined with single spaces, so a wrapped message compares as one
		// string.
		Vector<?> lines = get(f.v_2, "lines");
		return String.join(" ", lines.toArray(new String[0]));
	}

	static void open(int entry) throws InterruptedException {
		// Moves down while dv.a is below entry and up while it is above, waiting out each press,
		// then fires.
		while (dv.a != entry) {
			press(dv.a < entry ? DOWN : UP);
		}
		press(FIRE);
	}

	static cd openList(int entry) throws InterruptedException {
		open(entry);
		// The list counts as ready once f.A is empty again.
		until(() -> f.A == null);
		return (cd) f.i;
	}

	static String names(cd list) {
		// Joins field a of each element of list.a, read as co, with commas.
		return ((Vector<?>) list.a).stream().map(entry -> ((co) entry).a).collect(Collectors.joining(","));
	}

	@Test
	public void startEndsOnTheMainMenuWithTheServersPlayerAndItems() {
		// 60 matches the server's BASE_ATTACK for class 1, and "Kiem go" is its item with id 8,
		// slot 2, class 1.
		assertEquals("Tester", TerrainMidlet.e.a);
		assertEquals(60, fj.a((byte) 1).c);
		assertEquals("Kiem go", fj.a((byte) 1, (byte) 2, (short) 8).q);
	}

	@Test
	public void keysSetTheFlagsTheScreensRead() throws Exception {
		Canvas canvas = (Canvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		// Each pair is the key code sent, then the f.L index it must set on press and clear on
		// release.
		int[][] keys = { { -6, SOFT_LEFT }, { -7, SOFT_RIGHT }, { canvas.getKeyCode(Canvas.UP), UP },
				{ canvas.getKeyCode(Canvas.FIRE), FIRE }, { '4', LEFT } };
		// The lock is held for the whole loop so the program cannot consume a flag between the
		// press and the assert.
		synchronized (ds.a()) {
			for (int[] pair : keys) {
				key("keyPressed", pair[0]);
				assertTrue(f.L[pair[1]]);
				key("keyReleased", pair[0]);
				assertFalse(f.L[pair[1]]);
			}
		}
	}

	@Test
	public void equipmentBrowsingWrapsLeftAndRightAndClampsUpAndDown() throws Exception {
		open(0);
		// Six of the server's eight items carry hero class 0.
		assertEquals(6, dv.equipmentScreen.visibleItems.size());
		// LEFT from the first item wraps to the last, index 5.
		press(LEFT);
		assertEquals(5, (int) get(dv.equipmentScreen, "selectedIndex"));
		// RIGHT wraps back to 0, and the three downs stop at the last index, 5.
		press(RIGHT, DOWN, DOWN, DOWN);
		assertEquals(5, (int) get(dv.equipmentScreen, "selectedIndex"));
		// Three ups return to 0, and three RIGHTs reach index 3, the server's "Mu vang".
		press(UP, UP, UP, RIGHT, RIGHT, RIGHT);
		assertEquals("Mu vang", get(dv.equipmentScreen, "nameText"));
		// flat +5 -2, +0, +0 -1 and percent +10 in place of the worn Mu sat
		assertArrayEquals(new int[] { 3, 0, -1, 0, 0 }, TerrainMidlet.e.l);
		assertArrayEquals(new byte[] { 1, 0, 2, 0, 0 }, TerrainMidlet.e.j);
		assertArrayEquals(new byte[] { 1, 0, 0, 0, 0 }, TerrainMidlet.e.k);
	}

	@Test
	public void equipWearsTheItemAndAWornItemChangesNothing() throws Exception {
		open(0);
		// Index 2 is "Gang tay" with id 3 and slot 2, so FIRE puts 3 in slot 2 of class 0.
		press(RIGHT, RIGHT, FIRE);
		assertEquals(3, TerrainMidlet.e.h[0][2]);
		assertEquals("Gang tay", TerrainMidlet.e.x.i[2].q);
		assertEquals(54, ((int[]) get(dv.equipmentScreen, "stats"))[1]);
		// Back at "Mu sat", already worn, FIRE leaves savedPositions with only slot 2 set, to
		// position 2.
		press(LEFT, LEFT, FIRE);
		assertArrayEquals(new int[] { -1, -1, 2, -1, -1 }, (int[]) get(dv.equipmentScreen, "savedPositions"));
		press(SOFT_RIGHT);
	}

	@Test
	public void closeDiscardsThisVisitsChanges() throws Exception {
		open(0);
		// Index 4 is "Giay da", id 5, slot 3.
		press(RIGHT, RIGHT, RIGHT, RIGHT, FIRE);
		assertEquals(5, TerrainMidlet.e.h[0][3]);
		press(SOFT_RIGHT);
		until(() -> f.i == f.k);
		// Closing with SOFT_RIGHT empties slot 3 again and clears its entry in e.x.i.
		assertEquals(-1, TerrainMidlet.e.h[0][3]);
		assertNull(TerrainMidlet.e.x.i[3]);
	}

	@Test
	public void confirmSavesTheEquipmentOnTheServerAndKeepsIt() throws Exception {
		open(0);
		// Wears "Ao giap" (id 2, slot 1), then takes the first menu entry; the server answers with
		// the names of every position it was sent, here only this one.
		press(RIGHT, FIRE, SOFT_LEFT, FIRE);
		until(() -> f.v_2.type == 1);
		assertEquals("\u0110\u00e3 l\u01b0u: Ao giap", shown());
		assertEquals(2, dv.equipmentScreen.currentSlots[1]);
		// The server's static table now has id 2 in class 0, slot 1, and keeps it for the rest of
		// the run.
		assertEquals(2, ((short[][]) get(Class.forName("GameServer"), "equipped"))[0][1]);
		// Unlike in closeDiscardsThisVisitsChanges, the saved slot survives SOFT_RIGHT.
		press(FIRE, SOFT_RIGHT);
		until(() -> f.i == f.k);
		assertEquals(2, TerrainMidlet.e.h[0][1]);
	}

	@Test
	public void menuShowsTheDetailAndOpensTheMainMenu() throws Exception {
		open(0);
		// With "Mu vang" selected, the menu's second entry lists its +5 flat and +10 percent bonus
		// to stat 0.
		press(RIGHT, RIGHT, RIGHT, SOFT_LEFT, DOWN, FIRE);
		assertEquals("Sinh l\u1ef1c +5 Sinh l\u1ef1c +10%", shown());
		press(FIRE, SOFT_LEFT, DOWN, DOWN, FIRE);
		assertSame(f.K, f.i);
	}

	@Test
	public void statsFollowTheFormulasInTheScreensComments() throws Exception {
		Method recalc = EquipmentScreen.class.getDeclaredMethod("recalcStats");
		recalc.setAccessible(true);
		co player = TerrainMidlet.e, hero = new co();
		hero.i[0] = 5;
		hero.w[1] = 9;
		hero.w[2] = 7;
		fb item = new fb();
		item.n[0] = 2;
		item.o = new int[] { 10, 10, 20, 0, 0 };
		hero.x.a(item);
		// The made-up hero is swapped into TerrainMidlet.e and the player put back, all under the
		// lock so the program never runs against the swap.
		synchronized (ds.a()) {
			TerrainMidlet.e = hero;
			recalc.invoke(dv.equipmentScreen);
			TerrainMidlet.e = player;
		}
		assertArrayEquals(new int[] { 1170, 56, 84, 0, 0 }, (int[]) get(dv.equipmentScreen, "stats"));
	}

	@Test
	public void changesCountFromNothingForAnEmptySlotAndClear() {
		co hero = new co();
		fb next = new fb();
		next.n[1] = 4;
		next.o[2] = -3;
		// With null in place of a worn item every value counts from 0: n[1]=4 yields 1 in j[1],
		// and o[2]=-3 yields -3 in m[2] and 2 in k[2], the same 1-for-rise, 2-for-fall seen in the
		// browsing test.
		hero.b(next, null);
		assertArrayEquals(new int[] { 0, 0, -3, 0, 0 }, hero.m);
		assertArrayEquals(new byte[] { 0, 1, 0, 0, 0 }, hero.j);
		assertArrayEquals(new byte[] { 0, 0, 2, 0, 0 }, hero.k);
		hero.b();
		assertArrayEquals(new byte[5], hero.k);
	}

	@Test
	public void anEmptyItemListIgnoresTheKeys() throws Exception {
		// The shared list is swapped under the lock and restored in finally, so later tests and
		// home still find all eight items.
		Vector items = EquipmentScreen.items;
		synchronized (ds.a()) {
			dv.equipmentScreen.setItems(new Vector());
		}
		try {
			open(0);
			short[] worn = TerrainMidlet.e.h[0].clone();
			// RIGHT is set without waiting, so it is still held when FIRE is pressed; with no
			// items neither key moves the selection or changes a slot.
			f.L[RIGHT] = true;
			press(FIRE);
			assertEquals(0, (int) get(dv.equipmentScreen, "selectedIndex"));
			assertArrayEquals(worn, TerrainMidlet.e.h[0]);
			press(SOFT_RIGHT);
		} finally {
			synchronized (ds.a()) {
				dv.equipmentScreen.setItems(items);
			}
		}
	}

	@Test
	public void playerListsTurnPagesAndGoBack() throws Exception {
		cd list = openList(1);
		// The server sends its roster five at a time, in roster order.
		assertEquals("Tran An,Le Binh,Hoang Cuong,Pham Dung,Vu Giang", names(list));
		// Waiting on f.A lets the reply replace list.a; its first entry is roster index 5.
		press(RIGHT);
		until(() -> f.A == null);
		assertEquals("Hoang Hoa", ((co) list.a.elementAt(0)).a);
		press(LEFT);
		until(() -> f.A == null);
		// A LEFT on the first page leaves list.c at 0 and opens nothing, so there is nothing to
		// wait for.
		press(LEFT);
		assertEquals(0, list.c);
		assertNull(f.A);
		press(SOFT_RIGHT);
		until(() -> f.i == f.k);
		// The second entry lists players by level, highest first: 20, 18, 15, 14, 12.
		assertEquals("Pham Dung,Bui Minh,Hoang Hoa,Ly Quang,Le Binh", names(openList(2)));
	}

	@Test
	public void chatSendsTypedTextAndIgnoresEmptyText() throws Exception {
		openList(1);
		// DOWN highlights the second row, Le Binh, and the first menu entry opens a dialog naming
		// him.
		press(DOWN, SOFT_LEFT, FIRE);
		assertEquals("Nh\u1eafn tin cho Le Binh:", shown());
		press(FIRE);
		assertSame(f.v_2, f.A);
		assertEquals(0, f.v_2.type);
		type("xin chaoo");
		// The extra o is removed by key code -8, as the next assert shows.
		key("keyPressed", -8);
		assertEquals("xin chao", f.v_2.d.d());
		press(FIRE);
		assertEquals(v.bb(), shown());
		// The message is dismissed and the chat entry reopened; backing out must leave f.A empty.
		press(FIRE, SOFT_LEFT, FIRE, SOFT_RIGHT);
		assertNull(f.A);
	}

	@Test
	public void chatNeedsAHighlightedPlayer() throws Exception {
		cd list = openList(1);
		for (int page = 1; page <= 6; ++page) {
			press(page <= 3 ? RIGHT : LEFT);
			until(() -> f.A == null);
			// With five per page and twelve players, the fourth page is empty, because the server
			// clamps its start to the roster size; with no row, the chat entry opens nothing.
			if (page == 3) {
				assertEquals(0, list.a.size());
				press(SOFT_LEFT, FIRE);
				assertNull(f.A);
			}
		}
	}

	@Test
	public void viewShowsThePlayersNameAndLevel() throws Exception {
		openList(1);
		// The third row carries id 12; the server takes id minus 10 as the roster index and
		// replies with that name and LEVELS[2], 8.
		press(DOWN, DOWN, SOFT_LEFT, DOWN, FIRE);
		until(() -> f.v_2.type == 1);
		assertEquals("Hoang Cuong - c\u1ea5p 8", shown());
	}

	@Test
	public void searchNeedsFourLettersThenListsTheMatchingPlayers() throws Exception {
		cd list = openList(1);
		press(SOFT_LEFT, DOWN, DOWN, FIRE);
		type("hoa");
		press(FIRE);
		// Three letters are refused on the client, which shows v.bh().
		assertEquals(v.bh(), shown());
		press(FIRE, SOFT_LEFT, DOWN, DOWN, FIRE);
		type("hoang");
		press(FIRE);
		until(() -> f.A == null);
		// The server matches case-insensitively anywhere in the name, so "hoang" gives roster
		// indexes 2, 5 and 10, in roster order, filling the same list.
		assertEquals("Hoang Cuong,Hoang Hoa,Hoang Phong", names(list));
		press(SOFT_LEFT, DOWN, DOWN, FIRE, SOFT_RIGHT);
		assertNull(f.A);
	}

	@Test
	public void mainMenuPopupClosesAndExits() throws Exception {
		press(SOFT_LEFT);
		// The popup's second entry closes it; its first brings the server's reply to command 7
		// into f.v_2.
		assertSame(f.w, f.A);
		press(DOWN, FIRE);
		assertNull(f.A);
		press(SOFT_LEFT, FIRE);
		until(() -> f.v_2.type == 1);
		assertEquals("T\u1ea1m bi\u1ec7t!", shown());
	}

	@Test
	public void battleFieldBannersCrossAndLeave() throws Exception {
		open(3);
		press(FIRE, FIRE, FIRE);
		// Each FIRE adds one entry to cc.i, and they drop out by themselves, so the wait ends only
		// when all three have gone.
		assertEquals(3, cc.i.size());
		until(() -> cc.i.isEmpty());
		press(SOFT_RIGHT);
		until(() -> f.i == f.k);
	}

	@Test
	public void bannerFramesCycleEveryOtherTickAndItLeavesOnceTurnedBack() throws Exception {
		synchronized (ds.a()) {
			ScrollingBanner banner = new ScrollingBanner(0, 0, 0);
			int[] frames = get(banner, "animFrame");
			// With f.c at 3 and then 4, each of the first four frames moves up by one and wraps
			// after 2.
			f.c = 3;
			banner.a();
			assertArrayEquals(new int[] { 0, 1, 2, 0 }, Arrays.copyOf(frames, 4));
			f.c = 4;
			banner.a();
			assertArrayEquals(new int[] { 1, 2, 0, 1 }, Arrays.copyOf(frames, 4));
			// The banner is added to cc.i first so its removal can be seen.
			cc.i.addElement(banner);
			banner.speed = -1;
			banner.a();
			assertFalse(cc.i.contains(banner));
		}
	}
}
