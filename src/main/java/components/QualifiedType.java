package components;

/**
 * A component's interface as a dependency graph key: the class a component provides or needs.
 * Two keys are equal when they name the same class (component specs keep them in hash sets).
 */
public final class QualifiedType {
    public final Class<?> type;

    private QualifiedType(Class<?> type) {
        this.type = type;
    }

    public static QualifiedType of(Class<?> type) {
        if (type == null) {
            throw new NullPointerException("Null interface");
        }
        return new QualifiedType(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedType && ((QualifiedType) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
