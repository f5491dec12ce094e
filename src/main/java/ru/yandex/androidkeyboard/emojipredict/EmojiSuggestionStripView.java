/*
 * Shows up to three predicted emojis in a strip of text views beside a voice key and an optional
 * search key, and reports taps to a SuggestionActionListener. updateSuggestions is the entry
 * point: it checks the predictor's last word, the keyboard switch state, the text before the
 * cursor and the settings flag. It then either hides the strip, or clears the slots, asks
 * EmojiPredictor for predictions and fills them in. Taps on the slots, the voice key and the
 * search key all route through onClick.
 */
package ru.yandex.androidkeyboard.emojipredict;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.inputmethod.keyboard.KeyboardContainer;
import com.android.inputmethod.latin.AudioAndHapticFeedbackManager;
import com.android.inputmethod.latin.KeyboardSwitchState;
import com.android.inputmethod.latin.settings.GestureTrailSettings;
import com.android.inputmethod.latin.settings.SettingsValues;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.StyleAttrs.StyleableIds;
import ru.yandex.androidkeyboard.config.KeyboardConfig;
import ru.yandex.androidkeyboard.themes.ThemeMixin;
import ru.yandex.androidkeyboard.themes.ThemeMixinManager;
import ru.yandex.androidkeyboard.utils.PreferenceUtils;
import ru.yandex.androidkeyboard.utils.VoiceInputUtils;

