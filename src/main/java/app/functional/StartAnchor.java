/*
 * Anchor subclass that createAnchor in ConstraintDsl returns for Side.START.
 */
package app.functional;

import app.layout.Anchor;

public final class StartAnchor extends Anchor {
    public StartAnchor(int viewId) {
        super(viewId);
    }
}
