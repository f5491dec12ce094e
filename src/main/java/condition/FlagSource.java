package condition;

public interface FlagSource {
	
	/**
	 * Shared source that reports false for both enabled and visible.
	 */
	FalseFlags FALSE_FLAGS = new FalseFlags();
	
	boolean isEnabled();
	
	boolean isVisible();
	
}
