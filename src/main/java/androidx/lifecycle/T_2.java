package androidx.lifecycle;

/**
 * The lifecycle library's ProcessLifecycleOwner under its shrunk name: {@link #i} is the owner of
 * the whole process's lifecycle. The library class is final, so this forwards to it.
 */
public final class T_2 implements LifecycleOwner {
    public static final T_2 i = new T_2();

    private T_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
