/*
 * Supplies the fixed texts the client shows, each from its own static method, for menus, dialogs,
 * prompts and the soft-key bar.
 */
package unnamed;

/**
 * The client's texts.
 */
public final class v {
	/** Chat sent */
	static String bb() {
		return "\u0110\u00e3 g\u1eedi tin nh\u1eafn";
	}

	/** Chat prompt, before the player's name */
	static String bc() {
		// Ends with a space, so the player's name can follow directly.
		return "Nh\u1eafn tin cho ";
	}

	/** Chat not allowed now */
	static String be() {
		return "B\u1ea1n ch\u01b0a th\u1ec3 nh\u1eafn tin";
	}

	/** Searching */
	static String bf() {
		return "\u0110ang t\u00ecm...";
	}

	/** Search text too short */
	static String bh() {
		return "T\u00ean ph\u1ea3i c\u00f3 \u00edt nh\u1ea5t 4 k\u00fd t\u1ef1";
	}

	/** Fetching a player's info */
	static String bi() {
		return "\u0110ang xem...";
	}

	/** Loading a list page */
	static String bj() {
		return "\u0110ang t\u1ea3i...";
	}

	/** Please wait */
	static String cy() {
		return "Xin ch\u1edd...";
	}

	/** Select */
	static String cM() {
		return "Ch\u1ecdn";
	}

	/** Close */
	static String cP() {
		return "\u0110\u00f3ng";
	}

	/** Money unit */
	static String d() {
		// Starts with a space, so appending it to a number keeps the two apart.
		return " xu";
	}

	/** Second currency unit */
	static String c() {
		// Starts with a space, like the money unit, so it can follow a number directly.
		return " l\u01b0\u1ee3ng";
	}

	static String ok() {
		return "OK";
	}

	static String cancel() {
		return "H\u1ee7y";
	}

	static String exit() {
		return "Tho\u00e1t";
	}

	static String save() {
		return "L\u01b0u";
	}

	static String detail() {
		return "Chi ti\u1ebft";
	}

	static String chat() {
		return "Nh\u1eafn tin";
	}

	static String view() {
		return "Xem";
	}

	static String search() {
		return "T\u00ecm";
	}

	static String searchPrompt() {
		return "T\u00ecm t\u00ean:";
	}

	static String page() {
		// Ends with a space; cd appends the page number plus 1 after it.
		return "Trang ";
	}

	/**
	 * Public, because TerrainMidlet, in another package, shows it when connecting fails.
	 */
	public static String connectFailed() {
		return "Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7";
	}
}
