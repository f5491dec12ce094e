/*
 * Default loading screen: a vertical, centered layout that starts hidden and shows the view
 * returned by getView, with a back button below it when cancelling is allowed. The constructor
 * builds the back button once, and createView makes a new root each time, reading the progress
 * properties for its background and button. Subclasses can override getView to swap the centered
 * child.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.yandex.passport.R;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.common.ui.ProgressViews;
import com.yandex.passport.common.ui.view.ViewAttachListener;
import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayoutInitializer;

import display.DisplayMetricsHolder;
import app.settings.ui.ContextProvider;
import app.ui.layout2.ThemedLinearLayout;
import app.dispatch2.AbstractViewHandler;
import app.views.HasContext;

public class ProgressView extends AbstractViewHandler implements LoadingScreen {

    public final ProgressProperties progressProperties;

    public final View progress;

    public final PassportTheme theme;

    public final Button backButton;

    public ProgressView(Activity activity, ProgressProperties progressProperties, PassportProperties passportProperties) {
        super(activity, 2);
        this.progressProperties = progressProperties;
        this.progress = ProgressViews.createDefault(this, activity, progressProperties, passportProperties.theme, 0.0F, 16);
        this.theme = passportProperties.theme;
        // The back button gets R.id.button_back, and the -1 check skips setId when no id is set.
        int buttonBackId = R.id.button_back;
        View view = (View) BackButtonViewFactory.INSTANCE.create(d_2.W(activity, 0), 0, 0);
        if (buttonBackId != -1) {
            view.setId(buttonBackId);
        }
        if (this instanceof ContextProvider) {
            ((ContextProvider) this).onViewCreated(view);
        }
        // Text size 16 is in sp; the button has a transparent background, a single line without
        // all-caps, 14 dp of top and bottom padding and centered content.
        Button button = (Button) view;
        button.setText(R.string.passport_webview_back_button_text);
        button.setTextSize(16.0f);
        c_2.Z(button, R.color.passport_roundabout_text_primary);
        button.setBackgroundColor(0);
        button.setSingleLine(true);
        button.setAllCaps(false);
        DisplayMetrics displayMetrics = DisplayMetricsHolder.metrics;
        button.setPadding(button.getPaddingLeft(), (int) (14 * displayMetrics.density), button.getPaddingRight(), button.getPaddingBottom());
        button.setPadding(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), (int) (14 * displayMetrics.density));
        button.setGravity(17);
        // Starts transparent; LoadingBinder sets alpha to 0 again and animates the button in
        // whenever the state makes it visible.
        button.setAlpha(0.0f);
        this.backButton = button;
    }

    /**
     * createView adds whatever this returns, so an override such as BackgroundProgressView's
     * changes both the centered child and what LoadingBinder fades in.
     */
    @Override
    public View getView() {
        return this.progress;
    }

    @Override
    public final View createView(HasContext hasContext) {
        Context context = d_2.W(hasContext.getCtx(), 0);
        ThemedLinearLayout linearLayout = new ThemedLinearLayout(context, 0, 0);
        if (hasContext instanceof ContextProvider) {
            ((ContextProvider) hasContext).onViewCreated(linearLayout);
        }
        linearLayout.setOrientation(1);
        BrowserTimeoutRunnable showRunnable = new BrowserTimeoutRunnable(0, linearLayout);
        // The root begins GONE (8), and a BrowserTimeoutRunnable over it is posted with a 1000 ms
        // delay.
        linearLayout.setVisibility(8);
        linearLayout.postDelayed(showRunnable, 1000L);
        if (!linearLayout.isAttachedToWindow()) {
            linearLayout.removeCallbacks(showRunnable);
        } else {
            linearLayout.addOnAttachStateChangeListener(new ViewAttachListener(linearLayout, linearLayout, showRunnable, 1));
        }
        linearLayout.setGravity(17);
        ProgressProperties properties = this.progressProperties;
        // Custom backgrounds use their own drawable; any other kind gets the roundabout background
        // color.
        ProgressBackground progressBackground = properties.getBackground();
        if (progressBackground instanceof ProgressBackground.Custom) {
            linearLayout.setBackgroundResource(((ProgressBackground.Custom) progressBackground).getResId());
        } else {
            c_2.U(linearLayout, R.color.passport_roundabout_background);
        }
        linearLayout.addChild(getView(), new LambdaDispatcher(10, linearLayout, this));
        // The back button is placed only when cancelling is enabled, though LoadingBinder still
        // toggles its visibility either way.
        if (properties.getShowCancelButton()) {
            ErrorLayoutInitializer initializer = new ErrorLayoutInitializer(linearLayout, 3);
            linearLayout.addChild(this.backButton, initializer);
        }
        return linearLayout;
    }
}
