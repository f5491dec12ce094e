package condition;

public interface FlagSource {
	
	/**
	 * Shared source that reports false for both enabled and visible.
	 */
	FalseFlags FALSE_FLAGS = new FalseFlags();
	
	boolean isEnabled();
	
	boolean isVisible();

	/**
	 * Whether sending extra statistics is enabled, as the setup wizard reads its flag source (the
	 * settings' flags: enabled is the consent to send user data).
	 */
	default boolean isExtraStatsEnabled() {
		return isEnabled();
	}
	
}
