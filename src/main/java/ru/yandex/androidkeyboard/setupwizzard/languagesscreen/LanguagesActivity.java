/*
 * Shows the input method's language list, handles deleting a language and downloading a language's
 * dictionaries, and saves the list when the screen pauses. onCreate records where the screen was
 * opened from, then sets up the toolbar, resolves the input method from the intent and fills the
 * list from InputMethodSettings, in that order. LanguagesAdapter calls back through
 * LanguageSelectionListener for downloads, deletions and errors. A download reports its progress
 * into one progress dialog, and the value it returns is kept in subscription so the cancel button
 * and onDestroy can reach it.
 */
package ru.yandex.androidkeyboard.setupwizzard.languagesscreen;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.c_2;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.aj;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Toast;

import c.aa;
import c.v;
import c.y;

import f.d_2;
import f.j;
import f.k;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.inputmethod.settings.InputMethodSettings;
import ru.yandex.androidkeyboard.utils.Analytics;

public class LanguagesActivity extends c_2
        implements LanguagesAdapter.LanguageSelectionListener {
    private Toolbar toolbar;
    private RecyclerView languageList;
    private ProgressDialog progressDialog;
    private LanguagesAdapter adapter;

    /**
     * Stays null when no installed input method has the id from the intent, including when no id
     * was passed.
     */
    private InputMethodInfo inputMethod;
    private String inputMethodId;

    /**
     * Null until the first download starts; each new download overwrites it, so only the latest
     * one is reachable from cancelDownload and onDestroy.
     */
    private k subscription;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.language_selector_activity);

        // A missing intent, missing extras or an absent flag all count as opening from settings.
        boolean fromKeyboard =
                getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras()
                        .getBoolean("ru.yandex.androidkeyboard", false);
        if (fromKeyboard) {
            Analytics.getInstance().reportEvent("Open language settings", "From keyboard");
        } else {
            Analytics.getInstance().reportEvent("Open language settings", "From settings");
        }
        // Order matters: the toolbar must be found before it becomes the action bar, and
        // readInputMethod must run before setupRecyclerView, because the adapter needs inputMethod
        // and InputMethodSettings must already be initialised.
        initViews();
        setupActionBar();
        readInputMethod();
        setupRecyclerView();
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        languageList = (RecyclerView) findViewById(android.R.id.list);
    }

    private void setupActionBar() {
        a(toolbar);
        if (ak_() != null) {
            ak_().a(true);
            ak_().b(true);
            ak_().a(R.string.settings_languages_title);
        }
    }

    private void readInputMethod() {
        Bundle bundle = getIntent().getExtras();
        inputMethodId = getIntent().getStringExtra("input_method_id");
        // Fallback lookup in the extras bundle, used only when the first lookup returned null.
        if (inputMethodId == null && bundle != null) {
            String idParam = bundle.getString("input_method_id");
            if (idParam != null) {
                inputMethodId = idParam;
            }
        }
        InputMethodManager imManager = (InputMethodManager) getSystemService("input_method");
        // Linear scan that keeps the first method whose id equals inputMethodId; a null
        // inputMethodId never matches.
        for (InputMethodInfo imInfo : imManager.getInputMethodList()) {
            if (imInfo.getId() != null && imInfo.getId().equals(inputMethodId)) {
                inputMethod = imInfo;
                break;
            }
        }

        // Must run before any other InputMethodSettings call on this screen, since
        // setupRecyclerView reads the used and available subtypes right after.
        InputMethodSettings.init(this);
    }

    private void setupRecyclerView() {
        List<InputMethodSubtype> rawSubtypes = InputMethodSettings.getUsedSubtypes();
        List<InputMethodSubtype> subtypes = mergeSubtypes(rawSubtypes);

        // If the used list has no duplicates, the first rawSubtypes.size() entries of subtypes are
        // exactly the used ones, because mergeSubtypes puts them first.
        adapter = new LanguagesAdapter(languageList, inputMethod, subtypes, rawSubtypes.size(), this);
        languageList.setAdapter(adapter);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setItemAnimator(new aj());
    }

    /**
     * Returns used subtypes first, then the available ones not already present; LinkedHashSet
     * drops equal duplicates and keeps the order first seen. Example: used [ru, en] and available
     * [en, de, ru] give [ru, en, de].
     */
    private List<InputMethodSubtype> mergeSubtypes(List<InputMethodSubtype> used) {
        List<InputMethodSubtype> available = InputMethodSettings.getAvailableSubtypes();

        Set<InputMethodSubtype> mergedSubtypes = new LinkedHashSet<>(available.size());
        mergedSubtypes.addAll(used);
        mergedSubtypes.addAll(available);
        return new ArrayList<>(mergedSubtypes);
    }

    @Override
    public void onPause() {
        // The adapter's current list is stored twice: once as subtypes and once as their hash
        // codes, both in adapter order, before super.onPause.
        List<InputMethodSubtype> subtypes = adapter.getSubtypes();
        InputMethodSettings.saveUsedSubtypes(subtypes);
        List<String> enabledSubtypes = new ArrayList<>(subtypes.size());
        for (int i = 0; i < subtypes.size(); i++) {
            // Each hash code becomes its decimal string, for example -123 becomes "-123".
            enabledSubtypes.add(subtypes.get(i).hashCode() + "");
        }
        InputMethodSettings.saveSubtypeHashCodes(enabledSubtypes);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // subscription is null if no download was ever started on this screen.
        if (subscription != null) {
            subscription.af_();
        }
        dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDownloadLanguageDictsClick(final InputMethodSubtype subtype) {
        String localeString = subtype.getLocale();
        final String url = LanguageDictsManager.getDictsUrl(this, localeString);
        // The first two characters of the locale, for example "en" for "en_US".
        final String lang = localeString.substring(0, 2);
        // Locales without a dictionary URL are ignored silently: no dialog and no download.
        if (url == null) {
            return;
        }
        // Each emitter is handed to downloadDictionaries, which drives the observer's three
        // callbacks: progress text, completion or error.
        d_2<String> dictDownloading = d_2.a(emitter -> downloadDictionaries(url, lang, subtype, emitter));

        j<String> dictObserver = new j<String>() {

            // Completion: closes the dialog and tells the adapter which subtype now has its
            // dictionaries.
            @Override
            public void a() {
                dismissProgressDialog();
                adapter.onDictsDownloaded(subtype);
            }

            // Any failure closes the dialog and shows the no-connection message, whatever the
            // exception was.
            @Override
            public void a(Throwable e) {
                dismissProgressDialog();
                Toast.makeText(LanguagesActivity.this, getString(R.string.no_internet_connection_error), Toast.LENGTH_SHORT).show();
            }

            // Progress: replaces the dialog message; it is ignored if no dialog exists.
            @Override
            public void a(String message) {
                updateProgressMessage(message);
            }
        };
        // The dialog is shown before subscription is assigned, so its cancel button works on the
        // subscription set on the next line.
        showProgressDialog();
        subscription = dictDownloading.b(f.g.a_2.c())
                .b(1L, TimeUnit.SECONDS)
                .a(f.a.b.a_2.a())
                .b(dictObserver);
    }

    /**
     * Sends the connecting message first, then fetches the URL and passes the response and the
     * same observer to LanguageDictsManager.downloadDicts, which can report further progress.
     * Completion is signalled only if downloadDicts returns normally.
     */
    private void downloadDictionaries(String url, String lang, InputMethodSubtype subtype, j dictObserver) {
        try {
            String progressMessage = getString(R.string.settings_dicts_connecting);
            dictObserver.a(progressMessage);

            aa request = createRequest(url);
            LanguageDictsManager.downloadDicts(this, request, lang, dictObserver);

            dictObserver.a();

        } catch (Exception e) {
            // Every exception, including one from createRequest, goes to the observer's error
            // callback and is logged with the subtype's locale.
            dictObserver.a(e);
            Analytics.getInstance().reportError(e, "LanguagesActivity.onDownloadLanguageDictsClick(" + subtype.getLocale() + ")");
        }
    }

    /**
     * Builds a request for the URL and runs it on a new v instance made on each call; exceptions
     * propagate to the catch in downloadDictionaries.
     */
    private aa createRequest(String url) throws Exception {
        y.a_2 requestBuilder = new y.a_2().a();
        requestBuilder.a(url);
        y request = requestBuilder.c();
        v client = new v();
        return client.a(request).a();
    }

    @Override
    public void showAddLanguageError() {
        android.support.v7.app.b_2.a_2 builder = new android.support.v7.app.b_2.a_2(this);
        builder.b(R.string.settings_add_language_error_message)
                .a(R.string.settings_add_language_error_title)
                .a(android.R.string.ok, null)
                .b()
                .show();
    }

    @Override
    public void onDeleteLanguageClick(final InputMethodSubtype subtype) {
        // Confirmation dialog: only "yes" deletes, and "no" has no listener, so it just closes.
        new android.support.v7.app.b_2.a_2(this)
                .b(R.string.settings_delete_language_dialog)
                .a(R.string.dialog_action_yes, (d, i) -> deleteLanguage(subtype, d, i))
                .b(R.string.dialog_action_no, null)
                .b()
                .show();
    }

    /**
     * Dictionary files are removed only for locales that have a dictionary URL, but the subtype is
     * removed from the adapter in every case; the change is persisted at the next onPause.
     */
    private void deleteLanguage(InputMethodSubtype subtype, DialogInterface d, int i) {
        String url = LanguageDictsManager.getDictsUrl(this, subtype.getLocale());
        if (url != null) {
            LanguageDictsManager.deleteDicts(this, subtype);
        }
        adapter.removeSubtype(subtype);

    }

    @Override
    public void showDeleteLanguageError(int reason) {
        // reason is a string resource id used as the dialog message.
        new android.support.v7.app.b_2.a_2(this)
                .b(reason)
                .a(R.string.settings_delete_language_error_title)
                .a(android.R.string.ok, null)
                .b()
                .show();
    }

    /**
     * A new dialog is created on every call and replaces the field, so dismissProgressDialog and
     * updateProgressMessage act only on the latest one.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(getString(R.string.settings_progress_title));
        progressDialog.setMessage(getString(R.string.settings_wait_please));
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                (d, i) -> cancelDownload(d, i));

        // Back and outside taps cannot close it, so the cancel button is the only way for the user
        // to leave a running download.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Invoked only from the progress dialog's cancel button.
     */
    private void cancelDownload(DialogInterface d, int i) {
        subscription.af_();
    }

    /**
     * The field is not cleared, so later calls act on the same, already closed, dialog.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    private void updateProgressMessage(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }
}
