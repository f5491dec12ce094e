/*
 * Binds a list of KeyBase entries to an emoji panel RecyclerView. getItemViewType maps each entry
 * class to a type number: OffsetItem 0, CategoryItem 1, TaggedKey 2 and NamedKey 3.
 * onCreateViewHolder builds the holder for that number, and onBindViewHolder fills it only when
 * the holder and item classes agree, throwing otherwise. Colours, sizes and the theme come from
 * LazyEmojiValue suppliers that are read at create or bind time. Key holders get the listener when
 * attached to the window and drop it when detached.
 */
package app.emoji.ui;

import app.databinding.CardBinding;
import app.emoji.card.CardViewHolder;
import app.images.ImageLoader;

import emoji2.AdapterHolder;
import emoji2.EmojiPickerListener;
import emoji2.EmojiViewHolder;
import emoji2.LazyItemsSupplier;
import emoji2.NamedKeyViewHolder;
import emoji2.TaggedKeyViewHolder;

import emoji.provider.EmojiIndex;

import app.adapter.DiffCallback;
import androidx.core.content.res.ResourcesCompat;
import app.text.TextFutures;
import app.ui4.ThemeConfig;
import app.ui2.MultiListener;
import app.ui.view2.ViewLayoutWatcher;
import app.util3.CommonUtils;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.yandex.passport.internal.util.r_2;

import java.util.Locale;

// Emoji panel adapter with four view types: card, section title, tagged key and named key.
public final class EmojiCategoryAdapter extends ListAdapter {
    public final EmojiIndex scope;
    /**
     * Set on key holders in onViewAttachedToWindow and cleared again on detach.
     */
    public final EmojiPickerListener listener;
    /**
     * Given to every CardViewHolder this adapter creates.
     */
    public final ImageLoader imageLoader;
    /**
     * Passed to TaggedKeyViewHolder.create whenever a tagged-key holder is built.
     */
    public final AdapterHolder factory;
    /**
     * Invoked once per category-title holder creation; its integer result becomes the title's text
     * colour.
     */
    public final LazyEmojiValue iconSizeProvider;
    /**
     * Invoked once per named-key holder creation; its integer is passed to the NamedKeyViewHolder
     * constructor.
     */
    public final LazyEmojiValue colorProvider;
    /**
     * Invoked on every card bind; its result is cast to ThemeConfig and applied to the card.
     */
    public final LazyEmojiValue textColorProvider;

    public EmojiCategoryAdapter(EmojiIndex scope, EmojiPickerListener listener, ImageLoader imageLoader, AdapterHolder factory, LazyEmojiValue iconSizeProvider, LazyEmojiValue colorProvider, LazyEmojiValue textColorProvider) {
        // ListAdapter uses this DiffCallback to diff each submitted list against the current one,
        // so equals on the item classes drives updates.
        super(new DiffCallback(1));
        this.scope = scope;
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.factory = factory;
        this.iconSizeProvider = iconSizeProvider;
        this.colorProvider = colorProvider;
        this.textColorProvider = textColorProvider;
    }

