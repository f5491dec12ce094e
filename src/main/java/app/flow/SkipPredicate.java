package app.flow;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * A window insets listener under the name its callers create it by; kind 9 is the roundabout
 * bottom sheet's: the system bars' insets become the sheet layout's ([target]) padding, so the
 * sheet stays clear of the status and navigation bars. [owner] is the screen that set it.
 * Kind 18 is the suggests interactor's delete of a suggest from its online source ([owner]).
 */
public final class SkipPredicate implements OnApplyWindowInsetsListener, com.yandex.searchlib.reactive.Observables$UnsafeRunnable {
    public final int kind;
    public final Object owner;
    public final View target;

    public SkipPredicate(int kind, Object owner, View target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public SkipPredicate(int kind, Object owner, com.yandex.suggest.model.IntentSuggest suggest) {
        this.kind = kind;
        this.owner = owner;
        this.target = null;
    }

    @Override
    public void run() {
        // kind 18: an online source keeps no suggests of its own, so there is nothing to delete
        // from it (as ForwardingCallback's add to it).
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
