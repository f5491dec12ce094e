/*
 * Single shared marker for no current account, compared by identity.
 */
package account.flow;

public final class EmptyRef implements AccountRef {
    public static final EmptyRef INSTANCE = new EmptyRef();
}
