package ru.yandex.androidkeyboard.setupwizzard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.android.inputmethod.latin.settings.SettingsPreferences;

import java.util.regex.Pattern;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.common.ActivityUtils;
import ru.yandex.androidkeyboard.kb_base.preferences.PreferencesProvider;
import ru.yandex.androidkeyboard.utils.BuildInfoProvider;
import ru.yandex.androidkeyboard.utils.FeedbackLinks;
import ru.yandex.androidkeyboard.views.SecretDebugPreferencesFragment;

public class AboutActivity extends AppCompatActivity {

    /**
     * Requires three dot-separated digit groups at the start and allows anything after them:
     * "1.2.3-beta" matches, "1.2" does not.
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("^\\d+\\.\\d+\\.\\d+.*$");

    /**
     * Logo taps since the last unlock; onSecretTap resets it to zero once it fires.
     */
    private int secretTapCount = 0;

    /**
     * May be null; getVersion and getBuild check for that and return null instead.
     */
    private BuildInfoProvider.BuildInfo buildInfo;

    private View logoView;

    public static Intent createIntent(final Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must be assigned before setupLogoClick runs, because that method reads this field.
        logoView = findViewById(R.id.keyboard_logo);
        // Loaded before showVersion, which reads it through getVersion and getBuild.
        buildInfo = BuildInfoProvider.load(getApplicationContext());

        setupToolbar();
        showVersion();
        showCopyright();
        setupLogoClick();
        setupLink("https://keyboard.example/legal/mobile_agreement/", R.id.licence_view);
        setupLink("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", R.id.more_apps_view);
        setupLink(FeedbackLinks.getUrl(this), R.id.feedback_view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityUtils.startTracking(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityUtils.stopTracking(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home item closes this screen; any other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private String getVersion() {
        // A version that fails VERSION_PATTERN is treated as missing, so formatVersion falls back
        // to showing only the build, or neither.
        return buildInfo != null && isValidVersion(buildInfo.version)
            ? buildInfo.version : null;
    }

    private String getBuild() {
        return buildInfo != null ? buildInfo.build : null;
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.a(true);
            actionBar.b(true);
            actionBar.a(R.string.settings_screen_about);
        }
    }

    private void showVersion() {
        final TextView versionTextView = (TextView) findViewById(R.id.textViewVersion);
        // The null check lets a layout without this view still open without a crash.
        if (versionTextView != null) {
            versionTextView.setText(formatVersion(getVersion(), getBuild()));
        }
    }

    private void showCopyright() {
        final String year = "2019";
        final TextView copyrightTextView = (TextView) findViewById(R.id.textViewCopyright);
        if (copyrightTextView != null) {
            copyrightTextView.setText(String.format(getString(
                                                          R.string.settings_about_copyright),
                                                      year));
        }
    }

    private void setupLogoClick() {
        if (logoView != null) {
            logoView.setOnClickListener(this::onLogoClicked);
        }
    }

    private void onLogoClicked(final View view) {
        onSecretTap();
    }

    private void setupLink(final String url, final int targetViewId) {
        final View view = findViewById(targetViewId);
        if (view != null) {
            // Each listener captures its own url, so the three links set up in onCreate stay
            // independent.
            view.setOnClickListener(clickedView -> openLink(url, clickedView));
        }
    }

    private void openLink(final String url, final View ignored) {
        ActivityUtils.openUrl(this, url);
    }

    // Ten taps on the logo enable debug settings and open the hidden debug screen.
    private void onSecretTap() {
        secretTapCount++;
        if (secretTapCount >= 10) {
            // Reset before launching, so returning to this screen takes another ten taps to unlock
            // it again.
            secretTapCount = 0;
            // The flag is written to preferences before startActivity, so it is already set when
            // the debug screen opens.
            enableDebugSettings();
            startActivity(createSecretSettingsIntent(getApplicationContext()));
        }
    }

    private void enableDebugSettings() {
        SettingsPreferences.setDebugEnabled(PreferencesProvider.getPreferences(this), true);
    }

    private static Intent createSecretSettingsIntent(final Context context) {
        // The standard PreferenceActivity extras ask the target to open directly on
        // SecretDebugPreferencesFragment, with the debug title and no header list.
        return new Intent(context, SettingsActivityStub.class)
                   .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SecretDebugPreferencesFragment.class.getName())
                   .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_TITLE, R.string.settings_screen_secret_debug)
                   .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
    }

    private boolean isValidVersion(final String version) {
        if (version == null) {
            return false;
        }
        return VERSION_PATTERN.matcher(version).matches();
    }

    /**
     * Picks one of three layouts. With version "1.2.3" and build "45" the text is label, fixed
     * name and "(1.2.3-45)". With both missing, only label and name appear. With exactly one
     * present, only that value appears in parentheses.
     */
    private String formatVersion(final String version, final String build) {
        final String versionLabel = getString(R.string.settings_about_version);
        final String versionName = "19.6.1";

        if (version != null && build != null) {
            return String.format("%s %s (%s-%s)", versionLabel, versionName, version, build);
        }
        if (version == null && build == null) {
            return String.format("%s %s", versionLabel, versionName);
        }
        // Reached only when exactly one of version and build is null; the ternary picks whichever
        // one is present.
        return String.format("%s %s (%s)", getString(R.string.settings_about_version), versionName,
                             version == null ? build : version);
    }
}