    @Override
    public final int getItemViewType(int position) {
        // These type numbers must agree with the branches in onCreateViewHolder and with the span
        // widths in EmojiSpanSizeLookup.
        KeyBase item = (KeyBase) getItem(position);
        if (item instanceof CategoryItem) {
            return 1;
        } else if (item instanceof TaggedKey) {
            return 2;
        } else if (item instanceof NamedKey) {
            return 3;
        } else if (item instanceof OffsetItem) {
            return 0;
        } else {
            // Any other KeyBase subclass is rejected here rather than given a default type.
            throw new core.CornerTypeException(0);
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch needs both the holder and the item to be of the matching kind. A holder
        // paired with an item of another type falls through to the exception at the end.
        KeyBase item = (KeyBase) getItem(position);
        if (holder instanceof CardViewHolder && item instanceof OffsetItem) {
            CardViewHolder cardHolder = (CardViewHolder) holder;
            // The offset's width is applied as the image's X coordinate in pixels, shifting the
            // image sideways.
            int width = ((OffsetItem) item).width;
            ((AppCompatImageView) cardHolder.binding.image).setX(width);
            // The theme is read again on every bind, so a changed theme reaches cards as they are
            // rebound.
            cardHolder.applyTheme((ThemeConfig) textColorProvider.invoke());
        } else if (holder instanceof EmojiViewHolder && item instanceof CategoryItem) {
            EmojiViewHolder emojiHolder = (EmojiViewHolder) holder;
            CategoryItem categoryItem = (CategoryItem) item;
            // The title string resource is upper-cased with the default locale; for example, a
            // title "Smileys" shows as "SMILEYS".
            String label = emojiHolder.itemView.getResources().getString(categoryItem.titleResId).toUpperCase(Locale.getDefault());
            TextView view = emojiHolder.textView;
            view.setText(label);
            view.setTextColor(categoryItem.textColor);
        } else if (holder instanceof TaggedKeyViewHolder && item instanceof TaggedKey) {
            TaggedKeyViewHolder taggedHolder = (TaggedKeyViewHolder) holder;
            TaggedKey taggedKey = (TaggedKey) item;
            String text = taggedKey.getLabel();
            taggedHolder.bind(taggedKey.getCount(), text, taggedKey.getVisible());
            // A fresh click supplier is created on each bind so it points at this item and not at
            // one from an earlier use of the recycled holder.
            taggedHolder.clickListener = new LazyItemsSupplier(this, (TaggedKey) item, 1);
        } else if (holder instanceof NamedKeyViewHolder && item instanceof NamedKey) {
            NamedKeyViewHolder namedHolder = (NamedKeyViewHolder) holder;
            NamedKey namedKey = (NamedKey) item;
            String text = namedKey.getLabel();
            namedHolder.text = text;
            float textSize = namedHolder.textSizeFor(text);
            AppCompatTextView textView = namedHolder.textView;
            // Unit 0 is raw pixels, so the size from textSizeFor is applied exactly, with no
            // density scaling.
            textView.setTextSize(0, textSize);
            // Zero width means the view has not been measured yet, so fitting now would have
            // nothing to measure against; already sized views are fitted at once.
            if (textView.getWidth() == 0) {
                // Fit the text once the view has been laid out.
                MultiListener fitTask = new MultiListener(8, namedHolder);
                ViewLayoutWatcher watcher = new ViewLayoutWatcher(textView, fitTask);
                textView.addOnLayoutChangeListener(watcher);
                // The same watcher listens for both layout and attach-state changes, so either
                // event can trigger the deferred fit.
                textView.addOnAttachStateChangeListener(watcher);
            } else {
                namedHolder.fitText();
            }
            // Null or empty labels skip the precomputed-text step. For other labels, an
            // IllegalArgumentException from building or setting the future is swallowed so binding
            // still goes on to set the colour.
            if (text != null && text.length() != 0) {
                try {
                    textView.setTextFuture(TextFutures.create(text, com.bumptech.glide.d_2.E(textView)));
                } catch (IllegalArgumentException e) {
                }
            }
            // The integer from getCount is used as the text colour.
            textView.setTextColor(namedKey.getCount());
        } else {
            // Reached when the holder and item types disagree; the message names both classes.
            throw new IllegalStateException(text.ListHashUtils.concat("Mismatch holder: ", holder.getClass().getName(), " and item: ", item.getClass().getName()));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // Type 0 (card) is built in the final else branch, types 1 to 3 build title, tagged-key
        // and named-key holders, and any other number throws.
        if (viewType != 0) {
            if (viewType == 1) {
                int itemType = EmojiViewHolder.ITEM_TYPE;
                Context context = parent.getContext();
                int selectedColor = ((Number) iconSizeProvider.invoke()).intValue();
                // get metrics from current context.
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Margins are 16dp left and right, 12dp top and 4dp bottom, converted to pixels
                // and truncated; at density 2.0 they are 32, 24 and 8 px.
                int horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, displayMetrics);
                int paddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, displayMetrics);
                int paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, displayMetrics);
                // -1 and -2 are MATCH_PARENT for width and WRAP_CONTENT for height.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
                params.setMargins(horizontal, paddingTop, horizontal, paddingBottom);
                // init view
                TextView view = new TextView(context);
                view.setLayoutParams(params);
                // Unit 2 is scaled pixels, so the 12sp title follows the user's font scale.
                view.setTextSize(2, 12.0f);
                // setLineHeight exists only from API 28, so older devices keep the default line
                // height.
                if (Build.VERSION.SDK_INT >= 28) {
                    view.setLineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, displayMetrics));
                }
                view.setLetterSpacing(0.04f);
                // When a font resource id is cached in CommonUtils, the typeface is loaded once
                // and cached there. A failed load falls back to DEFAULT without caching, so later
                // holders try the load again. With no cached id, DEFAULT is used.
                Integer cachedFontId = CommonUtils.sharedInteger;
                Typeface baseTypeFace;
                if (cachedFontId != null) {
                  int fontId = cachedFontId;
                  Typeface cachedTypeface = CommonUtils.sharedTypeface;
                  if (cachedTypeface == null) {
                    baseTypeFace = ResourcesCompat.getFont(context, fontId);
                    if (baseTypeFace == null) {
                      baseTypeFace = Typeface.DEFAULT;
                    } else {
                      CommonUtils.sharedTypeface = baseTypeFace;
                    }
                  } else {
                    baseTypeFace = cachedTypeface;
                  }
                } else {
                  baseTypeFace = Typeface.DEFAULT;
                }
                // Whichever base typeface was chosen is made bold.
                Typeface font = Typeface.create(baseTypeFace, Typeface.BOLD);
                view.setTypeface(font);
                // Text direction 5 is TEXT_DIRECTION_LOCALE, so the title's direction follows the
                // locale.
                view.setTextDirection(5);
                view.setTextColor(selectedColor);
                viewHolder = new EmojiViewHolder(view);
            } else if (viewType == 2) {
                viewHolder = TaggedKeyViewHolder.create(parent, factory);
            } else if (viewType == 3) {
                int namedItemType = NamedKeyViewHolder.ITEM_TYPE;
                int color = ((Number) colorProvider.invoke()).intValue();
                // Inflated with attachToRoot false because RecyclerView adds each holder's view to
                // the parent itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131623986, parent, false);
                viewHolder = new NamedKeyViewHolder(view, 9, color);
            } else {
                // An unknown type number fails fast, with the number in the message.
                String message = text.ListHashUtils.prefixed(viewType, "Invalid viewType: ");
                throw new IllegalArgumentException(message);
            }
        } else {
            int cardItemType = CardViewHolder.ITEM_TYPE;
            Context context = parent.getContext();
            // The card layout is inflated through a themed context wrapper so its views resolve
            // that style's attributes.
            View view = LayoutInflater.from(new ContextThemeWrapper(context, 2132083662))
                    .inflate(2131623990, parent, false);
            // missingId tracks the view being looked up and advances after each successful find,
            // so the first absent view is the one named in the exception below.
            int missingId = 2131427743;
            MaterialCardView card = (MaterialCardView) r_2.t(view, 2131427743);
            if (card != null) {
                missingId = 2131427744;
                ImageButton imageButton = (ImageButton) r_2.t(view, 2131427744);
                if (imageButton != null) {
                    missingId = 2131427745;
                    MaterialButton materialButton = (MaterialButton) r_2.t(view, 2131427745);
                    if (materialButton != null) {
                        missingId = 2131427750;
                        AppCompatImageView image = (AppCompatImageView) r_2.t(view, 2131427750);
                        if (image != null) {
                            missingId = 2131427751;
                            TextView text = (TextView) r_2.t(view, 2131427751);
                            if (text != null) {
                                // The inflated root is itself the ConstraintLayout and is cast
                                // directly for the binding.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                CardBinding binding = new CardBinding(layout, card, imageButton, materialButton, image, text);
                                // The card branch returns here and never reaches the shared return
                                // at the end.
                                return new CardViewHolder(binding, this.imageLoader);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into a
            // readable name for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        return viewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder holder) {
        // Only key holders get the listener; card and title holders ignore attach events.
        EmojiPickerListener owner = this.listener;
        if (holder instanceof TaggedKeyViewHolder) {
            ((TaggedKeyViewHolder) holder).setListener(owner);
        } else if (holder instanceof NamedKeyViewHolder) {
            ((NamedKeyViewHolder) holder).setListener(owner);
        }
    }

    /**
     * Reverses onViewAttachedToWindow: key holders have their listener set back to null.
     */
    @Override
    public final void onViewDetachedFromWindow(ViewHolder holderRef) {
        // Clearing on detach means a holder waiting in the recycle pool keeps no reference to the
        // listener.
        if (holderRef instanceof TaggedKeyViewHolder) {
            ((TaggedKeyViewHolder) holderRef).setListener(null);
        } else if (holderRef instanceof NamedKeyViewHolder) {
            ((NamedKeyViewHolder) holderRef).setListener(null);
        }
    }
}
