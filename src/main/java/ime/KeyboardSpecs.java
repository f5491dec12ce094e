package ime;

import android.content.res.Resources;

import ru.yandex.androidkeyboard.R;

/**
 * The keyboard's gesture timing read from resources: spec is the time (ms) after fast typing
 * during which a stroke is not taken for gesture input (KeyboardViewManager hands it to its
 * typing time recorder).
 */
public final class KeyboardSpecs {
    public final int spec;

    public KeyboardSpecs(Resources resources) {
        this.spec = resources.getInteger(R.integer.config_static_time_threshold_after_fast_typing);
    }
}
