/*
 * Creates a new RenderNode with a fixed debug name on every call.
 */
package ui.suggest2;

import android.graphics.RenderNode;

public abstract class EdgeEffectRenderNodes {
    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
