/*
 * The single no-argument callback type that commands, dialog buttons and popup entries run.
 */
package unnamed;

/**
 * An action, run by a command.
 */
interface ek {
	void a();
}
