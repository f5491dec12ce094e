/*
 * Packages the many list, flag, handler and callback values for one screen body together with a
 * ScrollState, so they can be handed over later as a three-argument composable content lambda.
 * When invoked with a PaddingValues scope, a Composer and a changed-flags int, invoke records
 * whether the scope changed and may skip the whole group. Otherwise it forwards every stored
 * value, then the scope and composer, to a_2.o. The fields are set once in the constructor and
 * only read afterwards, so each instance captures one fixed set of inputs.
 */
package app.language;

import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import util.view.IndexedList;

public final class ContentBlock implements ThreeArgFunction {
    public final IndexedList firstList;
    public final IndexedList secondList;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final Integer index;
    public final Function1 firstHandler;
    public final String text;
    public final Function1 secondHandler;
    public final Callback firstAction;
    public final Callback secondAction;
    public final Function1 thirdHandler;
    public final Callback thirdAction;
    public final Callback fourthAction;
    public final Function1 fourthHandler;
    public final Callback fifthAction;
    public final Callback sixthAction;
    public final Callback seventhAction;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final androidx.compose.foundation.ScrollState state;

    /**
     * The constructor order is the same order in which invoke passes the fields to a_2.o, so
     * adding or moving a parameter means changing both places together.
     */
    public ContentBlock(IndexedList firstList, IndexedList secondList, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, Integer index, Function1 firstHandler, String text, Function1 secondHandler, Callback firstAction, Callback secondAction, Function1 thirdHandler, Callback thirdAction, Callback fourthAction, Function1 fourthHandler, Callback fifthAction, Callback sixthAction, Callback seventhAction, Function1 fifthHandler, Function1 sixthHandler, androidx.compose.foundation.ScrollState state) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.index = index;
        this.firstHandler = firstHandler;
        this.text = text;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdHandler = thirdHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fourthHandler = fourthHandler;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.state = state;
    }

     @Override
     public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer;
        int changed;

        PaddingValues scope = (PaddingValues) scopeArg;
        composer = (androidx.compose.runtime.Composer) composerArg;
        changed = ((Number) changedArg).intValue();
        // Record whether the scope argument changed
        if ((changed & 6) == 0) {
            // Bits 1 and 2 form the scope's slot: when neither is set, 4 is added if
            // composer.changed reports a new scope and 2 if not, so changed 0 with an unchanged
            // scope becomes 2.
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Skipping needs bit 0 clear with bits 1 and 4 set; with changed 2 from the step above, 2
        // & 19 is 2, not 18, so the body still runs unless the caller already set bit 16.
        if ((changed & 19) == 18) {

            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // Moves the scope's bits 1 to 3 up to bits 10 to 12 for the call below: changed 4 gives 4
        // << 9 = 2048, and 2048 & 0x1c00 keeps 2048.
        int scopeFlags = changed << 9 & 0x1c00;
        androidx.compose.foundation.ScrollState state = this.state;
        // The literal 0 and scopeFlags are the two flag ints that a_2.o receives after the
        // composer.
        com.yandex.passport.internal.ui.a_2.o(firstList, secondList, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, index, firstHandler, text, secondHandler, firstAction, secondAction, thirdHandler, thirdAction, fourthAction, fourthHandler, fifthAction, sixthAction, seventhAction, fifthHandler, sixthHandler, state, scope, composer, 0, scopeFlags);
        return Unit.INSTANCE;
    }
}
