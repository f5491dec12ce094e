/*
 * Anchor subclass that createAnchor in ConstraintDsl returns for Side.TOP.
 */
package app.functional;

import app.layout.Anchor;

public final class TopAnchor extends Anchor {
    public TopAnchor(int viewId) {
        super(viewId);
    }
}
