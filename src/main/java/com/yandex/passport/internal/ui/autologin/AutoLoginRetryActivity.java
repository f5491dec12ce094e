package com.yandex.passport.internal.ui.autologin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ViewModelHelper;
import com.yandex.passport.internal.account.AccountRepository;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.di.PassportDi;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.util.ThemeHelper;

import app.search.compose.SwitchedSupplier;
import kotlin.Unit;
import ui.controls.ClickDispatcher;

/**
 * The auto-login retry screen (the router's AUTOLOGIN_RETRY road sign, built by
 * AutoLoginIntentFactory): the host app's auto-login with saved credentials failed, and the screen
 * says why and offers the way on. After a network error ("is_error_temporary") its button retries
 * the sign-in here (AutoLoginJob, through the view model); after refused credentials it opens the
 * login screen (ClickDispatcher kind 12). A signed-in account finishes the screen with its uid
 * (AutoLoginUidHandler); back cancels (SwitchedSupplier kind 15).
 */
public final class AutoLoginRetryActivity extends BaseActivity {
    /** The auto-login's properties (filter, theme) that the login screen is opened with. */
    public AutoLoginProperties properties;
    /** The credentials the auto-login tried (their login is shown in the error text). */
    public UserCredentials credentials;
    /** The credentials' environment, which the login screen is opened in. */
    public Environment environment;
    public AnalyticsReporter reporter;
    public AutoLoginViewModel viewModel;
    /** Whether the retry runs here through the view model (after a network error) or through the login screen. */
    public boolean viewModelEnabled;
    /** Whether the error shown is a network error (AutoLoginObserver kind 0 sets it with the texts). */
    public boolean networkError;
    public TextView messageText;
    public Button retryButton;
    public View progressView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            throw new IllegalStateException("Bundle has no AutoLoginProperties");
        }
        // The parcelled properties and credentials are the SDK's classes: their loader reads them.
        extras.setClassLoader(AutoLoginProperties.class.getClassLoader());
        AutoLoginProperties autoLoginProperties = extras.getParcelable("passport-auto-login-properties");
        UserCredentials userCredentials = extras.getParcelable("credentials");
        if (autoLoginProperties == null || userCredentials == null) {
            throw new IllegalStateException("Bundle has no AutoLoginProperties or credentials");
        }
        this.properties = autoLoginProperties;
        this.credentials = userCredentials;
        this.environment = userCredentials.getEnvironment();
        boolean temporaryError = extras.getBoolean("is_error_temporary", false);
        setTheme(ThemeHelper.getThemeResource(autoLoginProperties.getTheme(), this));
        super.onCreate(savedInstanceState);

        PassportProcessGlobalComponent component = PassportDi.getComponent();
        this.reporter = component.getEventReporter();
        UserCredentials modelCredentials = userCredentials;
        AnalyticsReporter modelReporter = this.reporter;
        // One model per screen, kept across recreation; the account calls go through the SDK's account component.
        this.viewModel = ViewModelHelper.get(this, () -> new AutoLoginViewModel(new AccountRepository(), modelCredentials, false, modelReporter));

        // 1 is LinearLayout.VERTICAL; 17 is Gravity.CENTER.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(1);
        root.setGravity(17);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        this.messageText = new TextView(this);
        this.messageText.setGravity(17);
        root.addView(this.messageText);
        this.retryButton = new Button(this);
        root.addView(this.retryButton);
        this.progressView = new ProgressBar(this);
        // 8 is View.GONE: the progress shows only while a retry runs.
        this.progressView.setVisibility(8);
        root.addView(this.progressView);
        setContentView(root);

        this.retryButton.setOnClickListener(new ClickDispatcher(12, this));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback -> {
            new SwitchedSupplier(15, this).invoke();
            return Unit.INSTANCE;
        });

        // The error texts follow the view model's error kind; the retry's way follows it too.
        this.viewModel.networkError.observe(this, new AutoLoginObserver(0, this));
        this.viewModel.networkError.observe(this, value -> this.viewModelEnabled = Boolean.TRUE.equals(value));
        this.viewModel.loading.observe(this, value -> {
            boolean loading = Boolean.TRUE.equals(value);
            this.progressView.setVisibility(loading ? 0 : 8);
            this.retryButton.setEnabled(!loading);
        });
        this.viewModel.events.observe(this, new AutoLoginObserver(3, new AutoLoginUidHandler(this, component)));
        if (savedInstanceState == null || this.viewModel.networkError.getValue() == null) {
            this.viewModel.networkError.setValue(Boolean.valueOf(temporaryError));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the login screen opened by the retry: its sign-in is this screen's result;
        // a cancel leaves the screen open for another try.
        if (requestCode == 1 && resultCode == -1) {
            setResult(resultCode, data);
            finish();
        }
    }
}
