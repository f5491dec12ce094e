/*
 * Shows a row of five star views from a layout and paints them filled or empty to reflect a count.
 * Each star gets its own ClickDispatcher that holds this layout, and destroy removes those click
 * listeners. setStarCallback just stores the given callback in a public field.
 */
package ru.yandex.androidkeyboard.rate;

import kotlin.collections.CollectionsKt;
import ui.controls.ClickDispatcher;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.lifecycle.Destroyable2;

import rate.StarCallback;

import ru.yandex.androidkeyboard.R;

public class StarLayout extends LinearLayout implements Destroyable2 {
    public static final int ZERO = 0;
    public final Drawable emptyStar;
    public final Drawable filledStar;
    public final ArrayList<View> starViews;
    public StarCallback starCallback;

    public StarLayout(Context context) {
        this(context, null);
    }

    public StarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, ZERO);
    }

    public StarLayout(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

        LayoutInflater.from(context).inflate(R.layout.star_layout, this, true);
        filledStar = context.getResources().getDrawable(R.drawable.star_filled);
        emptyStar = context.getResources().getDrawable(R.drawable.star_empty);

        // The list runs from star1 to star5, and updateStars fills the stars in this index order.
        starViews = CollectionsKt.arrayListOf(new View[]{findViewById(R.id.star1), findViewById(R.id.star2),
                findViewById(R.id.star3), findViewById(R.id.star4), findViewById(R.id.star5)});

        for (final View starView : starViews) {
            starView.setOnClickListener(new ClickDispatcher(27, this));
        }
    }

    /**
     * Stars at indexes below starsCount get the filled drawable and the rest get the empty one.
     * For 3, indexes 0 to 2 fill and 3 and 4 stay empty; 0 or a negative count empties all five,
     * and 5 or more fills all five. Every star shares the same two Drawable objects.
     */
    public final void updateStars(int starsCount) {
        for (int i = 0; i < starViews.size(); i++) {
            Drawable background = i < starsCount ? filledStar : emptyStar;
            starViews.get(i).setBackground(background);
        }
    }

    @Override
    public final void destroy() {
        for (View starView : starViews) {
            starView.setOnClickListener(null);
        }
    }

    public void setStarCallback(StarCallback callback) {
        this.starCallback = callback;
    }
}
