/*
 * Declares a boolean check and shares FALSE_CHECK, whose check always returns false.
 */
package condition;

public interface BooleanCheck {
	
	FalseCheck FALSE_CHECK = new FalseCheck();
	
	boolean check();
	
}
