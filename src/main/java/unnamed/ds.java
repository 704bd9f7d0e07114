/*
 * The single link between the client and the server, reached through a() and opened once by
 * d(url). Each request writes a command byte, fixed ints and an optional UTF string, then flushes;
 * a failed write is logged and dropped. A reader thread waits for each type byte, then applies the
 * message while holding synchronized(this), the lock coreLG.f takes for every tick and paint.
 * PLAYER resets the catalogue and the equipment list, ITEM adds to both, LIST fills the current
 * player list, and any other type shows a text.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import coreLG.TerrainMidlet;

/**
 * The connection to the game server. A request is a command byte and its values; a thread reads
 * the answers, each a type byte and its values, and applies them while it holds this object,
 * which the game loop holds for each tick.
 */
public final class ds implements Runnable {
	private static final int PLAYER = 1, ITEM = 2, LIST = 3, EQUIPPED = 5;
	private static ds instance;
	private DataInputStream in;
	private DataOutputStream out;

	/** The one connection. */
	public static ds a() {
		if (instance == null) {
			instance = new ds();
		}
		return instance;
	}

	/** Connects and starts reading. */
	public final void d(String url) throws IOException {
		StreamConnection connection = (StreamConnection) Connector.open(url);
		this.in = connection.openDataInputStream();
		this.out = connection.openDataOutputStream();
		// The reader starts only after both streams are open; if opening fails, the IOException
		// goes to the caller and no thread starts.
		new Thread(this).start();
	}

	/** Chat to a player. */
	public final void a(int id, String text) {
		this.send(1, new int[] { id }, text);
	}

	/** A page of the player list. */
	public final void c(int page) {
		this.send(2, new int[] { page }, null);
	}

	/** A page of the top list. */
	public final void a(int page, byte kind) {
		this.send(3, new int[] { page, kind }, null);
	}

	/** Equip the items at these inventory positions (-1: none). */
	public final void b(int[] positions) {
		this.send(4, positions, null);
	}

	/** A player's info. */
	public final void e(int id) {
		this.send(5, new int[] { id }, null);
	}

	/** Search players by name. */
	public final void e(String name) {
		this.send(6, new int[0], name);
	}

	/** Exit. */
	public final void g(byte menuEntry) {
		this.send(7, new int[] { menuEntry }, null);
	}

	/**
	 * Before d() has run, out is null and the exception is logged like any failed send. For
	 * example, a(7, "hi") writes byte 1, the int 7, then writeUTF's length and the text.
	 */
	private void send(int command, int[] values, String text) {
		try {
			this.out.writeByte(command);
			for (int index = 0; index < values.length; ++index) {
				this.out.writeInt(values[index]);
			}
			if (text != null) {
				this.out.writeUTF(text);
			}
			this.out.flush();
		} catch (Exception ex) {
			ic.d(new StringBuffer("send failed: ").append(ex).toString());
		}
	}

	public final void run() {
		try {
			while (true) {
				// The wait for the type byte happens outside the lock, so the game keeps ticking;
				// the message body is read while holding it.
				byte type = this.in.readByte();
				synchronized (this) {
					this.read(type);
				}
			}
		} catch (IOException ex) {
			ic.d(new StringBuffer("connection closed: ").append(ex).toString());
		}
	}

	private void read(byte type) throws IOException {
		if (type == PLAYER) {
			co player = new co();
			player.a = this.in.readUTF();
			player.b = this.in.readInt();
			player.d = this.in.readInt();
			player.g = this.in.readByte();
			// The class count comes first; the class table and h are rebuilt to that size.
			fj.classes = new fj[this.in.readByte()];
			player.h = new short[fj.classes.length][5];
			for (int heroClass = 0; heroClass < fj.classes.length; ++heroClass) {
				fj.classes[heroClass] = new fj();
				fj.classes[heroClass].c = this.in.readShort();
				for (int slot = 0; slot < 5; ++slot) {
					player.h[heroClass][slot] = this.in.readShort();
				}
			}
			this.readInts(player.i);
			this.readInts(player.w);
			player.o = this.in.readInt();
			player.p = this.in.readInt();
			TerrainMidlet.e = player;
			// A new player empties the catalogue and the equipment list, so the ITEM messages
			// after it rebuild both.
			fj.catalogue.removeAllElements();
			dv.equipmentScreen.setItems(new Vector());
		} else if (type == ITEM) {
			fb item = new fb();
			item.a = this.in.readInt();
			item.b = this.in.readShort();
			item.k = this.in.readByte();
			item.l = this.in.readByte();
			item.q = this.in.readUTF();
			this.readInts(item.m);
			this.readInts(item.n);
			this.readInts(item.o);
			fj.catalogue.addElement(item);
			dv.equipmentScreen.addItem(item);
		} else if (type == LIST) {
			Vector entries = new Vector();
			// A count byte of zero or below gives an empty list.
			for (int count = this.in.readByte(); count > 0; --count) {
				co entry = new co();
				entry.a = this.in.readUTF();
				entry.b = this.in.readInt();
				entries.addElement(entry);
			}
			// The page is stored only when a player list is the current screen, but the overlay
			// closes either way, which ends any wait box.
			if (coreLG.f.i instanceof cd) {
				((cd) coreLG.f.i).a = entries;
				((cd) coreLG.f.i).b = 0;
			}
			coreLG.f.b();
		} else {
			// TEXT, or EQUIPPED with its text
			String text = this.in.readUTF();
			// EQUIPPED reloads the slots before its text is shown in a message box.
			if (type == EQUIPPED) {
				dv.equipmentScreen.loadSlots();
			}
			coreLG.f.a(text);
		}
	}

	private void readInts(int[] values) throws IOException {
		for (int index = 0; index < values.length; ++index) {
			values[index] = this.in.readInt();
		}
	}
}
