package animation;

/** What drives an animated image view's animation (the Lottie helper). */
public interface AnimationHelper {
}
