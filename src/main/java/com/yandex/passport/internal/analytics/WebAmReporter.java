/*
 * Turns numeric screen and event codes into named analytics events and sends them through an
 * AnalyticsTrackerWrapper with a common set of session parameters. reportWebAmEvent maps both
 * codes to strings, joins them into an event key and merges the caller's parameters through
 * buildParams. reportMessage and the two-argument overload feed into it, while reportError sends a
 * separate ERROR event without those parameters. The observer is registered with the tracker from
 * ON_CREATE until ON_DESTROY of the observed lifecycle.
 */
package com.yandex.passport.internal.analytics;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.DispatchLambda;
import collections.Clock;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.RegistrationOrigin;
import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class WebAmReporter implements androidx.lifecycle.LifecycleObserver {
    /**
     * Screen code used by reportMessage. It starts at 1, which maps to "none".
     */
    public int currentScreen;
    public final DispatchLambda observer;
    public final AnalyticsTrackerWrapper reporter;
    /**
     * Random UUID fixed for the life of this instance and sent as session_hash on every
     * reportWebAmEvent call, tying its events together.
     */
    public String sessionHash;

    /**
     * Sent as "from": "sdk" when true, otherwise "app".
     */
    public boolean fromSdk;
    /**
     * Adds prefer_phonish_auth=true only when set. When false, the key is omitted rather than sent
     * as false.
     */
    public boolean preferPhonishAuth;
    /**
     * When non-null, its toString, lowercased, is sent as reg_origin.
     */
    public RegistrationOrigin regOrigin;

    /**
     * Written as "source" on every reportWebAmEvent call, even while null, since HashMap accepts
     * null values.
     */
    public String source;

    public WebAmReporter(AnalyticsTrackerWrapper reporter) {
        this.reporter = reporter;
        // Created once, so onCreate and onDestroy add and remove the identical object.
        observer = new DispatchLambda(25, this);
        currentScreen = 1;
        fromSdk = false;
        regOrigin = null;
        sessionHash = UUID.randomUUID().toString();
    }

    /**
     * Copies params first and then writes the fixed keys. A caller's value for session_hash, from,
     * conditions_met or source is therefore overwritten, and the caller's map is left unchanged.
     */
    public final HashMap buildParams(Map params) {
        HashMap hashMap = new HashMap(params);
        hashMap.put("session_hash", sessionHash);
        hashMap.put("from", fromSdk ? "sdk" : "app");
        hashMap.put("conditions_met", "true");
        if (preferPhonishAuth) hashMap.put("prefer_phonish_auth", "true");
        RegistrationOrigin regOrigin = this.regOrigin;
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        if (regOrigin != null) hashMap.put("reg_origin", regOrigin.toString().toLowerCase(Locale.ROOT));
        hashMap.put("source", source);
        return hashMap;
    }

    /**
     * Sends AnalyticsEvent.ERROR with the error code and exception message. It bypasses
     * buildParams, so no session keys are attached.
     */
    public final void reportError(EventError error) {
        ArrayMap params = new ArrayMap(0);
        params.put("error_code", error.getErrorCode());
        Throwable exception = error.getException();
        params.put("message", exception.getMessage());
        // Stack traces are attached only for non-IO failures. An IOException or any subclass
        // reports just the code and message.
        if (!(exception instanceof IOException)) {
            params.put("error", Log.getStackTraceString(exception));
        }
        AnalyticsEvent errorEvent = AnalyticsEvent.ERROR;
        reporter.reportEvent(errorEvent, params);
    }

    public final void reportWebAmEvent(int screen, int event) {
        reportWebAmEvent(screen, event, Clock.EMPTY_PARAMS);
    }

    public final void reportWebAmEvent(int screen, int event, Map params) {
        HashMap buildParams;

        // Serves as the name for screens 34 and 35, which the switch leaves untouched; every other
        // listed case overwrites it.
        String screenName = "saml_sso_auth";
        switch (screen) {
            case 1:
                screenName = "none";
                break;
            case 2:
                screenName = "identifier";
                break;
            case 3:
                screenName = "carousel";
                break;
            case 4:
                screenName = "password";
                break;
            case 5:
                screenName = "credentials";
                break;
            case 6:
                screenName = "account_not_found";
                break;
            case 7:
                screenName = "phone";
                break;
            case 8:
                screenName = "smscode";
                break;
            case 9:
                screenName = "call_confirm";
                break;
            case 10:
                screenName = "name";
                break;
            case 11:
                screenName = "captcha";
                break;
            case 12:
                screenName = "accountsuggest";
                break;
            case 13:
                screenName = "totp";
                break;
            case 14:
                screenName = "relogin";
                break;
            case 15:
                screenName = "social.reg.start";
                break;
            case 16:
                screenName = "social.reg.username";
                break;
            case 17:
                screenName = "social.reg.phone";
                break;
            case 18:
                screenName = "social.reg.smscode";
                break;
            case 19:
                screenName = "social.reg.credentials";
                break;
            case 20:
                screenName = "social.reg.choose_login";
                break;
            case 21:
                screenName = "social.reg.choose_password";
                break;
            case 22:
                screenName = "bind_phone.number";
                break;
            case 23:
                screenName = "bind_phone.sms";
                break;
            case 24:
                screenName = "external_action";
                break;
            case 25:
                screenName = "choose_login";
                break;
            case 26:
                screenName = "choose_password";
                break;
            case 27:
                screenName = "auth_by_sms_code";
                break;
            case 28:
                screenName = "turbo_auth";
                break;
            case 29:
                screenName = "social";
                break;
            case 30:
                screenName = "native_to_browser_auth";
                break;
            case 31:
                screenName = "webam";
                break;
            case 32:
                screenName = "auth_via_qr";
                break;
            case 33:
                screenName = "show_auth_code";
                break;
            // screens 34 and 35 keep the initial name
            case 34:
            case 35:
                break;
            default:
                // A screen code outside 1–35 reaches throw null, which raises NullPointerException
                // before anything is reported.
                throw null;
        }


        String eventName;
        switch (event) {
            case 1:
                eventName = "open";
                break;

            case 2:
                eventName = "close";
                break;

            case 3:
                eventName = "back";
                break;

            case 4:
                eventName = "next";
                break;

            case 5:
                eventName = "screen_success";
                break;

            case 6:
                eventName = "change_login";
                break;

            case 7:
                eventName = "social";
                break;

            case 8:
                eventName = "social.success";
                break;

            case 9:
                eventName = "send_again";
                break;

            case 10:
                eventName = "legal";
                break;

            case 11:
                eventName = "confidential";
                break;

            case 12:
                eventName = "money_legal";
                break;

            case 13:
                eventName = "taxi_legal";
                break;

            case 14:
                eventName = "get_sms_from_retriever";
                break;

            case 15:
                eventName = "auth_success";
                break;

            case 16:
                eventName = "social_registration_skip";
                break;

            case 17:
                eventName = "external_action_auth";
                break;

            case 18:
                eventName = "external_action_auth_success";
                break;

            case 19:
                eventName = "external_action_auth_cancel";
                break;

            case 20:
                eventName = "use_sms_click";
                break;

            case 21:
                eventName = "webam_sms_received";
                break;

            default:
                // An event code outside 1–21 likewise throws NullPointerException.
                throw null;
        }

        // No separator precedes the screen name: screen 4 with event 2 gives
        // "domik.reportWebAmEventpassword.close", and screen 34 with event 1 gives
        // "domik.reportWebAmEventsaml_sso_auth.open".
        String eventKey = String.format(Locale.US, "domik.reportWebAmEvent%s.%s", screenName, eventName);
        buildParams = buildParams(params);
        reporter.reportNamedEvent(eventKey, buildParams);
    }

    /**
     * Reports event code 5, screen_success, on currentScreen with the event's toString as its
     * message. With currentScreen still 1 and AnalyticsEvent.SUCCESS, this sends
     * "domik.reportWebAmEventnone.screen_success" with message "success".
     */
    public final void reportMessage(AnalyticsEvent event) {
        HashMap params = new HashMap();
        params.put("message", event.toString());
        reportWebAmEvent(currentScreen, 5, params);
    }

    /**
     * Adds this instance's observer to the tracker's observers when the observed lifecycle is
     * created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        DispatchLambda observer = this.observer;
        reporter.observers.add(observer);
    }

    /**
     * Removes the observer added in onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        DispatchLambda observer = this.observer;
        reporter.observers.remove(observer);
    }
}
