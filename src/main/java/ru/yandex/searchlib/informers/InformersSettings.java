package ru.yandex.searchlib.informers;

/**
 * A global switch plus a per-informer switch looked up by id.
 */
public interface InformersSettings {

    boolean isEnabled();

    boolean isInformerEnabled(String id);

}
