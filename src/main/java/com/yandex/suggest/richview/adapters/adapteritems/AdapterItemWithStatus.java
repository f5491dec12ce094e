package com.yandex.suggest.richview.adapters.adapteritems;

/**
 * A row that a cut can show or hide: status 1 or 0, set by the adapter.
 */
public abstract class AdapterItemWithStatus extends AdapterItem {

    public int status;
}
