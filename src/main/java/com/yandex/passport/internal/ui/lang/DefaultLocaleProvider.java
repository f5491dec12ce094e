/*
 * Supplies the UI locale for Passport screens. Both methods first return the locale set in the
 * Passport properties, when there is one. Otherwise resolveFallbackLocale uses the language string
 * bundled as passport_ui_language. resolveLocale instead tries the first system locale from the
 * resource configuration and falls back to that bundled string only if the locale cannot be read.
 * The resulting language string is turned into a Locale by LocaleUtil.toLocale.
 */
package com.yandex.passport.internal.ui.lang;

import kotlin.Result.Failure;

import android.content.Context;

import com.yandex.passport.R;
import com.yandex.passport.common.ui.lang.LocaleUtil;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.helper.LocaleHelper;

import java.util.Locale;

public final class DefaultLocaleProvider implements UiLanguageProvider {
    public final Context context;
    public final LocaleHelper passportSettings;

    public DefaultLocaleProvider(Context context, LocaleHelper passportSettingsHelper) {
        this.context = context;
        this.passportSettings = passportSettingsHelper;
    }

    @Override // com.yandex.passport.common.ui.lang.UiLanguageProvider
    public final Locale resolveFallbackLocale() {
        String language;
        // A locale configured in the properties wins outright and is returned unchanged.
        Locale customLocale = this.passportSettings.properties.locale;
        if (customLocale != null) {
            int flags = LocaleUtil.DEFAULT_FLAGS;
            return customLocale;
        }
        if (customLocale != null) {
            language = customLocale.getLanguage();
        } else {
            language = null;
        }
        // At this point language is always null, because a non-null custom locale has already
        // returned, so the bundled string is used.
        if (language == null) {
            language = this.context.getString(R.string.passport_ui_language);
        }
        return LocaleUtil.toLocale(6, language);
    }

    @Override // com.yandex.passport.common.ui.lang.UiLanguageProvider
    public final Locale resolveLocale() {
        String language;
        Object localeOrFailure;
        Customizing:
        {
        }
        Locale customLocale = this.passportSettings.properties.locale;
        if (customLocale != null) {
            int flags = LocaleUtil.DEFAULT_FLAGS;
            return customLocale;
        }
        Context context = this.context;
        // Reaching this line means customLocale was null, so the condition holds and the system
        // locale is consulted.
        if (customLocale == null || (language = customLocale.getLanguage()) == null) {
            // Falls back to the system locale, then to the bundled UI language
            try {
                // Index 0 is the user's preferred locale; any exception thrown while reading it is
                // wrapped in a Failure.
                localeOrFailure = context.getResources().getConfiguration().getLocales().get(0);
            } catch (Throwable th) {
                localeOrFailure = new Failure(th);
            }
            // A Failure is turned into null, so a failed lookup is handled the same way as a
            // missing locale.
            if (localeOrFailure instanceof Failure) {
                localeOrFailure = null;
            }
            Locale systemLocale = (Locale) localeOrFailure;
            if (systemLocale != null) {
                // toLanguageTag yields a tag such as "en-US", which toLocale then parses back into
                // a Locale.
                language = systemLocale.toLanguageTag();
            } else {
                language = null;
            }
            if (language == null) {
                language = context.getString(R.string.passport_ui_language);
            }
        }
        return LocaleUtil.toLocale(6, language);
    }
}
