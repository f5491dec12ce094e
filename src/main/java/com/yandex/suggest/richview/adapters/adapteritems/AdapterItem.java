package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.mvp.SuggestPosition;

/**
 * One row of the suggest list. getType is the row's kind as the adapter sees it (a suggest's type,
 * -1 a group title, -2 a cut); getItemType names the pool the item goes back to (-1 group title,
 * 1 single, 2 horizontal, 3 cut); getPayload is where the row stands, handed to its holder.
 */
public abstract class AdapterItem {

    public abstract int getType();

    public abstract int getItemType();

    public abstract SuggestPosition getPayload();
}
