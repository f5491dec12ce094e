package app.binding;

import android.view.View;

import app.callback.ResultCallback;

/**
 * A list item's view binding: its root view, and onResult binds an item's data into it.
 */
public interface ItemBinding extends ResultCallback {
    View getRoot();
}
