/*
 * InformersConfig that turns the feature and every informer on, whatever name it is given.
 */
package ru.yandex.searchlib;

import ru.yandex.searchlib.informers.InformersConfig;

class YandexInformersConfig implements InformersConfig {

    @Override
    public boolean isInformerEnabled(String informer) {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

}
