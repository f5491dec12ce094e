package app.di6;

public interface SwipeCallback {
    default void onDragCancel() {
    }

    default void onDragEnd() {
    }

    default void onDragReset() {
    }

    default void onDragProgress(float f) {
    }

    /**
     * The only method implementers must write; other events default to doing nothing.
     */
    void onDragStart();

    default void onFling(float f) {
    }
}
