package adapter;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemBinding;
import app.views.HasRootView;

/**
 * A list item that shows its data in its own ui: bind shows one item's data; the root's layout
 * params (createLayoutParams) are full width and as tall as the content unless an item says
 * otherwise.
 */
public abstract class BindableItem implements ItemBinding {

    public abstract HasRootView getUi();

    public abstract Object bind(Object item, BindScope scope);

    public ViewGroup.LayoutParams createLayoutParams(View view) {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View getRoot() {
        View root = getUi().getRoot();
        if (root.getLayoutParams() == null) {
            root.setLayoutParams(createLayoutParams(root));
        }
        return root;
    }

    @Override
    public void onResult(Object item) {
        bind(item, new BindScope(this));
    }
}
