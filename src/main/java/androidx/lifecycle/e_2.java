package androidx.lifecycle;

/**
 * The lifecycle library's DefaultLifecycleObserver under the shrunk name the decompiled observers implement
 * (De.VisibilityListener): n() is its onPause and r0() its onResume, both doing nothing unless overridden.
 */
public interface e_2 extends DefaultLifecycleObserver {
    default void n() {
    }

    default void r0() {
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        n();
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        r0();
    }
}
