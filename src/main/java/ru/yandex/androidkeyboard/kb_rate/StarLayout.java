/*
 * A row of five star views that works as a rating picker. Tapping a star reads the number stored
 * as that view's String tag, fills that many stars from the start of the row, and passes the
 * number to the registered OnSelectListener. The star views are looked up once in the constructor
 * and kept in a fixed order, which the highlighting relies on. unbind removes the click listeners
 * from all five.
 */
package ru.yandex.androidkeyboard.kb_rate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.yandex.mt.ui.Resettable;

import static ru.yandex.mt.utils.CollectionUtils.asList;
import static ru.yandex.mt.utils.CollectionUtils.forEach;

public class StarLayout extends LinearLayout implements Resettable {

    private final Drawable filledDrawable;
    private final Drawable starDrawable;

    private final List<View> stars;

    public StarLayout(Context context) {
        this(context, null);
    }

    public StarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLayout(Context context, AttributeSet attrs, int attr) {
        super(context, attrs, attr);
        LayoutInflater.from(context).inflate(R.layout.start_layout, this, true);

        filledDrawable = context.getResources().getDrawable(R.drawable.rate_icon_filled);
        starDrawable = context.getResources().getDrawable(R.drawable.rate_star);
        // The position in this list is the position highlightStars compares with the index, so the
        // i-th id here is the i-th star to be filled.
        stars = asList(findViewById(R.id.rate_star_1),
                findViewById(R.id.rate_star_2), findViewById(R.id.rate_star_3),
                findViewById(R.id.rate_star_4), findViewById(R.id.rate_star_5));

        forEach(stars, this::bindClickListener);
    }

    private OnSelectListener callback;

    public void setStarCallback(OnSelectListener callback) {
        this.callback = callback;
    }

    private void highlightStars(int index) {
        for (int i = 0; i < stars.size(); ++i) {
            // Every star is redrawn, not only the newly filled ones, so picking a lower value
            // clears the stars above it; with index 3, positions 0 to 2 get the filled drawable
            // and positions 3 and 4 the empty star.
            stars.get(i).setBackground(i < index ? filledDrawable : starDrawable);
        }
    }

    private void onStarClicked(View v) {
        // Each star's tag must be a String holding an integer; a missing or non-numeric tag makes
        // Integer.valueOf throw NumberFormatException.
        final Integer clickedIndex = Integer.valueOf((String)v.getTag());
        highlightStars(clickedIndex);
        if (callback != null) {
            callback.onSelect(clickedIndex);
        }
    }


    private static void clearClickListener(View view) {
        view.setOnClickListener(null);
    }

    private void bindClickListener(View view) {
        view.setOnClickListener(this::onStarClicked);
    }

    @Override
    public void unbind() {
        forEach(stars, StarLayout::clearClickListener);
    }

    public interface OnSelectListener {
        void onSelect(int selected);
    }
}
