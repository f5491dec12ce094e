package app.layout;

import app.functional.BaselineAnchor;
import app.functional.BottomAnchor;
import app.functional.EndAnchor;
import app.functional.LeftAnchor;
import app.functional.RightAnchor;
import app.functional.StartAnchor;
import app.functional.TopAnchor;

/**
 * One side of a view in a constraint: the view's id and which side. The kind of anchor is the
 * side; side() gives it as the constraint-set number (LEFT 1, RIGHT 2, TOP 3, BOTTOM 4, BASELINE 5,
 * START 6, END 7).
 */
public abstract class Anchor {
    public final int viewId;

    public Anchor(int viewId) {
        this.viewId = viewId;
    }

    public final int side() {
        if (this instanceof LeftAnchor) {
            return 1;
        }
        if (this instanceof RightAnchor) {
            return 2;
        }
        if (this instanceof TopAnchor) {
            return 3;
        }
        if (this instanceof BottomAnchor) {
            return 4;
        }
        if (this instanceof BaselineAnchor) {
            return 5;
        }
        if (this instanceof StartAnchor) {
            return 6;
        }
        if (this instanceof EndAnchor) {
            return 7;
        }
        throw new IllegalStateException("Unknown anchor " + getClass().getName());
    }
}
