/*
 * Runs one of two settings-screen bodies under Compose with captured states and callbacks. The
 * arity field, set by the chosen constructor, decides both what extra holds and which of M and O
 * invoke calls. All other captured values go to either call in the same order. invoke takes a
 * Composer and a boxed Integer and returns Unit.
 */
package settings.dict;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import kotlin.Unit;

/**
 * Function2 of (Composer, Integer). The Integer is only checked; the flags sent on come from the
 * stored changed value.
 */
public final class PersonalDictsContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 blockOffensiveAction;
    public final MutableState blockOffensiveState;
    /**
     * Changed flags captured at construction. invoke sets bit 1 on them before passing them
     * through w_2.E, so a stored 0 reaches w_2.E as 1.
     */
    public final int changed;
    public final kotlin.jvm.functions.Function1 cloudSuggestionAction;
    public final MutableState cloudSuggestionState;
    public final kotlin.jvm.functions.Function1 editBlacklistAction;
    public final MutableState editBlacklistState;
    public final kotlin.jvm.functions.Function0 editDictAction;
    /**
     * Declared as Object because its type depends on arity: PaddingValues for 1, Function0 for 0;
     * invoke casts it back by arity.
     */
    public final Object extra;
    /**
     * Fixed at construction; the constructors only ever store 0 or 1.
     */
    public final int arity;
    public final kotlin.jvm.functions.Function0 pageAction;
    public final MutableState useDictsState;
    public final kotlin.jvm.functions.Function1 useDictsAction;
    public final MutableState wipeState;
    public final kotlin.jvm.functions.Function0 wipeAction;

    public PersonalDictsContent(PaddingValues settingsKey, MutableState useDictsState, MutableState blockOffensiveState, MutableState cloudSuggestionState, MutableState editBlacklistState, MutableState wipeState, kotlin.jvm.functions.Function1 useDictsAction, kotlin.jvm.functions.Function1 blockOffensiveAction, kotlin.jvm.functions.Function1 cloudSuggestionAction, kotlin.jvm.functions.Function1 editBlacklistAction, kotlin.jvm.functions.Function0 editDictAction, kotlin.jvm.functions.Function0 wipeAction, kotlin.jvm.functions.Function0 pageAction, int changed) {
        // Arity 1: extra holds the PaddingValues settings key, later passed first to O.
        this.arity = 1;
        this.extra = settingsKey;
        this.useDictsState = useDictsState;
        this.blockOffensiveState = blockOffensiveState;
        this.cloudSuggestionState = cloudSuggestionState;
        this.editBlacklistState = editBlacklistState;
        this.wipeState = wipeState;
        this.useDictsAction = useDictsAction;
        this.blockOffensiveAction = blockOffensiveAction;
        this.cloudSuggestionAction = cloudSuggestionAction;
        this.editBlacklistAction = editBlacklistAction;
        this.editDictAction = editDictAction;
        this.wipeAction = wipeAction;
        this.pageAction = pageAction;
        this.changed = changed;
    }

    public PersonalDictsContent(MutableState useDictsState, MutableState blockOffensiveState, MutableState cloudSuggestionState, MutableState editBlacklistState, MutableState wipeState, kotlin.jvm.functions.Function1 useDictsAction, kotlin.jvm.functions.Function1 blockOffensiveAction, kotlin.jvm.functions.Function1 cloudSuggestionAction, kotlin.jvm.functions.Function1 editBlacklistAction, kotlin.jvm.functions.Function0 editDictAction, kotlin.jvm.functions.Function0 wipeAction, kotlin.jvm.functions.Function0 pageAction, kotlin.jvm.functions.Function0 extraAction, int changed) {
        // Arity 0: extra holds an kotlin.jvm.functions.Function0 action, later passed last to M.
        this.arity = 0;
        this.useDictsState = useDictsState;
        this.blockOffensiveState = blockOffensiveState;
        this.cloudSuggestionState = cloudSuggestionState;
        this.editBlacklistState = editBlacklistState;
        this.wipeState = wipeState;
        this.useDictsAction = useDictsAction;
        this.blockOffensiveAction = blockOffensiveAction;
        this.cloudSuggestionAction = cloudSuggestionAction;
        this.editBlacklistAction = editBlacklistAction;
        this.editDictAction = editDictAction;
        this.wipeAction = wipeAction;
        this.pageAction = pageAction;
        this.extra = extraAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.arity) {
            // In both branches, casting obj2 throws ClassCastException for a non-Integer and
            // getClass throws NullPointerException for null, so a bad second argument fails before
            // M or O runs; the integer's value is not otherwise read.
            case 0:
                ((Integer) obj2).getClass();
                MutableState useDicts = this.useDictsState;
                MutableState blockOffensive = this.blockOffensiveState;
                // Argument order: five states, four Function1 callbacks, three Function0
                // callbacks, the extra Function0, the composer, then the adjusted flags.
                com.yandex.passport.internal.credentials.e_2.M(useDicts, blockOffensive, this.cloudSuggestionState, this.editBlacklistState, this.wipeState, this.useDictsAction, this.blockOffensiveAction, this.cloudSuggestionAction, this.editBlacklistAction, this.editDictAction, this.wipeAction, this.pageAction, (kotlin.jvm.functions.Function0) this.extra, composer, w_2.E(this.changed | 1));
                return Unit.INSTANCE;
            // Any arity other than 0 lands here and casts extra to PaddingValues. Only the first
            // constructor stores a PaddingValues there.
            default:
                ((Integer) obj2).getClass();
                // Same order as the M call, but with the PaddingValues first and no trailing
                // Function0; PersonalDictsScreen calls O in this shape too.
                com.yandex.passport.internal.credentials.e_2.O((PaddingValues) this.extra, this.useDictsState, this.blockOffensiveState, this.cloudSuggestionState, this.editBlacklistState, this.wipeState, this.useDictsAction, this.blockOffensiveAction, this.cloudSuggestionAction, this.editBlacklistAction, this.editDictAction, this.wipeAction, this.pageAction, composer, w_2.E(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
