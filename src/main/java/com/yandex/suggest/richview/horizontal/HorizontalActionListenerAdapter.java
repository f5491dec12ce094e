/*
 * Forwards clicks and long clicks on a horizontal suggest item to a shared action listener. It
 * passes the suggest along with a copy of its position that also carries the view's on-screen x
 * and y. Clicks report action code 3 and long clicks report code 7.
 */
package com.yandex.suggest.richview.horizontal;

import android.view.View;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

class HorizontalActionListenerAdapter implements View.OnClickListener, View.OnLongClickListener {
    public final BaseSuggest suggest;
    public final SuggestPosition position;
    public final SuggestViewActionListener actionListener;

    public HorizontalActionListenerAdapter(IntentSuggest suggest, SuggestPosition position,
                                           SuggestViewActionListener actionListener) {
        this.suggest = suggest;
        this.position = position;
        this.actionListener = actionListener;
    }

    @Override
    public final void onClick(View view) {
        final int[] outLoc = new int[2];
        view.getLocationOnScreen(outLoc);

        // A new position is built instead of changing the stored one, so each click reports the
        // view's current screen coordinates.
        final SuggestPosition newPos = new SuggestPosition(position.group, position.index, position.subIndex, outLoc[0], outLoc[1]);
        actionListener.onAction(
                suggest,
                newPos,
                3
        );
    }

    @Override
    public final boolean onLongClick(View view) {
        final int[] outLoc = new int[2];
        view.getLocationOnScreen(outLoc);

        final SuggestPosition newPos = new SuggestPosition(position.group, position.index, position.subIndex, outLoc[0], outLoc[1]);
        actionListener.onAction(suggest, newPos, 7);
        // Returning true consumes the long press, so Android does not also deliver a regular click
        // for it.
        return true;
    }
}
