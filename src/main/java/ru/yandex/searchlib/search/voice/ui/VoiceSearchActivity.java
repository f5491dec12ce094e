/*
 * Runs a voice query: it wires a VoiceSearchLayout to a VoiceSearchController built on the speech
 * adapter, starts recognition on resume once the speech engine's permissions are granted, and on a
 * final result opens a search deep link and closes itself. Missing permissions are requested at
 * creation, and denials lead through PermissionsRationaleDialogFragment, whose callbacks retry the
 * request, open the app's system settings or close the activity. The rationale dialog is looked up
 * by a fixed fragment tag so a second one is not stacked. Openings, returns and errors are
 * reported through SearchUiStat.
 */
package ru.yandex.searchlib.search.voice.ui;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;

import java.util.Map;
import java.util.Set;

import ru.yandex.android.search.voice.ui.VoiceSearchController;
import ru.yandex.android.search.voice.ui.VoiceSearchLayout;
import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkBuilder;
import ru.yandex.searchlib.search.BaseAnimatedActivity;
import ru.yandex.searchlib.search.PopupSearchUi;
import ru.yandex.searchlib.search.ui.R;
import ru.yandex.searchlib.speechengine.IdsSource;
import ru.yandex.searchlib.speechengine.SpeechAdapter;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.PermissionUtils;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.util.ViewUtils;

