/*
 * List adapter that shows each PickerItem as a card and switches its child views on or off by the
 * item's kind. The kinds are answer text, a placeholder section, a loading section with a randomly
 * chosen caption, and an error item. Full binds go through bindItem, which reads isDarkTheme and
 * footer at that moment. A payload list whose first element is a ThemeConfig only restyles the
 * holder. Submitted lists are copied and diffed with DiffCallback, and an item outside the four
 * kinds throws CornerTypeException.
 */
package app.style;

import app.adapter.DiffCallback;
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
import app.random.RandomBase;
import app.random.SerializedRandomWrapper;
import app.ui4.ThemeConfig;
import kotlin.collections.EmptyList;
import collections.ListUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.NoSuchElementException;

public final class LottieStatusAdapter extends ListAdapter {
    public final LayoutInflater inflater;
    /**
     * Copied into each holder's selected flag at bind time. For answers with edits it picks which
     * color resource of each pair is used.
     */
    public boolean isDarkTheme;
    public TabIndexCallback textClickHandler;
    public TabActionCallback retryHandler;
    public ThemeConfig footer;

    public LottieStatusAdapter(LayoutInflater inflater) {
        // Old and new lists are compared by a DiffCallback built with 2.
        super(new DiffCallback(2));
        this.inflater = inflater;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CardViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        // Only the first payload is inspected. An empty list, or a first payload that is not a
        // ThemeConfig, rebinds the card fully. A ThemeConfig restyles it and leaves the content as
        // it is.
        if (payloads.isEmpty()) {
            bindItem(holder, position);
            return;
        }
        Object payload = ListUtils.first(payloads);
        if (!(payload instanceof ThemeConfig)) {
            bindItem(holder, position);
            return;
        }
        holder.bind((ThemeConfig) payload);
    }

