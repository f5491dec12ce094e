package condition;

/**
 * Holds a shared instance.
 */
public final class DefaultHolder {
	
	/**
	 * The class holds no state, so this one instance can serve every caller.
	 */
	public static final DefaultHolder INSTANCE = new DefaultHolder();
	
}
