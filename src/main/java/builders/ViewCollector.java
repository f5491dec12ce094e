package builders;

import android.view.View;

/** A container that collects the views built for it (app.settings.ui.ContextProvider is one: it attaches them). */
public interface ViewCollector {
    void collectView(View view);
}
