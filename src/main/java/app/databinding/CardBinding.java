package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of the emoji panel's promo card layout (root, card, close button, action button,
 * image, text), found once when the holder is created.
 */
public final class CardBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final ImageButton close;
    public final MaterialButton button;
    public final View image;
    public final TextView text;

    public CardBinding(ConstraintLayout root, MaterialCardView card, ImageButton close, MaterialButton button, View image, TextView text) {
        this.root = root;
        this.card = card;
        this.close = close;
        this.button = button;
        this.image = image;
        this.text = text;
    }
}
