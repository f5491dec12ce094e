package components;

/** Creates the instance of a component spec once its dependencies can be looked up. */
public interface ComponentCreator {
    Object create(Object container);
}
