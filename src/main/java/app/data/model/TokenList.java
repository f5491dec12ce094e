/*
 * Immutable triple of a title, a list of items and a secure flag, compared by value.
 */
package app.data.model;

import java.util.ArrayList;

public final class TokenList {
    public final boolean isSecure;
    public final ArrayList items;
    public final String title;

    public TokenList(String str, ArrayList arrayList, boolean z) {
        this.isSecure = z;
        this.items = arrayList;
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenList)) {
            return false;
        }
        TokenList tokenList = (TokenList) obj;
        // Title and items must be non-null because they are dereferenced here and in hashCode;
        // items are compared element by element, in order.
        return this.isSecure == tokenList.isSecure && this.items.equals(tokenList.items) && this.title.equals(tokenList.title);
    }

    @Override
    public final int hashCode() {
        // Example: with isSecure false, empty items and title "a", 1237*31 = 38347, +1 = 38348,
        // *31 = 1188788, and +97 = 1188885.
        return this.title.hashCode() + ((this.items.hashCode() + (Boolean.hashCode(this.isSecure) * 31)) * 31);
    }
}
