package x;

/** compose animation-core's FloatAnimationSpec under its shrunk name. */
public interface C_2 extends androidx.compose.animation.core.FloatAnimationSpec {
}
