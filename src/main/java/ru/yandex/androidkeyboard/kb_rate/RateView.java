/*
 * A rating prompt that inflates its layout, keeps the value last reported by its StarLayout, and
 * passes that value to a RatePresenter when the positive or negative button is pressed. Tapping
 * the background asks the presenter to dismiss. showPositiveState and showNegativeState switch
 * which of the two buttons is visible and swap the title and description texts. setPresenter sets
 * the click listeners, and unbind clears them.
 */
package ru.yandex.androidkeyboard.kb_rate;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.yandex.mt.ui.Resettable;
import ru.yandex.mt.views.ViewUtils;

public class RateView extends FrameLayout implements Resettable {

    private final View positiveButton;
    private final View negativeButton;
    private final TextView titleView;
    private final TextView descriptionView;
    private final View backgroundView;
    private final StarLayout starLayout;
    /**
     * Stays 0 until a star is tapped, so a button pressed before any selection sends 0.
     */
    private int rating = 0;

    @Nullable
    private RatePresenter presenter;

    public RateView(Context context) {
        this(context, null);
    }

    public RateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.rate_layout, this, true);
        starLayout = findViewById(R.id.star_layout);
        positiveButton = findViewById(R.id.rate_positive_button);
        negativeButton = findViewById(R.id.rate_negative_button);
        titleView = findViewById(R.id.rate_title);
        descriptionView = findViewById(R.id.rate_description);
        backgroundView = findViewById(R.id.rate_background);

        // Registered in the constructor rather than in setPresenter, so selections are recorded
        // even before a presenter exists; setRating forwards them only once one is set.
        starLayout.setStarCallback(this::setRating);
    }

    public void setPresenter(RatePresenter presenter) {
        this.presenter = presenter;
        // The lambdas capture the presenter argument, not the field, so a later setPresenter
        // replaces them with listeners bound to the new presenter.
        positiveButton.setOnClickListener(v -> onPositiveClicked(presenter, v));
        negativeButton.setOnClickListener(v -> onNegativeClicked(presenter, v));
        backgroundView.setOnClickListener(v -> onBackgroundClicked(presenter, v));
    }

    /**
     * Each state shows one button and hides the other; the stored rating is left as it is.
     */
    public void showPositiveState() {
        ViewUtils.show(positiveButton);
        ViewUtils.hide(negativeButton);
        titleView.setText(getResources().getText(R.string.rate_positive_title));
        descriptionView.setText(getResources().getText(R.string.rate_positive_description));
    }

    public void showNegativeState() {
        ViewUtils.show(negativeButton);
        ViewUtils.hide(positiveButton);
        titleView.setText(getResources().getText(R.string.rate_negative_title));
        descriptionView.setText(getResources().getText(R.string.rate_negative_description));
    }

    private void onPositiveClicked(RatePresenter presenter, View v) {
        // The field is read at click time, so the value sent is the most recent star selection.
        presenter.sendPositive(rating);
    }

    private void onNegativeClicked(RatePresenter presenter, View v) {
        presenter.sendNegative(rating);
    }

    private static void onBackgroundClicked(RatePresenter presenter, View v) {
        presenter.dismiss();
    }

    private void setRating(int rating) {
        this.rating = rating;
        if (this.presenter != null) {
            this.presenter.onRatingChanged(rating);
        }
    }

    @Override
    public void unbind() {
        this.positiveButton.setOnClickListener(null);
        this.negativeButton.setOnClickListener(null);
        this.backgroundView.setOnClickListener(null);
    }
}
