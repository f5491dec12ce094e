package app.di3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The overlay a PopupPanel inflates over the keyboard on first show. It keeps its panel as
 * presenter: while the user touches the overlay the panel's hide timer is restarted, so the
 * overlay stays up as long as it is in use.
 */
public class PopupView extends FrameLayout {
    public PopupPanel presenter;

    public PopupView(Context context) {
        super(context);
    }

    public PopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPresenter(PopupPanel presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PopupPanel panel = this.presenter;
        if (panel != null && panel.isShown()) {
            panel.restartHideTimer();
        }
        return super.dispatchTouchEvent(event);
    }
}
