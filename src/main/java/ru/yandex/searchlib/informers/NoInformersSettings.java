/*
 * Settings that switch informers off: both the global flag and each per-informer check return
 * false.
 */
package ru.yandex.searchlib.informers;

public class NoInformersSettings implements InformersSettings {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isInformerEnabled(String id) {
        return false;
    }

}
