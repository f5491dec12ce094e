/*
 * Recognition listener: state and status must be handled, while text, volume and progress updates
 * default to no-ops.
 */
package app.speech;

public interface RecognitionCallback {
    void onStateChanged(int i9);

    void onStatusChanged(int i9, long j);

    default void onTextChanged(String str, boolean z8) {
    }

    default void onVolumeChanged(float f8) {
    }

    default void onProgressChanged(int i9, int i10, long j) {
    }
}
