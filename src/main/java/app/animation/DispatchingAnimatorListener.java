package app.animation;

import app.animation.AnimationListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.yandex.passport.internal.ui.base.BaseAutoLoginActivity;
import com.yandex.passport.internal.widget.ErrorView;

import kotlin.jvm.functions.Function0;
import div.binding.SwipeOutHost;
import text.layout2.AccountManager2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One listener for many targets: kind picks the type target is cast to, so a kind paired with a
 * target of another type throws ClassCastException on the first callback.
 */
public final class DispatchingAnimatorListener extends AnimatorListenerAdapter {
    // Selects which target type and callbacks this listener dispatches to.
    public final int kind;
    public final Object target;


    public DispatchingAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This form always uses kind 2, which forwards start, end and cancel to the handler.
     */
    public DispatchingAnimatorListener(AnimationListener handler, View view) {
        this.kind = 2;
        this.target = handler;
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        // On Android, a cancelled animator calls onAnimationCancel and then onAnimationEnd, so
        // each kind's end branch also runs after a cancel.
        switch (kind) {
            case 0: {
                ((AnimationSessionImpl) target).onAnimationEnd();
                // Detaching after the end keeps this listener from firing again if the same
                // animator is started later.
                animation.removeListener(this);
            }
            return;
            case 1:
            {
                SwipeOutHost swipeOutHost = (SwipeOutHost) target;
                Function0 callback = swipeOutHost.getSwipeOutCallback();
                // With no callback set, the end of the swipe-out does nothing.
                if (callback != null) {
                    callback.invoke();
                }
            }
            return;
            case 2: {
                ((AnimationListener) target).onEnd();
                break;
            }
            case 3: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 4: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 5: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 6: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 7: {
                AccountManager2 self = (AccountManager2) target;
                // A newer animator may already be stored here, so the field is cleared only if it
                // still holds the one that ended.
                if (self.animator == animation) {
                    self.animator = null;
                }
            }
            return;
            case 8: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 9: {
                ((BaseAutoLoginActivity) target).hideAndFinish();
            }
            return;
            case 10: {
                ErrorView self = (ErrorView) target;
                self.o = true;
                Iterator it = ((ArrayList) self.n).iterator();
                while (it.hasNext()) {
                    Function0 callback = (Function0) it.next();
                    callback.invoke();
                }
            }
            return;
            case 11: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 12: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 13: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            // Any kind above 13 treats target as a SlidePanel and resets both translation and
            // offset to zero.
            default: {

                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (the slide panel is the library's class).
            }
        }
    }


    /**
     * Only kinds 2, 6 and 13 react to a cancel; the rest fall through to the adapter's empty
     * method.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 2: {
                ((AnimationListener) target).onCancel();
            }
            return;
            case 13: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 6: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            default: {
                super.onAnimationCancel(animation);
            }
        }
    }


    /**
     * Only kinds 2, 3 and 13 react to the start.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 2: {
                ((AnimationListener) target).onStart();
            }
            return;
            case 3: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            case 13: {
                // A copy of a UI library's own listener (merged here by the shrinker). The library runs its own,
                // so no listener of this kind is made in this build (its fields are the library's private ones).
            }
            return;
            default: {
                super.onAnimationStart(animation);
            }
        }
    }
}
