/*
 * Gets the informers updater by casting the running impl to SearchLibImpl.
 */
package ru.yandex.searchlib;

import ru.yandex.searchlib.informers.InformersUpdater;

public class SearchLibInternal extends SearchLibInternalCommon {

    public static InformersUpdater getInformersUpdater() {
        return ((SearchLibImpl)getImpl()).getInformersUpdater();
    }

}
