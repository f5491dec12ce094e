/*
 * Turns a KeyDescriptor and a one-argument handler into a no-argument callback that hands the
 * handler either the key's title or its id.
 */
package app.language;

import app.function.Callback;
import app.function.Function1;
import app.keyboard.model.KeyDescriptor;
import kotlin.Unit;

public final class StringCallback implements Callback {
    public final Function1 onValue;
    public final KeyDescriptor source;
    public final int m_tag;

    public StringCallback(Function1 onValue, KeyDescriptor source, int tag) {
        this.m_tag = tag;
        this.onValue = onValue;
        this.source = source;
    }

    @Override
    public Object invoke() {
        int i = this.m_tag;
        // Tag 0 sends the title; any other tag, not just 1, sends the id.
        switch(i) {
        case 0:
            String title = this.source.getTitle();
            this.onValue.invoke(title);
            return Unit.INSTANCE;
        default:
            String id = this.source.getId();
            this.onValue.invoke(id);
            return Unit.INSTANCE;
        }
    }
}
