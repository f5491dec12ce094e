/*
 * Shows and hides one promo view and logs each showing and each click to analytics. The view is
 * inflated from viewFactory on the first show or showDelayed and reused after that; until then
 * isShown, hide and destroy do nothing. Each show call stamps the current time into eventLog and
 * installs a new PromoClickListener, so the latest call decides what a click does.
 */
package app.promo2;


import ru.yandex.androidkeyboard.R;
import app.keyboard2.ProviderFactory;
import app.fenladex.AnalyticsReporter;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import app.ui.view2.InflatingStub;
import app.util3.CommonUtils;
import app.voice.AssistantActions;

import jaldator.PromoStore;
import jaldator.TimestampUpdate;

import app.lifecycle.Destroyable2;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.inputmethod.latin.settings.SettingsActivity;
import com.google.android.material.button.MaterialButton;

import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiFixPromoView;

public final class AiFixPromoPresenter implements Destroyable2 {
    public final InflatingStub viewFactory;
    public final SettingsStore preferences;
    public final AssistantActions context;
    public final PromoStore eventLog;
    public final AnalyticsReporter analytics;
    public final ProviderFactory onTimeout;
    /**
     * Null until the first show or showDelayed; hide and destroy keep it.
     */
    public AiFixPromoView promoView;

    public AiFixPromoPresenter(InflatingStub viewFactory, SettingsStore preferences,
                               AssistantActions context, PromoStore eventLog,
                               AnalyticsReporter analytics, ProviderFactory onTimeout) {
        this.viewFactory = viewFactory;
        this.preferences = preferences;
        this.context = context;
        this.eventLog = eventLog;
        this.analytics = analytics;
        this.onTimeout = onTimeout;
    }

    public final boolean isShown(){
        View view = promoView;
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public final void hide(){
        View view = promoView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void destroy(){
        View view = promoView;
        if (view != null) {
            view.setOnClickListener(null);
        }
    }

    public final void openSettings(){
        Intent intent = new Intent();
        final Application application = context.application;
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
        // context, not from an Activity; CLEAR_TOP clears activities above an existing
        // SettingsActivity instead of stacking a new one.
        intent = intent.setClass(application, SettingsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = Uri.parse("samplekeyboard://div-kit?open=neuro_correct");
        intent.setData(uri);
        intent.putExtra("settings_screen_source", "ai_fix_promo");
        CommonUtils.putUiMode(intent, "system");
        CommonUtils.startActivityQuietly(application, intent);
    }

    public final void show(){
        analytics.logAiEvent("promo_shown", "rate_like");
        long l = System.currentTimeMillis();
        PromoStore promoStore = eventLog;
        // Writes the current time to eventLog through a TimestampUpdate of kind 0; showDelayed
        // does the same.
        promoStore.launchPromo(new TimestampUpdate(promoStore, l, 0));
        AiFixPromoView aiFixPromoView = promoView;
        if (aiFixPromoView == null) {
            aiFixPromoView = (AiFixPromoView) viewFactory.inflate2();
            promoView = aiFixPromoView;
        }
        ((MaterialButton) aiFixPromoView.binding.button).setText(R.string.ai_promo_rate);
        aiFixPromoView.setVisibility(View.VISIBLE);
        // Kind 0 makes a click open the settings screen and then hide the promo.
        aiFixPromoView.setOnClickListener(new PromoClickListener(this, 0));
    }

    public final void showDelayed() {
        analytics.logAiEvent("promo_shown", "by_delay");
        long l = System.currentTimeMillis();
        PromoStore promoStore = eventLog;
        promoStore.launchPromo(new TimestampUpdate(promoStore, l, 0));
        BooleanSetting booleanSetting = FeatureFlags.aiFixPromoPermissionOnInputChanged;
        // The flag value is cast to Boolean and unboxed; it picks the click behaviour set below.
        boolean z = (Boolean) preferences.getBooleanSetting(booleanSetting).getSummary();
        AiFixPromoView aiFixPromoView = promoView;
        if (aiFixPromoView == null) {
            aiFixPromoView = (AiFixPromoView) viewFactory.inflate2();
            promoView = aiFixPromoView;
        }
        ((MaterialButton) aiFixPromoView.binding.button).setText(R.string.ai_promo_fix);
        aiFixPromoView.setVisibility(View.VISIBLE);
        // True gives kind 1, which invokes onTimeout on click; false gives kind 2, which opens
        // settings; both record a StoreUpdate and hide the promo.
        if (z) {
            aiFixPromoView.setOnClickListener(new PromoClickListener(this, 1));
        } else {
            aiFixPromoView.setOnClickListener(new PromoClickListener(this, 2));
        }
    }
}
