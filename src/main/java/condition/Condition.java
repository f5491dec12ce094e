/*
 * Declares a single boolean check that implementers answer without arguments.
 */
package condition;

public interface Condition {
	
	boolean check();
	
}