    @Override
    public final CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Children are looked up one by one. i is updated before each lookup so the exception at
        // the end names the ID whose view was null.
        View view = this.inflater.inflate(2131623998, parent, false);
        int i = 2131427451;
        // This child only has to be present; unlike the later lookups, it is not passed to the
        // binding.
        if ((LinearLayout) com.yandex.passport.internal.util.r_2.t(view, 2131427451) != null) {
            i = 2131427456;
            LinearLayout linearLayout = (LinearLayout) com.yandex.passport.internal.util.r_2.t(view, 2131427456);
            if (linearLayout != null) {
                i = 2131427457;
                MaterialButton materialButton = (MaterialButton) com.yandex.passport.internal.util.r_2.t(view, 2131427457);
                if (materialButton != null) {
                    i = 2131427458;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) com.yandex.passport.internal.util.r_2.t(view, 2131427458);
                    if (appCompatTextView != null) {
                        i = 2131427461;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) com.yandex.passport.internal.util.r_2.t(view, 2131427461);
                        if (lottieAnimationView != null) {
                            i = 2131427462;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.yandex.passport.internal.util.r_2.t(view, 2131427462);
                            if (appCompatTextView2 != null) {
                                i = 2131427470;
                                LinearLayout linearLayout3 = (LinearLayout) com.yandex.passport.internal.util.r_2.t(view, 2131427470);
                                if (linearLayout3 != null) {
                                    i = 2131427478;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.yandex.passport.internal.util.r_2.t(view, 2131427478);
                                    if (appCompatTextView3 != null) {
                                        i = 2131427479;
                                        MaterialCardView materialCardView = (MaterialCardView) com.yandex.passport.internal.util.r_2.t(view, 2131427479);
                                        if (materialCardView != null) {
                                            // The binding gets the root followed by the eight kept
                                            // children in lookup order. The holder also gets two
                                            // callback objects built on this adapter, described by
                                            // the names onTextClicked(int) and
                                            // onErrorRetryClicked().
                                            return new CardViewHolder(new com.yandex.passport.sloth.ui.dependencies.k_2((FrameLayout) view, linearLayout, materialButton, appCompatTextView, lottieAnimationView, appCompatTextView2, linearLayout3, appCompatTextView3, materialCardView), new SettingsCallbackAdapter(1, this, LottieStatusAdapter.class, "onTextClicked", "onTextClicked(I)V", 0, 14), new VoidActionBinding(0, this, LottieStatusAdapter.class, "onErrorRetryClicked", "onErrorRetryClicked()V", 0, 11));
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

    /**
     * Holders are recycled across item kinds, so each branch sets visibility, clickability and
     * height for the views it uses. A card last bound as an answer stays clickable unless the
     * placeholder or loading branch turns that off.
     */
    public final void bindItem(CardViewHolder holder, int position) {
        PickerItem item = (PickerItem) getItem(position);
        boolean isDarkTheme = this.isDarkTheme;
        ThemeConfig themeConfig = this.footer;
        // Set before the content branches because the answer branch reads holder.selected to
        // choose its colors.
        holder.selected = isDarkTheme;
        if (item instanceof PayloadItem) {
            PayloadItem payload = (PayloadItem) item;
            ((LinearLayout) holder.binding.g).setVisibility(8);
            ((LinearLayout) holder.binding.b).setVisibility(8);
            AnswerContent content = payload.payload;
            String text = content.getText();
            List features = content.getEdits();
            // With a non-null edit list, the text, the edits, two colors chosen by selected and a
            // dimension resource go to a helper whose result is shown. With null edits the plain
            // text is shown.
            if (features != null) {
                ((AppCompatTextView) holder.binding.h).setText(com.yandex.passport.common.util.e_2.J(text, features, ((FrameLayout) holder.binding.a).getContext().getColor(holder.selected ? 2131099780 : 2131099779), ((FrameLayout) holder.binding.a).getContext().getColor(holder.selected ? 2131099782 : 2131099781), ((FrameLayout) holder.binding.a).getContext().getResources().getDimension(2131165450)));
            } else {
                ((AppCompatTextView) holder.binding.h).setText(text);
            }
            ((MaterialCardView) holder.binding.i).setOnClickListener(new FeedbackClickListener(position, 1, holder));
            MaterialCardView materialCardView = (MaterialCardView) holder.binding.i;
            materialCardView.setClickable(true);
            // -2 is LayoutParams.WRAP_CONTENT, so the card's height follows its text.
            materialCardView.getLayoutParams().height = -2;
            materialCardView.setVisibility(0);
            ((AppCompatTextView) holder.binding.h).setVisibility(0);
        } else if (item instanceof PlaceholderItem) {
            ((AppCompatTextView) holder.binding.h).setVisibility(8);
            ((MaterialCardView) holder.binding.i).setClickable(false);
            ((LinearLayout) holder.binding.g).setVisibility(8);
            ((MaterialCardView) holder.binding.i).setVisibility(8);
            ((LinearLayout) holder.binding.b).setVisibility(0);
        } else if (item instanceof LoadingItem) {
            ((AppCompatTextView) holder.binding.h).setVisibility(8);
            ((MaterialCardView) holder.binding.i).setClickable(false);
            ((LinearLayout) holder.binding.b).setVisibility(8);
            ((MaterialCardView) holder.binding.i).getLayoutParams().height = -2;
            ((MaterialCardView) holder.binding.i).setVisibility(0);
            ((LinearLayout) holder.binding.g).setVisibility(0);
            AppCompatTextView appCompatTextView = (AppCompatTextView) holder.binding.f;
            // The caption comes from a string-array resource, at an index from RandomBase's
            // implementation bounded by the array length.
            String[] stringArray = ((FrameLayout) holder.binding.a).getContext().getResources().getStringArray(2130903043);
            SerializedRandomWrapper SERIALIZED = RandomBase.SERIALIZED;
            // The guard makes an empty array fail with NoSuchElementException before a bound of
            // zero is ever used.
            if (stringArray.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            int length = stringArray.length;
            SERIALIZED.getClass();
            appCompatTextView.setText(stringArray[RandomBase.implementation.nextIntBelow(length)]);
        } else if (!(item instanceof ErrorItem)) {
            throw new CornerTypeException(0);
        }
        // A null footer skips styling, so the holder keeps the colors it had before.
        if (themeConfig != null) {
            holder.bind(themeConfig);
        }
    }

    // Submits a mutable copy of the list passed in; null clears the list.
    @Override
    public final void submitList(List list) {
        super.submitList(list != null ? ListUtils.toMutableList(list) : null);
    }
}
