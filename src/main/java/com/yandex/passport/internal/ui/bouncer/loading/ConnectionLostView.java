/*
 * Connection-lost screen: a vertical, centered column holding a progress indicator, an error
 * message and, when the progress properties allow cancelling, a back button. The constructor
 * builds the text and the button once and keeps them in fields, createView places them in a new
 * themed layout, and onBind sets that layout's background from the progress properties. The text
 * and the button both start fully transparent.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.yandex.passport.R;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.common.ui.ProgressViews;
import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayoutInitializer;

import display.DisplayMetricsHolder;
import app.settings.ui.ContextProvider;
import app.ui.layout2.ThemedLinearLayout;
import app.dispatch2.AbstractViewHandler;
import app.views.HasContext;

public final class ConnectionLostView extends AbstractViewHandler {

    public final ProgressProperties progressProperties;

    public final View progress;

    public final PassportTheme theme;

    public final TextView errorText;

    public final Button backButton;

    public ConnectionLostView(Activity activity, ProgressProperties progressProperties, PassportProperties passportProperties) {
        super(activity, 2);
        this.progressProperties = progressProperties;
        this.progress = ProgressViews.createDefault(this, activity, progressProperties, passportProperties.theme, 0.0F, 16);
        this.theme = passportProperties.theme;
        View view = (View) ErrorTextViewFactory.INSTANCE.create(d_2.W(activity, 0), 0, 0);
        // the cast through Object is needed because this final class does not implement ContextProvider
        boolean isContextProvider = (Object) this instanceof ContextProvider;
        if (isContextProvider) {
            ((ContextProvider) (Object) this).onViewCreated(view);
        }
        TextView textView = (TextView) view;
        // The message may wrap over several lines and is centered (gravity 17 is Gravity.CENTER),
        // so long text stays under the indicator.
        textView.setText(R.string.passport_webview_coonection_lost_error_text);
        textView.setTextSize(16.0f);
        c_2.Z(textView, R.color.passport_roundabout_text_primary);
        textView.setSingleLine(false);
        textView.setGravity(17);
        // Alpha 0 keeps the text unseen while it still takes its place in the layout, until its
        // alpha is raised.
        textView.setAlpha(0.0f);
        this.errorText = textView;
        View view2 = (View) BackButtonViewFactory.INSTANCE.create(d_2.W(activity, 0), 0, 0);
        if (isContextProvider) {
            ((ContextProvider) (Object) this).onViewCreated(view2);
        }
        Button button = (Button) view2;
        button.setText(R.string.passport_webview_back_button_text);
        button.setTextSize(16.0f);
        c_2.Z(button, R.color.passport_roundabout_text_primary);
        // Color 0 is fully transparent, so only the button's text shows over the screen
        // background.
        button.setBackgroundColor(0);
        button.setSingleLine(true);
        button.setAllCaps(false);
        DisplayMetrics displayMetrics = DisplayMetricsHolder.metrics;
        // Top and bottom padding are each set to 14 dp converted to pixels and truncated to int;
        // at density 2.5 that is 35 px, while the left and right padding are kept.
        button.setPadding(button.getPaddingLeft(), (int) (14 * displayMetrics.density), button.getPaddingRight(), button.getPaddingBottom());
        button.setPadding(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), (int) (14 * displayMetrics.density));
        button.setGravity(17);
        button.setAlpha(0.0f);
        this.backButton = button;
    }

    @Override
    public final void onBind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // A Custom background supplies its own drawable resource; any other ProgressBackground
        // falls back to the roundabout background color.
        ProgressBackground progressBackground = this.progressProperties.getBackground();
        if (progressBackground instanceof ProgressBackground.Custom) {
            linearLayout.setBackgroundResource(((ProgressBackground.Custom) progressBackground).getResId());
        } else {
            c_2.U(linearLayout, R.color.passport_roundabout_background);
        }
    }

    @Override
    public final View createView(HasContext hasContext) {
        Context context = d_2.W(hasContext.getCtx(), 0);
        ThemedLinearLayout linearLayout = new ThemedLinearLayout(context, 0, 0);
        if (hasContext instanceof ContextProvider) {
            ((ContextProvider) hasContext).onViewCreated(linearLayout);
        }
        // Orientation 1 is vertical and gravity 17 centers the children, so progress, text and
        // button stack in the middle of the screen.
        linearLayout.setOrientation(1);
        linearLayout.setGravity(17);
        LambdaDispatcher progressInitializer = new LambdaDispatcher(11, linearLayout, this);
        linearLayout.addChild(this.progress, progressInitializer);
        ErrorLayoutInitializer textInitializer = new ErrorLayoutInitializer(linearLayout, 4);
        linearLayout.addChild(this.errorText, textInitializer);
        // The back button is added only when cancelling is enabled; otherwise it exists in its
        // field but is never placed in the layout.
        if (this.progressProperties.getShowCancelButton()) {
            ErrorLayoutInitializer buttonInitializer = new ErrorLayoutInitializer(linearLayout, 5);
            linearLayout.addChild(this.backButton, buttonInitializer);
        }
        return linearLayout;
    }
}
