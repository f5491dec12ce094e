/*
 * Drives the search screen, a query field whose edits are throttled into searches on a
 * SearchManager. One SearchProviderView per provider is registered with that manager; setItems
 * either draws clickable rows or feeds the instant-suggest adapter. Submitting the field, tapping
 * a row or tapping a fact builds a SearchItem, and launchItem records it in history and starts its
 * Intent. The lifecycle callbacks use the initialResume and intentHandled flags so that voice,
 * clid, notification and promo handling run once per launch, and later resumes reload a stale
 * cache. Voice search first goes through a permission request with code 128, tracked in dialog and
 * dialogShown, and then starts VoiceSearchActivity for a result with code 248.
 */
package ru.yandex.searchlib.lamesearch;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.config.CacheConfig;
import ru.yandex.searchlib.items.SearchItem;
import ru.yandex.searchlib.items.SuggestSearchItem;
import ru.yandex.searchlib.items.TempSuggestItem;
import ru.yandex.searchlib.permissions.PermissionsConfig;
import ru.yandex.searchlib.session.SearchSession;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationServiceStarter;
import ru.yandex.searchlib.stat.AnalyticsTracker;
import ru.yandex.searchlib.stat.SearchStatistics;
import ru.yandex.searchlib.util.LocaleUtils;
import ru.yandex.searchlib.util.SearchLog;
import ru.yandex.searchlib.util.PermissionHelper;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.promo.PromoNotification;
import ru.yandex.searchlib.voice.VoiceSearchChecker;
import ru.yandex.searchlib.SearchLibResources;
import ru.yandex.searchlib.search.SearchManager;
import ru.yandex.searchlib.search.SearchProvider;
import ru.yandex.searchlib.search.history.HistorySearchProvider;
import ru.yandex.searchlib.search.suggest.Suggest;
import ru.yandex.searchlib.search.suggest.SuggestionsSearchProvider;
import ru.yandex.searchlib.view.InstantSuggestView;
import ru.yandex.searchlib.SearchLibFactory;
import ru.yandex.searchlib.SearchLibSettings;

public class MainActivity extends SearchBaseActivity implements PermissionHelper.Callback {

    /**
     * Bound to the main looper; the text watcher posts, removes and re-posts searchRunnable on it
     * to throttle searching while the user types.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registered at the end of onCreate and unregistered in onDestroy, so the two calls must stay
     * paired.
     */
    private BroadcastReceiver packageReceiver;

    private ClidManager clidManager;
    private NotificationPreferences preferences;
    private SearchSession session;
    private SearchStatistics searchStatistics;
    private AnalyticsTracker analytics;

    /**
     * Built in onCreate around every provider from SearchLibFactory; queries, resets, history
     * edits and cache reloads from all UI paths go through this one instance.
     */
    SearchManager searchManager;

    /**
     * Provider the user has narrowed to. A back press clears it and refreshes, emptying the query
     * field clears it, and typing clears it when it is the history provider.
     */
    SearchProviderView selectedProvider = null;
    /**
     * Remembers whether the field was non-empty, so the text watcher toggles the clear button,
     * voice button and fab only when the field changes between empty and non-empty, not on every
     * keystroke.
     */
    boolean hasText = false;
    // Time of the last search request, used to throttle searching while typing
    long lastSearchTime;
    // Whether shown suggests were already reported for the current query
    boolean hasSuggestions;
    /**
     * Text from voice recognition that submitSearch attaches to the next item. The text watcher
     * sets it back to null on any edit, so it only survives when it is assigned after the field is
     * filled.
     */
    String voiceQuery = null;

    private VoiceSearchChecker voiceChecker;
    private View voiceButton;
    /**
     * True while the voice permission dialog is up and again after a grant. It keeps the voice
     * button visible, and it must be true for onRequestPermissionsResult to start voice search.
     */
    private boolean dialogShown;
    private Dialog dialog;

    // Activity states
    private boolean initialResume;
    /**
     * Set once the launch intent's voice flag has been acted on, so a repeated onResume or a new
     * intent does not start a second voice request.
     */
    private boolean intentHandled;

    FloatingActionButton fab;
    View clearButton;
    EditText queryInput;

    /**
     * Holds only the suggestion provider's results; setItems sends them here instead of drawing
     * rows, and the InstantSuggestView in onCreate displays them.
     */
    final SuggestListAdapter suggestAdapter = new SuggestListAdapter();

