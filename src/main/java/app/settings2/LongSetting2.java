/*
 * Pairs a LongSetting with its long default, boxed, and six optional Long arguments passed
 * unchanged to BaseSetting; it adds no typed getter.
 */
package app.settings2;

public final class LongSetting2 extends BaseSetting {
    public final LongSetting source;

    public LongSetting2(LongSetting source, long defaultValue, Long min, Long max,
                        Long multiplier, Long divider, Long introduced, Long discontinued) {
        super(Long.valueOf(defaultValue), min, max, multiplier, divider, introduced, discontinued);
        this.source = source;
    }

    @Override
    public final Setting getSource() {
        return this.source;
    }
}
