/*
 * Builds the progress indicator view for a screen and returns it, choosing by the animation set in
 * the ProgressProperties. A Lottie animation gets a looping Lottie view; any other animation gets
 * a spinner tinted for light or dark text and wrapped by AppUtils.wrapWithLottie. Both branches
 * derive a context from the host, create the view through a factory and, when the host is a
 * ContextProvider, attach the view to it. Every overload ends in the boolean createProgressView:
 * the $default path may swap in fresh properties and fixes lightText to false, and create fixes
 * isIntent to false.
 */
package com.yandex.passport.common.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.settings.ui.ContextProvider;
import app.util4.AppUtils;
import app.views.HasContext;
import com.yandex.passport.PassportResources;
import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.common.ui.view.LottieAnimationViewBuilder;
import com.yandex.passport.common.ui.view.SpinnerView;
import com.yandex.passport.internal.properties.ProgressProperties;

public abstract class ProgressViews {
    public static final View createProgressView(HasContext host, Activity activity, ProgressProperties properties, boolean isIntent, float alpha, boolean lightText) {
        ProgressAnimation animation = properties.getAnimation();
        View progressView;
        // Only ProgressAnimation.Lottie takes this branch; any other value, null included, fails
        // instanceof and falls through to the spinner.
        if (animation instanceof ProgressAnimation.Lottie) {
            Context ctx = com.bumptech.glide.d_2.W(host.getCtx(), 0);
            ProgressAnimation.Lottie lottieAnimation = (ProgressAnimation.Lottie) animation;
            LottieAnimationViewBuilder lottieAnimationView = (LottieAnimationViewBuilder) LottieViewFactory.INSTANCE.create(ctx, 0, 0);
            if (host instanceof ContextProvider) {
                ((ContextProvider) host).attachView(lottieAnimationView);
            }
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setRepeatCount(-1);
            // The Lottie view takes alpha itself, while in the spinner branch alpha goes to
            // wrapWithLottie instead.
            lottieAnimationView.setAlpha(alpha);
            lottieAnimationView.setAnimation(lottieAnimation.animation);
            progressView = lottieAnimationView;
        } else {
            Context ctx = com.bumptech.glide.d_2.W(host.getCtx(), 0);
            SpinnerView spinnerView = (SpinnerView) SpinnerViewFactory.INSTANCE.create(ctx, 0, 0);
            if (host instanceof ContextProvider) {
                ((ContextProvider) host).attachView(spinnerView);
            }
            spinnerView.setColorResource(
                    lightText ? PassportResources.color.passport_white :
                            PassportResources.color.passport_roundabout_text_primary
            );
            // The spinner itself is not returned: the caller gets whatever wrapWithLottie builds
            // around it, with isIntent and alpha passed along.
            progressView = AppUtils.wrapWithLottie(host, activity, isIntent, spinnerView, alpha);
        }
        return progressView;
    }
    public static /* synthetic */ View createProgressView$default(HasContext host, Activity activity, ProgressProperties properties, boolean isIntent, float alpha, int i) {
        // Bit 2 of the mask marks properties as not supplied and replaces it with a new default
        // ProgressProperties; no other bit is read here. Example: i = 18 (16 | 2) replaces
        // properties, and lightText is false in every case.
        if ((i & 2) != 0) {
            properties = new ProgressProperties();
        }
        return createProgressView(host, activity, properties, isIntent, alpha, false);
    }

    /** The screens' call with a defaults mask (bit 16: lightText left at false). */
    public static View createProgressView(HasContext host, Activity activity, ProgressProperties properties, boolean isIntent, float alpha, int i) {
        return createProgressView$default(host, activity, properties, isIntent, alpha, i);
    }

    /**
     * The progress indicator of a screen shown in [theme] (the screen's context carries the theme;
     * the spinner's colour follows lightText: white on a dark background).
     */
    public static final View create(HasContext host, Activity activity, ProgressProperties properties, com.yandex.passport.api.PassportTheme theme, float alpha, boolean lightText) {
        return createProgressView(host, activity, properties, false, alpha, lightText);
    }

    /**
     * create with the callers' default mask: bit 16 takes the default alpha (1, fully shown);
     * lightText is false (the primary text colour).
     */
    public static final View createDefault(HasContext host, Activity activity, ProgressProperties properties, com.yandex.passport.api.PassportTheme theme, float alpha, int mask) {
        // Example: mask 16 with alpha 0.5 shows the view at 1.0; mask 0 keeps 0.5.
        return create(host, activity, properties, theme, (mask & 16) != 0 ? 1.0f : alpha, false);
    }
}
