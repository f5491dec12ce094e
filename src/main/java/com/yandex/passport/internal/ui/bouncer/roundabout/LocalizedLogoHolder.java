/*
 * Shows the ID logo in one of two language variants. onBind sets the image on the root ImageView
 * of the CheckLinkageConfig view. getLogoResource picks the drawable from the language of the
 * provider's fallback locale, so the logo is chosen again on every bind.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.widget.ImageView;

import com.yandex.passport.PassportResources;
import com.yandex.passport.common.ui.lang.LanguageConstants;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.ui.lang.DefaultLocaleProvider;

import app.viewholder.ViewHolderBase;
import app.views.HasRootView;

import java.util.Locale;

public final class LocalizedLogoHolder extends ViewHolderBase {

    public final CheckLinkageConfig logoView;
    public final UiLanguageProvider localization;

    @Override
    public void onBind() {
        super.onBind();
        ((ImageView) logoView.getRoot()).setImageResource(getLogoResource());
    }

    @Override
    public HasRootView getDelegate() {
        return logoView;
    }

    public LocalizedLogoHolder(Activity activity, UiLanguageProvider localizationProvider) {
        super();
        this.localization = localizationProvider;
        logoView = new CheckLinkageConfig(activity, this, 1);
    }

    public final int getLogoResource() {
        // The provider is cast to DefaultLocaleProvider, so any other UiLanguageProvider
        // implementation makes this throw ClassCastException.
        Locale locale = ((DefaultLocaleProvider) localization).resolveFallbackLocale();
        int defaultLanguage = LanguageConstants.defaultLanguage;
        // Lower-casing with Locale.ROOT keeps the comparison independent of the device's default
        // locale.
        String lang = locale.getLanguage().toLowerCase(Locale.ROOT);
        // Seven language codes select the ru logo; e.g. a locale of kk_KZ gives "kk" and the ru
        // drawable, while "de" or "en" gives the en drawable. Each code passes through new
        // Locale(code).getLanguage(), so it is compared in the same normalized form the locale
        // reports.
        boolean isRussian = lang.equals(new Locale("ru").getLanguage()) || lang.equals(new Locale("az").getLanguage()) || lang.equals(new Locale("uk").getLanguage()) || lang.equals(new Locale("kk").getLanguage()) || lang.equals(new Locale("ky").getLanguage()) || lang.equals(new Locale("be").getLanguage()) || lang.equals(new Locale("bg").getLanguage());
        return isRussian ? PassportResources.drawable.passport_logo_ya_id_ru : PassportResources.drawable.passport_logo_ya_id_en;
    }
}
