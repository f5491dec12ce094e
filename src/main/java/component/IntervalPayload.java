package component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds one component's instance from the container of its dependencies (a firebase component
 * factory under the name the app's code uses).
 */
public interface IntervalPayload extends ComponentFactory {
    Object execute(ComponentContainer container);

    @Override
    default Object create(ComponentContainer container) {
        return execute(container);
    }
}
