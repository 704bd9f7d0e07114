/*
 * Stand-in game server: not the real game server, only what lets the client run and be tested here.
 * Plain Java SE, one file, loopback only: java stubs/GameServer.java [port] (default 19130).
 * It keeps its own state: one player with two hero classes and their equipment, his items, and a
 * roster of players. On connect it sends PLAYER and the ITEMs; then it answers each request from
 * that state, and prints each request it gets.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GameServer {
	static final int PLAYER = 1, ITEM = 2, LIST = 3, TEXT = 4, EQUIPPED = 5;
	static final String[] ITEM_NAMES = { "Mu sat", "Ao giap", "Gang tay", "Mu vang", "Giay da", "Nhan bac", "Non la",
			"Kiem go" };
	/** Each item, at its inventory position: id, slot, hero class, five flat bonuses, five percent bonuses */
	static final int[][] ITEMS = { { 1, 0, 0, 2, 0, 1, 0, 0, 0, 0, 0, 0, 0 }, { 2, 1, 0, 0, 0, 3, 0, 0, 0, 0, 10, 0, 0 },
			{ 3, 2, 0, 0, 2, 0, 0, 0, 0, 5, 0, 0, 0 }, { 4, 0, 0, 5, 0, 0, 0, 0, 10, 0, 0, 0, 0 },
			{ 5, 3, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0 }, { 6, 4, 0, 0, 0, 0, 0, 4, 0, 0, 0, 20, 0 },
			{ 7, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 5 }, { 8, 2, 1, 0, 3, 0, 0, 0, 0, 10, 0, 0, 0 } };
	/** Equipped item ids of each hero class, -1 empty */
	static final short[][] equipped = { { 1, -1, -1, -1, -1 }, { -1, -1, 8, -1, -1 } };
	static final short[] BASE_ATTACK = { 50, 60 };
	static final String[] ROSTER = { "Tran An", "Le Binh", "Hoang Cuong", "Pham Dung", "Vu Giang", "Hoang Hoa",
			"Do Khanh", "Ngo Lan", "Bui Minh", "Dang Nam", "Hoang Phong", "Ly Quang" };
	static final int[] LEVELS = { 5, 12, 8, 20, 3, 15, 9, 1, 18, 7, 11, 14 };

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 19130;
		try (ServerSocket server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress())) {
			System.out.println("GameServer on 127.0.0.1:" + port);
			while (true) {
				Socket socket = server.accept();
				new Thread(() -> serve(socket)).start();
			}
		}
	}

	static void serve(Socket socket) {
		System.out.println("connection from " + socket.getRemoteSocketAddress());
		try (socket) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			sendPlayer(out);
			while (true) {
				int command = in.readByte();
				synchronized (GameServer.class) {
					answer(command, in, out);
				}
				out.flush();
			}
		} catch (IOException ex) {
			System.out.println("connection closed: " + ex);
		}
	}

	static synchronized void sendPlayer(DataOutputStream out) throws IOException {
		out.writeByte(PLAYER);
		out.writeUTF("Tester");
		out.writeInt(1);
		out.writeInt(12);
		out.writeByte(0);
		out.writeByte(equipped.length);
		for (int heroClass = 0; heroClass < equipped.length; ++heroClass) {
			out.writeShort(BASE_ATTACK[heroClass]);
			for (short id : equipped[heroClass]) {
				out.writeShort(id);
			}
		}
		writeInts(out, new int[] { 5, 9, 7, 0, 0 });
		writeInts(out, new int[] { 0, 9, 7, 3, 2 });
		out.writeInt(1250000);
		out.writeInt(40);
		for (int position = 0; position < ITEMS.length; ++position) {
			int[] item = ITEMS[position];
			out.writeByte(ITEM);
			out.writeInt(position);
			out.writeShort(item[0]);
			out.writeByte(item[1]);
			out.writeByte(item[2]);
			out.writeUTF(ITEM_NAMES[position]);
			writeInts(out, new int[5]);
			for (int value = 3; value < 13; ++value) {
				out.writeInt(item[value]);
			}
		}
		out.flush();
	}

	static void writeInts(DataOutputStream out, int[] values) throws IOException {
		for (int value : values) {
			out.writeInt(value);
		}
	}

	static void answer(int command, DataInputStream in, DataOutputStream out) throws IOException {
		if (command == 1) {
			int id = in.readInt();
			System.out.println("chat to " + id + ": " + in.readUTF());
		} else if (command == 2 || command == 3) {
			int page = in.readInt();
			List<Integer> players = new ArrayList<>();
			for (int index = 0; index < ROSTER.length; ++index) {
				players.add(index);
			}
			if (command == 3) {
				System.out.println("top list page " + page + ", kind " + in.readInt());
				players.sort(Comparator.comparingInt(index -> -LEVELS[index]));
			} else {
				System.out.println("player list page " + page);
			}
			int from = Math.min(Math.max(page - 1, 0) * 5, players.size());
			sendList(out, players.subList(from, Math.min(from + 5, players.size())));
		} else if (command == 4) {
			StringBuilder names = new StringBuilder();
			for (int slot = 0; slot < 5; ++slot) {
				int position = in.readInt();
				if (position >= 0 && position < ITEMS.length) {
					int[] item = ITEMS[position];
					equipped[item[2]][item[1]] = (short) item[0];
					names.append(names.length() == 0 ? "" : ", ").append(ITEM_NAMES[position]);
				}
			}
			System.out.println("equip: " + names);
			out.writeByte(EQUIPPED);
			out.writeUTF("\u0110\u00e3 l\u01b0u: " + names);
		} else if (command == 5) {
			int id = in.readInt();
			System.out.println("info of " + id);
			int index = id - 10;
			out.writeByte(TEXT);
			out.writeUTF(index >= 0 && index < ROSTER.length ? ROSTER[index] + " - c\u1ea5p " + LEVELS[index]
					: "Kh\u00f4ng t\u00ecm th\u1ea5y");
		} else if (command == 6) {
			String text = in.readUTF();
			System.out.println("search: " + text);
			List<Integer> players = new ArrayList<>();
			for (int index = 0; index < ROSTER.length; ++index) {
				if (ROSTER[index].toLowerCase().contains(text.toLowerCase())) {
					players.add(index);
				}
			}
			sendList(out, players);
		} else if (command == 7) {
			System.out.println("exit, menu entry " + in.readInt());
			out.writeByte(TEXT);
			out.writeUTF("T\u1ea1m bi\u1ec7t!");
		} else {
			throw new IOException("unknown command " + command);
		}
	}

	static void sendList(DataOutputStream out, List<Integer> players) throws IOException {
		out.writeByte(LIST);
		out.writeByte(players.size());
		for (int index : players) {
			out.writeUTF(ROSTER[index]);
			out.writeInt(10 + index);
		}
	}
}
