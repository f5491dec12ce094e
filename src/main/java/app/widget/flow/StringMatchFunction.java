/*
 * Maps a String to matchResult when it equals expected and to true otherwise: with expected "a"
 * and matchResult false, "a" gives false and "b" gives true.
 */
package app.widget.flow;

import app.function.Function1;

public final class StringMatchFunction implements Function1 {
    public final String expected;
    public final boolean matchResult;

    public StringMatchFunction(String expected, boolean matchResult) {
        this.expected = expected;
        this.matchResult = matchResult;
    }

    @Override
    public final Object invoke(Object arg0) {
        return ((String) arg0).equals(this.expected) ? this.matchResult : true;
    }
}
