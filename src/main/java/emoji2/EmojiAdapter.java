package emoji2;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import emoji.provider.EmojiIndex;

import inject.ValueSupplier;

import java.util.Collections;
import java.util.List;

/**
 * The grid of the emoji search panel: one TextView a result (items, set by the search callback,
 * then refresh). A tap picks the emoji, a long tap picks it as a long tap; both go to the listener
 * with category 10 (EmojiCategories: "search").
 */
public final class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {
    public static final int SEARCH_CATEGORY = 10;

    public final EmojiIndex repository;
    public final EmojiPickerListener listener;
    public final AdapterHolder holder;
    /** Supplies a Boolean flag of the panel (the search panel's supplier answers FALSE). */
    public final ValueSupplier flagSupplier;
    public List items = Collections.emptyList();

    public EmojiAdapter(EmojiIndex repository, EmojiPickerListener listener, AdapterHolder holder, ValueSupplier flagSupplier) {
        this.repository = repository;
        this.listener = listener;
        this.holder = holder;
        this.flagSupplier = flagSupplier;
        holder.adapter = this;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /** Empties the grid (the search panel reopens with a fresh query). */
    public void reset() {
        items = Collections.emptyList();
        holder.reset();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return EmojiViewHolder.ITEM_TYPE;
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EmojiViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder viewHolder, int position) {
        String emoji = String.valueOf(items.get(position));
        viewHolder.textView.setText(emoji);
        viewHolder.textView.setOnClickListener(v -> listener.onEmojiPicked(SEARCH_CATEGORY, emoji, false));
        viewHolder.textView.setOnLongClickListener(v -> {
            listener.onEmojiPicked(SEARCH_CATEGORY, emoji, true);
            return true;
        });
    }
}
