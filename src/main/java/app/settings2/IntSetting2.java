/*
 * Pairs an IntSetting with its int default, boxed, and six optional Integer arguments passed
 * unchanged to BaseSetting; get() casts the stored value back to Integer.
 */
package app.settings2;

public final class IntSetting2 extends BaseSetting {
    public final IntSetting source;

    public IntSetting2(IntSetting source, int defaultValue, Integer min, Integer max,
                       Integer step, Integer humanFormat, Integer secInt, Integer days) {
        super(Integer.valueOf(defaultValue), min, max, step, humanFormat, secInt, days);
        this.source = source;
    }

    @Override
    public final Setting getSource() {
        return this.source;
    }

    /** The resolved value, typed (what the settings report reads with get()). */
    public final Integer get() {
        return (Integer) this.value;
    }
}
