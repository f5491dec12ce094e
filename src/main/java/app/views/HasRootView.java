/*
 * Contract for objects that expose their root View through getRoot.
 */
package app.views;

import android.view.View;

public interface HasRootView {
    View getRoot();
}
