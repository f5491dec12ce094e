/*
 * Anchor subclass that createAnchor in ConstraintDsl returns for Side.BOTTOM.
 */
package app.functional;

import app.layout.Anchor;

public final class BottomAnchor extends Anchor {
    public BottomAnchor(int viewId) {
        super(viewId);
    }
}