public class VoiceSearchActivity extends BaseAnimatedActivity
        implements VoiceSearchLayout.RecognitionListener, PermissionsRationaleDialogFragment.Listener {

    private static final String TAG = "[SL:VoiceActivity]";

    /**
     * Distinct request codes let onActivityResult and onRequestPermissionsResult tell apart the
     * return from settings, a retried request and the request made at creation; only the creation
     * code can lead on to the settings rationale.
     */
    private static final int REQUEST_CODE_SETTINGS = 250;
    private static final int REQUEST_CODE_VOICE_PERMISSIONS = 249;
    private static final int REQUEST_CODE_VOICE_PERMISSIONS_ON_START = 248;
    private static final String DIALOG_TAG = "RationaleDialog";

    private VoiceSearchLayout voiceLayout;
    /**
     * Created in onCreate once a speech adapter exists, attached to voiceLayout in onResume and
     * detached in onPause.
     */
    VoiceSearchController voiceController;
    /**
     * Permissions the speech provider requires; onResume starts recognition only when
     * PermissionUtils reports them granted.
     */
    private Set<String> permissions;
    private SpeechEngineProvider speechProvider;

    private SearchUiStat stat;
    /**
     * Initiator name passed to the stat calls and to the deep link; restored from saved state or
     * the launching intent in onCreate and written back in onSaveInstanceState.
     */
    private String uiName = "unknown";
    private PopupSearchUi searchUi;
    private AppEntryPoint entryPoint;
    private String clid;
    private String widgetType;


    @Override
    public final void openSettings() {
        // Opens this app's details page in system settings; its return arrives in onActivityResult
        // under REQUEST_CODE_SETTINGS, which asks for the permissions again.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE_SETTINGS);
    }

    @Override
    public final void onEntryAnimation() {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.voice_search_appear);
        voiceLayout.startAnimation(animation);
    }

    @Override
    public final void retryPermissions() {
        // Passes checkRationale as false so the retry goes straight to the system permission
        // request instead of showing the rationale again.
        requestMissingPermissions(REQUEST_CODE_VOICE_PERMISSIONS, speechProvider, false);
    }

    @Override
    public final void onRationaleCancelled() {
        // Cancelling the rationale dialog closes the voice screen instead of leaving it waiting
        // without the required permissions.
        finish();
    }

    @Override
    public void onPartialResult(final String result) {
        if (Log.isEnabled()) {
            Log.d(TAG, String.format("onRecognitionPartialResult(\"%s\")", result));
        }
        if (Log.isEnabled()) {
            Log.d(TAG, String.format("Start navigation(\"%s\", !final)", result));
        }
    }

    @Override
    public void onError(final String reason) {
        if (Log.isEnabled()) {
            Log.d(TAG, "onRecognitionError()");
        }
        // The error is logged and reported with its reason, but the screen stays open, so the
        // layout's retry listener can still restart recognition.
        stat.reportVoiceUiError(uiName, reason);
        if (Log.isEnabled()) {
            Log.d(TAG, "Need navigation cancellation!");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations suppresses the exit transition; onCreate does the same on
        // entry, and onEntryAnimation plays the layout's own appear animation instead.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResult(final String result) {
        if (Log.isEnabled()) {
            Log.d(TAG, String.format("onRecognitionResult(\"%s\")", result));
        }

        // The recognized text goes to the popup search UI as a suggest query, then a search deep
        // link tagged from=voice and carrying the widget type and entry point from the launching
        // intent is started before this screen closes.
        searchUi.notifySuggestQuery(result);

        final SearchUiDeepLinkBuilder builder = SearchUiDeepLinkBuilder.forSearch(uiName, result)
                .appendParam("from", "voice");
        builder.widgetType = widgetType;
        builder.entryPoint = entryPoint;
        builder.start(this);

        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A return from settings asks for the permissions again without the rationale check; every
        // other result goes to the base class.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            requestMissingPermissions(REQUEST_CODE_VOICE_PERMISSIONS, speechProvider, false);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // When voice was opened from text search, back reports the return and reopens the text
        // search UI with the same entry point, clid and intent extras before the default back
        // handling runs.
        if (isFromTextSearch()) {
            stat.metricaLogger.reportEvent("searchlib_voice_ui_return_to_text", stat.createParams(uiName, 0));
            SearchLibInternalCommon.getSearchUi().startSearch(
                    VoiceSearchActivity.this,
                    entryPoint,
                    clid,
                    getIntent().getExtras()
            );
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MetricaLogger metricaLogger = SearchLibInternalCommon.getMetricaLogger();

        stat = new SearchUiStat(metricaLogger);

        overridePendingTransition(0, 0);

        setContentView(R.layout.activity_voice_search);

        searchUi = PopupSearchUi.getInstance();

        final Intent intent = getIntent();
        entryPoint = AppEntryPoint.fromIntent(intent);
        clid = intent.getStringExtra("key_clid");
        widgetType = intent.getStringExtra("searchlib_widget_type");
        // Saved state takes precedence, so the initiator stored by onSaveInstanceState survives
        // recreation; on first launch it comes from the intent extras.
        uiName = PopupSearchUi.getInitiator(savedInstanceState != null
                ? savedInstanceState
                : intent.getExtras());

        voiceLayout = (VoiceSearchLayout) ViewUtils.findActivityView(this, R.id.voice_search_layout);
        voiceLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                voiceController.retryRecognition();
            }
        });
        voiceLayout.setRecognitionListener(this);

        // An adapter exists only when voice is available, the popup UI holds a provider and that
        // provider reports itself available; failing any of these leaves it null and leads to the
        // no_adapter error below.
        final SpeechEngineProvider speechProviderOrNull = SearchLibInternalCommon.isVoiceAvailable(
                this) ? searchUi.speechProvider : null;
        speechProvider = speechProviderOrNull;
        final boolean initialized = speechProvider != null && speechProvider.isAvailable(this);
        final SpeechAdapter speechAdapter = initialized
                ? speechProvider.createAdapter(
                this,
                Utils.getLocaleTag(this),
                true,
                Log.isEnabled(),
                new SearchLibIdsSource()
        )
                : null;

        // The open event is reported before the adapter check, so it is logged even when the
        // screen closes at once for lack of an adapter.
        final ParamsBuilder openParams = stat.createParams(uiName, 1)
                .put("from_text_search", isFromTextSearch());
        stat.metricaLogger.reportEvent("searchlib_voice_ui_open", openParams);
        if (speechAdapter == null) {
            stat.reportVoiceUiError(uiName, "no_adapter");
            finish();
            Log.e(TAG, "onCreate: SpeechEngine is not available");
            return;
        }

        voiceController = new VoiceSearchController(speechAdapter);

        permissions = speechProvider.getRequiredPermissions();
        final boolean permissionsGranted = PermissionUtils.arePermissionsGranted(this,
                                                                                 permissions
        );
        // Permissions are requested only when some are missing, the device needs runtime
        // permissions and PermissionUtils.hasPermissions passes. On a fresh start with no saved
        // state the rationale may be shown first; after recreation the request goes out directly.
        if (!permissionsGranted && PermissionUtils.isRuntimePermissionRequired(this)) {
            if (PermissionUtils.hasPermissions(this, permissions)) {
                requestMissingPermissions(REQUEST_CODE_VOICE_PERMISSIONS_ON_START, speechProvider,
                                          savedInstanceState == null
                );
            }
        }
    }

    private boolean isFromTextSearch() {
        return getIntent().getBooleanExtra("from_text_search", false);
    }

    @Override
    protected void onPause() {
        // Recognition is cancelled and the view detached on every pause, so onResume must reattach
        // and restart it; leaving for the permission prompt or settings goes through this cycle
        // too.
        voiceController.cancelRecognition();
        voiceController.detachView();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            final String[] permissions,
            final int[] grantResults
    ) {
        // An empty permissions array ends handling at once; Android delivers one when a request is
        // interrupted.
        if (permissions.length == 0) {
            return;
        }
        if (requestCode == REQUEST_CODE_VOICE_PERMISSIONS
            || requestCode == REQUEST_CODE_VOICE_PERMISSIONS_ON_START) {
            final Set<String> grantedPermissionSet =
                    PermissionUtils.getGrantedPermissions(this, permissions, grantResults);
            // Success is judged against the keys of the rationale map, the same set
            // requestMissingPermissions asked for; when all are granted nothing more happens here
            // and recognition starts from onResume.
            final Set<String> mustBeGranted =
                    speechProvider.getPermissionRationales().keySet();
            final boolean allPermissionsGranted =
                    grantedPermissionSet.containsAll(mustBeGranted);
            if (allPermissionsGranted) {
                return;
            }

            // Only the request made at creation falls back to the settings dialog, and only when
            // no permission in the set wants a rationale; a denied retry, or a creation-time
            // denial that still wants a rationale, closes the screen.
            if (requestCode == REQUEST_CODE_VOICE_PERMISSIONS_ON_START
                && !shouldShowRationale(mustBeGranted)) {
                showRationaleDialog(speechProvider.getPermissionRationales(), true);
                return;
            }

            finish();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        voiceController.attachView(voiceLayout);

        // Recognition starts only with the permissions granted; otherwise the pending request or
        // rationale dialog decides what happens next.
        if (PermissionUtils.arePermissionsGranted(this, permissions)) {
            voiceController.startRecognition();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        PopupSearchUi.setInitiator(outState, uiName);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Check if the touch is out of voice layout
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A press outside the voice layout's hit rectangle closes the screen and returns
            // false; presses inside, and every other action, go to the base handler.
            final Rect voiceLayoutHitRect = new Rect();
            voiceLayout.getHitRect(voiceLayoutHitRect);
            if (!voiceLayoutHitRect.contains((int) event.getX(), (int) event.getY())) {
                finish();
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Requests every permission keyed in the provider's rationale map. With checkRationale true
     * and at least one of them wanting a rationale, it shows the rationale dialog, whose Retry
     * calls back here with the check off; otherwise it dismisses any open rationale dialog and
     * then asks Android.
     */
    private void requestMissingPermissions(
            final int requestCode,
            final SpeechEngineProvider speechEngineProvider,
            final boolean checkRationale
    ) {
        final Map<String, Integer> mapOfPermissionAndTheirRationale =
                speechEngineProvider.getPermissionRationales();
        final Set<String> missingPermissions =
                mapOfPermissionAndTheirRationale.keySet();
        if (checkRationale && shouldShowRationale(missingPermissions)) {
            showRationaleDialog(mapOfPermissionAndTheirRationale, false);
        } else {
            final DialogFragment rationaleDialog = findRationaleDialog();
            if (rationaleDialog != null) {
                rationaleDialog.dismiss();
            }
            ActivityCompat.requestPermissions(
                    this,
                    missingPermissions.toArray(new String[missingPermissions.size()]),
                    requestCode
            );
        }
    }

    private void showRationaleDialog(
            final Map<String, Integer> mapOfPermissionAndTheirRationale,
            final boolean openSettings
    ) {
        // An already shown dialog under DIALOG_TAG is kept as it is, so repeated calls do not
        // stack dialogs.
        final DialogFragment rationaleDialog = findRationaleDialog();
        if (rationaleDialog != null) {
            return;
        }
        final int[] warningTexts;
        // The settings variant shows one generic settings rationale; otherwise it shows each
        // permission's rationale string id in the map's iteration order.
        if (openSettings) {
            warningTexts = new int[]{ru.yandex.searchlib.common.R.string.permissions_settings_rationale};
        } else {
            warningTexts = ArrayUtils.toIntArray(
                    mapOfPermissionAndTheirRationale.values().toArray(
                            new Integer[mapOfPermissionAndTheirRationale.size()]
                    )
            );
        }
        final PermissionsRationaleDialogFragment dialog =
                PermissionsRationaleDialogFragment.newInstance(
                        warningTexts,
                        openSettings
                );
        dialog.show(getFragmentManager(), DIALOG_TAG);
    }

    private boolean shouldShowRationale(
            final Set<String> missingPermissions
    ) {
        // True when Android wants a rationale for at least one permission; an empty set gives
        // false.
        boolean result = false;
        for (final String missingPermission : missingPermissions) {
            result |= ActivityCompat.shouldShowRequestPermissionRationale(this, missingPermission);
        }
        return result;
    }

    private DialogFragment findRationaleDialog() {
        return (DialogFragment) getFragmentManager().findFragmentByTag(DIALOG_TAG);
    }

    /**
     * Supplies ids to the speech adapter by reading them from the shared ids provider on each
     * call.
     */
    static class SearchLibIdsSource implements IdsSource {

        @Override
        public String getDeviceId() {
            return SearchLibInternalCommon.getIdsProvider().getDeviceId();
        }

        @Override
        public String getUuid() {
            return SearchLibInternalCommon.getIdsProvider().getUuid();
        }

        @Override
        public String getOAuthToken() {
            return SearchLibInternalCommon.getIdsProvider().getToken();
        }

    }
}
