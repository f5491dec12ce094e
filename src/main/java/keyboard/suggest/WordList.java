/*
 * An ArrayList of words that records whether it came from the user, fixed at construction, plus
 * mutable flags, candidates and personalization state.
 */
package keyboard.suggest;

import results.PersonalizationData;

import java.util.ArrayList;

public final class WordList extends ArrayList {
    public final boolean fromUser;
    /**
     * pending and complete start false, and candidates and state start null, until callers set
     * them.
     */
    public boolean pending = false;
    public ArrayList candidates;
    public PersonalizationData state;
    public boolean complete;

    public WordList(boolean fromUser) {
        this.fromUser = fromUser;
    }
}
