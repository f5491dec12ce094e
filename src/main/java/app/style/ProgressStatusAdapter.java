/*
 * List adapter that shows each PickerItem in a card bound through ProgressBinding. By the item's
 * kind it switches between answer text, a retry layout, a progress layout and a full-height empty
 * layout. The two-argument onBindViewHolder does the whole bind from isDarkTheme and footer. The
 * payload overload either delegates to it, restyles from a ThemeConfig, or changes nothing.
 * Submitted lists are copied before DiffCallback compares them.
 */
package app.style;

import app.adapter.DiffCallback;
import progress.ProgressBinding;
import app.ai.picker.AnswerContent;
import app.ai.picker.ErrorItem;
import app.ai.picker.LoadingItem;
import app.ai.picker.PayloadItem;
import app.ai.picker.PickerItem;
import app.ai.picker.PlaceholderItem;
import app.assistant.tab.FeedbackClickListener;
import app.assistant.tab.TabActionCallback;
import app.assistant.tab.TabIndexCallback;
import app.compose.VoidActionBinding;
import core.CornerTypeException;
import app.keyboard.settings.SettingsCallbackAdapter;
import app.ui4.ThemeConfig;
import collections.ListUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProgressStatusAdapter extends ListAdapter {
    public final LayoutInflater inflater;
    public boolean isDarkTheme;
    public TabIndexCallback textClickHandler;
    public TabActionCallback retryHandler;
    public ThemeConfig footer;

    public ProgressStatusAdapter(LayoutInflater inflater) {
        // Old and new lists are compared by a DiffCallback built with 2.
        super(new DiffCallback(2));
        this.inflater = inflater;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder returning only LoadingViewHolder.
        LoadingViewHolder holder = (LoadingViewHolder) viewHolder;
        PickerItem item = (PickerItem) getItem(position);
        boolean isDarkTheme = this.isDarkTheme;
        ThemeConfig themeConfig = this.footer;
        // Set before the branches because the answer branch reads holder.selected to choose
        // between each pair of color resources.
        holder.selected = isDarkTheme;
        // emptyLayout is hidden first, so every kind except ErrorItem ends with it gone, whatever
        // a recycled holder showed before.
        holder.binding.emptyLayout.setVisibility(8);
        // Because holders are recycled, every branch sets the visibility of each view it depends
        // on rather than assuming the inflated state.
        if (item instanceof PayloadItem) {
            PayloadItem payload = (PayloadItem) item;
            holder.binding.progressLayout.setVisibility(8);
            holder.binding.retryLayout.setVisibility(8);
            // resetHeight runs in every branch except ErrorItem, which is the only branch that
            // sets root and card to MATCH_PARENT.
            holder.resetHeight();
            AnswerContent content = payload.payload;
            String text = content.getText();
            List features = content.getEdits();
            // With a non-null edit list, the text, the edits, two colors chosen by selected and a
            // dimension resource go to a helper whose result is shown. With null edits the plain
            // text is shown as is.
            if (features != null) {
                holder.binding.textView.setText(com.yandex.passport.common.util.e_2.J(text, features, holder.binding.root.getContext().getColor(holder.selected ? 2131099780 : 2131099779), holder.binding.root.getContext().getColor(holder.selected ? 2131099782 : 2131099781), holder.binding.root.getContext().getResources().getDimension(2131165450)));
            } else {
                holder.binding.textView.setText(text);
            }
            // The listener captures the position this bind was made for, together with the holder.
            holder.binding.card.setOnClickListener(new FeedbackClickListener(position, 2, holder));
            MaterialCardView materialCardView = holder.binding.card;
            materialCardView.setClickable(true);
            // -2 is LayoutParams.WRAP_CONTENT, so the card's height follows its text.
            materialCardView.getLayoutParams().height = -2;
            materialCardView.setVisibility(0);
            holder.binding.textView.setVisibility(0);
        } else if (item instanceof PlaceholderItem) {
            holder.binding.textView.setVisibility(8);
            holder.binding.card.setClickable(false);
            holder.binding.progressLayout.setVisibility(8);
            holder.resetHeight();
            holder.binding.card.setVisibility(8);
            holder.binding.retryLayout.setVisibility(0);
        } else if (item instanceof LoadingItem) {
            holder.binding.textView.setVisibility(8);
            holder.binding.card.setClickable(false);
            holder.binding.retryLayout.setVisibility(8);
            holder.resetHeight();
            holder.binding.card.getLayoutParams().height = -2;
            holder.binding.card.setVisibility(0);
            holder.binding.progressLayout.setVisibility(0);
        } else {
            // Only ErrorItem reaches this branch; any other PickerItem subtype throws
            // CornerTypeException.
            if (!(item instanceof ErrorItem)) {
                throw new CornerTypeException(0);
            }
            holder.binding.textView.setVisibility(8);
            holder.binding.card.setClickable(false);
            holder.binding.progressLayout.setVisibility(8);
            holder.binding.retryLayout.setVisibility(8);
            // -1 is LayoutParams.MATCH_PARENT. The error state stretches both the root and the
            // card to fill the parent, then reveals the empty layout.
            holder.binding.root.getLayoutParams().height = -1;
            holder.binding.card.getLayoutParams().height = -1;
            holder.binding.emptyLayout.setVisibility(0);
        }
        // A null footer skips styling, so the holder keeps its previous colors.
        if (themeConfig != null) {
            holder.bind(themeConfig);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        LoadingViewHolder holder = (LoadingViewHolder) viewHolder;
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Only the first payload is read. A ThemeConfig restyles the holder; any other payload
        // leaves the holder unchanged, whereas LottieStatusAdapter rebinds in that case.
        Object payload = ListUtils.first(payloads);
        if (payload instanceof ThemeConfig) {
            holder.bind((ThemeConfig) payload);
        }
    }

    @Override
    public final LoadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the ten children is looked up and null-checked in order. i holds the ID under
        // check, so the exception names the child that is absent.
        View view = this.inflater.inflate(2131624010, parent, false);
        int i = 2131427456;
        LinearLayout linearLayout = (LinearLayout) com.yandex.passport.internal.util.r_2.t(view, 2131427456);
        if (linearLayout != null) {
            i = 2131427457;
            MaterialButton materialButton = (MaterialButton) com.yandex.passport.internal.util.r_2.t(view, 2131427457);
            if (materialButton != null) {
                i = 2131427458;
                AppCompatTextView appCompatTextView = (AppCompatTextView) com.yandex.passport.internal.util.r_2.t(view, 2131427458);
                if (appCompatTextView != null) {
                    i = 2131427465;
                    LinearLayout linearLayout2 = (LinearLayout) com.yandex.passport.internal.util.r_2.t(view, 2131427465);
                    if (linearLayout2 != null) {
                        i = 2131427466;
                        ImageView imageView = (ImageView) com.yandex.passport.internal.util.r_2.t(view, 2131427466);
                        if (imageView != null) {
                            i = 2131427467;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.yandex.passport.internal.util.r_2.t(view, 2131427467);
                            if (appCompatTextView2 != null) {
                                i = 2131427469;
                                ProgressBar progressBar = (ProgressBar) com.yandex.passport.internal.util.r_2.t(view, 2131427469);
                                if (progressBar != null) {
                                    i = 2131427470;
                                    FrameLayout frameLayout = (FrameLayout) com.yandex.passport.internal.util.r_2.t(view, 2131427470);
                                    if (frameLayout != null) {
                                        i = 2131427478;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.yandex.passport.internal.util.r_2.t(view, 2131427478);
                                        if (appCompatTextView3 != null) {
                                            i = 2131427479;
                                            MaterialCardView materialCardView = (MaterialCardView) com.yandex.passport.internal.util.r_2.t(view, 2131427479);
                                            if (materialCardView != null) {
                                                // The binding gets the root followed by all ten
                                                // children in lookup order. The holder also gets two
                                                // callback objects built on this adapter, described
                                                // by the names onTextClicked(int) and
                                                // onErrorRetryClicked().
                                                return new LoadingViewHolder(new ProgressBinding((FrameLayout) view, linearLayout, materialButton, appCompatTextView, linearLayout2, imageView, appCompatTextView2, progressBar, frameLayout, appCompatTextView3, materialCardView), new SettingsCallbackAdapter(1, this, ProgressStatusAdapter.class, "onTextClicked", "onTextClicked(I)V", 0, 15), new VoidActionBinding(0, this, ProgressStatusAdapter.class, "onErrorRetryClicked", "onErrorRetryClicked()V", 0, 12));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void submitList(List list) {
        // A fresh copy on each call means a caller that changes and resubmits the same list
        // instance still gets a diff, since ListAdapter skips a list identical to the current one;
        // null clears the list.
        super.submitList(list != null ? new ArrayList<>((Collection) list) : null);
    }
}
