package app.keyboard3;

import android.content.res.Resources;

import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.locale.LocaleList2;
import com.android.inputmethod.latin.LatinIME;
import app.state3.StateResult;
import paint.PaintUtils;
import ime.InputHandler;
import keyboard.KeyboardContext;
import keyboard.config.ConfigSourceSupplier;
import text.lang.PunctuationRules;

import java.util.Arrays;

/**
 * Each constructor stores different types in handler and host, and the methods cast them back.
 * containsCode expects the PunctuationRules from the first constructor. reset expects the
 * InputHandler and ConfigSourceSupplier from the second.
 */
public final class KeyboardWindowState extends KeyboardContext
{
    public final Object handler;
    public final Object host;
    /** The first form's PunctuationRules and LocaleList2 (handler and host) under the key handler's names. */
    public final Object rules;
    public final Object locale;

    public int orientation;
    public boolean isEnabled;
    public Object hostState;
    public boolean autoHidePending;
    /** Second form: while set, key changes leave the held state alone (KeyboardViewManager.onInputChanged). */
    public boolean paused;
    /** Auto-capitalization is on (the setting the switcher also hands to the layout set). */
    public boolean autoCapitalize;

    public KeyboardWindowState(final LatinIME appComponent, final StateResult stateResult, final LocaleList2 localeList)
    {
        Resources resources = appComponent.getResources();
        KeyboardModule keyboardModule = PaintUtils.getKeyboardModule(appComponent);

        host = localeList;
        handler = new PunctuationRules(resources, localeList.getPrimaryLocale());
        rules = handler;
        punctuation = handler;
        locale = host;
        // A missing state becomes an empty StateResult, so the locked read below and isVisible
        // always find an object.
        hostState = stateResult == null ? new StateResult(null, false) : stateResult;

        // The setting alone is not enough: a locked host state keeps the window disabled.
        isEnabled = ((Boolean) ((LazyValue) keyboardModule.settings.enabled.getValue()).get()).booleanValue() && !((StateResult) hostState).locked;
        autoHidePending = (Boolean) ((LazyValue) keyboardModule.settings.autoHide.getValue()).get();
        autoCapitalize = (Boolean) ((LazyValue) ((kotlinx.coroutines.flow.StateFlow) keyboardModule.pushRepo.autoCap).getValue()).get();
        orientation = resources.getConfiguration().orientation;
        autoCorrectEnabled = isEnabled;
        // The session's typing settings for this editor (KeyboardSession reads them as KeyboardContext.settings).
        settings = new ime.KeyboardSettings(keyboardModule.pushRepo, (StateResult) hostState, (PunctuationRules) handler);
    }

    public KeyboardWindowState(final InputHandler handler, final ConfigSourceSupplier host)
    {
        this.handler = handler;
        this.host = host;
        this.rules = null;
        this.locale = null;
    }

    // true when the value is present in the sorted code table
    public boolean containsCode(int value)
    {
        return Arrays.binarySearch(((PunctuationRules) handler).codes, value) >= 0;
    }

    @Override
    public boolean isSuggestionsEnabled()
    {
        return hostState != null && isVisible();
    }

    @Override
    public boolean swapsWithSpace(int codePoint)
    {
        return handler instanceof PunctuationRules && containsCode(codePoint);
    }

    public boolean isVisible()
    {
        // Needs hostState to be set. The second constructor leaves it null, and reset() clears it.
        return ((StateResult) hostState).visible && (isEnabled || autoHidePending);
    }

    /**
     * Second form: the handler's delayed message 7 came, so the pending auto-hide runs now; the
     * flag is cleared first, as in reset.
     */
    public void refresh()
    {
        autoHidePending = false;
        ((KeyboardViewManager) ((ConfigSourceSupplier) host).arg).state.hideAll();
    }

    public void reset()
    {
        orientation = 0;
        hostState = null;

        // Only a pending auto-hide cancels message 7 and hides everything. The flag is cleared
        // first.
        if(autoHidePending)
        {
            autoHidePending = false;
            ((InputHandler) handler).removeMessages(7);
            ((KeyboardViewManager) ((ConfigSourceSupplier) host).arg).state.hideAll();
        }
    }
}
