/*
 * Base activity for splash screens that builds the preview and the button area from the opt-in
 * flag and the UiConfig it is given. Subclasses supply the presenter, the preview renderer, bar
 * and widget visibility, and the button layouts. bindViews renders the optional preview, inflates
 * one of three button layouts into a stub, wires each click to the presenter and then picks the
 * title and subtitle strings. Lifecycle hooks pass back presses and destruction on to the
 * presenter. Each click handler re-reads getPresenter and skips a null one.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.component.splash.R;
import ru.yandex.searchlib.informers.SplashInformersData;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.ViewUtils;

abstract class BaseSplashActivity extends AppCompatActivity {

    /**
     * The opt_in_mode extra written here is read back by isOptInMode, so the two keys must match.
     */
    protected static Intent createIntent(final Context context,
                                         final Class<? extends BaseSplashActivity> activityClass,
                                         final boolean optInMode) {
        return new Intent(context, activityClass)
                .putExtra("opt_in_mode", optInMode);
    }

    /**
     * Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, because a non-activity
     * context has no task to join. The flag is added to the caller's intent in place.
     */
    protected static void startIntentInNewTask(final Context context, final Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }

    /**
     * True only when the app targets an SDK above Android 8.0 (API 26) while the device runs
     * exactly API 26.
     */
    protected static boolean isOreoBugAffected(final Context context) {
        return context.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.O
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
    }

    /**
     * Must run after setContentView so the preview container, button stub and title views exist. A
     * second call would fail, because a ViewStub is replaced by its layout on the first inflate.
     */
    protected void bindViews(final boolean optInMode, final UiConfig uiConfig) {
        final SplashPreviewRenderer previewRenderer = getPreviewRenderer();
        if (previewRenderer != null) {
            previewRenderer.renderPreview(this,
                    (ViewGroup) ViewUtils.findViewById(this, R.id.splash_preview_container),
                    SearchLibInternalCommon.getPreviewSettings(),
                    SearchLibInternalCommon.getPreviewConfig(),
                    new SplashInformersData(this, SearchLibInternalCommon.getInformersDataProvider()).getData(),
                    uiConfig);
        }

        // Opt-in mode takes precedence. The two-button bar layout is used only when the bar is
        // visible and UiConfig asks for a secondary button; every other case gets the single OK
        // button.
        final ViewStub stub = ViewUtils.findViewById(this, R.id.splash_buttons_stub);
        if (optInMode) {
            stub.setLayoutResource(getOptInLayout());
            final View nextView = stub.inflate();

            ViewUtils.findChildViewById(nextView, R.id.splash_button_positive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final SplashPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.onOptInAcceptClick();
                    }
                }
            });
            ViewUtils.findChildViewById(nextView, R.id.splash_button_negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final SplashPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.onOptInDeclineClick();
                    }
                }
            });
            // The same buttons are looked up again to set their texts, which replace whatever
            // labels the inflated layout declares.
            Button button = ViewUtils.findChildViewById(nextView, R.id.splash_button_positive);
            button.setText(R.string.splash_opt_in_accept);
            button = ViewUtils.findChildViewById(nextView, R.id.splash_button_negative);
            button.setText(R.string.splash_opt_in_decline);
        } else if (isBarVisible() && uiConfig.hasSecondaryButton()) {
            stub.setLayoutResource(getBarLayout());
            final View nextView = stub.inflate();

            Button button = ViewUtils.findChildViewById(nextView, R.id.splash_button_positive);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final SplashPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.onPrimaryButtonClick();
                    }
                }
            });
            button = ViewUtils.findChildViewById(nextView, R.id.splash_button_negative);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final SplashPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.onSecondaryButtonClick();
                    }
                }
            });
            button = ViewUtils.findChildViewById(nextView, R.id.splash_button_positive);
            button.setText(R.string.splash_bar_primary_button);
            button = ViewUtils.findChildViewById(nextView, R.id.splash_button_negative);
            button.setText(R.string.splash_bar_secondary_button);
        } else {
            stub.setLayoutResource(getDefaultLayout());
            final View nextView = stub.inflate();

            final Button button = ViewUtils.findChildViewById(nextView, R.id.splash_button_single);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final SplashPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.onPrimaryButtonClick();
                    }
                }
            });
            button.setText(R.string.splash_ok);
        }

        final TextView mainTextView = ViewUtils.findViewById(this, R.id.splash_title);
        final TextView subTextView = ViewUtils.findViewById(this, R.id.splash_subtitle);

        // Titles start from the generic pair and are narrowed by which components are visible. In
        // opt-in mode, both visible or neither visible keeps the default. Outside it the order
        // matters: a visible bar with a secondary button wins over bar plus widget, so bar and
        // widget visible with a secondary button shows the bar-secondary texts.
        int mainStringId = R.string.splash_title_default;
        int subStringId = R.string.splash_subtitle_default;
        final boolean barVisible = isBarVisible();
        final boolean widgetVisible = isWidgetVisible();

        if (optInMode) {
            if (barVisible && widgetVisible) {
                //Default
            } else if (barVisible) {
                mainStringId = R.string.splash_opt_in_bar_title;
                subStringId = R.string.splash_opt_in_bar_subtitle;
            } else if (widgetVisible) {
                mainStringId = R.string.splash_opt_in_widget_title;
                subStringId = R.string.splash_opt_in_widget_subtitle;
            }
        } else {
            if (barVisible && uiConfig.hasSecondaryButton()) {
                mainStringId = R.string.splash_bar_secondary_title;
                subStringId = R.string.splash_bar_secondary_subtitle;
            } else if (barVisible && widgetVisible) {
                mainStringId = R.string.splash_bar_widget_title;
                subStringId = R.string.splash_bar_widget_subtitle;
            } else if (barVisible) {
                mainStringId = R.string.splash_bar_title;
                subStringId = R.string.splash_bar_subtitle;
            } else if (widgetVisible) {
                mainStringId = R.string.splash_widget_title;
                subStringId = R.string.splash_widget_subtitle;
            }
        }

        mainTextView.setText(mainStringId);
        subTextView.setText(subStringId);
    }

    protected abstract boolean isBarVisible();

    protected abstract boolean isWidgetVisible();

    /**
     * Opt-in mode needs both conditions: the stored preferences have not recorded opt-in as
     * passed, and the launching intent asked for it. A missing extra counts as false.
     */
    protected final boolean isOptInMode() {
        return !SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences().isOptInPassed()
                && getIntent().getBooleanExtra("opt_in_mode", false);
    }

    protected abstract SplashPresenter getPresenter();

    protected abstract SplashPreviewRenderer getPreviewRenderer();

    /**
     * The presenter is told about the back press before the default handling finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        Log.d("[YSearch:SplashActivity]", "BACK PRESSED");
        final SplashPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onBackPressed();
        }
        super.onBackPressed();
    }

    /**
     * The presenter is detached before the activity is torn down. The null check covers activities
     * that finished in onCreate before creating a presenter.
     */
    @Override
    protected void onDestroy() {
        final SplashPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Passing 0, 0 right after finish suppresses the close animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Closes this splash and opens whatever activity UiConfig builds. Overrides must call super to
     * keep this behaviour.
     */
    @CallSuper
    protected void launchFromConfig(@NonNull UiConfig uiConfig) {
        finish();
        startActivity(uiConfig.createIntent(this));
    }

    /**
     * Default button layouts that themed subclasses override; opt-in and bar share the two-button
     * layout here.
     */
    int getOptInLayout() {
        return R.layout.searchlib_splash_buttons_two;
    }

    int getDefaultLayout() {
        return R.layout.searchlib_splash_buttons_one;
    }

    int getBarLayout() {
        return R.layout.searchlib_splash_buttons_two;
    }
}
