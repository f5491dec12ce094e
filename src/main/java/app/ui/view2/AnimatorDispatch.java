/*
 * Adapts one Animator listener to three kinds of target, chosen by mode. Mode 0 forwards each
 * event to the matching nullable callback of an AnimationListeners. Mode 1 reacts only to the end,
 * running a LottieViewHelper's lifecycleCallback if one is set. Any other mode forwards every
 * event to a ListenerHolder's listener and, on start and end, also walks its items. If the target
 * does not match the mode, the cast in each callback throws ClassCastException.
 */
package app.ui.view2;

import android.animation.Animator;

import actions.AnimatorAction;
import animation.AnimationListeners;
import app.lottie.source.LottieViewHelper;
import servicespanel.ServicesPanelAnimationAction;
import transitions.ListenerHolder;
import transitions.TransitionItem;
import ui.dispatch.DispatchTask;

public final class AnimatorDispatch implements Animator.AnimatorListener {
    /**
     * 0, 1 or anything else; it is fixed at construction and read on every event.
     */
    public final int mode;
    /**
     * Its real type is dictated by mode: AnimationListeners, LottieViewHelper or ListenerHolder.
     */
    public final Object target;

    public AnimatorDispatch(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ServicesPanelAnimationAction cancel;
        // Mode 1 ignores cancel; Android still sends onAnimationEnd after a cancel, and that runs
        // the lifecycle callback.
        switch(this.mode) {
            case 0: {
                // Callbacks are read at event time, so ones assigned after this listener is
                // attached still fire.
                cancel = (ServicesPanelAnimationAction)((AnimationListeners)this.target).onCancel;
                if(cancel != null) {
                    cancel.invoke(animator);
                }
                break;
            }
            case 1: {
                break;
            }
            default: {
                Animator.AnimatorListener animatorListener = ((ListenerHolder)this.target).listener;
                if(animatorListener != null) {
                    animatorListener.onAnimationCancel(animator);
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Animator.AnimatorListener animatorListener;
        switch(this.mode) {
            case 0: {
                AnimationListeners listeners = (AnimationListeners)this.target;
                ServicesPanelAnimationAction end = (ServicesPanelAnimationAction)listeners.onEnd;
                if(end != null) {
                    end.invoke(animator);
                }
                break;
            }
            case 1: {
                // Only end is handled for Lottie targets, and the callback takes no animator
                // argument.
                LottieViewHelper helper = (LottieViewHelper)this.target;
                DispatchTask lifecycleCallback = helper.lifecycleCallback;
                if(lifecycleCallback != null) {
                    lifecycleCallback.invoke();
                }
                break;
            }
            default: {
                ListenerHolder holder = (ListenerHolder)this.target;
                animatorListener = holder.listener;
                if(animatorListener != null) {
                    animatorListener.onAnimationEnd(animator);
                }
                // items must be set, because with items null, reading its length throws
                // NullPointerException.
                TransitionItem[] valuesAnimatorListeners = holder.items;
                if(valuesAnimatorListeners == null) {
                    valuesAnimatorListeners = null;
                }
                // The item pass runs after the listener call, so the listener has already been
                // told even if an item check then throws.
                for(int i = 0; i < valuesAnimatorListeners.length; i++) {
                    // fails on a missing item
                    valuesAnimatorListeners[i].getClass();
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        AnimatorAction animatorListener;
        // As with cancel, repeat is ignored in mode 1, and other modes do not check items here.
        switch(this.mode) {
            case 0: {
                animatorListener = (AnimatorAction)((AnimationListeners)this.target).onRepeat;
                if(animatorListener != null) {
                    animatorListener.invoke(animator);
                }
                break;
            }
            case 1: {
                break;
            }
            default: {
                Animator.AnimatorListener animatorListener1 = ((ListenerHolder)this.target).listener;
                if(animatorListener1 != null) {
                    animatorListener1.onAnimationRepeat(animator);
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Animator.AnimatorListener animatorListener;
        switch(this.mode) {
            case 0: {
                AnimationListeners listeners = (AnimationListeners)this.target;
                AnimatorAction start = (AnimatorAction)listeners.onStart;
                if(start != null) {
                    start.invoke(animator);
                }
                break;
            }
            case 1: {
                break;
            }
            default: {
                ListenerHolder holder = (ListenerHolder)this.target;
                animatorListener = holder.listener;
                if(animatorListener != null) {
                    animatorListener.onAnimationStart(animator);
                }
                // Same item pass as in onAnimationEnd, again run after the listener call.
                TransitionItem[] valuesAnimatorListeners = holder.items;
                if(valuesAnimatorListeners == null) {
                    valuesAnimatorListeners = null;
                }
                for(int i = 0; i < valuesAnimatorListeners.length; i++) {
                    // fails on a missing item
                    valuesAnimatorListeners[i].getClass();
                }
                break;
            }
        }
    }
}
