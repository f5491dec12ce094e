package stateimpl;

import android.content.Context;

import state.StateHolder;

/**
 * The app container's keyboard state holder (ServiceLocator.stateHolder builds this one) with the start step
 * the setup wizard's languages screen runs when it opens (LanguagesFragment): initialize reads the current
 * state once, so the screen starts from whether the keyboard is enabled and selected now; isEnabled and
 * isSelected keep answering from the system each time they are asked, and keep the last answer.
 */
public class StateHolderImpl extends StateHolder {
    /** The last known state (false before initialize or the first question). */
    public volatile boolean enabled;
    public volatile boolean selected;

    public StateHolderImpl(Context context) {
        super(context);
    }

    /** Reads whether the keyboard is enabled and selected now. */
    public void initialize() {
        enabled = super.isEnabled();
        selected = super.isSelected();
    }

    @Override
    public boolean isEnabled() {
        enabled = super.isEnabled();
        return enabled;
    }

    @Override
    public boolean isSelected() {
        selected = super.isSelected();
        return selected;
    }
}
