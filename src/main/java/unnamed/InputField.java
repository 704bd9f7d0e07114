/*
 * Collects the keys typed into the dialog's prompt: coreLG.f feeds it key codes, and Dialog paints
 * d() followed by a caret.
 */
package unnamed;

/**
 * The text typed into the dialog's input prompt.
 */
public final class InputField {
	private StringBuffer text = new StringBuffer();

	/** The text typed so far. */
	public final String d() {
		return this.text.toString();
	}

	/** A typed key: -8 (Backspace) deletes the last character, any other appends it. */
	public final void type(int key) {
		if (key != -8) {
			this.text.append((char) key);
		} else if (this.text.length() > 0) {
			this.text.setLength(this.text.length() - 1);
		}
	}
}
