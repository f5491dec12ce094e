/*
 * Base for a context element that is also its own single-entry context. It stores its key and
 * delegates lookup, removal and combining to shared helper functions. It folds by applying the
 * operation to itself once.
 */
package coroutines;

import app.util2.AndroidUtils;

import com.yandex.passport.internal.util.ResultUtils;

import app.function.Function2;

public abstract class AbstractElement implements Element {
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public Element get(Key key) {
        return ResultUtils.getFromContext(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ResultUtils.minusKeyFrom(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return AndroidUtils.combineModifiers(this, coroutineContext);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // A lone element contributes exactly one step: operation(initial, this).
        return function2.invoke(obj, this);
    }
}
