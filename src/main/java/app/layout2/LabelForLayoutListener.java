package app.layout2;

import android.view.View;

import divview.ViewComponent.IdMapper;
import labels.LabelBinding;
import ui.controls.ErrorNotifier;

/**
 * The deferred step of a label-for binding (ViewBinder.bindLabelFor): once the view's next layout
 * pass is done, the label view named by the binding gets the view as what it labels (or no view
 * when the condition matched); a label id the layout does not know is reported.
 */
public final class LabelForLayoutListener implements View.OnLayoutChangeListener {
    public final IdMapper idMapper;
    public final LabelBinding binding;
    public final View view;
    public final boolean matches;
    public final ErrorNotifier notifier;
    public final IllegalArgumentException error;

    public LabelForLayoutListener(IdMapper idMapper, LabelBinding binding, View view, boolean matches, ErrorNotifier notifier, IllegalArgumentException error) {
        this.idMapper = idMapper;
        this.binding = binding;
        this.view = view;
        this.matches = matches;
        this.notifier = notifier;
        this.error = error;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Once only: the label link is set on the first layout after the binding.
        v.removeOnLayoutChangeListener(this);
        int labelId = idMapper.getIdForKey(binding.labelId);
        if (labelId != -1) {
            View label = view.getRootView().findViewById(labelId);
            if (label != null) {
                label.setLabelFor(!matches ? view.getId() : -1);
                return;
            }
        }
        notifier.report(error);
    }
}
