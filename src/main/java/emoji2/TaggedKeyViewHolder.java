package emoji2;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import inject.ValueSupplier;

import java.util.List;

import ru.yandex.androidkeyboard.emoji.view.EmojiSkinModifierView;

/**
 * An emoji key of the emoji list (item TaggedKey). A tap picks the emoji for its category; a long
 * tap opens the skin-tone popup when clickListener supplies more than one variant (the popup's
 * state is the grid's AdapterHolder), otherwise it picks the emoji as a long tap.
 */
public final class TaggedKeyViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 2;
    public static final float SIZE_SP = 26f;
    public static final float BIGGER_SIZE_SP = 32f;

    public final TextView textView;
    public final AdapterHolder skinModifier;
    /** Supplies the skin-tone variants of the bound emoji (set on every bind). */
    public ValueSupplier clickListener;
    public EmojiPickerListener listener;
    public int category;
    public String text;

    public TaggedKeyViewHolder(TextView textView, AdapterHolder skinModifier) {
        super(textView);
        this.textView = textView;
        this.skinModifier = skinModifier;
        textView.setOnClickListener(v -> pick(this.text, false));
        textView.setOnLongClickListener(v -> {
            List variants = clickListener != null ? (List) clickListener.get() : null;
            if (variants != null && variants.size() > 1) {
                showSkins(variants);
            } else {
                pick(this.text, true);
            }
            return true;
        });
    }

    public static TaggedKeyViewHolder create(ViewGroup parent, AdapterHolder skinModifier) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TaggedKeyViewHolder(view, skinModifier);
    }

    /** bigger is the "bigger emoji" setting. */
    public void bind(int category, String text, boolean bigger) {
        this.category = category;
        this.text = text;
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, bigger ? BIGGER_SIZE_SP : SIZE_SP);
    }

    public void setListener(EmojiPickerListener listener) {
        this.listener = listener;
    }

    private void pick(String emoji, boolean longTap) {
        EmojiPickerListener l = this.listener;
        if (l != null && emoji != null) {
            l.onEmojiPicked(this.category, emoji, longTap);
        }
    }

    /** A chosen variant closes the popup and is picked as a long tap. */
    private void showSkins(List variants) {
        AdapterHolder holder = this.skinModifier;
        EmojiSkinModifierView view = new EmojiSkinModifierView(textView.getContext());
        view.setCategory(category);
        view.setSkins(variants);
        holder.callback = (code, chosen) -> pick(chosen, true);
        view.setOnSkinChoose((code, chosen) -> {
            holder.release();
            EmojiCallback callback = holder.callback;
            if (callback != null) {
                callback.onEmojiSelected(code, chosen);
            }
        });
        holder.release();
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        holder.popup = window;
        holder.show(view);
        window.showAsDropDown(textView);
    }
}
