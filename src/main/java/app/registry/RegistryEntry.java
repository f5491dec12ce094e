package app.registry;

/**
 * An entry of a registry keyed by class: the values of Converters.singletonMap. No member of it is
 * called in the tree.
 */
public interface RegistryEntry {
}
