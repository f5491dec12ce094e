/*
 * Counts how often a tracked character is followed by a case change, keyed by the lowercased
 * character, and reports the counts as nested maps. The int mode picks one of two state machines
 * kept in the single state field: mode 0 walks the UiHelpers states, and every other mode walks
 * the CommonUtils states. onCharTyped moves the state for each typed code and may call countShift,
 * while commitPending and resetState close out a pending character. Any state outside the expected
 * family makes a transition throw CornerTypeException.
 */
package app.keyboard.state;

import kotlin.collections.CollectionsKt;
import core.CornerTypeException;

import app.common.helpers.CommonUtils;
import app.ui.settings.UiHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ShiftTrackerImpl implements ShiftCounter {
    /**
     * Mode 0 selects the UiHelpers machine; every other value takes the default branches.
     */
    public final int mode;
    /**
     * Declared as Object because its type depends on mode: UiHelpers states in mode 0, CommonUtils
     * states otherwise.
     */
    public Object state;
    /**
     * Maps the lowercased character, as a one-character String, to its Integer count of case
     * changes.
     */
    public final HashMap counts;

    public ShiftTrackerImpl(int mode) {
        super();
        this.mode = mode;
        // Mode 1 starts in ActiveState; mode 0 and any other value start in IdleCharState.
        switch(mode) {
            case 0x1: {
                this.counts = new HashMap();
                this.state = ActiveState.INSTANCE;
                return;
            }
            default: {
                this.counts = new HashMap();
                this.state = IdleCharState.INSTANCE;
                return;
            }
        }
    }

    @Override
    public final void commitPending() {
        // In mode 0, IdleCharState stays, SameCaseChar(c) becomes ShiftedChar(c), and ShiftedChar
        // or DiffCaseChar fall back to idle. Other modes return to ActiveState without counting.
        switch(this.mode) {
            case 0:
                UiHelpers uiHelpers = (UiHelpers)this.state;
                if(!(uiHelpers instanceof IdleCharState)) {
                    if(uiHelpers instanceof SameCaseChar) {
                        ShiftedChar shiftedChar = new ShiftedChar(((SameCaseChar)uiHelpers).getValue());
                        uiHelpers = shiftedChar;
                    }
                    else if(!(uiHelpers instanceof ShiftedChar) && !(uiHelpers instanceof DiffCaseChar)) {
                        throw new CornerTypeException(false);
                    }
                    else {
                        IdleCharState idleCharState = IdleCharState.INSTANCE;
                        uiHelpers = idleCharState;
                    }
                }

                this.state = uiHelpers;
                break;
            default:
                this.state = ActiveState.INSTANCE;
                break;
        }
    }

    /**
     * Adds one to the count for the lowercased lastChar, starting from 0; for example, 'A' then
     * 'a' leave {"a"=2}.
     */
    public void countShift(int lastChar) {
        String key = CaseUtils.lowercaseChar(lastChar);
        Integer current = (Integer) this.counts.get(key);
        int count;
        if(current != null) {
            count = current;
        }
        else {
            count = 0;
        }

        this.counts.put(key, count + 0x1);
    }

    @Override
    public final boolean isEmpty() {
        return this.counts.isEmpty();
    }

    @Override
    public final Map getShiftCounts() {
        Map map;
        // With no counts, both modes return the empty map instead of an empty nested map.
        if(this.counts.isEmpty()) {
            map = Collections.emptyMap();
            return map;
        }

        // For example, counts {a=2, b=1} become {shift={a=2, b=1}} in mode 0 and {a={shift=2},
        // b={shift=1}} in other modes.
        switch(this.mode) {
            case 0:
                // singletonMap holds a reference to counts, so later counting shows through the
                // returned map.
                return Collections.singletonMap("shift", this.counts);
            default: {
                // One "shift" entry per character
                Iterable entries = (Iterable) this.counts.entrySet();
                // The capacity is derived from the entry count so the LinkedHashMap need not grow,
                // and it is never below 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                if(capacity < 16) {
                    capacity = 16;
                }
                map = new LinkedHashMap(capacity);
                for(Map.Entry entry : (Iterable<Map.Entry>) entries) {
                    map.put((String) entry.getKey(), Collections.singletonMap("shift", entry.getValue()));
                }
                return map;
            }
        }
    }

    @Override
    public final void resetState() {
        // Mode 0 just returns to idle, so a pending SameCaseChar or ShiftedChar is dropped
        // uncounted.
        switch(this.mode) {
            case 0:
                this.state = IdleCharState.INSTANCE;
                break;
            default:
                ActiveState activeState = ActiveState.INSTANCE;
                CommonUtils commonUtils = (CommonUtils)this.state;
                // ActiveState, DisabledState and InactiveState have nothing pending; a
                // CharValueState is counted before the reset, and any other state throws.
                if(!(commonUtils instanceof ActiveState) && !(commonUtils instanceof DisabledState) && !(commonUtils instanceof InactiveState)) {
                    if(!(commonUtils instanceof CharValueState)) {
                        throw new CornerTypeException(false);
                    }
                    else {
                        this.countShift(((CharValueState)commonUtils).getValue());
                    }
                }

                this.state = activeState;
                break;
        }
    }

    @Override
    public final void clearCounts() {
        switch(this.mode) {
            case 0:
                this.state = IdleCharState.INSTANCE;
                break;
            default:
                this.state = ActiveState.INSTANCE;
                break;
        }

        // The counts are cleared after the state reset; unlike resetState, this drops a pending
        // CharValueState without counting it.
        this.counts.clear();
    }

    @Override
    public final void onCharTyped(int charCode) {
        Object activeState2;
        Object activeState;
        switch(this.mode) {
            case 0: {
                UiHelpers uiHelpers = (UiHelpers) this.state;
                // IdleCharState, SameCaseChar and ShiftedChar all restart from the new code: a
                // first-group letter becomes a SameCaseChar, and anything else goes idle.
                boolean isFirst = uiHelpers instanceof IdleCharState;
                if(!isFirst && !(uiHelpers instanceof SameCaseChar) && !(uiHelpers instanceof ShiftedChar)) {
                    if(!(uiHelpers instanceof DiffCaseChar)) {
                        throw new CornerTypeException(false);
                    }
                    else {
                        int lastChar = ((DiffCaseChar)uiHelpers).getValue();
                        // A case change counts lastChar and goes idle; for example,
                        // DiffCaseChar('a') followed by 'B' adds 1 to "a". The same case keeps
                        // tracking the new code.
                        if(Character.isLowerCase((char) lastChar) != Character.isLowerCase((char) charCode)) {
                            this.countShift(lastChar);
                            activeState = IdleCharState.INSTANCE;
                        }
                        else {
                            activeState = new SameCaseChar(charCode);
                        }
                    }
                }
                else if(FirstCharGroup.isInFirstGroup(charCode)) {
                    activeState = new SameCaseChar(charCode);
                }
                else {
                    activeState = IdleCharState.INSTANCE;
                }

                this.state = activeState;
                break;
            }
            default: {
                CommonUtils commonUtils = (CommonUtils) this.state;
                if(!(commonUtils instanceof ActiveState) && !(commonUtils instanceof DisabledState)) {
                    // From InactiveState, a first-group letter is held as a CharValueState until
                    // the next event; anything else goes to ActiveState.
                    if(commonUtils instanceof InactiveState) {
                        if(FirstCharGroup.isInFirstGroup(charCode)) {
                            activeState2 = new CharValueState(charCode);
                        }
                        else {
                            activeState2 = ActiveState.INSTANCE;
                        }
                    }
                    else {
                        if(!(commonUtils instanceof CharValueState)) {
                            throw new CornerTypeException(false);
                        }
                        else {
                            // Any code typed after a held character counts that character once,
                            // whatever its case.
                            this.countShift(((CharValueState)commonUtils).getValue());
                            activeState2 = ActiveState.INSTANCE;
                        }
                    }
                }
                else {
                    activeState2 = ActiveState.INSTANCE;
                }

                this.state = activeState2;
                break;
            }
        }
    }
}
