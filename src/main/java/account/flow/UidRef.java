/*
 * Account reference that names an account by its numeric uid.
 */
package account.flow;

import java.util.Arrays;

public final class UidRef implements AccountRef {
    public final long uid;

    public UidRef(long accountJson) {
        this.uid = accountJson;
    }

    public final long getUid() { return this.uid; }

    @Override
    public final boolean equals(Object view) {
        if (!(view instanceof UidRef)) return false;
        return this.uid == ((UidRef) view).uid;
    }

    @Override
    public final int hashCode() {
        // Two refs with the same uid hash alike, matching equals; for uid 5 the result is 31 + 5 =
        // 36.
        return Arrays.hashCode(new Long[]{Long.valueOf(this.uid)});
    }
}
