/*
 * A key with no state: every ThemeKey equals every other, and the hash is a constant built from
 * the two values ClickHandler passes to inflate and setPositiveButton.
 */
package app.di3;

public final class ThemeKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ((ThemeKey) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant: 31 times the second number's hash plus the first's, so all instances share
        // one hash.
        return Integer.valueOf(2131624092).hashCode() + (Integer.valueOf(2132018567).hashCode() * 31);
    }
}
