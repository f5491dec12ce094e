/*
 * Consumer that ConcurrentMapper attaches to each mapped task. Kind 0 emits the task's result to
 * the mapper's children; any other kind casts the argument to Throwable and emits it as an error.
 */
package app.values;

import androidx.core.util.Consumer;

public final class MapperCallback implements Consumer {
    public final int kind;
    public final ConcurrentMapper target;

    // kind 0 forwards values, any other kind forwards errors
    public MapperCallback(ConcurrentMapper concurrentMapper, int kind) {
        this.kind = kind;
        this.target = concurrentMapper;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0:
                this.target.emitNext(value);
                break;
            default:
                this.target.emitError((Throwable)value);
                break;
        }
    }
}
