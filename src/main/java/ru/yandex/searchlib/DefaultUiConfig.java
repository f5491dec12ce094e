/*
 * Fallback UI settings that SearchLibConfiguration.Builder uses when no UiConfig is given. The bar
 * is enabled and not compact, and voice search is on. No settings or secondary button is shown,
 * and every intent getter returns null.
 */
package ru.yandex.searchlib;

import android.content.Context;
import android.content.Intent;

class DefaultUiConfig implements UiConfig {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Intent getSettingsIntent(final Context context) {
        return null;
    }

    public boolean isCompact() {
        return false;
    }

    public Intent getHelpIntent(final Context context) {
        return null;
    }

    @Override
    public boolean isSettingsButtonEnabled() {
        return false;
    }

    @Override
    public boolean isVoiceSearchEnabled() {
        return true;
    }

    @Override
    public boolean hasSecondaryButton() {
        return false;
    }

    @Override
    public Intent createIntent(final Context context) {
        // Delegates to getSettingsIntent, so it returns null unless a subclass overrides that
        // method.
        return getSettingsIntent(context);
    }
}
