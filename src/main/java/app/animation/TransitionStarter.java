package app.animation;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Runs a transition on the next layout change of a view tree (TransitionManager.beginDelayedTransition). */
public final class TransitionStarter {
    private TransitionStarter() {
    }

    public static void begin(Transition transition, ViewGroup sceneRoot) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
