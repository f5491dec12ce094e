package app.animation;

import app.holder.AnimationEventHandler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.h_2;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.yandex.passport.common.mvi.g_2;
import com.yandex.passport.internal.ui.base.f_2;
import com.yandex.passport.internal.widget.ErrorView;

import kotlin.jvm.functions.Function0;
import div.binding.SwipeOutHost;
import dispatch.CallbackDispatcher;
import text.layout2.AccountManager2;
import panel.SlidePanel;
import observer.Observer;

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
    public DispatchingAnimatorListener(AnimationEventHandler handler, View view) {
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
                ((AnimationEventHandler) target).onEnd();
                break;
            }
            case 3: {
                CallbackDispatcher self = (CallbackDispatcher) target;
                // The snapshot lets an observer add or remove observers from its callback without
                // a ConcurrentModificationException or skipped entries.
                ArrayList<Observer> copy = new ArrayList<>(self.observers);
                int size = copy.size();
                for (int i = 0; i < size; i++) {
                    copy.get(i).onEnd(self);
                }
            }
            return;
            case 4: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                behavior.x(SideSheetBehavior.STATE_HIDDEN);
                // The sheet is held through a Reference that may already be cleared, so layout is
                // requested only while it still yields a view.
                if (behavior.p != null && behavior.p.get() != null) {
                    View sheet = (View) behavior.p.get();

                    sheet.requestLayout();
                }
            }
            return;
            case 5: {
                ((ExpandableTransformationBehavior) target).b = null;
            }
            return;
            case 6: {
                ((ActionBarOverlayLayout) target).w = null;
                ((ActionBarOverlayLayout) target).j = false;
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
                h_2 self = (h_2) target;
                self.q();
                self.r.start();
            }
            return;
            case 9: {
                f_2.f((f_2) target);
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
                ((HideBottomViewOnScrollBehavior) target).i = null;
            }
            return;
            case 12: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                behavior.K(BottomSheetBehavior.STATE_HIDDEN);
                if (behavior.s0 != null && behavior.s0.get() != null) {
                    View sheet = (View) behavior.s0.get();

                    sheet.requestLayout();
                }
            }
            return;
            case 13: {
                ((g_2) target).f();
            }
            return;
            // Any kind above 13 treats target as a SlidePanel and resets both translation and
            // offset to zero.
            default: {

                SlidePanel slidePanel = (SlidePanel) target;
                slidePanel.view.setTranslationY(0.0F);
                slidePanel.setOffset(0.0F);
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
                ((AnimationEventHandler) target).onCancel();
            }
            return;
            case 13: {
                ((g_2) target).e();
            }
            return;
            case 6: {
                ((ActionBarOverlayLayout) target).w = null;
                ((ActionBarOverlayLayout) target).j = false;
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
                ((AnimationEventHandler) target).onStart();
            }
            return;
            case 3: {
                CallbackDispatcher self = (CallbackDispatcher) target;
                ArrayList<Observer> copy = new ArrayList<>(self.observers);
                int size = copy.size();
                for (int i = 0; i < size; i++) {
                    copy.get(i).onStart(self);
                }
            }
            return;
            case 13: {
                ((g_2) target).g(animation);
            }
            return;
            default: {
                super.onAnimationStart(animation);
            }
        }
    }
}
