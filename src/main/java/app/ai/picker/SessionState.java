package app.ai.picker;

import java.util.Objects;

import app.suggest.SuggestMode;
import app.util4.AppUtils;

/**
 * The assistant's session state while a tab is open (IdleState is the other one): the suggest mode it
 * was opened in and the tab. The presenter stores it on selectTab; SessionCloser releases only this
 * state. A value: equal when both parts are.
 */
public final class SessionState extends AppUtils {
    public final SuggestMode mode;
    public final AiTab tab;

    public SessionState(SuggestMode mode, AiTab tab) {
        this.mode = mode;
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionState)) {
            return false;
        }
        SessionState state = (SessionState) other;
        return Objects.equals(mode, state.mode) && Objects.equals(tab, state.tab);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(mode, tab);
    }

    @Override
    public final String toString() {
        return "SessionState(mode=" + mode + ", tab=" + tab + ")";
    }
}
