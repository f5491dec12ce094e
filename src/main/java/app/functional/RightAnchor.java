/*
 * Anchor subclass that createAnchor in ConstraintDsl returns for Side.RIGHT.
 */
package app.functional;

import app.layout.Anchor;

public final class RightAnchor extends Anchor {
    public RightAnchor(int viewId) {
        super(viewId);
    }
}
