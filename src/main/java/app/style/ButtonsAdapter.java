/*
 * Adapter with at most one row, whose layout depends on mode. Mode 0 builds a tone-button row
 * (ToneButtonHolder) with a first button, a tone menu and a second button. Any other mode builds a
 * two-button footer (ButtonsViewHolder). The fields tone, isVisible and footer are read only at
 * bind time, so a change to them shows once the row is rebound. In mode 0 a single PayloadChange
 * updates just the affected part of the row. Picks made in the tone menu go back out through
 * ToneListenerAdapter to selectedTone.
 */
package app.style;

import app.binding.ButtonsBinding;
import core.CornerTypeException;
import app.function.Callback;
import app.search.compose.SwitchedSupplier;
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone;
import app.ui4.ThemeConfig;
import collections.ListUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class ButtonsAdapter extends RecyclerView.Adapter {
    /**
     * Whether the single row exists: getItemCount returns 1 when true and 0 when false, in either
     * mode.
     */
    public boolean hasItem;
    public final LayoutInflater inflater;
    /**
     * Current tone, typed Object but cast to CongratulationTone in bindItem. Mode 1 leaves it
     * null, and every other mode starts it at FESTIVE.
     */
    public Object tone;
    public Callback listener;
    /**
     * In mode 0 this sets the row's first button, in other modes the footer's second button; true
     * maps to View.VISIBLE (0) and false to View.GONE (8).
     */
    public boolean isVisible;
    /**
     * Theme handed to every new holder; bindItem reapplies it only when it is non-null.
     */
    public ThemeConfig footer;
    /**
     * Last footer holder created in a non-zero mode; mode 0 never sets it.
     */
    public Object holder;
    /** The retry footer's first and second button actions (TabActionCallback; CallbackInvoker runs them). */
    public Object _callback;
    public Object callback;
    /**
     * Layout variant fixed at construction; every override switches on it.
     */
    public final int mode;
    /**
     * The tab's tone choice (the tone's index in CongratulationTone), set by the tab view; the tone
     * menu (ToneListenerAdapter) reports each pick through it. Null: the pick is only shown.
     */
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> selectedTone;

    public ButtonsAdapter(LayoutInflater inflater, int mode) {
        this.mode = mode;
        this.inflater = inflater;
        // Only mode 1 leaves tone null. bindItem, which casts tone, is reached only in mode 0, so
        // mode 1 never reads it.
        switch (mode) {
            case 1:
                break;
            default:
                this.tone = CongratulationTone.FESTIVE;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.hasItem ? 1 : 0;
            default:
                return this.hasItem ? 1 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                bindItem((ToneButtonHolder) viewHolder);
                return;
            default:
                // Non-zero modes rebind only the second button's visibility; the first button
                // stays as inflated.
                ButtonsViewHolder retryHolder = (ButtonsViewHolder) viewHolder;
                boolean isVisible = this.isVisible;
                ((MaterialButton) retryHolder.binding.second).setVisibility(isVisible ? 0 : 8);
                return;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // Mode 0 takes the partial path only when there is exactly one payload and it is a
        // PayloadChange. Zero or several payloads, or any other object, fall back to a full
        // bindItem. For example, two ToneChanged payloads queued together give size 2, so the
        // whole row is rebound from the adapter's fields.
        switch (this.mode) {
            case 0:
                ToneButtonHolder holder = (ToneButtonHolder) viewHolder;
                if (payloads.size() != 1) {
                    bindItem(holder);
                    return;
                }
                Object payload = ListUtils.first(payloads);
                if (!(payload instanceof PayloadChange)) {
                    bindItem(holder);
                    return;
                }
                PayloadChange change = (PayloadChange) payload;
                // ToneChanged refreshes the tone and its menu without touching visibility or
                // style.
                if (change instanceof ToneChanged) {
                    holder.setTone(((ToneChanged) payload).tone);
                    return;
                }
                // RetryVisibilityChanged carries no flag and only ever makes the first button
                // visible.
                if (change instanceof RetryVisibilityChanged) {
                    ((RetryVisibilityChanged) payload).getClass();
                    ((MaterialButton) holder.binding.first).setVisibility(0);
                } else {
                    // A PayloadChange of any other kind throws CornerTypeException rather than
                    // being ignored.
                    if (!(change instanceof StyleChanged)) {
                        throw new CornerTypeException(0);
                    }
                    holder.bindStyle(((StyleChanged) payload).getStyle());
                }
                return;
            default:
                // Non-zero modes ignore payloads. The base implementation forwards to the
                // two-argument overload, which rebinds the footer.
                super.onBindViewHolder(viewHolder, position, payloads);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                // Each required child is looked up and null-checked in turn. i always holds the ID
                // of the lookup being checked, so the NullPointerException names the child that is
                // absent.
                View view = this.inflater.inflate(2131623997, parent, false);
                int i = 2131427475;
                MaterialButton materialButton = (MaterialButton) com.yandex.passport.internal.util.r_2.t(view, 2131427475);
                if (materialButton != null) {
                    i = 2131427476;
                    Button button = (Button) com.yandex.passport.internal.util.r_2.t(view, 2131427476);
                    if (button != null) {
                        Object companion = ButtonsBinding.Companion;
                        // The holder gets a menu listener that reports picks back through this
                        // adapter, and a SwitchedSupplier built on this adapter that its first
                        // button invokes. The current footer is passed in so the holder can style
                        // itself at once.
                        return new ToneButtonHolder(new ButtonsBinding((FrameLayout) view, materialButton, button, 14), new ToneListenerAdapter(this), new SwitchedSupplier(12, this), this.footer);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            default: {
                View view = this.inflater.inflate(2131623996, parent, false);
                // Same lookup chain as mode 0, with i tracking the ID under check for the
                // exception message.
                int i = 2131427460;
                MaterialButton materialButton = (MaterialButton) com.yandex.passport.internal.util.r_2.t(view, 2131427460);
                if (materialButton != null) {
                    i = 2131427475;
                    MaterialButton materialButton2 = (MaterialButton) com.yandex.passport.internal.util.r_2.t(view, 2131427475);
                    if (materialButton2 != null) {
                        Object companion = ButtonsBinding.Companion;
                        ButtonsBinding binding = new ButtonsBinding((LinearLayout) view, materialButton, materialButton2, 13);
                        // Each footer button gets a CallbackInvoker over this adapter: index 0 for
                        // the first, 1 for the second. The new holder is then remembered in the
                        // holder field.
                        ButtonsViewHolder retryHolder = new ButtonsViewHolder(binding, new CallbackInvoker(this, 0), new CallbackInvoker(this, 1), this.footer);
                        this.holder = retryHolder;
                        return retryHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
    }

    /**
     * Full rebind for mode 0. It applies the tone, which rebuilds the menu only if the tone
     * changed, and sets the first button from isVisible. It restyles only when footer is set, so a
     * null footer leaves earlier styling in place.
     */
    public void bindItem(ToneButtonHolder holder) {
        CongratulationTone tone = (CongratulationTone) this.tone;
        boolean isVisible = this.isVisible;
        ThemeConfig themeConfig = this.footer;
        holder.setTone(tone);
        ((MaterialButton) holder.binding.first).setVisibility(isVisible ? 0 : 8);
        if (themeConfig != null) {
            holder.bindStyle(themeConfig);
        }
    }
}
