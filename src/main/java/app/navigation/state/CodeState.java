/*
 * A NavigationState that carries a single int code.
 */
package app.navigation.state;

public final class CodeState extends NavigationState {
    public final int code;

    public CodeState(int code) {
        this.code = code;
    }
}
