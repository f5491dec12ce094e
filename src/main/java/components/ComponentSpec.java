package components;

import java.util.Collections;
import java.util.Set;

/**
 * A built component: its name, the interfaces it provides, what it depends on, its instantiation
 * (0 lazy, 1 always eager, 2 eager in the default app), its type (0 value, 1 set element), the
 * creator and the event types it publishes. The sets are read-only copies.
 */
public final class ComponentSpec {
    public final String name;
    public final Set<QualifiedType> provided;
    public final Set<ComponentDependency> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentCreator creator;
    public final Set<?> publishedEvents;

    public ComponentSpec(String name, Set<QualifiedType> provided, Set<ComponentDependency> dependencies, int instantiation, int type, ComponentCreator creator, Set<?> publishedEvents) {
        this.name = name;
        this.provided = Collections.unmodifiableSet(provided);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.type = type;
        this.creator = creator;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }
}
