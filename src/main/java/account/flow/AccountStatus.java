package account.flow;

/** Whether the account is signed in; the values are the AccountStatuses instances. */
public interface AccountStatus {
}
