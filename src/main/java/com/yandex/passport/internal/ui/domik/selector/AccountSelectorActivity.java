/*
 * Reads login properties, a list of master accounts and frozen experiments from the launching
 * intent, then themes itself and shows the account list dialog. If the account list is empty, it
 * launches DomikActivity instead. The reporter's session state is saved in onSaveInstanceState and
 * restored in onCreate when the activity is recreated. Results from DomikActivity come back
 * through onActivityResult. There they are either passed to the caller or, on cancel, end the
 * activity only when no selector dialog is left to return to.
 */
package com.yandex.passport.internal.ui.domik.selector;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.yandex.passport.R;
import com.yandex.passport.api.PassportEnvironment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.LifecycleObserverEventReporter;
import com.yandex.passport.internal.di.GlobalComponentHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;

import compat.BundleCompatUtil;
import theme.ThemeResolver;
import track.TrackFactory;
import kotlin.Pair;

import java.util.ArrayList;

/**
 * Lets the user pick one of the given master accounts. With an empty account list it opens
 * {@link DomikActivity} right away.
 */
public class AccountSelectorActivity extends BaseActivity implements AccountSelectorHost {
    /**
     * Has the same value as Activity.RESULT_CANCELED, so a child activity closed with back reaches
     * onActivityResult with this code.
     */
    public static final int CANCELED_RESULT_CODE = 0;

    public ArrayList masterAccounts;
    public LoginProperties loginProperties;
    public DomikStatefulReporter statefulReporter;
    public FlagRepository flagRepository;
    public FrozenExperiments frozenExperiments;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        LoginProperties a = (LoginProperties) BundleCompatUtil.getParcelable(extras, "passport-login-properties");
        // Fails before any theme or layout work, so the rest of onCreate can read loginProperties
        // without null checks.
        if (a == null) throw new IllegalStateException("Bundle has no ".concat(LoginProperties.class.getSimpleName()).toString());
        this.loginProperties = a;
        if (getIntent().getExtras().getParcelableArrayList("master-accounts") == null) {
            throw new IllegalStateException("can't get required parcelable array list master-accounts".toString());
        } else {
            this.masterAccounts = getIntent().getExtras().getParcelableArrayList("master-accounts");
            this.frozenExperiments = (FrozenExperiments) getIntent()
                    .getExtras()
                    .getParcelable("frozen_experiments");
            PassportEnvironment loginEnvironment = this.loginProperties.environment;
            // The theme is picked from the frozen experiments and the login environment and is set
            // before super.onCreate and setContentView, so the inflated layout uses it.
            boolean isDarkTheme = frozenExperiments.alternativeThemeEnabled;
            //noinspection ConstantConditions
            setTheme(isDarkTheme ? ThemeResolver.resolveAlternativeTheme(this, loginEnvironment) : ThemeResolver.resolveTheme(this, loginEnvironment));

            PassportProcessGlobalComponent component = GlobalComponentHolder.getComponent();
            statefulReporter = component.getStatefulReporter();
            flagRepository = component.getFlagRepository();

            super.onCreate(savedInstanceState);
            setContentView(R.layout.passport_activity_account_selector);
            // Runs only on a fresh start. After recreation the fragment manager brings the dialog
            // back by itself, so only the reporter session is restored.
            if (savedInstanceState == null) {
                // With no accounts there is nothing to choose from: DomikActivity is started with
                // no selected account and no removal error.
                if (masterAccounts.isEmpty()) startDomikActivity(null, false);
                else {
                    ArrayList list = masterAccounts;
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    String str = BaseAccountSelectorFragment.FRAGMENT_TAG;
                    // The tag check keeps a second copy of the dialog from being added under the
                    // same tag.
                    if (supportFragmentManager.findFragmentByTag(str) == null) {
                        LoginProperties properties = loginProperties;
                        FrozenExperiments experiments = frozenExperiments;
                        AccountListFragment accountsListFragment = new AccountListFragment();

                        Bundle bundle = new Bundle();
                        // The fragment's arguments are merged from three bundles: the track built
                        // from the login properties, the account list and the frozen experiments.
                        bundle.putAll(TrackFactory.create(properties, null).toBundle());
                        // A new ArrayList of the accounts is passed, so the fragment arguments do
                        // not share the activity's list object.
                        bundle.putAll(com.bumptech.glide.d_2.r(new Pair("master-accounts", new ArrayList(list))));
                        Bundle experimentsBundle = new Bundle();
                        experimentsBundle.putParcelable("frozen_experiments", experiments);
                        bundle.putAll(experimentsBundle);
                        accountsListFragment.setArguments(bundle);
                        accountsListFragment.show(getSupportFragmentManager(), str);
                    }
                }
            } else {
                // Reads the bundle stored under the same key in onSaveInstanceState, so the
                // reporter session continues across recreation.
                statefulReporter.restoreFromBundle(savedInstanceState.getBundle(
                        "reporter_session_hash"));
            }
            // Registered on both the fresh-start and the restore path, so lifecycle analytics are
            // reported either way.
            getLifecycle().addObserver(new LifecycleObserverEventReporter(
                    component.getAnalyticsTrackerWrapper(),
                    loginProperties.analyticsParameters,
                    frozenExperiments
            ));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // сохраняем для использования репортером после пересоздания
        outState.putBundle("reporter_session_hash", statefulReporter.saveToBundle());
    }

    @Override
    public final void startDomikActivity(MasterAccount masterAccount, boolean showAccountRemovedError) {
        LoginProperties properties = loginProperties;
        ArrayList accountList = masterAccounts;
        FrozenExperiments experiments = frozenExperiments;
        // The account list and the frozen experiments are forwarded unchanged, along with the
        // optional preselected account and the error flag.
        Intent intent = DomikActivity.g(this, properties, null, accountList, null, masterAccount, showAccountRemovedError, false, false, experiments,  null);

        intent.putExtra("extra_force_native", false);
        // onActivityResult does not check request code 1, so every returning result is handled the
        // same way.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.passport_slide_right_in, R.anim.passport_slide_right_out);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel, the activity stays open if the selector dialog is still showing, so the user
        // can pick again. For example, with an empty list DomikActivity opened directly, so
        // pressing back there returns 0, no fragment is found, and the activity finishes.
        if (resultCode == CANCELED_RESULT_CODE) {
            if (getSupportFragmentManager().findFragmentByTag(BaseAccountSelectorFragment.FRAGMENT_TAG) == null) finish();
        } else {
            //noinspection ConstantConditions
            setResult(resultCode, data);
            finish();
        }
    }
}
