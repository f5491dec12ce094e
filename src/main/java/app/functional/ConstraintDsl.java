/*
 * ConstraintSet with helpers that turn anchor pairs into connect calls. createAnchor builds an
 * Anchor from a Side and a view id, and two anchors form an ObjectPair. withMargin or
 * toIndexedPair adds a margin to a pair, and applyConstraints or constrain connects each pair on
 * this set. applyToView hands a callback a ConstraintRef for a view's id.
 */
package app.functional;

import android.view.View;

import app.dispatch2.AbstractViewHandler;
import app.layout.Anchor;

public final class ConstraintDsl extends androidx.constraintlayout.widget.ConstraintSet {
    /**
     * The callback gets a ConstraintRef bound to this set and the view's current id; its result is
     * ignored.
     */
    public final void applyToView(View view, kotlin.jvm.functions.Function1 andThen) {
        ConstraintRef ref = new ConstraintRef(view.getId(), this);
        andThen.invoke(ref);
    }

    /**
     * For each pair the first anchor gives the view and side that are connected, and the second
     * gives the target view and side. Handlers of any other type are skipped silently, and a half
     * that is not an Anchor fails the cast with ClassCastException.
     */
    public final void applyConstraints(AbstractViewHandler... descriptions) {
        for (AbstractViewHandler connection : descriptions) {
            // This branch passes the index to connect as the margin. For example, first
            // LeftAnchor(5), second RightAnchor(7) and index 16 give connect(5, side of the first,
            // 7, side of the second, 16).
            if (connection instanceof IndexedPair) {
                Anchor dst = (Anchor) connection.first;
                int srcSide = dst.side();
                Anchor dst1 = (Anchor) connection.second;
                int dstSide = dst1.side();
                int dstIndex = ((IndexedPair) connection).index;
                connect(dst.viewId, srcSide, dst1.viewId, dstSide, dstIndex);
            } else if (connection instanceof ObjectPair) {
                Anchor dst = (Anchor) connection.first;
                int dstSide = dst.side();
                Anchor dst1 = (Anchor) connection.second;
                int dstSide1 = dst1.side();
                connect(dst.viewId, dstSide, dst1.viewId, dstSide1);
            }
        }
    }

    /**
     * Copies both halves into a new IndexedPair with the given index; the casts throw if either
     * half is not an Anchor.
     */
    public static IndexedPair toIndexedPair(final ObjectPair pair, int index) {
        return new IndexedPair((Anchor) ((AbstractViewHandler) pair).first, (Anchor) ((AbstractViewHandler) pair).second, index);
    }

    /** applyConstraints under the name the sign-in screens' layout lambdas call it by. */
    public final void constrain(AbstractViewHandler... descriptions) {
        applyConstraints(descriptions);
    }

    /** toIndexedPair under the name the sign-in screens' layout lambdas call it by: the pair with a margin. */
    public static IndexedPair withMargin(final ObjectPair pair, int margin) {
        return toIndexedPair(pair, margin);
    }

    public static Anchor createAnchor(Side side, int viewId) {
        Anchor anchor;
        // The cases follow the declaration order of Side because the switch is on ordinal. A
        // constant added to Side without a case here falls to default and throws.
        switch (side.ordinal()) {

            case 0:
                anchor = new LeftAnchor(viewId);
                break;

            case 1:
                anchor = new RightAnchor(viewId);
                break;

            case 2:
                anchor = new TopAnchor(viewId);
                break;

            case 3:
                anchor = new BottomAnchor(viewId);
                break;

            case 4:
                anchor = new BaselineAnchor(viewId);
                break;

            case 5:
                anchor = new StartAnchor(viewId);
                break;

            case 6:
                anchor = new EndAnchor(viewId);
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return anchor;
    }
}
