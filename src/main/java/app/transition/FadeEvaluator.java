package app.transition;

/** How a container transform fades between its views (fade in, out, cross, through). */
public interface FadeEvaluator {
    FadeResult computeColors(float fraction, float fadeStart, float fadeEnd);
}
