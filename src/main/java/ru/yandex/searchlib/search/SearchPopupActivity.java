/*
 * Runs the popup search screen: a search box, voice and submit buttons, and a suggest list, driven
 * by a SearchPresenter. onCreate builds the views, sets up the suggest session with location,
 * region and account data, and creates the presenter. The presenter is attached only on the entry
 * animation's end or on a later focus gain. Typing, clicks and IME actions go to the presenter,
 * which calls back through the SearchView methods. Opening a query, navigation or logo leaves the
 * screen through a deep link. A touch outside the search container, or the keyboard being hidden,
 * closes the popup.
 */
package ru.yandex.searchlib.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.fact.FactConfiguration;
import com.yandex.suggest.richview.view.RichViewController;
import com.yandex.suggest.richview.view.SuggestRichView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.auth.UserTokenProvider;
import ru.yandex.searchlib.deeplinking.RecencyCalculator;
import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.UtmParamsHelper;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.search.suggest.FirstLineSuggestHolder;
import ru.yandex.searchlib.search.ui.R;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.LocationProviderImpl;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.ViewUtils;

public class SearchPopupActivity
    extends BaseAnimatedActivity
    implements
    TextView.OnEditorActionListener,
    SearchView
{
    /**
     * Last known locations older than one hour are not passed to suggests.
     */
    private static final long LOCATION_TIMEOUT_MS = TimeUnit.HOURS.toMillis(1);

    EditText searchEditText;
    private boolean searchAllowed;
    protected SuggestRichView suggestView;
    private View suggestContainer;
    SearchPresenter presenter;
    // ensures the presenter is attached only once
    boolean presenterStarted;
    View inputView;
    /**
     * -1 means no voice state has been shown yet, so the first setVoiceState call always applies.
     */
    int panelState = -1;
    private View firstActionView;
    private View secondActionView;
    ViewGroup container;
    private PopupSearchUi popupUi;
    private boolean animatedStart;
    /**
     * Read from the saved state on recreation, otherwise from the intent; it is saved again in
     * onSaveInstanceState.
     */
    private String initiator = "unknown";

    private String clid;
    private AppEntryPoint entryPoint;
    private String widgetType;

    /**
     * Closes the popup before opening the target. The target gets the clid, entry point and widget
     * type this popup was launched with.
     */
    private void openDeepLink(final SearchUiDeepLinkBuilder searchUiDeepLinkBuilder)
    {
        finish();
        final SearchUiDeepLinkBuilder builder = searchUiDeepLinkBuilder.withClid(clid);
        builder.entryPoint = entryPoint;
        builder.widgetType = widgetType;
        builder.start(this);
    }

    @Override
    protected void onEntryAnimation()
    {
        // Attaches at once when the animated start is off or the launch gave no source bounds;
        // otherwise it attaches only after the container has moved into place.
        if (!animatedStart || getIntent().getSourceBounds() == null)
        {
            startPresenter();
        }
        else
        {
            SearchBoxAnimationHelper.animateFromSourceBounds(container, getIntent().getSourceBounds()).setListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(final Animator animation)
                {
                    super.onAnimationEnd(animation);
                    startPresenter();
                }
            });
        }
    }

    @Override
    public final void setVoiceState(final int state)
    {
        // A repeated state is ignored unless nothing has been applied yet. State 0 shows the first
        // action only when voice search is available. State 1 swaps to the second action. Any
        // other value is stored but changes no visibility.
        if (panelState != state || panelState == -1)
        {
            panelState = state;
            switch (state)
            {
                case 0:
                    // INVISIBLE rather than GONE keeps the space of the hidden action, so the
                    // input row does not shift when the states swap.
                    secondActionView.setVisibility(View.INVISIBLE);
                    firstActionView.setVisibility(searchAllowed ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 1:
                    firstActionView.setVisibility(View.INVISIBLE);
                    secondActionView.setVisibility(View.VISIBLE);
                    break;
            }
            firstActionView.requestLayout();
        }
    }

    @Override
    public final void setQuery(final String query)
    {
        openDeepLink(SearchUiDeepLinkBuilder.forApp(initiator, query));
    }

    @Override
    public final void setSuggestsAvailable(final boolean available)
    {
        suggestContainer.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void onFocusGained()
    {
        super.onFocusGained();
        startPresenter();
    }

    /**
     * Reached from both the entry animation and onFocusGained. The flag makes sure the presenter
     * is attached only once.
     */
    final void startPresenter()
    {
        if (!presenterStarted)
        {
            presenterStarted = true;
            presenter.attachView(this);
        }
    }

    @Override
    public final void clearQuery()
    {
        searchEditText.setText(null);
    }

    @Override
    public final void showLogo()
    {
        openDeepLink(SearchUiDeepLinkBuilder.forHomepage(initiator));
    }

    @Override
    public final String getQuery()
    {
        final Editable text = searchEditText.getText();
        // Returns null rather than an empty string when the field has no text.
        return text != null ? text.toString() : null;
    }

    @Override
    public void finish()
    {
        super.finish();
        // Turns off the exit animation so the popup disappears at once.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void resetPrefill()
    {
        // Drops the prefill query from the intent so a later read of the intent does not bring it
        // back.
        getIntent().removeExtra("query");
    }

    @Override
    public final void startVoiceInput()
    {
        // Does nothing when voice search is not available on this device.
        if (!SearchLibInternalCommon.isVoiceSearchAvailable(this))
        {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            // Hides the keyboard before the voice screen takes over.
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
        final Bundle extras = new Bundle(1);
        extras.putBoolean("from_text_search", true);
        extras.putString("initiator", initiator);
        extras.putString("searchlib_widget_type", widgetType);
        // onCreate obtained PopupSearchUi.getInstance, which throws for any other UI, so this call
        // reaches PopupSearchUi. Its openSearchInBrowser starts the voice search activity in a
        // fresh task.
        SearchLibInternalCommon.getSearchUi().openSearchInBrowser(this, entryPoint, clid, extras);
        finish();
        // Called after finish so it replaces the zero transition that finish sets.
        overridePendingTransition(R.anim.voice_search_transition, 0);
    }

    @Override
    public final void setQueryWithSelection(final String query, final int selectionStart, final int selectionEnd)
    {
        searchEditText.setText(query);
        searchEditText.setSelection(selectionStart, selectionEnd);
    }

    @Override
    public final void openQuery(final String query, final String from, final Map<String, String> params)
    {
        final SearchUiDeepLinkBuilder builder = SearchUiDeepLinkBuilder.forSearch(initiator, query);
        builder.widgetType = widgetType;
        final SearchUiDeepLinkBuilder paramsBuilder = builder.appendParam("from", from);
        paramsBuilder.params = params;
        openDeepLink(paramsBuilder);
    }

    @Override
    public final void openNavigation(final Uri navigationDeepLink, final Map<String, String> params, final String from)
    {
        final SearchUiDeepLinkBuilder builder = SearchUiDeepLinkBuilder.forNavigation(initiator, navigationDeepLink)
                .withQuery(from);
        builder.widgetType = widgetType;
        builder.params = params;
        openDeepLink(builder);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Closes the popup when the configuration reports the keyboard as hidden.
        if (newConfig != null && newConfig.keyboardHidden == Configuration.KEYBOARDHIDDEN_YES)
        {
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // The no-title feature has to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_popup_activity);
        popupUi = PopupSearchUi.getInstance();
        final Intent intent = getIntent();
        entryPoint = AppEntryPoint.fromIntent(intent);
        clid = intent.getStringExtra("key_clid");
        widgetType = intent.getStringExtra("searchlib_widget_type");
        // On recreation the initiator saved in onSaveInstanceState wins over the intent extras.
        initiator = PopupSearchUi.getInitiator((savedInstanceState == null) ? intent.getExtras() : savedInstanceState);
        // Defaults to animating when the launching intent does not say otherwise.
        animatedStart = intent.getBooleanExtra("key_animated_start", true);
        if (Log.isEnabled() && (TextUtils.isEmpty(initiator) || "unknown".equals(initiator)))
        {
            Log.debug("[SL:OverlayActivity]", "Initiator is empty or unknown: " + initiator);
        }
        inputView = ViewUtils.findView(this, R.id.search_input);
        searchEditText = (EditText) ViewUtils.findView(this, R.id.search_edit_text);
        final int maxLength = getResources().getInteger(R.integer.search_query_max_length);
        ViewUtils.setMaxLength(searchEditText, maxLength);
        final MetricaLogger metricaLogger = SearchLibInternalCommon.getMetricaLogger();
        final SearchUiStat searchUiStat = new SearchUiStat(metricaLogger);
        suggestView = (SuggestRichView) ViewUtils.findView(this, R.id.suggest_rich_view);
        final SearchSettings settings = SearchSettings.fromIntent(intent);
        final SuggestProvider provider = popupUi.suggestProvider.getSuggestProvider(settings);

        suggestView.setProvider(provider);
        suggestView.getController()
            .F()
            .a(settings.getSuggestsEnabled())
            .e(settings.getSuggestsEnabled());
        // set up configuration
        final FactConfiguration config = new FactConfiguration(
                getResources().getBoolean(R.bool.fact_configuration_flag));
        suggestView.setFactConfiguration(config);

        final RichViewController suggestController = suggestView.getController();
        final LocationProviderImpl locationProvider = new LocationProviderImpl(this);
        final Location location = locationProvider.getLastLocation(RecencyCalculator.getDefault(), LOCATION_TIMEOUT_MS);
        final RichViewController.SessionEditor suggestEditor = suggestController.F();
        if (location != null)
        {
            suggestEditor.b(location.getLatitude(), location.getLongitude());
        }
        final Region region = SearchLibInternalCommon.getRegionProvider().getRegion();
        if (region != null)
        {
            suggestEditor.c(region.getId());
        }
        final UserTokenProvider uidProvider = SearchLibInternalCommon.getIdsProvider();
        // Account data is passed only when both the token and the uid are present.
        if (uidProvider.getToken() != null && uidProvider.getUid() != null)
        {
            suggestEditor.d(uidProvider.getToken(), uidProvider.getUid());
        }
        final Bundle extras = getIntent().getExtras();
        final String query;
        PrefillQuery prefillQuery = null;
        if (extras != null)
        {
            query = extras.getString("query");
            // A prefill is built only when a query extra exists, together with its type and UTM
            // parameters; otherwise the presenter gets null.
            if (query != null)
            {
                final String queryType = extras.getString("query_type");
                final Map<String, String> params = UtmParamsHelper.fromBundle(extras);
                prefillQuery = new PrefillQuery(query, queryType, params);
            }
        }

        final String queryType = getIntent().getStringExtra("query_type");
        // A query_type of "recommendation", in any letter case, selects the personal first-line
        // query; every other value, including none, selects the general one.
        final String firstLineQuery =
            "recommendation".equalsIgnoreCase(queryType) ? "Searchlibpersonaltrend" : "Searchlibtrend";
        final FirstLineSuggestHolder firstLineSuggestHolder = popupUi.suggestProvider.setFirstLineQuery(firstLineQuery);
        // The presenter is only created here; it does not see the view until startPresenter runs.
        presenter = new SearchPresenterImpl(
            suggestController,
            searchUiStat,
            initiator,
            popupUi,
            prefillQuery,
            firstLineSuggestHolder);
        container = (ViewGroup) ViewUtils.findView(this, R.id.search_container);
        final LayoutTransition transition = container.getLayoutTransition();
        if (transition != null)
        {
            final int duration = getResources().getInteger(R.integer.search_layout_transition_duration);
            transition.setDuration(duration);
        }
        // Consumes every touch inside the container. Only touches outside it reach onTouchEvent,
        // which closes the popup.
        container.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(final View v, final MotionEvent event)
            {
                return true;
            }
        });
        searchEditText.setOnEditorActionListener(this);
        searchEditText.addTextChangedListener(new SearchBoxStateWatcher());
        ViewUtils.findView(this, R.id.search_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // just like pressing the keyboard's "search" button
                presenter.onQuerySubmitted(searchEditText.getText().toString(), "search_button");
            }
        });
        ViewUtils.findView(this, R.id.submit_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                final String query = searchEditText.getText().toString();

                presenter.onQuerySubmitted(query, "submit_button");
            }
        });
        firstActionView = ViewUtils.findView(this, R.id.first_action_view);
        secondActionView = ViewUtils.findView(this, R.id.second_action_view);
        searchAllowed = SearchLibInternalCommon.isVoiceSearchAvailable(this);
        // Must follow the assignment of searchAllowed, because state 0 reads it to decide whether
        // the first action is visible.
        setVoiceState(0);
        firstActionView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                presenter.onActionClicked();
            }
        });
        secondActionView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                presenter.onSecondActionClicked();
            }
        });
        ViewUtils.findChildView(inputView, R.id.clear_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                presenter.onClearClicked();
            }
        });
        suggestContainer = ViewUtils.findView(this, R.id.suggest_container);
        // The suggest area starts hidden until the presenter reports that suggests are available.
        setSuggestsAvailable(false);
    }


    @Override
    protected void onDestroy()
    {
        // onDestroyed is sent only to a presenter that was attached, and the flag is reset first
        // so it is not sent twice.
        if (presenterStarted)
        {
            presenterStarted = false;
            presenter.onDestroyed();
        }
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int i, final KeyEvent keyEvent)
    {
        switch (i)
        {
            // Only the IME search action is handled; other actions return false so the editor
            // keeps its default handling.
            case EditorInfo.IME_ACTION_SEARCH:
                final String query = textView.getText().toString();
                presenter.onQuerySubmitted(query, "ime");
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Forwards the pause and resume events to the suggest provider.
        PopupSearchUi.getInstance().suggestProvider.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        PopupSearchUi.getInstance().suggestProvider.onResume();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        PopupSearchUi.setInitiator(outState, initiator);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event)
    {
        // Any touch that no view consumed closes the popup with no exit animation.
        finish();
        overridePendingTransition(0, 0);
        return super.onTouchEvent(event);
    }

    class SearchBoxStateWatcher extends SimpleTextWatcher
    {

        @Override
        public void afterTextChanged(final Editable s)
        {
            final String text = s.toString();
            // Reports the cursor position before the text change, so the presenter sees both for
            // the same edited text.
            presenter.onQueryCursorMoved(text, searchEditText.getSelectionEnd());
            presenter.onQueryChanged(text);
        }
    }
}
