/*
 * Callbacks for dictionary download events. Every hook does nothing by default except onFinished,
 * which each subclass must implement.
 */
package app.dictionary2;

public abstract class DictionaryListener {
    public void onStatus(int code, String message) {
    }

    public void onWarning(String message, Throwable throwable) {
    }

    public abstract void onFinished(String filename, boolean success);

    public void onStart() {
    }

    public void onComplete() {
    }

    public void onError(String filename, Throwable error) {
    }

    public void onMessage(String filename) {
    }
}
