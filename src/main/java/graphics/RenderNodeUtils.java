package graphics;

import android.graphics.RenderNode;

import androidx.annotation.RequiresApi;

/**
 * RenderNode calls (API 29) kept apart from their callers, which check the API level first.
 */
@RequiresApi(29)
public final class RenderNodeUtils {
    private RenderNodeUtils() {
    }

    /** Sizes the node to width x height, placed at its parent's origin. */
    public static boolean setSize(RenderNode node, int width, int height) {
        return node.setPosition(0, 0, width, height);
    }
}
