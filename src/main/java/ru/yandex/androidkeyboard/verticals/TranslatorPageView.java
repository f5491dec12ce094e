/*
 * Keyboard panel that translates the text in the focused input field into a chosen language and
 * can replace the field's content with the result. refresh reads the field through the
 * InputConnectionProvider. With no text it shows flipper child 0; otherwise it starts a
 * translation whose first result fills child 1. The target language comes from LanguageProvider,
 * can be changed in an overlay dialog and is saved back there. Until setInputConnectionGetter is
 * called, refresh and paste do nothing; release drops the pending subscription and the click
 * listeners.
 */
package ru.yandex.androidkeyboard.verticals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import f.j;
import f.k;

import java.util.List;

import ru.yandex.base.input.connection.InputConnectionProvider;
import ru.yandex.base.view.Presentable;
import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.data.TranslationService;
import ru.yandex.androidkeyboard.language.Language;
import ru.yandex.androidkeyboard.language.LanguageList;
import ru.yandex.androidkeyboard.utils.DividerDecoration;
import ru.yandex.androidkeyboard.utils.LanguageProvider;
import ru.yandex.androidkeyboard.utils.Disposables;

public class TranslatorPageView
        extends LinearLayout
        implements Presentable {
    TextView titleView;
    TextView messageView;
    TextView translatedTextView;
    ViewFlipper flipper;
    private InputConnectionProvider inputConnectionGetter;
    private AlertDialog languageDialog;
    private TextView languageView;
    /**
     * Image for the done button, read from styleable index 0.
     */
    private final int styleResourceId;
    /**
     * Colour for the title, message and translation, from styleable index 1; it falls back to
     * opaque white.
     */
    private final int textColor;
    private Language selectedLanguage;
    private AppCompatImageView doneButton;
    private Language chosenLanguage;
    /**
     * Replaced on each translate call and unsubscribed before a new request and in release, so an
     * older result cannot overwrite a newer one.
     */
    private k translationSubscription;

    public TranslatorPageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.translateViewStyle);
    }

    public TranslatorPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes resolve against defStyleAttr, with R.style.TranslateView as the fallback
        // style.
        TypedArray a = context.obtainStyledAttributes(attrs,
                ru.yandex.androidkeyboard.BaseResources.Styleable.TranslateView, defStyleAttr, R.style.TranslateView);
        textColor = a.getColor(1, 0xffffffff);
        styleResourceId = a.getResourceId(0, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // languageView and doneButton may be missing from the layout and are null-checked. The
        // title, message, translation and flipper views are used without checks.
        languageView = (TextView) findViewById(R.id.kb_base_translate_bottom_language);
        titleView = (TextView) findViewById(R.id.textViewTitle);
        messageView = (TextView) findViewById(R.id.textViewMessage);
        translatedTextView = (TextView) findViewById(R.id.textViewTranslatedText);
        flipper = (ViewFlipper) findViewById(R.id.viewFlipperTranslator);
        titleView.setTextColor(textColor);
        messageView.setTextColor(textColor);
        translatedTextView.setTextColor(textColor);

        Language preferredLanguage = LanguageProvider.get(getContext());
        setLanguage(getContext().getString(preferredLanguage.getNameRes()));
        // applyLanguage calls refresh, which does nothing yet if no input connection provider has
        // been set.
        applyLanguage(preferredLanguage);

        if (languageView != null) {
            languageView.setOnClickListener(this::onLanguageClick);
        }

        doneButton = (AppCompatImageView) findViewById(R.id.kb_base_translate_done_button);

        if (doneButton != null) {
            doneButton.setImageResource(styleResourceId);
            doneButton.setOnClickListener(this::onDoneClick);
        }

        refresh();
    }

    private void onLanguageClick(View view) {
        showLanguageDialog();
    }

    private void onDoneClick(View view) {
        pasteTranslation();
    }

    /**
     * Unsubscribing stops a pending translation from updating these views after release.
     */
    @Override
    public void release() {
        Disposables.unsubscribe(translationSubscription);

        if (languageView != null) {
            languageView.setOnClickListener(null);
            languageView = null;
        }

        if (languageDialog != null) {
            languageDialog.dismiss();
        }

        if (doneButton != null) {
            doneButton.setOnClickListener(null);
        }

    }

    public void setInputConnectionGetter(InputConnectionProvider provider) {
        inputConnectionGetter = provider;
    }

    /**
     * Changing the language updates the header and translates the current field text again.
     */
    private void applyLanguage(Language appliedLanguage) {
        selectedLanguage = appliedLanguage;
        updateHeader();
        refresh();
    }

    /**
     * Pastes the trimmed translation plus one trailing space; an empty translation leaves the
     * field untouched.
     */
    private void pasteTranslation() {
        String text = translatedTextView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        text += " ";
        if (inputConnectionGetter == null){
            return;
        }
        InputConnection ic = inputConnectionGetter.getInputConnection();

        // Replace the whole field content with the translation
        ic.setComposingRegion(0, 0);
        // Returns when the editor supplies no extracted text; setComposingRegion has already been
        // applied by then.
        if (ic.getExtractedText(new ExtractedTextRequest(), 0) == null) {
            return;
        }
        CharSequence fieldText = ic.getExtractedText(
                new ExtractedTextRequest(), 0).text;
        // The cursor goes to the start, then everything after it is deleted. Example: field
        // "hello", so 5 characters are removed, then "hola " is committed with the cursor after
        // it.
        ic.setSelection(0, 0);
        ic.deleteSurroundingText(0, fieldText.length());
        ic.commitText(text, 1);
        if (!TextUtils.isEmpty(translatedTextView.getText())) {
            ru.yandex.androidkeyboard.utils.Analytics.getInstance().reportEvent("Translate Paste", "Done");
        }
    }

    /**
     * Empty or missing field text resets the header and shows child 0; otherwise the text is
     * translated.
     */
    public void refresh() {
        if (inputConnectionGetter == null) {
            return;
        }
        InputConnection input = inputConnectionGetter.getInputConnection();
        ExtractedText inputText = input.getExtractedText(new ExtractedTextRequest(), 0);
        if (inputText == null || TextUtils.isEmpty(inputText.text)) {
            updateHeader();
            flipper.setDisplayedChild(0);
            return;
        }
        translate(inputText.text.toString());
    }

    /**
     * Falls back to the saved language when none is selected, and stops if that is also null.
     */
    private void translate(String text) {
        if (selectedLanguage == null) {
            selectedLanguage = LanguageProvider.get(getContext());
        }
        if (selectedLanguage == null) {
            return;
        }
        updateHeader();

        if (!TextUtils.isEmpty(text)) {
            // Cancels any earlier request so only the latest text's translation is displayed.
            Disposables.unsubscribe(translationSubscription);
            translationSubscription = TranslationService.getInstance()
                    .translate(text, selectedLanguage.getCode())
                    .b(f.g.a_2.c())
                    .a(f.a.b.a_2.a())
                    .b(new j<List<String>>() {
                        @Override
                        public void a() {

                        }

                        @Override
                        public void a(Throwable error) {
                            // Every error, whatever its cause, shows the no-internet toast, and
                            // the view stays as it was.
                            Toast.makeText(TranslatorPageView.this.getContext(),
                                    TranslatorPageView.this.getContext()
                                            .getString(R.string.no_internet_connection_error),
                                    Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void a(List<String> translations) {
                            // An empty result list leaves the currently shown child and text
                            // unchanged.
                            if (translations.isEmpty()) {
                                return;
                            }
                            String translated = translations.get(0);
                            translatedTextView.setText(translated);
                            flipper.setDisplayedChild(1);
                        }
                    });
        } else {
            flipper.setDisplayedChild(0);
        }
    }

    /**
     * Title and message text come from the selected Language, loaded from LanguageProvider if none
     * is set.
     */
    private void updateHeader() {
        if (selectedLanguage == null) {
            selectedLanguage = LanguageProvider.get(getContext());
        }
        titleView.setText(selectedLanguage.getTitle());
        messageView.setText(selectedLanguage.getMessage());
    }

    private void setLanguage(String languageName) {

        if (languageView != null) {
            languageView.setText(languageName);
        }
    }

    /**
     * Lists the enabled languages. The current language is put first if it is not enabled, so it
     * can always be selected.
     */
    private void showLanguageDialog() {
        Language current = LanguageProvider.get(getContext());
        List<Language> availableLanguages = LanguageList.from(
                ru.yandex.androidkeyboard.ime.settings.InputMethodSettings.getEnabledLanguages());
        if (!availableLanguages.contains(current)) {
            availableLanguages.add(0, current);
        }

        LanguageDialogAdapter adapter = new LanguageDialogAdapter();
        adapter.setLanguages(availableLanguages);
        adapter.setLanguageSettings(ru.yandex.androidkeyboard.language.LanguageSettings.load(getContext()));
        adapter.setCurrentLanguage(current);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_language_select, null);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AppTheme))
                        .setTitle(R.string.verticals_translator_select_language)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> onLanguageSelected(adapter, current, dialog, which))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> onLanguageCancelled(dialog, which))
                        .setView(dialogView);
        languageDialog = builder.create();
        RecyclerView languagesList = (RecyclerView) dialogView.findViewById(R.id.recyclerViewLanguages);
        languagesList.setAdapter(adapter);
        languagesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        languagesList.setHasFixedSize(true);
        DividerDecoration decorator = new DividerDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Both arguments are the last index; for example, with 4 languages skipDividers gets 3 and
        // 3.
        decorator.skipDividers(availableLanguages.size() - 1, availableLanguages.size() - 1);
        languagesList.addItemDecoration(decorator);

        Window languageDialogWindow = languageDialog.getWindow();
        if (languageDialogWindow == null) {
            return;
        }

        // The dialog window is an application overlay (a system alert before API 26), so showing
        // it needs the draw-over-other-apps permission.
        int systemAlertWindowOverlay = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        languageDialogWindow.setType(systemAlertWindowOverlay);

        // From API 23, without that permission, this opens the permission settings screen for this
        // package in a new task instead of showing the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(getContext())) {
            Intent drawOverlayPermissionRequest =
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getContext().getPackageName()));
            drawOverlayPermissionRequest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(drawOverlayPermissionRequest);
        } else {
            languageDialog.show();
            // The list is refreshed after show so it is bound to the now-visible dialog.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * A null choice from the adapter changes nothing. Otherwise the language is saved, the label
     * updated and the field translated again.
     */
    private void onLanguageSelected(LanguageDialogAdapter adapter, Language current,
            DialogInterface dialog, int which) {
        if (languageDialog == null) {
            return;
        }

        chosenLanguage = adapter.getSelectedLanguage(current);
        if (chosenLanguage != null) {
            LanguageProvider.save(getContext(), chosenLanguage);
            setLanguage(getContext().getString(chosenLanguage.getNameRes()));
            applyLanguage(chosenLanguage);
        }
    }

    private void onLanguageCancelled(DialogInterface dialog, int which) {
        if (languageDialog == null) {
            return;
        }

        // hide keeps languageDialog assigned; release later dismisses it.
        languageDialog.hide();
    }
}
