package graphics;

/** Compose's drawing canvas (androidx.compose.ui.graphics.Canvas) under its shrunk name, as a draw context hands it out. */
public abstract class DrawCanvas {
}
