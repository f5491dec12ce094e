/*
 * Drives a LottieDrawable for one AnimatedImageView, choosing the view's hardware or software
 * layer and holding back playback while the view is hidden. The constructor enables merge paths
 * and sets the layer type before it marks itself initialized. playAnimation and
 * onVisibilityChanged share the pendingPlay and wasPlaying flags: a play asked for while hidden
 * waits for the next shown change, and an animation paused by hiding is brought back through
 * resumeAnimation. Every play, resume or pause is followed by updateLayerType, because the layer
 * choice depends on the composition and the render mode.
 */
package app.lottie.source;

import animation.AnimatedImageView;
import animation.AnimationHelper;

import android.os.Build;
import android.view.View;

import callbacks.IndexedCallback;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieFeatureFlag;
import com.airbnb.lottie.RenderMode;

import java.util.HashSet;

import com.airbnb.lottie.LottieTask;

public final class LottieViewHelper implements AnimationHelper {
    public LottieComposition composition;
    public boolean pendingUpdate;
    public boolean pendingPlay;
    public boolean wasPlaying;
    public boolean wasVisible;
    public int counter;
    public LottieSource listener;
    public LottieTask holder;
    public final AnimatedImageView view;
    public final LottieDrawable animator;
    public RenderMode renderMode;
    public final IndexedCallback updateListener;
    public final boolean initialized;

    public LottieViewHelper(final AnimatedImageView view) {
        this.view = view;
        this.animator = new LottieDrawable();
        this.renderMode = RenderMode.AUTOMATIC;
        this.updateListener = new IndexedCallback(1, this);
        this.enableMergePaths();
        this.updateLayerType();
        this.initialized = true;
    }

    public final void clearImage() {
        // Clearing the field makes later layer choices treat the composition as absent.
        this.composition = null;
        this.animator.clearComposition();
        final AnimatedImageView view = this.view;
        view.setExternalImage(null);
        view.setImageDrawable(null);
    }

    public final void enableMergePaths() {
        final LottieFeatureFlag api19 = LottieFeatureFlag.MergePathsApi19;
        final LottieDrawable animator = this.animator;
        // The drawable rebuilds its layers only when the flag is new and a composition is set.
        animator.enableFeatureFlag(api19, true);
    }

    // Layer type 2 is hardware, 1 is software; AUTOMATIC falls back to software where hardware layers are unreliable.
    public final void updateLayerType() {
        final LottieComposition composition = this.composition;
        final int ordinal = this.renderMode.ordinal();
        // Example: AUTOMATIC with a dash-pattern composition on SDK 26 gives software; with no
        // composition on SDK 30 it stays hardware, but on SDK 24 or 25 it drops to software; more
        // than four masks and mattes also forces software.
        int n = 2;
        if (ordinal != 0) {
            if (ordinal != 1) {
                n = 1;
            }
        }
        else if ((composition == null || !composition.hasDashPattern() || Build.VERSION.SDK_INT >= 28) && (composition == null || composition.getMaskAndMatteCount() <= 4)) {
            final int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt == 24 || sdkInt == 25) {
                n = 1;
            }
        }
        else {
            n = 1;
        }
        final View view = this.view;
        // Setting the layer only when it differs avoids re-applying the same type on every play or
        // pause.
        if (n != view.getLayerType()) {
            view.setLayerType(n, null);
        }
    }

    public final LottieSource getListener() {
        return this.listener;
    }

    // Pauses while the view is hidden and resumes once it is shown again.
    public final void onVisibilityChanged() {
        if (!this.initialized) {
            return;
        }
        final boolean b = this.view.isShown();
        if (b) {
            if (this.wasPlaying) {
                if (this.view.isShown()) {
                    this.animator.resumeAnimation();
                    this.updateLayerType();
                }
                else {
                    this.pendingPlay = false;
                    this.wasPlaying = true;
                }
            }
            else if (this.pendingPlay) {
                this.playAnimation();
            }
            // Both flags are cleared after any shown change, so a pending play or resume is acted
            // on at most once.
            this.wasPlaying = false;
            this.pendingPlay = false;
        }
        else if (this.animator.isAnimating()) {
            this.wasVisible = false;
            this.wasPlaying = false;
            this.pendingPlay = false;
            this.animator.pauseAnimation();
            this.updateLayerType();
            // Set after the pause so the next shown change calls resumeAnimation rather than
            // playAnimation.
            this.wasPlaying = true;
        }
    }

    public final void playAnimation() {
        if (this.view.isShown()) {
            this.animator.playAnimation();
            this.updateLayerType();
        }
        else {
            // The next onVisibilityChanged that finds the view shown calls playAnimation.
            this.pendingPlay = true;
        }
    }

    public final void setListener(final LottieSource listener) {
        this.listener = listener;
    }

    public final void useSlashSeparator() {
        this.animator.setImagesAssetsFolder("/");
    }
}
