/*
 * Renders the three-slot strip above the keyboard, which shows suggestions, emoji or three fixed
 * link shortcuts, together with clipboard, cursor and more buttons. suggestionType records which
 * content is on screen, and onSuggestionClicked combines it with each view's tag to decide whether
 * a tap commits a suggestion by index, a link URL or the view's text. Clipboard behaviour is
 * delegated to ClipboardPresenter, which must be set before setListener or
 * setSuggestStatsReporter, because both forward to it. Shown and picked suggestions are reported
 * to SuggestStatsReporter only when isTyping is false, and at most one pick is reported per
 * suggestion set.
 */
package ru.yandex.androidkeyboard.suggest;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.ar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.inputmethod.latin.p;
import com.android.inputmethod.latin.suggestions.SuggestionStripLayoutHelper;

import java.util.Arrays;
import java.util.List;

import ru.yandex.common.presenter.Presentable;
import ru.yandex.common.utils.CollectionUtils;
import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.model.SuggestionItem;
import ru.yandex.androidkeyboard.utils.DisplayUtils;

public class SuggestionTopBar extends ar
        implements View.OnClickListener, Presentable, ClipboardButtonView {

    /**
     * Values for suggestionType; the mode decides which tag type a tap on a slot accepts.
     */
    private static final int SUGGESTION_MODE = 0;
    private static final int EMOJI_MODE = 1;
    private static final int URI_MODE = 2;

    private final View moreButtonFrame;
    private final View clipboardButton;
    private final View cursorButtonFrame;

    /**
     * Fixed order left, center, right; the index in this list matches the index into
     * uriSuggestions and the emoji list.
     */
    private final List<TextView> suggestionViews;
    private final List<SuggestionItem> uriSuggestions;

    private SuggestionListener listener;
    private ClipboardPresenter clipboardPresenter;
    private final SuggestionStripLayoutHelper layoutHelper;
    private SuggestStatsReporter statsReporter;
    private p currentSuggestions;
    private boolean isTyping;
    /**
     * Changed by setSuggestions, setSuggestionsOrUris and setSuggestedEmojies; show and
     * onSuggestionClicked read it.
     */
    private int suggestionType = SUGGESTION_MODE;

    private ServicesClickHandler servicesClickHandler;

    /**
     * Reset to false by every setSuggestions call and set by reportSuggestionSelected, so only the
     * first pick of each suggestion set is reported.
     */
    private boolean statsReported = false;


    public SuggestionTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.suggestionStripViewStyle);
    }

    public SuggestionTopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout must be inflated before any findViewById below, including those inside
        // applyIconStyles.
        applyPadding();
        inflateLayout();
        applyIconStyles(context, attrs);

        moreButtonFrame = findViewById(R.id.yl_more_button_frame);
        clipboardButton = findViewById(R.id.clipboard_button);
        cursorButtonFrame = findViewById(R.id.yl_cursor_button_frame);

        suggestionViews = Arrays.asList(
            (TextView) findViewById(R.id.left_suggestion),
            (TextView) findViewById(R.id.center_suggestion),
            (TextView) findViewById(R.id.right_suggestion)
        );

        bindClickListeners();

        // Built after suggestionViews because it is given the three slot views.
        layoutHelper = new SuggestionStripLayoutHelper(context, attrs, defStyle, suggestionViews);

        uriSuggestions = getDefaultSuggestedUries();
    }

    private void applyIconStyles(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled once read; the two drawables are applied only to icon
        // views present in the inflated layout.
        TypedArray kbdAttr = context.obtainStyledAttributes(attrs, ru.yandex.androidkeyboard.ThemeAttrs.Styleable.Keyboard, ru.yandex.androidkeyboard.R.attr.keyboardStyle, ru.yandex.androidkeyboard.R.style.Keyboard);
        View pasteButton = findViewById(R.id.yl_paste_icon);
        View cursorButton = findViewById(R.id.yl_cursor_button);
        if (pasteButton != null) {
            pasteButton.setBackground(kbdAttr.getDrawable(2));
        }
        if (cursorButton != null) {
            cursorButton.setBackground(kbdAttr.getDrawable(3));
        }
        kbdAttr.recycle();
    }

    /**
     * Requires setClipboardPresenter to have been called first, since the listener is also
     * forwarded to the presenter.
     */
    public void setListener(SuggestionListener listener) {
        this.listener = listener;
        clipboardPresenter.setListener(listener);
    }

    public void setSuggestStatsReporter(SuggestStatsReporter suggestStatsReporter) {
        this.statsReporter = suggestStatsReporter;
        clipboardPresenter.setStatsReporter(suggestStatsReporter);
    }

    /**
     * Links both ways: the presenter drives this view through the ClipboardButtonView methods.
     */
    public void setClipboardPresenter(ClipboardPresenter clipboardPresenter) {
        this.clipboardPresenter = clipboardPresenter;
        this.clipboardPresenter.setView(this);

    }

    public void updateClipboard(boolean hasSecondWords, String clipboardString) {
        clipboardPresenter.updateClipboard(hasSecondWords, clipboardString);
    }

    public void setCursorEnabled(boolean enabled) {
        if (enabled) {
            cursorButtonFrame.setVisibility(VISIBLE);
        } else {
            cursorButtonFrame.setVisibility(GONE);
        }
    }

    /**
     * Always switches to suggestion mode. The shown-report and the clipboard notification both
     * require isTyping to be false, and the clipboard one also needs the three checks on the
     * suggestion set.
     */
    public void setSuggestions(p suggestions, boolean isTyping) {
        suggestionType = SUGGESTION_MODE;
        currentSuggestions = suggestions;
        this.isTyping = isTyping;
        layoutHelper.layout(suggestions, this);
        if (!this.isTyping) {
            reportSuggestionShown(suggestions);
        }
        if (!suggestions.a() && suggestions.b() && !suggestions.c()
                && !this.isTyping) {
            clipboardPresenter.onSuggestionsShown();
        }
        statsReported = false;
    }

    /**
     * In URI mode the given suggestions are neither stored nor laid out, so currentSuggestions
     * keeps the previous set.
     */
    public void setSuggestionsOrUris(p suggestions, boolean showUris) {
        if (showUris) {
            suggestionType = URI_MODE;
            showUriSuggestions();
        } else {
            setSuggestions(suggestions, false);
        }
    }

    /**
     * An empty list changes nothing, mode included. One emoji goes to the center slot only;
     * otherwise slots fill from the left, and slots beyond the list size keep their old text and
     * visibility.
     */
    public void setSuggestedEmojies(List<String> emoji) {
        if (emoji.size() == 0) {
            return;
        }
        suggestionType = EMOJI_MODE;
        if (emoji.size() == 1) {
            suggestionViews.get(1).setVisibility(View.VISIBLE);
            suggestionViews.get(1).setText(emoji.get(0));
        } else {
            for (int i = 0; i < suggestionViews.size(); i++) {
                if (emoji.size() > i) {
                    suggestionViews.get(i).setVisibility(View.VISIBLE);
                    suggestionViews.get(i).setText(emoji.get(i));
                }
            }
        }
    }

    /**
     * Listeners are removed as well, so a hidden strip ignores taps until show binds them again.
     */
    public void hide() {
        unbindClickListeners();
        setVisibility(GONE);
    }

    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        // In URI mode the link icons and padding set by showUriSuggestions are kept; in the other
        // modes every slot is made visible with no icon and no padding.
        if (suggestionType != URI_MODE) {
            CollectionUtils.forEach(suggestionViews, this::resetSuggestionView);
        }
        bindClickListeners();
    }

    /**
     * Pairs slot i with uriSuggestions[i], so both lists must hold three items. The String tag set
     * here is what onSuggestionClicked accepts in URI mode.
     */
    public void showUriSuggestions() {
        for (int i = 0; i < suggestionViews.size(); i++) {
            TextView view = suggestionViews.get(i);
            SuggestionItem item = uriSuggestions.get(i);
            view.setText(item.title);
            view.setTag(item.url);
            view.setCompoundDrawablesWithIntrinsicBounds(item.iconId, 0, 0, 0);
            view.setPadding((int) getContext().getResources().getDimension(R.dimen.yl_suggest_top_padding), 0, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == clipboardButton.getId()) {
            onClipboardClicked();
        } else if (view.getId() == cursorButtonFrame.getId()) {
            onCursorClicked();
        } else {
            onSuggestionClicked(view);
        }
    }

    private void onClipboardClicked() {
        if (clipboardPresenter != null) {
            notifyInputAction();
            clipboardPresenter.onClipboardClicked();
        }
    }

    private void onCursorClicked() {
        if (servicesClickHandler != null) {
            notifyInputAction();
            servicesClickHandler.onCursorClicked();
        }
    }

    private void onSuggestionClicked(View view) {
        Object tag = view.getTag();
        // A slot's tag must fit the current mode, otherwise the tap is ignored. In emoji mode the
        // tag is not read and only non-empty text is committed.
        if (tag instanceof Integer && suggestionType == SUGGESTION_MODE) {
            commitSuggestion((Integer) tag);
        } else if (tag instanceof String && suggestionType == URI_MODE) {
            commitUri((String) tag);
        } else if (suggestionType == EMOJI_MODE) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                commitText(text.toString());
            }
        }
    }

    @Override
    public boolean showClipboardButton() {
        // Returns true only when the button actually changed from hidden to visible.
        boolean needUpdateVisibility = clipboardButton.getVisibility() != VISIBLE;
        if (needUpdateVisibility) {
            clipboardButton.setVisibility(VISIBLE);
        }
        return needUpdateVisibility;
    }

    @Override
    public void hideClipboardButton() {
        if (clipboardButton.getVisibility() != GONE) {
            clipboardButton.setVisibility(GONE);
        }

    }

    public void setServicesClickHandler(ServicesClickHandler servicesClickHandler) {
        this.servicesClickHandler = servicesClickHandler;
    }

    private void commitSuggestion(int position) {
        if (listener == null) {
            return;
        }
        // The position is checked against the set size, so a stale index after a smaller set does
        // nothing; nothing happens at all without a listener.
        if (currentSuggestions != null && currentSuggestions.e() > position) {
            listener.onSuggestionPicked(currentSuggestions.c(position));
            if (!isTyping) {
                reportSuggestionSelected(position);
            }
            notifyInputAction();
        }
    }

    private void commitUri(String uri) {
        if (listener != null) {
            listener.onUriPicked(uri);
            notifyInputAction();
        }
    }

    private void commitText(String text) {
        if (listener != null) {
            listener.onSuggestionPicked(text);
            notifyInputAction();
        }
    }

    /**
     * Undoes what showUriSuggestions set: the left icon and the left padding.
     */
    private void resetSuggestionView(TextView view) {
        if (view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        view.setPadding(0, 0, 0, 0);
    }

    private void applyPadding() {
        // Side padding replaces left and right only; top and bottom keep their current values.
        if (DisplayUtils.needsSidePadding()) {
            setPadding(DisplayUtils.getSidePadding(), getPaddingTop(), DisplayUtils.getSidePadding(), getPaddingBottom());
        }
    }

    private void bindClickListener(TextView textView) {
        textView.setOnClickListener(this);
    }

    /**
     * Called from the constructor and again by show, which replaces the listeners that hide
     * removed.
     */
    private void bindClickListeners() {
        CollectionUtils.forEach(suggestionViews, this::bindClickListener);

        moreButtonFrame.setOnClickListener(view -> this.onMoreClicked(view));
        clipboardButton.setOnClickListener(this);
        cursorButtonFrame.setOnClickListener(this);
    }

    /**
     * Unlike the other click paths, notifyInputAction runs after the handler here.
     */
    private void onMoreClicked(View v) {
        if (servicesClickHandler != null) {
            servicesClickHandler.onMoreClicked();
            notifyInputAction();
        }
    }

    private static void unbindClickListener(TextView textView) {
        textView.setOnClickListener(null);
    }

    private void unbindClickListeners() {
        CollectionUtils.forEach(suggestionViews, SuggestionTopBar::unbindClickListener);
        moreButtonFrame.setOnClickListener(null);
        clipboardButton.setOnClickListener(null);
        cursorButtonFrame.setOnClickListener(null);
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.yandex_suggestions_layout, this);
    }

    /**
     * Every click path that acts calls this once; taps that are ignored because of a missing
     * listener or handler skip it.
     */
    private void notifyInputAction() {
        com.android.inputmethod.latin.a_2.a().a(-15, this);
    }

    /**
     * Exactly three entries, one per slot, each with a title, a URL string and an icon resource.
     */
    private List<SuggestionItem> getDefaultSuggestedUries() {
        Context ctx = getContext();
        return Arrays.asList(
                new SuggestionItem(
                        ctx.getString(R.string.suggestion_uri_search),
                        ctx.getString(R.string.yl_uri_suggest_search_url),
                        R.drawable.uri_search
                ),
                new SuggestionItem(
                        ctx.getString(R.string.siggestion_uri_news),
                        ctx.getString(R.string.yl_uri_suggest_news_url),
                        R.drawable.uri_news
                ),
                new SuggestionItem(
                        ctx.getString(R.string.suggestion_uri_mail),
                        ctx.getString(R.string.yl_uri_suggest_mail_url),
                        R.drawable.uri_mail
                )
        );
    }

    private void reportSuggestionShown(p suggestions) {
        if (statsReporter == null) {
            return;
        }
        // A null typed word counts as length 0.
        final String typedWord = suggestions.b;
        final int typedWordLength = typedWord == null ? 0 : suggestions.b.length();
        if (suggestions.e() > 0) {
            // At most three suggestions are reported, one per slot, and empty ones are skipped.
            // Example: five suggestions of lengths 4, 0, 6, 3, 2 give two reports, for lengths 4
            // and 6.
            int numberOfSuggestions = Math.min(suggestions.e(), 3);
            for (int i = 0; i < numberOfSuggestions; i++) {
                int suggestionLength = suggestions.b(i).length();
                if (suggestionLength > 0) {
                    statsReporter.onSuggestionShown(suggestionLength, typedWordLength);
                }
            }
        }
    }

    private void reportSuggestionSelected(int position) {

        // Skips the report when there is no reporter or set, when this set already had a pick
        // reported, or when the position is out of range.
        if (statsReporter == null || currentSuggestions == null
                || statsReported || position >= currentSuggestions.e()) {
            return;
        }
        int selectedWordLength = currentSuggestions.b(position).length();
        int typedWordLength = currentSuggestions.b == null ? 0 : currentSuggestions.b.length();
        statsReporter.onSuggestionSelected(selectedWordLength, typedWordLength);
        statsReported = true;
    }

    @Override
    public void destroy() {
        listener = null;
        servicesClickHandler = null;
        unbindClickListeners();
    }

    public interface ServicesClickHandler {
        void onMoreClicked();
        void onCursorClicked();
    }
}
