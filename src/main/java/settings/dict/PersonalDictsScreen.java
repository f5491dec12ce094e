/*
 * Composable body that takes the screen padding. invoke works out whether the PaddingValues
 * changed and skips when the flags and the composer allow it. Otherwise it calls O with the
 * padding, the captured states and callbacks, and the computed flags.
 */
package settings.dict;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Function3 of (PaddingValues, Composer, changed flags).
 */
public final class PersonalDictsScreen implements kotlin.jvm.functions.Function3 {
    public final MutableState allowSendingState;
    public final kotlin.jvm.functions.Function1 blockOffensiveAction;
    public final MutableState cloudSuggestionState;
    public final kotlin.jvm.functions.Function1 cloudSuggestionAction;
    public final kotlin.jvm.functions.Function1 editBlacklistAction;
    public final kotlin.jvm.functions.Function0 editDictAction;
    public final MutableState editDictState;
    public final kotlin.jvm.functions.Function0 pageAction;
    public final MutableState personalizedState;
    public final kotlin.jvm.functions.Function1 useDictsAction;
    public final MutableState wipeState;
    public final kotlin.jvm.functions.Function0 wipeAction;

    public PersonalDictsScreen(kotlin.jvm.functions.Function0 editDictAction, kotlin.jvm.functions.Function0 wipeAction, kotlin.jvm.functions.Function0 pageAction, kotlin.jvm.functions.Function1 useDictsAction, kotlin.jvm.functions.Function1 blockOffensiveAction, kotlin.jvm.functions.Function1 cloudSuggestionAction, kotlin.jvm.functions.Function1 editBlacklistAction, MutableState allowSendingState, MutableState cloudSuggestionState, MutableState editDictState, MutableState personalizedState, MutableState wipeState) {
        this.allowSendingState = allowSendingState;
        this.cloudSuggestionState = cloudSuggestionState;
        this.editDictState = editDictState;
        this.personalizedState = personalizedState;
        this.wipeState = wipeState;
        this.useDictsAction = useDictsAction;
        this.blockOffensiveAction = blockOffensiveAction;
        this.cloudSuggestionAction = cloudSuggestionAction;
        this.editBlacklistAction = editBlacklistAction;
        this.editDictAction = editDictAction;
        this.wipeAction = wipeAction;
        this.pageAction = pageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues settingsKey = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the 2 and 4 bits are both clear, composer.changed decides them: 4 if the padding
        // changed, 2 if not. Example: incoming 16 with new padding gives 20, and 20 & 19 = 16, so
        // O runs.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(settingsKey) ? 4 : 2;
        }
        // Flags 16 plus key bit 2 give 18, which skips the body when composer.getSkipping() allows it. Any
        // other combination calls O.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the 2, 4 and 8 bits pass on, so 18 becomes 2 and 20 becomes 4. The states go in
            // the order allowSending, cloudSuggestion, editDict, personalized, wipe.
            com.yandex.passport.internal.credentials.e_2.O(settingsKey, this.allowSendingState, this.cloudSuggestionState, this.editDictState, this.personalizedState, this.wipeState, this.useDictsAction, this.blockOffensiveAction, this.cloudSuggestionAction, this.editBlacklistAction, this.editDictAction, this.wipeAction, this.pageAction, composer, intValue & 14);
        }
        return Unit.INSTANCE;
    }
}
