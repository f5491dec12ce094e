package ru.yandex.searchlib;

import android.content.Context;
import android.content.Intent;

/**
 * Fallback the builder uses when no UiConfig is given: always enabled, never compact, and no
 * settings or help intents.
 */
class DefaultUiConfig implements UiConfig {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Intent getSettingsIntent(final Context context) {
        return null;
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public Intent getHelpIntent(final Context context) {
        return null;
    }
}
