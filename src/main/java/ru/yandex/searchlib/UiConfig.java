package ru.yandex.searchlib;

import android.content.Context;
import android.content.Intent;

/**
 * What the host app lets the library show: the settings screen, the voice button and the splash's
 * secondary button.
 */
public interface UiConfig {

    /**
     * @return the intent opening the settings screen, or null when there is none
     */
    Intent getSettingsIntent(Context context);

    boolean isSettingsButtonEnabled();

    boolean isVoiceSearchEnabled();

    /**
     * Whether the splash shows a second button that opens {@link #createIntent(Context)}.
     */
    boolean hasSecondaryButton();

    Intent createIntent(Context context);
}
