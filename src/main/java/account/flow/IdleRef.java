/*
 * Single shared account-reference marker with no state, compared by identity.
 */
package account.flow;

public final class IdleRef implements AccountRef {
    public static final IdleRef INSTANCE = new IdleRef();
}
