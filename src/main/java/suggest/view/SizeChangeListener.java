/*
 * Callback that receives the new width first and the new height second.
 */
package suggest.view;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
