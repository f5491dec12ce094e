/*
 * Anchor subclass that createAnchor in ConstraintDsl returns for Side.BASELINE.
 */
package app.functional;

import app.layout.Anchor;

public final class BaselineAnchor extends Anchor {
    public BaselineAnchor(int viewId) {
        super(viewId);
    }
}
