package ui.suggest;

public abstract class Attrs {
	/**
	 * Each array is kept in ascending order, as obtainStyledAttributes expects.
	 */
	public static final int[] ATTRS_A = new int[]{2130969385, 2130969386};
	public static final int[] ATTRS_B = {2130969388, 2130969389, 2130969390, 2130969391, 2130969392};
	public static final int[] ATTRS_C = {2130969387};
	/** The expandable suggest container's styleable: one attribute, its cloud shadow colour (index 0). */
	public static final int[] EXPANDABLE_SUGGEST_CONTAINER = ATTRS_C;
}
