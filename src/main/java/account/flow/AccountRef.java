package account.flow;

/** What the account flow holds about the current account: EmptyRef, IdleRef, UidRef or a snapshot. */
public interface AccountRef {
}
