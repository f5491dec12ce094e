/*
 * Condition whose check returns false on every call, shared as INSTANCE.
 */
package condition;

public final class AlwaysFalseCondition implements Condition {
	
	public static final AlwaysFalseCondition INSTANCE = new AlwaysFalseCondition();
	
	@Override
	public final boolean check() {
		return false;
	}
	
}
