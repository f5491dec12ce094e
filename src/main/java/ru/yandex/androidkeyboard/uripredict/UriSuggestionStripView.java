/*
 * Shows a row of three URI suggestion slots with two dividers and a voice key, themed from the
 * current ThemeMixin and style attributes. updateSuggestions takes the typed text and matches its
 * first word against allSuggestions. It then fills the slots with the matches, or falls back to
 * three fixed default entries. Each filled slot carries its UriSuggestion as a view tag, and
 * onClick reads that tag back to report the pick through the StripListener, or sends a key code
 * for the voice button.
 */
package ru.yandex.androidkeyboard.uripredict;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.inputmethod.latin.FeedbackManager;
import com.android.inputmethod.latin.settings.GestureTrailSettings;
import com.android.inputmethod.latin.settings.SettingsValues;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.StyleAttrs;
import ru.yandex.androidkeyboard.themes.ThemeMixin;
import ru.yandex.androidkeyboard.themes.ThemeMixinManager;
import ru.yandex.androidkeyboard.utils.DeviceUtils;
import ru.yandex.androidkeyboard.utils.PreferenceUtils;

/**
 * A view that renders the uri suggestion strip.
 */
public class UriSuggestionStripView extends RelativeLayout implements View.OnClickListener {
    /**
     * The three lists are indexed directly by the fill loops, 0 to 2 for slots and 0 to 1 for
     * dividers, so the layout must supply exactly three slots and two dividers.
     */
    private final ArrayList<TextView> textViews = new ArrayList<>();
    private final ArrayList<View> suggestionViews = new ArrayList<>();
    private final ArrayList<View> dividerViews = new ArrayList<>();
    private final ImageButton voiceKeyButton;
    /**
     * Searched by findMatchingSuggestions; initAllSuggestions creates it empty.
     */
    private List<UriSuggestion> allSuggestions;
    /**
     * Holds the three entries that showDefaultSuggestions reads by index 0 to 2.
     */
    private List<UriSuggestion> defaultSuggestions;

    /**
     * A connection back to the input method.
     */
    private StripListener listener;

    /**
     * Theme text color, applied to the default entries only when the current theme is not the
     * default one.
     */
    private int textColor;

