/*
 * Holds a fixed set of lists, flags, handlers and callbacks along with a stored changed-flags
 * value, and replays them as a two-argument composable lambda taking a Composer and an int. Each
 * invoke copies every field into a local and builds its flag value from the stored changedFlags
 * rather than from the int it is handed. It then passes all values, the composer and that flag
 * value to a_2.n. Unlike ContentBlock, it carries no ScrollState and no scope, has an eighth
 * callback, and its constructor places firstHandler and firstAction ahead of the flags, following
 * the argument order of the a_2.n call.
 */
package app.language;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import kotlin.Unit;
import util.view.IndexedList;

public final class ContentLambda implements Function2 {
    public final IndexedList firstList;
    public final IndexedList secondList;
    public final Function1 firstHandler;
    public final Callback firstAction;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Integer index;
    public final boolean fifthFlag;
    public final String text;
    public final Function1 secondHandler;
    public final Callback secondAction;
    public final Callback thirdAction;
    public final Function1 thirdHandler;
    public final Callback fourthAction;
    public final Callback fifthAction;
    public final Function1 fourthHandler;
    public final Callback sixthAction;
    public final Callback seventhAction;
    public final Callback eighthAction;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    /**
     * Flags captured at construction; invoke ORs in bit 0 before passing them through w_2.E, so a
     * stored 6 becomes 7 at that point.
     */
    public final int changedFlags;

    /**
     * Each parameter is stored as given; none is checked for null here, so nulls travel on to
     * a_2.n unchanged.
     */
    public ContentLambda(IndexedList firstList, IndexedList secondList, Function1 firstHandler, Callback firstAction, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Integer index, boolean fifthFlag, String text, Function1 secondHandler, Callback secondAction, Callback thirdAction, Function1 thirdHandler, Callback fourthAction, Callback fifthAction, Function1 fourthHandler, Callback sixthAction, Callback seventhAction, Callback eighthAction, Function1 fifthHandler, Function1 sixthHandler, int changedFlags) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstHandler = firstHandler;
        this.firstAction = firstAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.index = index;
        this.fifthFlag = fifthFlag;
        this.text = text;
        this.secondHandler = secondHandler;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.thirdHandler = thirdHandler;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.fourthHandler = fourthHandler;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        IndexedList firstList;
        IndexedList secondList;
        Function1 firstHandler;
        Callback firstAction;
        boolean firstFlag;
        boolean secondFlag;
        boolean thirdFlag;
        boolean fourthFlag;
        Integer index;
        boolean fifthFlag;
        String text;
        Function1 secondHandler;
        Callback secondAction;
        Callback thirdAction;
        Function1 thirdHandler;
        Callback fourthAction;
        Callback fifthAction;
        Function1 fourthHandler;
        Callback sixthAction;
        Callback seventhAction;
        Callback eighthAction;
        Function1 fifthHandler;
        Function1 sixthHandler;
        androidx.compose.runtime.Composer composer;
        int changed;
        // The incoming value is cast to Integer, so a null throws NullPointerException and any
        // other Number type throws ClassCastException before anything is drawn.
        changed = ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags, not on the incoming changed value, and the result of
        // w_2.E is the only flag value a_2.n receives.
        updatedFlags = androidx.compose.runtime.w_2.E(this.changedFlags | 1);
        firstList = this.firstList;
        secondList = this.secondList;
        firstHandler = this.firstHandler;
        firstAction = this.firstAction;
        firstFlag = this.firstFlag;
        secondFlag = this.secondFlag;
        thirdFlag = this.thirdFlag;
        fourthFlag = this.fourthFlag;
        index = this.index;
        fifthFlag = this.fifthFlag;
        text = this.text;
        secondHandler = this.secondHandler;
        secondAction = this.secondAction;
        thirdAction = this.thirdAction;
        thirdHandler = this.thirdHandler;
        fourthAction = this.fourthAction;
        fifthAction = this.fifthAction;
        fourthHandler = this.fourthHandler;
        sixthAction = this.sixthAction;
        seventhAction = this.seventhAction;
        eighthAction = this.eighthAction;
        fifthHandler = this.fifthHandler;
        sixthHandler = this.sixthHandler;
        composer = (androidx.compose.runtime.Composer) composerArg;
        // Arguments follow the field order and end with the composer and updatedFlags; reordering
        // either side shifts values into the wrong parameters.
        com.yandex.passport.internal.ui.a_2.n(firstList, secondList, firstHandler, firstAction, firstFlag, secondFlag, thirdFlag, fourthFlag, index, fifthFlag, text, secondHandler, secondAction, thirdAction, thirdHandler, fourthAction, fifthAction, fourthHandler, sixthAction, seventhAction, eighthAction, fifthHandler, sixthHandler, composer, updatedFlags);

        return Unit.INSTANCE;
    }
}
