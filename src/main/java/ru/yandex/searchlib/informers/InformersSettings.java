package ru.yandex.searchlib.informers;

/**
 * A global switch plus a per-informer switch looked up by id.
 */
public interface InformersSettings {

    boolean isEnabled();

    boolean isInformerEnabled(String id);

    /**
     * Whether a single shown informer may take the expanded layout.
     */
    default boolean canExpandSingleInformer() {
        return true;
    }
}
