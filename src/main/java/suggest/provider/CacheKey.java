/*
 * Key made of a query and a language. equals needs both strings to match, and the hash is the
 * query's hash times 31 plus the language's hash, so equal pairs land on the same map or cache
 * entry. Both fields must be non-null, because equals and hashCode call methods on them.
 */
package suggest.provider;

public final class CacheKey {
    public final String query;
    public final String language;

    public CacheKey(String query, String language) {
        this.query = query;
        this.language = language;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        String otherQuery = other.query;
        return !this.query.equals(otherQuery) || !this.language.equals(other.language) ? false : result;
    }

    @Override
    public final int hashCode() {
        int hash = this.query.hashCode() * 31;
        return this.language.hashCode() + hash;
    }
}
