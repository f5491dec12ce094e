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
     * Like the other events, defaults to doing nothing.
     */
    default void onDragStart() {
    }

    default void onFling(float f) {
    }
}
