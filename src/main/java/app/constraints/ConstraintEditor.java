package app.constraints;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** ConstraintLayout's ConstraintSet as the emoji view's scroll listener edits it: cloneFrom = clone. */
public class ConstraintEditor extends ConstraintSet {

    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
