/*
 * Three shared status instances, compared by identity because no equals is defined.
 */
package account.flow;

public final class AccountStatuses implements AccountStatus {
    public static final AccountStatuses UNKNOWN = new AccountStatuses();
    public static final AccountStatuses LOGGED_IN = new AccountStatuses();
    public static final AccountStatuses LOGGED_OUT = new AccountStatuses();
}
