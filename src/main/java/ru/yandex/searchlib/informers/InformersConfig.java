package ru.yandex.searchlib.informers;

public interface InformersConfig {
    boolean isInformerEnabled(String informer);

    boolean isEnabled();
}
