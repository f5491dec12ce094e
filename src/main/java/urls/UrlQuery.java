package urls;

/** A URL query string (SlothEnumMappings.toQuery): the text it was made from, kept as it is. */
public final class UrlQuery {
    public final String query;

    public UrlQuery(String query) {
        this.query = query;
    }

    /** The finished query: this query as it stands. */
    public UrlQuery build() {
        return this;
    }

    @Override
    public String toString() {
        return query;
    }
}
