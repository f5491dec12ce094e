package abt;

import app.settings2.Setting;

/**
 * A resolved flag with the value each source gives it (null where a source has none), as the
 * flags debug screen lists them: the debug override, the AI and big experiment values, the story
 * value, the cached and the config value; key is the flag's setting.
 */
public interface FlagInfo {
    Setting key();

    Object getDebugValue();

    Object getAiValue();

    Object getBigValue();

    Object getStoryValue();

    Object getCachedValue();

    Object getConfigValue();

    /** The value in force (what the settings store resolved). */
    Object usedValue();

    /** The flag's own default (its setting's default value). */
    Object getDefaultValue();
}
