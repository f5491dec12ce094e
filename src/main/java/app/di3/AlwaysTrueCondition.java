/*
 * A Condition whose check passes on every call, without reading any state.
 */
package app.di3;

import condition.Condition;

public final class AlwaysTrueCondition implements Condition {
    @Override // condition.Condition
    public final boolean check() {
        return true;
    }
}