public class EmojiSuggestionStripView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = EmojiSuggestionStripView.class.getSimpleName();
    /**
     * Set through setListener; onClick calls it without a null check, so it must be set before any
     * click arrives.
     */
    private SuggestionActionListener listener;
    /**
     * Null when the search key is turned off in preferences; onClick checks for that before
     * comparing.
     */
    private final ImageButton searchKey;
    private final ImageButton voiceKey;
    /**
     * Holds exactly three slots in the constructor's id order, and every method indexes 0 to 2 on
     * that basis.
     */
    private final ArrayList<TextView> suggestionViews = new ArrayList<>();
    private final ViewGroup suggestionsStrip;

    public EmojiSuggestionStripView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.suggestionStripViewStyle);
    }

    public EmojiSuggestionStripView(Context context, AttributeSet attrs, int suggestionStripViewStyle) {
        super(context, attrs, suggestionStripViewStyle);
        ThemeMixin theme = ThemeMixinManager.getInstance(getContext()).getCurrentTheme();
        LayoutInflater.from(context).inflate(R.layout.suggestion_emoji_strip, this);
        this.suggestionsStrip = (ViewGroup) findViewById(R.id.suggestions_strip);
        this.voiceKey = (ImageButton) findViewById(R.id.suggestions_strip_voice_key);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.SuggestionStripView, suggestionStripViewStyle, R.style.SuggestionStripView);
        int[] suggestionIds = new int[]{
                R.id.textViewEmojiSuggestion1,
                R.id.textViewEmojiSuggestion2,
                R.id.textViewEmojiSuggestion3};

        // All three slots share one text colour read from the strip's styled attributes, falling
        // back to 0.
        int color = styledAttributes.getColor(4, 0);
        for (int index = 0; index < 3; index++) {
            TextView textView = (TextView) this.suggestionsStrip.findViewById(suggestionIds[index]);
            textView.setTextColor(color);
            this.suggestionViews.add(textView);
        }
        // The first TypedArray is released before the variable is reused for the keyboard
        // attributes.
        styledAttributes.recycle();
        styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.Keyboard, suggestionStripViewStyle, R.style.SuggestionStripView);
        // With theme id 100, or when the theme yields no drawable, the background from the layout
        // stays in place.
        if (PreferenceUtils.getThemeId(getContext()) != 100) {
            Drawable drawable = theme.getDrawable(R.style.SuggestionStripView, styledAttributes, 16842964);
            if (drawable != null) {
                setBackgroundDrawable(drawable);
            }
        }
        // Read before recycle on the next line, because a recycled TypedArray must not be queried.
        Drawable voiceDrawable = theme.getDrawable(R.style.Keyboard, styledAttributes, 25);
        styledAttributes.recycle();
        this.voiceKey.setImageDrawable(voiceDrawable);
        this.voiceKey.setOnClickListener(this);
        // Taps on the strip itself reach onClick but match none of its branches, so they are
        // consumed without effect.
        setOnClickListener(this);
        // Runs after inflation because it looks the key up in the inflated layout.
        this.searchKey = createSearchKey();
    }

    public void setSuggestedEmojies(List<String> emojis) {
        SettingsValues currentSettingsValues = GestureTrailSettings.getInstance().getCurrent();
        // INVISIBLE rather than GONE keeps the voice key's space in the layout. This runs even
        // when the list is empty.
        this.voiceKey.setVisibility(currentSettingsValues.showsVoiceInputKey ? VISIBLE : INVISIBLE);
        if (emojis == null || emojis.size() == 0) {
            return;
        }
        int i;
        // A single suggestion goes into the middle slot
        if (emojis.size() == 1) {
            ((TextView) this.suggestionViews.get(1)).setText((CharSequence) emojis.get(0));
            ((TextView) this.suggestionViews.get(1)).setOnClickListener(this);
            return;
        }
        for (i = 0; i < emojis.size() && i < 3; i++) {
            ((TextView) this.suggestionViews.get(i)).setText((CharSequence) emojis.get(i));
            ((TextView) this.suggestionViews.get(i)).setOnClickListener(this);
        }
    }

    /**
     * Dropping the click listeners stops an empty slot from sending "" to onTextInput.
     */
    public void clearSuggestions() {
        for (int index = 0; index < 3; index++) {
            ((TextView) this.suggestionViews.get(index)).setText("");
            ((TextView) this.suggestionViews.get(index)).setOnClickListener(null);
        }
    }

    public void setListener(SuggestionActionListener listener, View inputView, KeyboardContainer keyboard) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The search key sends its code without haptic or audio feedback, unlike the other two
        // branches.
        if (this.searchKey != null && view == this.searchKey) {
            this.listener.onKeyInput(-21, -2, -2, false);
        } else if (view == this.voiceKey) {
            AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(-15, this);
            // The key code depends on whether a shortcut input method is in use.
            this.listener.onKeyInput(VoiceInputUtils.useShortcutIme() ? -7 : -19, -2, -2, false);
        } else if (view instanceof TextView) {
            AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(-15, this);
            this.listener.onTextInput(((TextView) view).getText().toString());
        }
    }

    /**
     * When disabled, returns null and leaves the layout's search key as declared; otherwise shows
     * it and wires its clicks here.
     */
    private ImageButton createSearchKey() {
        if (!GestureTrailSettings.isSearchKeyEnabled(PreferenceManager.getDefaultSharedPreferences(getContext()))) {
            return null;
        }
        ImageButton searchKey = (ImageButton) findViewById(R.id.emoji_suggestions_strip_search_key);
        searchKey.setVisibility(VISIBLE);
        searchKey.setOnClickListener(this);
        return searchKey;
    }

    /**
     * Returns true at once when the predictor says to suggest. Otherwise it allows suggestions
     * only when, after the last letter before the cursor, fewer than two characters remain once
     * emoji patterns are stripped. For "cat " one space remains, so true. For "cat ..." four
     * characters remain, so false. Empty text, or text with no letter, gives false.
     */
    public boolean isEmojiSuggestionAllowed(Context context, InputConnection ic) {
        if (ic == null) {
            return false;
        }

        if (!EmojiPredictor.getInstance(context).shouldSuggest()) {
            // At most 1024 characters are inspected, so a letter further back is not found.
            String lastTPrimaryText = (String) ic.getTextBeforeCursor(1024, 0);
            if (lastTPrimaryText == null || lastTPrimaryText.length() <= 0) {
                return false;
            }
            int index = lastTPrimaryText.length() - 1;
            while (index >= 0) {
                if (Character.isLetter(lastTPrimaryText.charAt(index))) {
                    // Only the text after the last letter counts, with emojis stripped out
                    lastTPrimaryText = lastTPrimaryText.substring(index + 1, lastTPrimaryText.length());
                    for (String s : EmojiPredictor.getInstance(context).getEmojiPatterns()) {
                        // Each pattern is applied as a regular expression, one after another on
                        // the shrinking text.
                        lastTPrimaryText = lastTPrimaryText.replaceAll(s, "");
                    }
                    if (lastTPrimaryText.length() < 2) {
                        return true;
                    }
                    return false;
                }
                index--;
            }
            return false;
        } else {
            return true;
        }
    }

    public void updateSuggestions(Context context, KeyboardSwitchState keyboardSwitchState, InputConnection ic, KeyboardConfig settingsValues) {
        EmojiPredictor emojiPredictor = EmojiPredictor.getInstance(context);
        // The && chain short-circuits, so the InputConnection is read only when the last word is
        // non-empty and the switch state is NORMAL.
        if (!TextUtils.isEmpty(emojiPredictor.getLastWord())
                && keyboardSwitchState == KeyboardSwitchState.NORMAL
                && isEmojiSuggestionAllowed(context, ic)
                && settingsValues.isEmojiSuggestionEnabled()) {

            clearSuggestions();
            final List<String> suggestedEmojies = EmojiPredictor.getInstance(context).predict(getContext(), emojiPredictor.getLastWord(), ic);
            // When prediction returns null or empty, the slots stay cleared but the strip's
            // visibility is left as it was.
            if (suggestedEmojies != null && !(suggestedEmojies.isEmpty())) {
                // Stores the shown predictions on the predictor before they are displayed.
                emojiPredictor.setLastSuggestions(suggestedEmojies);
                setVisibility(VISIBLE);
                setSuggestedEmojies(suggestedEmojies);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Strips every emoji pattern from up to 1024 characters before the cursor and returns true
     * only if nothing is left. Empty text before the cursor also returns true. A null connection
     * or null text returns false.
     */
    public boolean isCursorAfterEmojiOnly(Context context, InputConnection ic) {
        if (ic == null) {
            return false;
        }

        String lastTPrimaryText = (String) ic.getTextBeforeCursor(1024, 0);
        if (lastTPrimaryText == null) {
            return false;
        }

        for (String pattern : EmojiPredictor.getInstance(context).getEmojiPatterns()) {
            try {
                lastTPrimaryText = lastTPrimaryText.replaceAll(pattern, "");
            } catch (PatternSyntaxException e) {
                Log.e(TAG, "Error while deleting last emoji");
            }
        }

        if (lastTPrimaryText.length() > 0) {
            return false;
        }

        return true;
    }

    /**
     * The strip always passes -2, -2 and false as the last three arguments of onKeyInput.
     */
    public interface SuggestionActionListener {
        void onKeyInput(int i, int i2, int i3, boolean z);

        void onTextInput(String str);
    }
}
