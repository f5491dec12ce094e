/*
 * FlagSource that reports disabled and invisible, so the inherited extra-stats default is false
 * too.
 */
package condition;

public final class FalseFlags implements FlagSource {
	
	@Override
	public final boolean isEnabled() {
		return false;
	}
	
	@Override
	public final boolean isVisible() {
		return false;
	}
	
}
