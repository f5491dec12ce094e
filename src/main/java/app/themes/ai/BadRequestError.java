/*
 * Stateless singleton error state that handleGenerationError stores when a response has status
 * 422. Any two instances are equal and share one fixed hash.
 */
package app.themes.ai;

public final class BadRequestError extends GenerationError {
    public static final BadRequestError INSTANCE = new BadRequestError();

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof BadRequestError;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 623055976;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BadRequestError";
    }
}
