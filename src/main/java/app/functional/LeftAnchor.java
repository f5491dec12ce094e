/*
 * Anchor subclass that createAnchor in ConstraintDsl returns for Side.LEFT.
 */
package app.functional;

import app.layout.Anchor;

public final class LeftAnchor extends Anchor {
    public LeftAnchor(int viewId) {
        super(viewId);
    }
}
