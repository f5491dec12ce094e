/*
 * Holds two fixed arrays of attribute identifiers: three entries in STATE_ATTRS and six in
 * SIZE_ATTRS.
 */
package condition;

public abstract class AttributeIds {
	
	public static final int[] STATE_ATTRS = new int[]{2130969158, 2130969892, 2130969893};
	
	public static final int[] SIZE_ATTRS = new int[]{2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381};
	
}
