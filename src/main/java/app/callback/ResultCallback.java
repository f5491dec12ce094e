/*
 * Declares a one-method callback that hands back a single result of any type.
 */
package app.callback;

public interface ResultCallback {
    public void onResult(Object object);


}
