package app.emoji.card;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBinding;
import app.images.ImageLoader;
import app.ui4.ThemeConfig;

import graphics.ColorUtils;

import size.SizeSet;

/**
 * The promo card that heads the emoji list (item OffsetItem): its button and close button go to
 * the card's actions, and it takes the panel's colours (card shade, text colour, accent button,
 * tinted close icon).
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;

    public final CardBinding binding;
    public final ImageLoader actions;

    public CardViewHolder(CardBinding binding, ImageLoader actions) {
        super(binding.root);
        this.binding = binding;
        this.actions = actions;
        binding.button.setOnClickListener(v -> actions.onCardClicked());
        binding.close.setOnClickListener(v -> actions.onCardClosed());
    }

    public void applyTheme(ThemeConfig theme) {
        SizeSet colors = theme.sizes;
        binding.card.setCardBackgroundColor(ColorUtils.toColorInt(colors.shade));
        binding.text.setTextColor(ColorUtils.toColorInt(colors.color));
        binding.button.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.toColorInt(colors.accent)));
        binding.close.setImageTintList(ColorStateList.valueOf(ColorUtils.toColorInt(colors.tint)));
    }
}
