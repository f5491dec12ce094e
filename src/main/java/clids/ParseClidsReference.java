package clids;

import android.view.View;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * Click on one of the omni-url row's three fingerprint icons: reports a click (action 3) on the
 * row's suggest, at the row's position with the fingerprint's index (0, 1, 2) as the sub-index.
 */
public final class ParseClidsReference implements View.OnClickListener {

    public final BaseSingleViewHolder holder;
    public final int index;

    public ParseClidsReference(BaseSingleViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        SuggestPosition position = holder.position;
        if (holder.actionListener == null || position == null) {
            return;
        }
        holder.actionListener.onAction(holder.suggest,
                new SuggestPosition(position.group, position.index, index), 3);
    }
}
