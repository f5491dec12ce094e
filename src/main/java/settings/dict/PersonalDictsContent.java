package settings.dict;

import D.k0_2;

import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.w_2;

import kotlin.Unit;

/**
 * Two shapes share this class. Each constructor sets arity and the type held in extra together,
 * and the casts in invoke rely on that pairing.
 */
public final class PersonalDictsContent implements S9.e_2 {
    public final S9.c_2 blockOffensiveAction;
    public final Y_2 blockOffensiveState;
    public final int changed;
    public final S9.c_2 cloudSuggestionAction;
    public final Y_2 cloudSuggestionState;
    public final S9.c_2 editBlacklistAction;
    public final Y_2 editBlacklistState;
    public final S9.a_2 editDictAction;
    public final Object extra;
    public final int arity;
    public final S9.a_2 pageAction;
    public final Y_2 useDictsState;
    public final S9.c_2 useDictsAction;
    public final Y_2 wipeState;
    public final S9.a_2 wipeAction;

    public PersonalDictsContent(k0_2 settingsKey, Y_2 useDictsState, Y_2 blockOffensiveState, Y_2 cloudSuggestionState, Y_2 editBlacklistState, Y_2 wipeState, S9.c_2 useDictsAction, S9.c_2 blockOffensiveAction, S9.c_2 cloudSuggestionAction, S9.c_2 editBlacklistAction, S9.a_2 editDictAction, S9.a_2 wipeAction, S9.a_2 pageAction, int changed) {
        // Arity 1: extra holds the k0_2 settings key, later passed first to O.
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

    public PersonalDictsContent(Y_2 useDictsState, Y_2 blockOffensiveState, Y_2 cloudSuggestionState, Y_2 editBlacklistState, Y_2 wipeState, S9.c_2 useDictsAction, S9.c_2 blockOffensiveAction, S9.c_2 cloudSuggestionAction, S9.c_2 editBlacklistAction, S9.a_2 editDictAction, S9.a_2 wipeAction, S9.a_2 pageAction, S9.a_2 extraAction, int changed) {
        // Arity 0: extra holds an S9.a_2 action, later passed last to M.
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
        p_2 composer = (p_2) obj;
        switch (this.arity) {
            case 0:
                ((Integer) obj2).getClass();
                Y_2 useDicts = this.useDictsState;
                Y_2 blockOffensive = this.blockOffensiveState;
                // Bit 0 is forced on in changed before it goes through w_2.E.
                com.yandex.passport.internal.credentials.e_2.M(useDicts, blockOffensive, this.cloudSuggestionState, this.editBlacklistState, this.wipeState, this.useDictsAction, this.blockOffensiveAction, this.cloudSuggestionAction, this.editBlacklistAction, this.editDictAction, this.wipeAction, this.pageAction, (S9.a_2) this.extra, composer, w_2.E(this.changed | 1));
                return Unit.INSTANCE;
            // Any arity other than 0 lands here and casts extra to k0_2. Only the first
            // constructor stores a k0_2 there.
            default:
                ((Integer) obj2).getClass();
                com.yandex.passport.internal.credentials.e_2.O((k0_2) this.extra, this.useDictsState, this.blockOffensiveState, this.cloudSuggestionState, this.editBlacklistState, this.wipeState, this.useDictsAction, this.blockOffensiveAction, this.cloudSuggestionAction, this.editBlacklistAction, this.editDictAction, this.wipeAction, this.pageAction, composer, w_2.E(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