    public UriSuggestionStripView(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.suggestionStripViewStyle);
    }

    public UriSuggestionStripView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        ThemeMixinManager themeMixinManager = ThemeMixinManager.getInstance(getContext());
        ThemeMixin themeMixin = themeMixinManager.getCurrentTheme();

        LayoutInflater.from(context).inflate(R.layout.suggestion_uri_strip, this);
        ViewGroup stripView = (ViewGroup) findViewById(R.id.suggestions_strip);
        voiceKeyButton = (ImageButton) findViewById(R.id.suggestions_strip_voice_key);

        // This TypedArray is read for the initial text color and recycled once the slot lists are
        // built.
        final TypedArray suggestionsStripAttrs = context.obtainStyledAttributes(attrs, StyleAttrs.StyleableIds.SuggestionStripView, defStyle, R.style.SuggestionStripView);
        final int[] suggestionIds = {R.id.textViewUriSuggestion1, R.id.textViewUriSuggestion2, R.id.textViewUriSuggestion3};
        final int[] suggestionViewIds = {R.id.viewUriSuggestion1, R.id.viewUriSuggestion2, R.id.viewUriSuggestion3};
        final int[] dividerViewIds = {R.id.viewDividerUriSuggestion1, R.id.viewDividerUriSuggestion2};

        // This local shadows the field: it gives all three slots their starting color from the
        // strip style, while the field gets the theme color below.
        int textColor = suggestionsStripAttrs.getColor(4, 0);

        for (int i = 0; i < suggestionIds.length; i++) {
            TextView textView = (TextView) stripView.findViewById(suggestionIds[i]);
            textView.setTextColor(textColor);
            textViews.add(textView);
        }

        for (int i = 0; i < suggestionViewIds.length; i++) {
            suggestionViews.add(stripView.findViewById(suggestionViewIds[i]));
        }

        for (int i = 0; i < dividerViewIds.length; i++) {
            dividerViews.add(stripView.findViewById(dividerViewIds[i]));
        }

        initAllSuggestions();
        initDefaultSuggestions();

        suggestionsStripAttrs.recycle();

        // A second TypedArray is used for the theme lookups and recycled only after the last
        // drawable is read.
        final TypedArray keyboardAttrs = context.obtainStyledAttributes(attrs, StyleAttrs.StyleableIds.Keyboard, defStyle, R.style.SuggestionStripView);
        this.textColor = themeMixin.getColor(R.style.SuggestionStripView, keyboardAttrs, 4);
        // The theme background replaces the layout one only outside background mode 100, and only
        // when the theme returns a drawable.
        if (PreferenceUtils.getBackgroundMode(getContext()) != 100) {
            Drawable backgroundDrawable = themeMixin.getDrawable(R.style.SuggestionStripView, keyboardAttrs, android.R.attr.background);
            if (backgroundDrawable != null) {
                setBackgroundDrawable(backgroundDrawable);
            }
        }
        Drawable voiceKeyDrawable = themeMixin.getDrawable(R.style.Keyboard, keyboardAttrs, 25);
        keyboardAttrs.recycle();

        voiceKeyButton.setImageDrawable(voiceKeyDrawable);
        // The strip is the click listener for both the voice key and the slots, so onClick tells
        // them apart by identity.
        voiceKeyButton.setOnClickListener(this);
    }

    private void initAllSuggestions() {
        allSuggestions = new ArrayList<>();
    }

    private void initDefaultSuggestions() {
        defaultSuggestions = new ArrayList<>();
        defaultSuggestions.add(new UriSuggestion(getContext().getString(R.string.suggestion_uri_search), "www.search.example", R.drawable.uri_search));
        defaultSuggestions.add(new UriSuggestion(getContext().getString(R.string.siggestion_uri_news), "www.news.example", R.drawable.uri_news));
        defaultSuggestions.add(new UriSuggestion(getContext().getString(R.string.suggestion_uri_mail), "www.mail.example", R.drawable.uri_mail));
    }

    /**
     * The argument must be a String at runtime because of the cast below; empty or null input
     * shows the defaults.
     */
    public void updateSuggestions(CharSequence string) {
        if (TextUtils.isEmpty(string)) {
            showDefaultSuggestions();
            return;
        }
        // For example, "ma x" gives first token "ma", while " " splits to an empty array because
        // trailing empty strings are dropped, which takes the length-zero branch.
        String[] tokens = ((String) string).split(" ");
        if (tokens.length == 0) {
            showDefaultSuggestions();
        } else {
            List<UriSuggestion> foundSuggestions = findMatchingSuggestions(tokens[0]);
            if (foundSuggestions.isEmpty()) {
                showDefaultSuggestions();
            } else {
                setSuggesting(foundSuggestions);
            }
        }
    }


    /**
     * The voice key's visibility is re-read from the current settings on each call, separately
     * from isShown.
     */
    public void setStripShown(boolean isShown) {
        setVisibility(isShown ? VISIBLE : GONE);

        SettingsValues settingsValues = GestureTrailSettings.getInstance().getCurrent();
        voiceKeyButton.setVisibility(settingsValues.voiceKeyVisible ? VISIBLE : GONE);
    }


    /**
     * With two suggestions, slots 0 and 1 and both dividers are shown and slot 2 is hidden; with
     * none, all three slots and both dividers are hidden.
     */
    private void setSuggesting(List<UriSuggestion> suggestions) {
        for (int i = 0; i < 3; i++) {
            if (i < suggestions.size()) {
                suggestionViews.get(i).setVisibility(VISIBLE);
                if (i < 2) {
                    dividerViews.get(i).setVisibility(VISIBLE);
                }

                TextView textView = textViews.get(i);
                UriSuggestion suggestion = suggestions.get(i);
                textView.setText(suggestion.title);
                textView.setTextColor(suggestion.textColor);
                // The tag is what onClick later hands to the listener.
                suggestionViews.get(i).setTag(suggestion);
                textView.setCompoundDrawablesWithIntrinsicBounds(suggestion.iconResId, 0, 0, 0);
                suggestionViews.get(i).setOnClickListener(this);
            } else {
                suggestionViews.get(i).setVisibility(GONE);
                if (i < 2) {
                    dividerViews.get(i).setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Tokens shorter than two characters match nothing. Each suggestion is added at most once, in
     * list order, and the search stops at three results.
     */
    private List<UriSuggestion> findMatchingSuggestions(String token) {
        List<UriSuggestion> result = new ArrayList<>();
        if (token.length() < 2) {
            return result;
        }
        for (int i = 0; i < allSuggestions.size(); i++) {
            UriSuggestion suggestion = allSuggestions.get(i);
            for (int j = 0; j < suggestion.keywords.length; j++) {
                // Only the token is lowercased; keywords are compared as stored, by prefix.
                if (suggestion.keywords[j].startsWith(token.toLowerCase()) && result.size() < 3) {
                    result.add(suggestion);
                    break;
                }
            }
            if (result.size() == 3) {
                break;
            }
        }

        return result;
    }


    /**
     * Always fills all three slots, so defaultSuggestions must hold at least three entries.
     */
    private void showDefaultSuggestions() {
        for (int i = 0; i < 3; i++) {
            suggestionViews.get(i).setVisibility(VISIBLE);
            if (i < 2) {
                dividerViews.get(i).setVisibility(VISIBLE);
            }

            TextView textView = textViews.get(i);
            UriSuggestion suggestion = defaultSuggestions.get(i);
            textView.setText(suggestion.title);

            // On the default theme the text color is left untouched, which may still be a color
            // set earlier by setSuggesting.
            boolean isDefaultTheme = ThemeMixinManager.getInstance(getContext()).isDefaultTheme();
            if (!isDefaultTheme) {
                textView.setTextColor(textColor);
            }

            suggestionViews.get(i).setTag(suggestion);
            textView.setCompoundDrawablesWithIntrinsicBounds(suggestion.iconResId, 0, 0, 0);
            suggestionViews.get(i).setOnClickListener(this);
        }
    }

    /**
     * Implemented by the input method side; setListener must be called before any click arrives,
     * as onClick uses the listener without a null check.
     */
    public interface StripListener {
        void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat);

        void onUriSuggestionPicked(UriSuggestion suggestion);
    }

    /**
     * A connection from Keyboard to UriSuggestionStripView
     *
     * @param stripListener StripListener object that should be informed of keypresses.
     */
    public void setListener(StripListener stripListener) {
        listener = stripListener;
    }

    @Override
    public void onClick(View v) {
        // Key feedback runs for every click before it is dispatched.
        FeedbackManager.getInstance().onKeyFeedback(-15, this);

        if (v == voiceKeyButton) {
            // The code depends on whether the device is a tablet; the -2 coordinates are passed
            // through as given.
            int code = DeviceUtils.isTablet() ? -7 : -19;
            listener.onCodeInput(code, -2, -2, false);
        } else {
            // The tag was set by setSuggesting or showDefaultSuggestions on the clicked slot.
            listener.onUriSuggestionPicked((UriSuggestion) v.getTag());
        }
    }
}
