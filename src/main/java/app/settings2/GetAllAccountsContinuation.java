package app.settings2;

/**
 * A resolved flag as the flags debug screen shows and edits it (a BooleanSetting2, FloatSetting2,
 * IntSetting2, LongSetting2 or StringSetting2: its value and the setting it was resolved for), with
 * each source's value (abt.FlagInfo), as the screen's debug line (buildFlagDebugInfo) reads them.
 */
public interface GetAllAccountsContinuation extends ObservableSetting, abt.FlagInfo {
    /** The flag's value now, as the flags screen's row reads it (app.flags.FlagItemContent). */
    default Object currentValue() {
        return getValue();
    }
}
