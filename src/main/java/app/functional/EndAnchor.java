/*
 * Anchor subclass that createAnchor in ConstraintDsl returns for Side.END.
 */
package app.functional;

import app.layout.Anchor;

public final class EndAnchor extends Anchor {
    public EndAnchor(int viewId) {
        super(viewId);
    }
}
