/*
 * Forwards size changes of a MediaNavigationView to that view's presenter as a SearchEvent
 * carrying the new width and height.
 */
package app.navigation.state;

import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaNavigationView;
import suggest.view.SizeChangeListener;

public final class SwitchListenerB implements SizeChangeListener {
    public final int type;
    public final MediaNavigationView view;

    public SwitchListenerB(MediaNavigationView mediaNavigationView, int type) {
        this.type = type;
        this.view = mediaNavigationView;
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        navbase.NavigationBase navigationView = this.view;
        // Both branches build the same event, so every type value gives the same result.
        switch (this.type) {
            case 0: {
                navigationView.getPresenter().handleEvent(new app.search.SearchEvent(width, height));
                return;
            }
            default: {
                navigationView.getPresenter().handleEvent(new app.search.SearchEvent(width, height));
                return;
            }
        }
    }
}
