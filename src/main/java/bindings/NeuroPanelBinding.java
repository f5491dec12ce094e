package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/neuropanel_view, inflated with its root merged into the panel view.
 */
public final class NeuroPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private NeuroPanelBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NeuroPanelBinding bind(@NonNull View rootView) {
        return new NeuroPanelBinding((ConstraintLayout) rootView);
    }
}
