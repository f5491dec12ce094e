package app.settings2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The typing behaviour flags (FeatureFlags.typing) that the typing session checks besides the user's
 * own settings: each is a Lazy of its flag, whose value() is the flag's current setting; all on by
 * default.
 */
public final class TypingFlags {
    public final Lazy autoCapitalization = LazyKt.lazyOf(new BooleanSetting(
            "typing_auto_capitalization", "Capitalization at sentence starts (with the user's setting)", true, null, null, null, 192));
    public final Lazy doubleSpacePeriod = LazyKt.lazyOf(new BooleanSetting(
            "typing_double_space_period", "Double space types a period (with the user's setting)", true, null, null, null, 192));
    public final Lazy punctuationSwap = LazyKt.lazyOf(new BooleanSetting(
            "typing_punctuation_swap", "A punctuation mark after an auto-inserted space goes before it", true, null, null, null, 192));
    /** The engine's synthetic-candidate filter (KeyboardSession.syntheticFilterEnabled); off by default. */
    public final Lazy syntheticFilter = LazyKt.lazyOf(new BooleanSetting(
            "typing_synthetic_filter", "The engine filters out synthetic candidates", false, null, null, null, 192));
    public final Lazy dashConversion = LazyKt.lazyOf(new BooleanSetting(
            "typing_dash_conversion", "Two hyphens become a dash", true, null, null, null, 192));
}
