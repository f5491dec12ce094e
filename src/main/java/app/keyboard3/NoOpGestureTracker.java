package app.keyboard3;

import app.suggest.TypefaceCreator;

/**
 * 该类的所有方法都是空实现，用于代替手势跟踪器。
 */
public final class NoOpGestureTracker extends TypefaceCreator {
    public NoOpGestureTracker(Object listener) {
        super(listener);
    }

    /**
     * Unlike GestureTracker, this returns false.
     */
    @Override
    public final boolean isCached() {
        return false;
    }

    @Override
    public final boolean tryAddFont(int value, long threshold) {
        return false;
    }

    @Override
    public final boolean isTypefaceLoaded() {
        return false;
    }

    @Override
    public final void putFont(int charAt, long id) {
    }

    @Override
    public final void clearAll() {
    }

    @Override
    public final boolean containsFont(int axis, long tag) {
        return false;
    }

    @Override
    public final void removeFont(int key) {
    }
}
