package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import stubs.passportserver.PassportServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import account.flow.EmptyRef;
import account.flow.ProfileRepository;
import paint.PaintUtils;

/** The account row of the settings, as the app's start leaves it: the sign-in SDK runs with the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AccountTest {
    private PassportServer backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * The app's start builds the sign-in SDK's component and loads the account through it (nobody is signed in), so
     * the settings' "Sign in" row asks for the sign-in: the SDK's router opens.
     */
    @Test
    public void appStartLoadsNoAccountThroughTheSdkAndSignInOpensTheRouter() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        assertNotNull(com.yandex.passport.internal.di.ComponentHolder.component);
        ProfileRepository profiles = (ProfileRepository) PaintUtils.getProfileHolder(RuntimeEnvironment.getApplication()).profileRepository.getValue();
        assertTrue(String.valueOf(profiles.getState().getValue()), profiles.getState().getValue() instanceof EmptyRef);

        screen.tap("Sign in");
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.yandex.passport.internal.ui.router.GlobalRouterActivity", opened.getComponent().getClassName());
    }

    /**
     * Opening the settings with nobody signed in runs the SDK's auto-login (the account state asks for it): the SDK's
     * credential-manager flag (its performer, with the SDK's component) is off, so the auto-login ends with the SDK's
     * refusal to ask the credential manager, before any request: the backend receives nothing and the row says "Sign in".
     */
    @Test
    public void appStartRunsTheAutoLoginWhichEndsBeforeAnyBackendRequest() throws Exception {
        backend = new PassportServer(0);
        System.setProperty(com.yandex.passport.internal.config.template.TemplateHolder.BACKEND_URL_SETTING, backend.baseUrl());
        SettingsScreenDriver screen = new SettingsScreenDriver();
        app.prefs.SettingsState signIn = (app.prefs.SettingsState) screen.activity.pushMessageSubscriber.a;
        java.util.List<?> outcome = ((kotlinx.coroutines.flow.SharedFlow<?>) signIn.secretDebugOrResultFlow).getReplayCache();
        for (int i = 0; i < 100 && outcome.isEmpty(); i++) {
            screen.idle();
            outcome = ((kotlinx.coroutines.flow.SharedFlow<?>) signIn.secretDebugOrResultFlow).getReplayCache();
        }
        assertEquals(1, outcome.size());
        assertTrue(outcome.get(0).toString(), outcome.get(0).toString().contains("Can't request credentials from credential manager"));
        assertTrue(backend.received.toString(), backend.received.isEmpty());
        assertTrue(screen.texts().toString(), screen.texts().contains("Sign inKeep your settings on all your devices"));
    }

    /**
     * "Sign in" opens the router (the sign-in service's stand-in) with the login contract's request; it puts the sign-in
     * to the sign-in backend through the SDK's client, the backend refuses it, the router answers no account, and the
     * settings stay signed out, with no error shown.
     */
    @Test
    public void signInIsRefusedByTheBackendAndTheSettingsStaySignedOut() throws Exception {
        backend = new PassportServer(0);
        System.setProperty(com.yandex.passport.internal.config.template.TemplateHolder.BACKEND_URL_SETTING, backend.baseUrl());
        SettingsScreenDriver screen = new SettingsScreenDriver();
        java.util.List<String> before = screen.texts();
        screen.tap("Sign in");
        Intent request = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult().intent;

        Activity router = Robolectric.buildActivity(com.yandex.passport.internal.ui.router.GlobalRouterActivity.class, request).setup().get();
        for (int i = 0; i < 100 && !router.isFinishing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(router.isFinishing());
        assertEquals(1, backend.received.size());
        assertTrue(backend.received.get(0), backend.received.get(0).startsWith("POST /1/bundle/auth/start/ client_id=keyboard"));
        ShadowActivity shadowRouter = Shadows.shadowOf(router);
        assertEquals(Activity.RESULT_CANCELED, shadowRouter.getResultCode());

        Shadows.shadowOf(screen.activity).receiveResult(request, shadowRouter.getResultCode(), shadowRouter.getResultIntent());
        screen.idle();
        ProfileRepository profiles = (ProfileRepository) PaintUtils.getProfileHolder(RuntimeEnvironment.getApplication()).profileRepository.getValue();
        assertTrue(String.valueOf(profiles.getState().getValue()), profiles.getState().getValue() instanceof EmptyRef);
        assertEquals(before, screen.texts());
    }
}