    /**
     * Reads the field when it runs, not when it is posted, so a delayed run searches the latest
     * trimmed text.
     */
    final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchManager.search(getQuery());
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = SearchLibSettings.getNotificationPreferences();
        clidManager = SearchLibSettings.getClidManager();
        searchStatistics = SearchLibFactory.getSearchStatistics();
        analytics = SearchLibFactory.getAnalyticsTracker();
        // Assigned again here with the same getter as a few lines above, so the field ends up
        // holding whatever this second call returns.
        preferences = SearchLibSettings.getNotificationPreferences();
        session = SearchLibFactory.getSearchSession();
        voiceChecker = SearchLibSettings.getVoiceSearchChecker();
        // The manager has to exist before the provider views are registered with it and before
        // load() is called further down.
        searchManager = new LameSearchManager(this, SearchLibFactory.getSearchProviders());

        // Only a fresh launch with no saved state adds one to the launch count; a rotation or
        // other recreation leaves it unchanged.
        if (savedInstanceState == null) {
            final int launchCount = preferences.getMainActivityLaunchCount();
            preferences.edit().setMainActivityLaunchCount(launchCount + 1).apply();
        }

        setContentView(SearchLibResources.ItemIds.searchlib_main);

        final InstantSuggestView suggestView =
                (InstantSuggestView) ViewUtils.findView(this, SearchLibResources.WidgetIds.suggests);
        suggestView.setAdapter(suggestAdapter);
        // A fact that carries a uri opens that uri directly as a SuggestSearchItem. A fact without
        // a uri puts its text in the field and submits it with origin "fact". The report flag
        // records which of the two happened, and a fact with empty text is only logged.
        suggestView.setFactClickListener(new InstantSuggestView.SuggestClickListener() {
            @Override
            public void onSuggestClick(final Suggest suggest) {
                final String title = suggest.getText();
                if (!TextUtils.isEmpty(title)) {
                    final Uri factUri = suggest.getUri();
                    if (factUri != null) {
                        searchStatistics.reportFactClick(true);
                        final SuggestSearchItem item = new SuggestSearchItem(title, factUri.toString());
                        launchItem(item);
                    } else {
                        searchStatistics.reportFactClick(false);
                        setQuery(title);
                        submitSearch("fact");
                    }
                } else {
                    SearchLog.warn("[SL:MainActivity]", "Empty suggest query!");
                }
            }
        });
        // Tapping an ordinary suggest only fills the field. The text watcher then schedules a
        // fresh search for that text; nothing is launched here.
        suggestView.setSuggestClickListener(new InstantSuggestView.SuggestClickListener() {
            @Override
            public void onSuggestClick(final Suggest suggest) {
                searchStatistics.reportItemClick(1, false);
                MainActivity.this.setQuery(suggest.getText());
            }
        });

        // True only for a fresh start, so the first onResume handles clid, notification and promo
        // logic; a recreated activity goes straight to the cache-age check instead.
        initialResume = savedInstanceState == null;

        // A restored activity treats its intent as already handled, so onResume will not repeat a
        // voice request the previous instance already made.
        intentHandled = savedInstanceState != null;

        clearButton = findViewById(SearchLibResources.WidgetIds.omnibox_clear_query);
        queryInput = (EditText) findViewById(SearchLibResources.WidgetIds.omnibox_query);
        voiceButton = findViewById(SearchLibResources.WidgetIds.omnibox_voice_search);
        final LinearLayout providerList = (LinearLayout) ViewUtils.findView(this, SearchLibResources.WidgetIds.providersList);

        final View searchButton = ViewUtils.findView(this, SearchLibResources.WidgetIds.omnibox_btn_search);

        fab = (FloatingActionButton) ViewUtils.findView(this, SearchLibResources.WidgetIds.fab);

