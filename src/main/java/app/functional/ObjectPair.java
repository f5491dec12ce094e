/*
 * Two-object pair; ConstraintDsl casts both halves to Anchor when connecting.
 */
package app.functional;

import app.dispatch2.AbstractViewHandler;

public final class ObjectPair extends AbstractViewHandler {
    public ObjectPair(Object major, Object minor) {
        super(major, minor);
    }
}
