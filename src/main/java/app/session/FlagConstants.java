/*
 * Shared constant holding a default flag value of false.
 */
package app.session;

public interface FlagConstants {
	Boolean DEFAULT_FLAG = false;
}
