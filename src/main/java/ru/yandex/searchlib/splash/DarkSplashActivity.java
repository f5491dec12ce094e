/*
 * Dark-themed splash screen. start packs the opt-in flag and the splash components into an intent
 * for this class and launches it in a new task, and onCreate gives the content a gradient glow
 * background. Whether the widget is visible selects a widget or plain content layout, while the
 * three dark button layouts replace the base defaults.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ru.yandex.searchlib.component.splash.R;
import ru.yandex.searchlib.util.GradientGlowBackground;
import ru.yandex.searchlib.util.ViewUtils;

public class DarkSplashActivity extends CommonSplashActivity implements SplashView {

    public static void start(final Context context,
                             final SplashComponents components,
                             final boolean optInMode) {
        final Intent intent = BaseSplashActivity.createIntent(context, DarkSplashActivity.class,
                optInMode);
        components.writeToIntent(intent, "splash_components");
        BaseSplashActivity.startIntentInNewTask(context, intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate finishes without setting the content view when there is nothing to show.
        if (isFinishing()) {
            return;
        }

        // The content view gets software layering after the gradient background is set, so the
        // glow is drawn without hardware acceleration.
        final View content = ViewUtils.findViewById(this, R.id.splash_content);

        content.setBackground(GradientGlowBackground.create(isWidgetVisible(),
                getResources()));
        content.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    final int getOptInLayout() {
        return R.layout.searchlib_dark_splash_buttons_opt_in;
    }

    @Override
    final int getDefaultLayout() {
        return R.layout.searchlib_dark_splash_buttons_one;
    }

    @Override
    final int getBarLayout() {
        return R.layout.searchlib_dark_splash_buttons_bar;
    }

    @Override
    final int getLayoutResId() {
        // isWidgetVisible reads the components prepared in CommonSplashActivity.onCreate, which
        // are set before setContentView calls this method.
        return isWidgetVisible() ? R.layout.searchlib_dark_splash_with_widget : R.layout.searchlib_dark_splash;
    }
}
