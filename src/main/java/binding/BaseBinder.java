package binding;

import android.view.View;

import app.binding.ItemBinding;
import app.views.HasRootView;

/**
 * Binds a state into a view (its bindable view): onResult hands a new state to performBind;
 * onReset is called when the view is to go back to its initial look (subclasses that override it
 * call it first).
 */
public abstract class BaseBinder implements ItemBinding {

    public abstract HasRootView getBindableView();

    public abstract Object performBind(Object state, BindContext context);

    public void onReset() {
    }

    @Override
    public View getRoot() {
        return getBindableView().getRoot();
    }

    @Override
    public void onResult(Object state) {
        performBind(state, new BindContext(this));
    }

    /** The job of the current bind: its coroutines end when the next state is bound. */
    private kotlinx.coroutines.Job bindJob;

    /** The coroutine context of a new bind: the previous bind's coroutines are cancelled. */
    kotlin.coroutines.CoroutineContext nextBindContext() {
        if (bindJob != null) {
            bindJob.cancel(null);
        }
        bindJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        return bindJob.plus(kotlinx.coroutines.Dispatchers.getMain());
    }
}
