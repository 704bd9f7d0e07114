/*
 * Static helpers: d prints a line to standard output, and g formats an int with a dot between
 * groups of three digits.
 */
package unnamed;

/**
 * Log lines and number formatting.
 */
public final class ic {
	public static void d(String line) {
		System.out.println(line);
	}

	/** The digits grouped in threes by '.'. */
	public static String g(int value) {
		String digits = String.valueOf(value);
		StringBuffer grouped = new StringBuffer();
		for (int index = 0; index < digits.length(); ++index) {
			// A dot goes before each digit whose position counted from the end is a multiple of 3:
			// 1234567 gives 1.234.567.
			if (index > 0 && (digits.length() - index) % 3 == 0) {
				grouped.append('.');
			}
			grouped.append(digits.charAt(index));
		}
		return grouped.toString();
	}
}
