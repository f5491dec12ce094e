package androidx.appcompat.app;

import android.view.View;
import android.widget.AdapterView;

import ru.yandex.speechkit.EventLoggerProvider;
import ru.yandex.speechkit.gui.HypothesesFragment;
import ru.yandex.speechkit.gui.RecognizerActivity;

/**
 * An R8-merged listener class, told apart by kind. Kind 1: a tap on a row of the recognizer's
 * hypotheses list ends the recognizer with that hypothesis as the result (items: the
 * hypotheses the list was made from).
 */
public final class d_2 implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object items;

    public d_2(int kind, Object owner, Object items) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HypothesesFragment fragment = (HypothesesFragment) this.owner;
        EventLoggerProvider.INSTANCE.getEventLogger().logButtonPressed("ysk_gui_hypothesis_chosen", null);
        RecognizerActivity activity = (RecognizerActivity) fragment.getActivity();
        if (activity != null) {
            // The row's text: blank hypotheses were left out of the list, so the row, not the
            // index into the items, names the chosen one.
            activity.finishWithResult(parent.getItemAtPosition(position).toString());
        }
    }
}
