package app.flow;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * A window insets listener under the name its callers create it by; kind 9 is the roundabout
 * bottom sheet's: the system bars' insets become the sheet layout's ([target]) padding, so the
 * sheet stays clear of the status and navigation bars. [owner] is the screen that set it.
 */
public final class SkipPredicate implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object owner;
    public final View target;

    public SkipPredicate(int kind, Object owner, View target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
