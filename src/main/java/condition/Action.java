/*
 * Declares a runnable action and shares NO_OP, whose run does nothing.
 */
package condition;

public interface Action {
	
	NoOpAction NO_OP = new NoOpAction();
	
	void run();
	
}
