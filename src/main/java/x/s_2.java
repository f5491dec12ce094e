package x;

/** compose animation-core's Animations (one float spec per dimension) under its shrunk name. */
public interface s_2 extends androidx.compose.animation.core.Animations {
}
