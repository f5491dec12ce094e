/*
 * BooleanCheck whose check returns false on every call.
 */
package condition;

public final class FalseCheck implements BooleanCheck {
	
	@Override
	public final boolean check() {
		return false;
	}
}
