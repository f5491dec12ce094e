package animation;

/**
 * The runnable type that ViewAttachListener removes from a Lottie view on detach (its kind 0),
 * as LoadingRunnable is for the loading layout.
 */
public abstract class AnimationRunnable implements Runnable {
}
