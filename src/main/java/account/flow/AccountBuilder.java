/*
 * Collects account fields one setter at a time and turns them into an immutable AccountSnapshot on
 * demand. Until a setter runs, name, email and avatarUrl are empty strings, status is LOGGED_OUT,
 * accountId is 0, isLite is false, and clientId and redirectUrl are null.
 */
package account.flow;

public final class AccountBuilder {
    public long accountId;
    public String name;
    public String email;
    public String avatarUrl;
    public AccountStatus status;
    public boolean isLite;
    public String clientId;
    public String redirectUrl;

    /**
     * The defaults mean build() never passes a null name, email, avatarUrl or status unless a
     * setter stored one.
     */
    public AccountBuilder() {
        this.name = "";
        this.email = "";
        this.avatarUrl = "";
        this.status = AccountStatuses.LOGGED_OUT;
    }

    /**
     * Reads the current field values in constructor order, so one builder can produce several
     * snapshots as its fields change.
     */
    public final AccountSnapshot build() {
        return new AccountSnapshot(this.accountId, this.name, this.email, this.avatarUrl, this.status, this.isLite, this.clientId, this.redirectUrl);
    }

    public final void setRedirectUrl(String service) {
        this.redirectUrl = service;
    }

    public final void setClientId(String id) {
        this.clientId = id;
    }

    public final void setEmail(String text) {
        this.email = text;
    }

    public final void setStatus(AccountStatus status) {
        this.status = status;
    }

    public final void setLite(boolean value) {
        this.isLite = value;
    }

    public final void setName(String view) {
        this.name = view;
    }

    public final void setAvatarUrl(String view) {
        this.avatarUrl = view;
    }

    public final void setAccountId(long accountJson) {
        this.accountId = accountJson;
    }
}
