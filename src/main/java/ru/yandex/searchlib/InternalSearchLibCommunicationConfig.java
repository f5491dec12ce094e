package ru.yandex.searchlib;

/**
 * The communication config used when the app gives none: the library's own clid service action,
 * with the clidable lookup on.
 */
class InternalSearchLibCommunicationConfig implements SearchLibCommunicationConfig {

    @Override
    public String getClidServiceAction() {
        return "ru.yandex.common.clid.ClidService";
    }

    @Override
    public boolean isClidableLookupEnabled() {
        return true;
    }
}
