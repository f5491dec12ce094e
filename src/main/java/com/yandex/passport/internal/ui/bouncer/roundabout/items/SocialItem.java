/*
 * ItemKind value tied to an int social provider code. Equality and hashing use only that code, and
 * toString renders it by name.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

public final class SocialItem implements ItemKind {
    public final int provider;

    public SocialItem(int i) {
        this.provider = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialItem)) {
            return false;
        }
        // Two items are equal exactly when their codes match, so new SocialItem(3) equals another
        // new SocialItem(3).
        return this.provider == ((SocialItem) obj).provider;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, which keeps hashing consistent with equals.
        return Integer.hashCode(this.provider);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder append = new StringBuilder("Social(provider=");
        // Codes 1 to 7 map to names; any other code, 0 included, prints null, so new SocialItem(0)
        // gives Social(provider=null).
        switch (this.provider) {
            case 1:
                str = "VKONTAKTE";
                break;
            case 2:
                str = "FACEBOOK";
                break;
            case 3:
                str = "TWITTER";
                break;
            case 4:
                str = "ODNOKLASSNIKI";
                break;
            case 5:
                str = "MAILRU";
                break;
            case 6:
                str = "GOOGLE";
                break;
            case 7:
                str = "ESIA";
                break;
            default:
                str = "null";
                break;
        }
        return append.append(str).append(')').toString();
    }
}
