package app.animation;

import androidx.compose.runtime.Composer;

/**
 * A step of the compiled composables that the shrinker outlined: close the current replace group,
 * open the next one under key and read its remembered slot.
 */
public final class AutoLoginContinuation {
    private AutoLoginContinuation() {
    }

    public static Object nextRememberedValue(int key, Composer composer, boolean ignored) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
