/*
 * Animates the web card between two size states. On each ValueAnimator frame it blends radius,
 * margins and height from startState toward endState by the animated value. It writes the blended
 * values into the sizeState held by HelpScreenContent, then applies them to the root view's
 * FrameLayout params, adding the stored insets to the vertical margins. Gravity jumps from start
 * to end at the halfway point instead of blending.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anim.Lerp;
import util.IntHashing;

public final class WebCardSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final HelpScreenContent activityHolder;
    public final WebCardSizeState startState;
    public final WebCardSizeState endState;

    public WebCardSizeAnimatorListener(HelpScreenContent helpScreenContent, WebCardSizeState webCardSizeState, WebCardSizeState webCardSizeState2) {
        this.activityHolder = helpScreenContent;
        this.startState = webCardSizeState;
        this.endState = webCardSizeState2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Float values, or this cast throws ClassCastException.
        float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        WebCardSizeState webCardSizeState = this.startState;
        float f = webCardSizeState.radius;
        WebCardSizeState webCardSizeState2 = this.endState;
        float f2 = webCardSizeState2.radius;
        // A shrinking radius uses start - (start - end) * fraction. For example, 16 to 8 at 0.25
        // gives 16 - 8 * 0.25 = 14. A growing radius goes through Lerp.lerp.
        float fB = f < f2 ? Lerp.lerp(f2, f, fFloatValue, f) : f - ((f - f2) * fFloatValue);
        // Each integer dimension is interpolated by HelpScreenContent.interpolate over a pair
        // built from its start and end values.
        int iD = HelpScreenContent.interpolate(new Y9.j_2(webCardSizeState.horizontalMargin, webCardSizeState2.horizontalMargin, 1), fFloatValue);
        HelpScreenContent helpScreenContent = this.activityHolder;
        int iD2 = HelpScreenContent.interpolate(new Y9.j_2(webCardSizeState.verticalMargin, webCardSizeState2.verticalMargin, 1), fFloatValue);
        int iD3 = HelpScreenContent.interpolate(new Y9.j_2(webCardSizeState.height, webCardSizeState2.height, 1), fFloatValue);
        // Gravity is discrete: a value below 0.5 keeps the start gravity, and 0.5 or above takes
        // the end gravity.
        int webCardGravity = fFloatValue < 0.5f ? webCardSizeState.gravity : webCardSizeState2.gravity;
        // Writes into the shared sizeState, so after each frame it holds the latest blended
        // values.
        WebCardSizeState webCardSizeState3 = helpScreenContent.sizeState;
        webCardSizeState3.gravity = webCardGravity;
        webCardSizeState3.radius = fB;
        webCardSizeState3.verticalMargin = iD2;
        webCardSizeState3.horizontalMargin = iD;
        webCardSizeState3.height = iD3;
        if (webCardGravity != 0) {
            webCardSizeState3.gravity = webCardGravity;
        }
        View root = helpScreenContent.getBinding().getRoot();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // If the root's params aren't FrameLayout params, nothing is applied, but layout and
        // outline are still refreshed below.
        FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.height = webCardSizeState3.height;
            // -1 is MATCH_PARENT, so the visible width comes only from the side margins.
            layoutParams2.width = -1;
            layoutParams2.setMarginStart(webCardSizeState3.horizontalMargin);
            layoutParams2.setMarginEnd(webCardSizeState3.horizontalMargin);
            // Insets sit on top of the animated margin. For example, verticalMargin 24 with
            // topInset 48 gives topMargin 72.
            layoutParams2.topMargin = helpScreenContent.topInset + webCardSizeState3.verticalMargin;
            layoutParams2.bottomMargin = webCardSizeState3.verticalMargin + helpScreenContent.bottomInset;
            // Top, center or bottom, each horizontally centered.
            int gravityIndex = IntHashing.indexOf(webCardSizeState3.gravity);
            int gravity;
            if (gravityIndex == 0) {
                gravity = 49;
            } else if (gravityIndex == 1) {
                gravity = 17;
            } else if (gravityIndex == 2) {
                gravity = 81;
            } else {
                // A gravity whose index falls outside 0 to 2 throws NoWhenBranchMatchedException
                // in the middle of a frame.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            layoutParams2.gravity = gravity;
            // Params are reassigned so the view registers the change before the layout request
            // that follows.
            root.setLayoutParams(layoutParams2);
        }
        ((FrameLayout) helpScreenContent.getBinding().getRoot()).requestLayout();
        ((FrameLayout) helpScreenContent.getBinding().getRoot()).invalidateOutline();
    }
}