        final View menuButton = ViewUtils.findView(this, SearchLibResources.WidgetIds.omnibox_menu);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The settings screen reports back through onActivityResult under request code
                // 127, where a successful result resets the manager.
                MainSettingsActivity.start(MainActivity.this, 127);
                overridePendingTransition(
                        SearchLibResources.Animations.searchlib_slide_in_left,
                        SearchLibResources.Animations.searchlib_not_animate);
            }
        });

        // A long press copies the session uuid to the clipboard and shows it in a toast. If the
        // session has no uuid it does nothing, but it still returns true and consumes the press.
        menuButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                final String uuid = session.getUuid();
                if (uuid != null) {
                    final ClipboardManager clipboard =
                            (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    final ClipData clip = ClipData.newPlainText("uuid", uuid);
                    clipboard.setPrimaryClip(clip);
                    final String message =
                            "UUID скопирован в буфер обмена\n" + uuid;
                    Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
                }
                return true;
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Emptying the field triggers the text watcher, which hides the clear button,
                // resets the selected provider and the suggest flag, and schedules a search for
                // the empty query.
                queryInput.setText("");
                showKeyboard();
            }
        });

        queryInput.addTextChangedListener(textWatcher);
        queryInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Any of the listed IME actions submits the query, and so does a key-down event
                // reported with an unspecified action. Returning false for every other action
                // leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN)) {

                    submitSearch("input");
                    return true;
                }
                return false;
            }
        });

        final View.OnClickListener voiceClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                requestVoiceSearch();
            }
        };

        voiceButton.setOnClickListener(voiceClickListener);

        // Starts hidden; onResume calls setVoiceButtonVisible(true), which shows it only if the
        // field is empty and voice is available or the permission flow is active.
        voiceButton.setVisibility(View.GONE);

        // Hide the keyboard when the scroll view is touched
        ViewUtils.findView(this, SearchLibResources.WidgetIds.scroll).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                SearchLog.debug("[SL:MainActivity]", "Scroll View - on Touch");
                hideKeyboard();
                // Returning false lets the scroll view still receive the touch, so hiding the
                // keyboard does not block scrolling.
                return false;
            }
        });

        // Inflates one section per provider, in the manager's index order. Each section's inner
        // list becomes the container for that provider's rows, and the view is registered with the
        // manager under the provider key, where later results are routed.
        providerList.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < searchManager.getProviderCount(); i++) {
            final SearchProvider provider = searchManager.getProvider(i);
            final View providerView = inflater.inflate(SearchLibResources.ItemIds.searchlib_search_provider,
                    providerList, false);

            final LinearLayout itemsHost =
                    (LinearLayout) providerView.findViewById(SearchLibResources.WidgetIds.providerList);

            final MainActivity.SearchProviderView searchProviderView =
                    new MainActivity.SearchProviderView(this, itemsHost, provider);
            searchManager.setProviderView(provider.getKey(), searchProviderView);
            providerList.addView(providerView);
        }

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                submitSearch("input");
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                openHomepage();
            }
        });

        // Called only after every provider view is registered, so results produced by the load
        // have a view to land in.
        searchManager.load();

        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: uri, so the filter needs this scheme; without it the
        // three actions would never match.
        filter.addDataScheme("package");

        // The receiver keeps only the manager and passes each package event on to it, so the
        // suggestions can reflect installed apps.
        packageReceiver = new PackageChangedReceiver(searchManager);
        registerReceiver(packageReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }

    /**
     * Clears the tracking flag and dismisses the dialog only if it is still on screen. A second
     * call does nothing once the field is null.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialogShown = false;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Dismisses any earlier dialog, then asks for the configured permissions under code 128. Voice
     * search starts right away only when requestPermissions returns true; on false it can start
     * later, from onRequestPermissionsResult. Without a permissions config there is no voice
     * search at all.
     */
    void requestVoiceSearch() {
        dismissDialog();
        final PermissionsConfig permissionsConfig = SearchLibSettings.getPermissionsConfig(this);
        if (permissionsConfig == null) {
            return;
        }
        if (!PermissionHelper.requestPermissions(this, 128,
                this, permissionsConfig.getPermissions())) {
            return;
        }
        launchVoiceSearch();
    }

    private void launchVoiceSearch() {
        if (SearchLibFactory.isVoiceSearchSupported(this)) {
            // Request code 248 is matched in onActivityResult, which takes the recognized text
            // from the "result" extra.
            startActivityForResult(
                    VoiceSearchActivity.createIntent(this, LocaleUtils.getLanguage(this, "en-US")),
                    248);
        } else {
            Toast.makeText(this, "Not supported", Toast.LENGTH_SHORT).show();
        }
    }

    void openHomepage() {
        final Uri uri = SearchLibFactory.getHomepageProvider().getHomepageUri();
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Only an intent whose "voice_search" extra is true starts the voice permission flow.
     */
    private void handleVoiceIntent(final Intent intent) {
        if (isVoiceSearch(intent)) {
            requestVoiceSearch();
        }
    }

    /**
     * The click counter is only raised while it is 1 or less, so it stops at 2. The service
     * restarts exactly when the counter has just become 1. Example: stored 0 becomes 1 and the
     * service restarts; stored 1 becomes 2 with no restart; stored 2 stays 2.
     */
    private void handleNotificationIntent(final Intent intent) {
        final boolean fromNotification = isFromNotification(intent);
        if (fromNotification && preferences.isBarEnabled()) {
            int clickedCount = preferences.getNbClickedCount();
            if (clickedCount <= 1) {
                preferences.edit().setNbClickedCount(++clickedCount).apply();
            }
            if (clickedCount == 1) {
                NotificationServiceStarter.restartOnSettingChanged(this);
            }
        }
        // A notification launch either runs its "query" extra straight to results with origin
        // "bar_trend", or focuses and selects the field so the user can overwrite it. Either way
        // it first tells the manager whether a non-empty query came with the intent.
        if (fromNotification) {
            final String query = intent.getStringExtra("query");
            searchManager.setHasInitialQuery(!TextUtils.isEmpty(query));
            if (isProceedToSerp(intent)) {
                setQuery(query);
                submitSearch("bar_trend");
            } else {
                queryInput.requestFocus();
                queryInput.selectAll();
            }
        }
    }

    private boolean isFromNotification(final Intent intent) {
        // Only the exact extra value "notification" counts; a missing extra gives false.
        return "notification".equals(intent.getStringExtra("from"));
    }

    private void runStartup() {
        SearchLog.debug("[SL:MainActivity]", "RUNNING STARTUP");
        session.startup();
    }

    /**
     * The activity is reused for a new intent: the manager is reset and the field cleared before
     * the intent is handled. Unlike onResume, this path runs both voice and notification handling
     * on every new intent. A "fake_intent" extra also forces the startup routine here.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        searchManager.reset();
        if (intent != null && intent.getBooleanExtra("fake_intent", false)) {
            runStartup();
        }

        setQuery("");

        clidManager.handleIntent(intent);

        // Set before handling so that the following onResume does not act on the voice flag a
        // second time.
        intentHandled = true;

        if (intent != null) {
            handleVoiceIntent(intent);
            handleNotificationIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final Intent intent = getIntent();
        // onResume reads getIntent(), which onNewIntent does not replace. Startup therefore runs
        // on every resume except when that intent came from a notification.
        if (intent == null || !isFromNotification(intent)) {
            runStartup();
        }

        collapseStatusBar();

        // Runs at most once per instance, and never for a restored instance, because onCreate sets
        // the flag true in that case.
        if (!intentHandled) {
            intentHandled = true;
            if (intent != null) {
                handleVoiceIntent(intent);
            }
        }

        // First resume after a fresh start: clid handling, notification handling, then the promo
        // unless the intent asked for voice or direct results.
        if (initialResume) {
            initialResume = false;

            clidManager.handleIntent(intent);

            if (intent != null) {
                handleNotificationIntent(intent);
            }
            if (shouldShowPromo(intent)) {
                showPromo();
            }
        } else {
            final Date date = SearchLibSettings.getCacheState().getLastUpdateDate();
            // A later resume reloads when no cache update was ever recorded, or when the last one
            // is more than CacheConfig.CACHE_TIMEOUT milliseconds old.
            if (date == null ||
                    new Date().getTime() - date.getTime() > CacheConfig.CACHE_TIMEOUT) {
                SearchLog.debug("[SL:MainActivity]", "INVALIDATING CACHE");
                searchManager.invalidateCache();
                searchManager.load();
            }
        }

        showKeyboard();

        SearchLog.debug("[SL:MainActivity]", "RESUME");
        searchManager.onResume();
        // Applies the soft-input mode for the current orientation; onConfigurationChanged keeps it
        // in step afterwards.
        updateSoftInputMode(getResources().getConfiguration().orientation);
        setVoiceButtonVisible(true);
    }

    private boolean shouldShowPromo(final Intent intent) {
        // A null intent always shows the promo; otherwise both the voice flag and the
        // proceed-to-results flag must be false.
        return intent == null || (!isVoiceSearch(intent) && !isProceedToSerp(intent));
    }

    private boolean isProceedToSerp(final Intent intent) {
        return intent.getBooleanExtra("proceed_to_serp", false);
    }

    private boolean isVoiceSearch(final Intent intent) {
        return intent.getBooleanExtra("voice_search", false);
    }

    private void showPromo() {
        final PromoNotification promoNotification = new PromoNotification(getApplicationContext());
        SearchLibFactory.getPromoManager().show(promoNotification);
    }

    /**
     * Looks up and calls a "collapse" method on the "statusbar" system service by reflection. Any
     * Throwable along the way is caught and only logged, so the resume continues.
     */
    private void collapseStatusBar() {
        try {
            final Object sbservice = getSystemService("statusbar");
            if (sbservice != null) {
                final Class<?> statusbarManager = sbservice.getClass();
                final Method showsb = statusbarManager.getMethod("collapse");
                showsb.invoke(sbservice);
            }
        } catch (Throwable t) {
            SearchLog.debug("[SL:MainActivity]", "Can't close statusbar");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SearchLog.debug("[SL:MainActivity]", "PAUSE");
        searchManager.onPause();
        // The permission dialog is not kept across a pause; dismissing it also clears dialogShown,
        // so a later permission result will not start voice search.
        dismissDialog();
    }

    @Override
    public void onDialogShown(final int requestCode, final Dialog dialog) {
        // Only the voice request code is tracked; dialogs shown for other request codes are
        // ignored here.
        if (requestCode == 128) {
            this.dialog = dialog;
            dialogShown = true;
        }
    }

    @Override
    public void onPermissionDenied(final int requestCode) {
        // A denial clears the tracking state, so onRequestPermissionsResult skips the voice
        // launch.
        if (requestCode == 128) {
            dialogShown = false;
            dialog = null;
        }
    }

    @Override
    public void onPermissionGranted(final int requestCode, final String[] permissions) {
        if (requestCode == 128) {
            // This flag is what allows onRequestPermissionsResult to start voice search once the
            // grant arrives.
            dialogShown = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // An empty permissions array returns at once, so neither the restart check nor the voice
        // launch runs.
        if (permissions.length == 0) {
            return;
        }
        final Set<String> granted = PermissionHelper.getGrantedPermissions(this, permissions, grantResults);
        if (requestCode == 128) {
            // Restarts the notification service when this package is the clid manager's active
            // package; if the lookup is interrupted, it counts as not active.
            boolean mustRestart = false;
            try {
                mustRestart = getPackageName().equals(clidManager.getActivePackage());
            } catch (InterruptedException ignored) {
            }

            if (mustRestart) {
                NotificationServiceStarter.restartOnSettingChanged(this);
            }
            if (dialogShown) {
                dialogShown = false;
                final PermissionsConfig permissionsConfig = SearchLibSettings.getPermissionsConfig(this);
                // Voice search starts only if every permission key in the config is among the
                // granted ones, and the flag is cleared first so one result cannot launch twice.
                if (permissionsConfig != null && granted.containsAll(permissionsConfig.getPermissions().keySet())) {
                    launchVoiceSearch();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig != null) {
            updateSoftInputMode(newConfig.orientation);
        }
    }

    /**
     * Empty or whitespace-only text does nothing, because getQuery trims. A search is reported
     * under the given origin with the session uuid before the item is launched.
     */
    public void submitSearch(final String origin) {
        final String query = getQuery();
        if (!TextUtils.isEmpty(query)) {
            final SuggestSearchItem item = new SuggestSearchItem(query, true);

            if (voiceQuery != null) {
                item.setVoiceQuery(voiceQuery);
            }
            searchStatistics.reportSearch(origin, session.getUuid());
            analytics.onSearchStarted();
            launchItem(item);
        }
    }

    private void updateSoftInputMode(final int orientation) {
        // Landscape pans the window instead of resizing it; every other orientation resizes so the
        // layout sits above the keyboard.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(queryInput.getWindowToken(), 0);
        }
    }

    /**
     * Focus is taken at once, but the keyboard is requested 500 ms later; the delay is posted
     * through the field itself.
     */
    void showKeyboard() {
        queryInput.requestFocus();
        queryInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                final InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(queryInput, 0);
                }
            }
        }, 500);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful settings result (code 127) resets the manager and restarts the notification
        // service. A voice result (code 248) fills the field, keeps the text as the voice query,
        // and submits it with origin "voice".
        if (requestCode == 127 && resultCode == RESULT_OK) {
            searchManager.reset();
            NotificationServiceStarter.restartOnSettingChanged(this);
        } else if (requestCode == 248 && resultCode == RESULT_OK) {
            final String result = data.getStringExtra("result");
            setVoiceQuery(result);
            submitSearch("voice");
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // A search-key press only brings up the keyboard and is consumed; every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_SEARCH && event.getAction() == KeyEvent.ACTION_DOWN) {
            showKeyboard();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back works in steps. First it leaves the selected provider, then it clears a non-empty
        // query, and only then does it close the activity. Example: with a provider selected and
        // text "abc", three presses are needed to exit.
        if (selectedProvider != null) {
            selectedProvider = null;
            searchManager.refresh();
        } else if (!TextUtils.isEmpty(getQuery())) {
            setQuery("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getQuery() {
        // Trimmed, so "  abc " becomes "abc" and a field of spaces counts as empty.
        return queryInput.getText().toString().trim();
    }

    public void setQuery(final String query) {
        queryInput.setText(query);
        // Moves the cursor to the end of the text. Setting the text also fires the text watcher,
        // which clears voiceQuery and schedules a search.
        queryInput.setSelection(queryInput.getText().length());
    }

    public void setVoiceQuery(final String query) {
        setQuery(query);
        // Must come after setQuery, because the text watcher run by setQuery sets voiceQuery back
        // to null.
        voiceQuery = query;
    }

    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v, final ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The tag is the SearchItem that renderItems stores on every row it registers for a
        // context menu. Only history items get the delete entry, and deleting refreshes the lists.
        final SearchItem item = (SearchItem) v.getTag();
        if (item.isFromHistory()) {
            menu.add(Menu.NONE, 112, Menu.NONE,
                    getString(SearchLibResources.Strings.searchlib_suggest_menu_delete_from_history))
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(final MenuItem menuItem) {
                            searchManager.removeFromHistory(item);
                            searchManager.refresh();
                            return true;
                        }
                    });
        }
    }

    void openItem(final SearchItem item) {
        // The click is reported first. An item with an empty title is then ignored entirely. Items
        // that go straight to results are also reported as a search, under "history" or their item
        // type name.
        searchStatistics.reportItemClick(item.getItemType(), item.isFromHistory());
        final String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            setQuery(title);
            if (item.proceedsToSerp()) {
                analytics.onSearchStarted();
                if (item.isFromHistory()) {
                    searchStatistics.reportSearch("history", session.getUuid());
                } else {
                    searchStatistics.reportSearch(SearchStatistics.getItemTypeName(item.getItemType()), session.getUuid());
                }
            }
            launchItem(item);
        }
    }

    void launchItem(final SearchItem item) {
        // Clears the initial-query flag, stores the item in history when history is enabled, and
        // hides the keyboard before starting the item's intent. If no activity can take the
        // intent, the error is only logged.
        searchManager.setHasInitialQuery(false);

        if (SearchLibFactory.getHistorySettings().isHistoryEnabled()) {
            searchManager.addToHistory(item, true, false);
        }

        hideKeyboard();
        try {
            startActivity(item.getIntent());
        } catch (final ActivityNotFoundException e) {
            SearchLog.error("[SL:MainActivity]", "", e);
        }
    }

    void setVoiceButtonVisible(final boolean visible) {
        // The ternary applies to the whole condition: the button shows only when visible is true,
        // the field is empty, and either the permission flow is active or the checker reports
        // voice as available.
        voiceButton.setVisibility(
                visible && TextUtils.isEmpty(queryInput.getText()) &&
                        (dialogShown || (voiceChecker.isAvailable(this))) ? View.VISIBLE : View.GONE);
    }

    private final TextWatcher textWatcher = new TextWatcher() {

        // Each edit's time is kept here and compared with lastSearchTime, which is changed only
        // when a search is posted at once.
        long lastEditTime;

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // Any edit, including one made by setQuery, drops the pending voice query.
            if (voiceQuery != null) {
                voiceQuery = null;
            }
            if (editable.length() > 0 && !hasText) {
                clearButton.setVisibility(View.VISIBLE);
                setVoiceButtonVisible(false);
                hasText = true;
                fab.b();
            } else if (editable.length() == 0) {
                clearButton.setVisibility(View.GONE);
                setVoiceButtonVisible(true);
                hasText = false;
                selectedProvider = null;
                fab.a();
                // Resetting this lets the next non-empty result list for a new query be reported
                // as shown again.
                hasSuggestions = false;
            }

            if (editable.length() > 0) {
                // Typing drops a history provider selection, so the typed query is shown across
                // all providers again.
                if (selectedProvider != null && selectedProvider.provider instanceof HistorySearchProvider) {
                    selectedProvider = null;
                }
            }

            lastEditTime = System.currentTimeMillis();
            // Throttle: an edit more than 500 ms after the last immediate search runs a search
            // now; otherwise the pending run is replaced by one 500 ms later. Example:
            // lastSearchTime 0 and an edit at 1000 post at once; an edit at 1200 reschedules to
            // about 1700; another at 1400 pushes it to about 1900.
            if (lastEditTime - lastSearchTime > 500) {
                lastSearchTime = lastEditTime;
                handler.post(searchRunnable);
            } else {
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 500);
            }
        }
    };

    /**
     * Connects one provider to its row container. The manager holds it under the provider key and
     * hands it results through setItems.
     */
    public class SearchProviderView {
        private List<? extends SearchItem> items;
        private final ViewGroup container;
        private final SearchBaseActivity activity;
        final SearchProvider provider;

        public SearchProvider getSearchProvider() {
            return provider;
        }

        SearchProviderView(final SearchBaseActivity activity, final ViewGroup container,
                           final SearchProvider provider) {
            this.container = container;
            this.activity = activity;
            this.provider = provider;
        }

        <T extends SearchItem> void setItems(final List<T> items) {
            // Suggests are reported once per query: the first non-empty result list while the
            // field has text sets the flag, and only emptying the field clears it.
            if (!items.isEmpty() && !hasSuggestions && queryInput.getText().length() > 0) {
                hasSuggestions = true;
                searchStatistics.reportSuggestsShown();
            }

            // The suggestion provider's list goes to the shared adapter through a raw cast; every
            // other provider stores its list and redraws its own rows.
            if (provider instanceof SuggestionsSearchProvider) {
                suggestAdapter.setSuggests((List) items);
            } else {
                this.items = items;
                renderItems();
            }
        }

        /**
         * Shows at most 10 rows, or all of them for the suggestion provider outside compact mode.
         * Example: 25 items draw 10 and 4 items draw 4. A null or empty list just leaves the
         * container cleared.
         */
        void renderItems() {
            container.removeAllViews();
            if (items == null || items.size() == 0) {
                return;
            }
            int countOfItems = 10;
            if (items.size() < countOfItems) {
                countOfItems = items.size();
            }

            if ((provider instanceof SuggestionsSearchProvider)
                    && (!searchManager.isCompactMode())) {
                countOfItems = items.size();
            }

            final LayoutInflater inflater = LayoutInflater.from(activity);

            for (int i = 0; i < countOfItems; i++) {
                final SearchItem item = items.get(i);

                // A null entry is skipped, but it still uses up one of the capped slots.
                if (item == null) {
                    continue;
                }

                final View view = inflater.inflate(item.getViewId(), container, false);
                item.drawView(activity, view);
                // The tag and the context-menu registration together let onCreateContextMenu find
                // the item behind a long-pressed row.
                MainActivity.this.registerForContextMenu(view);
                view.setTag(item);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        openItem(item);
                    }
                });

                container.addView(view);
            }
        }
    }

    /**
     * Starts with an empty list, so getCount is 0 until the first setSuggests. getItem unwraps the
     * Suggest held by each TempSuggestItem.
     */
    private static class SuggestListAdapter extends InstantSuggestView.SuggestAdapter {
        private List<TempSuggestItem> items = Collections.emptyList();

        public void setSuggests(final List<TempSuggestItem> items) {
            this.items = items;
            notifyDataChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Suggest getItem(final int position) {
            return items.get(position).getSuggest();
        }
    }

    /**
     * Static, so it holds no reference to the activity; it only forwards package events to the
     * manager it was given.
     */
    private static class PackageChangedReceiver extends BroadcastReceiver {

        private final SearchManager searchManager;

        private PackageChangedReceiver(final SearchManager searchManager) {
            this.searchManager = searchManager;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            SearchLibSettings.logIntent("PackageChangedReceiver", "onReceive", intent);
            // Events with no intent, no data uri or an empty action are dropped. For a package:
            // uri, the scheme-specific part is the package name.
            if (intent == null) {
                return;
            }
            final Uri data = intent.getData();
            if (data != null) {
                final String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    final String packageName = data.getEncodedSchemeSpecificPart();
                    searchManager.onPackageChanged(context, action, packageName);
                }
            }

        }
    }
}
