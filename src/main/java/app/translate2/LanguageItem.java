/*
 * Language entry pairing a code with a resource id. Equality and hashing use only the code, while
 * ordering compares collationKey using the default-locale Collator.
 */
package app.translate2;

import java.text.Collator;
import java.util.Locale;
import java.util.Objects;

public final class LanguageItem implements Comparable {
    public final String name;
    public final int resId;
    public String collationKey;

    public LanguageItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    /**
     * Returns 0 whenever either collationKey is null, so an item without a key compares equal to
     * every other item. A new Collator is fetched on each call.
     */
    @Override
    public int compareTo(Object other) {
        LanguageItem that = (LanguageItem) other;
        if (this.collationKey != null && that.collationKey != null) {
            Collator coll = Collator.getInstance(Locale.getDefault());
            return coll.compare(this.collationKey, that.collationKey);
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanguageItem)) return false;
        LanguageItem that = (LanguageItem) obj;
        return Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
