/*
 * Hosts a rating prompt: it inflates a layout with a star row, a title and subtitle, and positive,
 * negative and submit buttons, and keeps references to each of them. The star row gets its
 * callback during construction. The three buttons do nothing until setPresenter attaches listeners
 * that carry the presenter, and destroy detaches those button listeners again. So setPresenter
 * must follow construction before the buttons can respond, and it can wire them again after
 * destroy.
 */
package ru.yandex.androidkeyboard.rate;

import ui.controls.ClickDispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.passport.sloth.ui.ForwardingCallback;

import app.lifecycle.Destroyable2;

import rate.RateClickListener;
import rate.RateView2;

import ru.yandex.androidkeyboard.R;

public class RateView extends FrameLayout implements Destroyable2 {
    public static final int ZERO = 0;
    public RateView2 presenter;
    public final StarLayout starLayout;
    public final View positiveButton;
    public final View negativeButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View submitButton;
    public int selectedRating = ZERO;

    public RateView(Context context) {
        this(context, null);
    }

    public RateView(Context context, AttributeSet attrs) {
        this(context, attrs, ZERO);
    }

    public RateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing true attaches the inflated children to this FrameLayout, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.rate_view, this, true);
        starLayout = (StarLayout) findViewById(R.id.stars_layout);
        positiveButton = findViewById(R.id.positive_answer);
        negativeButton = findViewById(R.id.negative_answer);
        titleView = (TextView) findViewById(R.id.rate_title);
        subtitleView = (TextView) findViewById(R.id.rate_subtitle);
        submitButton = findViewById(R.id.submit_button);

        starLayout.setStarCallback(new ForwardingCallback(8, this));
    }

    @Override
    public final void destroy() {
        positiveButton.setOnClickListener(null);
        negativeButton.setOnClickListener(null);
        submitButton.setOnClickListener(null);
    }

    public void setPresenter(RateView2 presenter) {
        this.presenter = presenter;

        // Each call builds new listeners and replaces the earlier ones, so after a second call
        // only the latest presenter is wired to the buttons.
        positiveButton.setOnClickListener(new RateClickListener(this, presenter, 0));
        negativeButton.setOnClickListener(new RateClickListener(this, presenter, 1));
        submitButton.setOnClickListener(new ClickDispatcher(26, presenter));
    }
}
