package app.settings2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The learning flags (FeatureFlags.learning) that the typing session checks: each is a Lazy of its
 * flag, whose value() is the flag's current setting.
 */
public final class LearningFlags {
    /** Whether auto-corrections are logged with their words (the stats tracker's logCorrection). */
    public final Lazy correctionLogging = LazyKt.lazyOf(new BooleanSetting(
            "learning_correction_logging", "Auto-corrections reported with the typed and corrected words", false, null, null, null, 192));
}
