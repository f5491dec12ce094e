/*
 * Translation panel: it inflates a themed layout, fills both spinners with language names and
 * sends user input to a TranslatePresenter. Every listener is attached in setPresenter, so the
 * panel does not react to input until that call. languageItems and languageNames share their
 * order, so a spinner position maps directly to a language code. Back handling first clears the
 * text and then closes the panel. resetAndFocus empties the field without notifying the presenter,
 * using a one-shot flag that the text watcher reads. destroy removes the listeners again.
 */
package ru.yandex.androidkeyboard.translate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.widget.ImageViewCompat;

import java.util.List;

import kit.base.core.collections.CollectionUtils;
import kit.base.core.lifecycle.Destroyable;

import ru.yandex.androidkeyboard.base.view.KeyboardEditText;
import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.translate.presenter.TranslatePresenter;
import ru.yandex.androidkeyboard.KeyboardStyleAware;
import ru.yandex.mt.views.ViewUtils;

public class TranslateView extends LinearLayout implements Destroyable, KeyboardStyleAware {

    private final ImageView actionButton;

    private final ImageView closeButton;

    private final KeyboardEditText inputField;

    private final Spinner sourceSpinner;

    private final Spinner targetSpinner;

    private final View bottomBar;

    /**
     * Comes from LanguageRepository; languageNames is mapped from it in the same order, so spinner
     * position i corresponds to languageItems.get(i).
     */
    private final List<LanguageItem> languageItems;

    private final List<String> languageNames;

    private TextWatcher textWatcher;

    /**
     * One-shot flag: when it is true, the next afterTextChanged skips the presenter, and the
     * watcher clears the flag on every change.
     */
    private boolean suppressTextCallback = false;

    private TranslatePresenter presenter;

    public TranslateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TranslateAttrs.translateView);
        // Resource id 0 is the fallback when themeStyle is absent; the id is read before the array
        // is recycled on the next line.
        int themeRes = typedArray.getResourceId(TranslateAttrs.themeStyle, 0);
        typedArray.recycle();

        Context c = new ContextThemeWrapper(context, themeRes);
        LayoutInflater.from(c).inflate(TranslateLayoutRes.translateView, this, true);

        languageItems = LanguageRepository.getLanguages(getContext());
        languageNames = CollectionUtils.map(languageItems, LanguageItem::getName);

        actionButton = (ImageView) findViewById(TranslateIds.actionButton);
        closeButton = (ImageView) findViewById(TranslateIds.closeButton);
        inputField = (KeyboardEditText) findViewById(TranslateIds.inputField);
        // Both spinners in the layout must implement LanguageSpinner and KeyboardStyleAware,
        // because the casts here and in applyStyle would otherwise throw ClassCastException.
        sourceSpinner = (Spinner) findViewById(TranslateIds.sourceSpinner);
        ((LanguageSpinner) sourceSpinner).setAdapter(languageNames);
        targetSpinner = (Spinner) findViewById(TranslateIds.targetSpinner);
        ((LanguageSpinner) targetSpinner).setAdapter(languageNames);
        bottomBar = (View) findViewById(TranslateIds.bottomBar);
    }

    private void onBottomBarClick(View v) {
        handleBack();
    }

    /**
     * Both the close button and the bottom bar use this two-step back: a non-empty input is
     * cleared first, and the panel closes only once the input is empty.
     */
    private void handleBack() {
        if (presenter.hasText()) {
            presenter.clearText();
        } else {
            presenter.close();
        }
    }

    private void onCloseClick(View v) {
        handleBack();
    }

    @Override
    public boolean shouldRestyle() {
        return false;
    }

    public void setLayoutSize(int width, int height) {
        ViewUtils.setSize(this, width, height);
    }

    public void close() {
        ViewUtils.hide(this);
    }

    @Override
    public void destroy() {
        closeButton.setOnClickListener(null);
        inputField.removeTextChangedListener(textWatcher);
        inputField.setSelectionChangedListener(null);
        actionButton.setOnClickListener(null);
        targetSpinner.setOnItemSelectedListener(null);
        sourceSpinner.setOnItemSelectedListener(null);
    }

    public EditorInfo getEditorInfo() {
        return inputField.getEditorInfo();
    }

    public InputConnection getInputConnection() {
        return inputField.getInputConnection();
    }

    public String getText() {
        Editable text = inputField.getText();
        // A null Editable is reported as an empty string.
        return text == null ? "" : text.toString();
    }

    public int getVisibleHeight() {
        // Height without the bottom bar; for example, a 600 px panel with a 120 px bar gives 480.
        return getHeight() - bottomBar.getHeight();
    }

    @Override
    public void applyStyle(KeyboardStyle keyboardStyle) {
        // Both buttons are tinted with the text colour rather than the icon colour; the spinners
        // are then styled so they store that colour for their selected item.
        ImageViewCompat.setImageTintList(actionButton,
                ColorStateList.valueOf(keyboardStyle.getTextColor()));
        ImageViewCompat.setImageTintList(closeButton,
                ColorStateList.valueOf(keyboardStyle.getTextColor()));

        ((KeyboardStyleAware) targetSpinner).applyStyle(keyboardStyle);
        ((KeyboardStyleAware) sourceSpinner).applyStyle(keyboardStyle);
    }

    @Override
    public void previewStyle(KeyboardStyle keyboardStyle) {
        //do nothing
    }

    public void resetAndFocus() {
        ViewUtils.show(this);
        inputField.requestFocus();
        // The flag is set just before setText so that the watcher skips exactly this change
        // instead of sending an empty input to the presenter.
        suppressTextCallback = true;
        inputField.setText("");
    }

    public void setPresenter(TranslatePresenter presenter) {
        this.presenter = presenter;
        closeButton.setOnClickListener(this::onCloseClick);

        // Any editor action, such as the IME's done key, closes the panel, and returning true
        // consumes it.
        inputField.setOnEditorActionListener((v, actionId, event) -> {
            presenter.close();
            return true;
        });

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing.
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!suppressTextCallback) {
                    presenter.onInputChanged(s.toString());
                }
                // Cleared after every change, so at most one edit is ever suppressed.
                suppressTextCallback = false;
            }
        };
        inputField.addTextChangedListener(textWatcher);
        // Cursor and selection moves in the input field go straight to the presenter.
        inputField.setSelectionChangedListener(presenter::onSelectionChanged);
        bottomBar.setOnClickListener(this::onBottomBarClick);
        actionButton.setOnClickListener(v -> presenter.translate());
        sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The range check ignores negative positions and any position past the end of the
                // language list.
                if (position >= 0 && languageItems.size() > position) {
                    presenter.setSourceLanguage(languageItems.get(position).getCode());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
        targetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && languageItems.size() > position) {
                    presenter.setTargetLanguage(languageItems.get(position).getCode());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
    }

    public void setSourceLang(int stringRes) {
        // indexOf returns -1 when the resolved name is not in the list, and that -1 is passed on
        // unchanged; a real change of selection can reach the presenter through the listener added
        // in setPresenter.
        sourceSpinner.setSelection(languageNames.indexOf(getContext().getString(stringRes)));
    }

    public void setTargetLang(int stringRes) {
        targetSpinner.setSelection(languageNames.indexOf(getContext().getString(stringRes)));
    }
}
