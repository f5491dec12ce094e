package components;

/**
 * One dependency of a component spec: the interface it needs (target), and whether it must be
 * present (kind 1 required, 0 optional) and how it is injected (0 direct, 1 provider, 2 deferred).
 */
public final class ComponentDependency {
    public final QualifiedType target;
    public final int kind;
    public final int injection;

    public ComponentDependency(QualifiedType target, int kind, int injection) {
        this.target = target;
        this.kind = kind;
        this.injection = injection;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentDependency)) {
            return false;
        }
        ComponentDependency that = (ComponentDependency) other;
        return target.equals(that.target) && kind == that.kind && injection == that.injection;
    }

    @Override
    public int hashCode() {
        return (target.hashCode() * 31 + kind) * 31 + injection;
    }
}
