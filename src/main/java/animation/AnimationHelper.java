package animation;

/**
 * What an animated image view hands its animation to (LottieViewHelper drives a Lottie drawable
 * for it); it declares no members of its own.
 */
public interface AnimationHelper {
}
