package com.yandex.suggest.richview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An icon slot of a suggest: it shows the loaded icon, or, while there is none, a substitution
 * text (the suggest's text) in its place.
 */
public class FallbackIconView extends FrameLayout {
    public final ImageView imageView;
    public final TextView substitutionView;
    /** The icon image under the name that the turbo-apps row reads it by: the same view as imageView. */
    public final ImageView iconView;

    public FallbackIconView(Context context) {
        this(context, null);
    }

    public FallbackIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallbackIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        substitutionView = new TextView(context);
        iconView = imageView;
        substitutionView.setGravity(Gravity.CENTER);
        substitutionView.setSingleLine(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(substitutionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * showIcon shows the icon image, showSubstitution the substitution text; with both false the
     * slot stays empty (an icon is still loading).
     */
    public void setIconState(boolean showIcon, boolean showSubstitution) {
        imageView.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);
        substitutionView.setVisibility(showSubstitution ? View.VISIBLE : View.INVISIBLE);
    }

    /** setIconState under the name that the turbo-apps row calls it by. */
    public void updateIconVisibility(boolean showIcon, boolean showSubstitution) {
        setIconState(showIcon, showSubstitution);
    }

    public void setSubstitutionText(String text) {
        substitutionView.setText(text);
    }
}
