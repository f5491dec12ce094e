/*
 * Collects sign-in settings in mutable fields and turns them into an immutable LoginProperties. A
 * builder starts either from defaults or from an existing LoginProperties, is adjusted through the
 * setters and public fields, and is exposed meanwhile through the read-only getters of the
 * interfaces it implements. toLoginProperties, reached also through build, requires a filter,
 * applies the environment override and rebuilds the nested values through copy helpers before
 * passing them to the LoginProperties constructor.
 */
package com.yandex.passport.internal.properties;

import common.Clock;

import filters.FilterConverter;

import com.yandex.passport.api.AccountListBranding;
import com.yandex.passport.api.PassportIdentifierHintVariant;
import com.yandex.passport.api.PassportAccountListMode;
import com.yandex.passport.api.PassportLoginAction;
import com.yandex.passport.api.PassportLoginProperties;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.api.ProgressSize;
import com.yandex.passport.api.internal.StateChecker;
import com.yandex.passport.api.limited.LoginPropertiesSource;
import com.yandex.passport.common.util.BindPhoneUtils;
import com.yandex.passport.common.util.VisualPropertiesUtils;
import com.yandex.passport.common.util.PassportUiUtils;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.internal.AnimationTheme;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.TurboAuthParams;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidHelper;
import com.yandex.passport.internal.entities.UserCredentials;

import java.util.Map;

public final class LoginPropertiesBuilder implements StateChecker, LoginPropertiesSource, PassportLoginProperties {
    public AnimationTheme animationTheme;
    public String clientId;
    public boolean isAdditionOnlyRequired;
    public boolean isFromAuthSdk;
    public boolean isRegistrationOnlyRequired;
    public boolean isUpgradePhonish;
    public boolean isWebAmForbidden;
    public String loginHint;
    public String origin;
    /**
     * Holds the theme: getTheme returns it and setTheme assigns it; defaults to following the
     * system.
     */
    public PassportTheme paymentMode = PassportTheme.FOLLOW_SYSTEM;
    public boolean setAsCurrent;
    /**
     * Starts with no uid and no message; toLoginProperties reads it without a null check, so it
     * must not be set to null.
     */
    public SocialRegistrationProperties socialRegistration = new SocialRegistrationProperties(null, null);
    /**
     * Holds the sign-in source, read by getSource and getTokenString and set through setSource.
     */
    public String tokenString;
    /**
     * Holds the application version: the copying constructor fills it from getApplicationVersion
     * and toLoginProperties passes it as the version argument.
     */
    public String uidString;
    public VisualProperties visualProperties;
    public BindPhoneProperties bindPhone;
    public Filter filter;
    public Uid uid;
    /**
     * Analytics parameters, returned by both getMapExtras and getAnalyticsParams.
     */
    public Map mapExtras;
    /**
     * Always Clock.INSTANCE, the only value either constructor assigns; getMapValues and
     * getHeaders both return it.
     */
    public final Clock mapValues;
    public PassportLoginAction loginAction;
    public String additionalActionRequest;
    public TurboAuthParams turboAuthParams;
    public WebAmProperties webAmProperties;
    public UserCredentials userCredentials;
    /** The environment the login screen opens in (the auto-login retry sets its credentials' one); when set, it is the filter's primary environment. */
    public Environment environment;

    public LoginPropertiesBuilder() {
        PassportIdentifierHintVariant identifierHintVariant = PassportIdentifierHintVariant.LOGIN_OR_PHONE;
        AccountListBranding.Yandex yandex = AccountListBranding.Yandex.INSTANCE;
        // Default account list: full screen with Yandex branding; the copy made from it is what
        // visualProperties keeps.
        AccountListProperties accountListProperties = new AccountListProperties(PassportAccountListMode.FULLSCREEN, yandex, true, false);
        ProgressProperties progressProperties = new ProgressProperties(ProgressAnimation.Default.INSTANCE, ProgressSize.Default.INSTANCE, ProgressBackground.Default.INSTANCE, true);
        // visualProperties keeps the copies of these defaults, not the originals.
        AccountListProperties copyAccountListProperties = com.yandex.passport.internal.PassportUtils.copyAccountListProperties(accountListProperties);
        ProgressProperties copyProgressProperties = PassportUiHelpers.toProgressProperties(progressProperties);
        // Default visual properties: login-or-phone identifier hint plus the copied account-list
        // and progress settings.
        this.visualProperties = new VisualProperties(false, false, false, identifierHintVariant, true, null, null, null, null, false, false, null, copyAccountListProperties, copyProgressProperties, false);
        Clock clock = Clock.INSTANCE;
        // Both map fields start as the same shared Clock.INSTANCE object.
        this.mapExtras = clock;
        this.mapValues = clock;
    }

    /**
     * Copies each setting exposed by loginProperties; fields it makes no getter call for keep
     * their declared defaults.
     */
    public LoginPropertiesBuilder(LoginProperties loginProperties) {
        AccountListBranding.Yandex yandex = AccountListBranding.Yandex.INSTANCE;
        AccountListProperties accountListProperties = new AccountListProperties(PassportAccountListMode.FULLSCREEN, yandex, true, false);
        ProgressProperties progressProperties = new ProgressProperties(ProgressAnimation.Default.INSTANCE, ProgressSize.Default.INSTANCE, ProgressBackground.Default.INSTANCE, true);
        // The default copies are built but not kept; every value below comes from loginProperties
        com.yandex.passport.internal.PassportUtils.copyAccountListProperties(accountListProperties);
        PassportUiHelpers.toProgressProperties(progressProperties);
        this.mapValues = Clock.INSTANCE;
        this.clientId = loginProperties.getApplicationPackageName();
        this.uidString = loginProperties.getApplicationVersion();
        this.filter = loginProperties.getFilter();
        this.paymentMode = loginProperties.getTheme();
        this.animationTheme = loginProperties.getAnimationTheme();
        this.uid = loginProperties.getSelectedUid();
        this.isAdditionOnlyRequired = loginProperties.isAdditionOnlyRequired();
        this.isRegistrationOnlyRequired = loginProperties.isRegistrationOnlyRequired();
        // getSocialConfiguration fills loginAction, which getLoginAction and
        // getSocialConfiguration both return.
        this.loginAction = loginProperties.getSocialConfiguration();
        this.loginHint = loginProperties.getLoginHint();
        this.isFromAuthSdk = loginProperties.isFromAuthSdk();
        this.userCredentials = loginProperties.getUserCredentials();
        // Whatever loginProperties returns is stored; a null here makes toLoginProperties throw.
        this.socialRegistration = loginProperties.getSocialRegistrationProperties();
        // Visual properties are taken as returned, replacing the defaults the other constructor
        // builds.
        this.visualProperties = loginProperties.getVisualProperties();
        this.bindPhone = loginProperties.getBindPhoneProperties();
        // Analytics params go into mapExtras; mapValues stays Clock.INSTANCE either way.
        this.mapExtras = loginProperties.getAnalyticsParams();
        this.turboAuthParams = loginProperties.getTurboAuthParams();
        this.webAmProperties = loginProperties.getWebAmProperties();
        this.additionalActionRequest = loginProperties.getAdditionalActionRequest();
        this.setAsCurrent = loginProperties.getSetAsCurrent();
        this.isUpgradePhonish = loginProperties.isUpgradePhonish();
        this.origin = loginProperties.getOrigin();
    }

    @Override
    public final PassportTheme getTheme() {
        return this.paymentMode;
    }

    @Override
    public final String getClientId() {
        return this.clientId;
    }

    @Override
    public final boolean isAdditionOnlyRequired() {
        return this.isAdditionOnlyRequired;
    }

    /**
     * Returns the filter as stored, null when none was set.
     */
    @Override
    public final Filter getFilter() {
        Filter passportFilter = this.filter;
        if (passportFilter != null) {
            return passportFilter;
        }
        return null;
    }

    @Override
    public final Uid getSelectedUid() {
        return this.uid;
    }

    @Override
    public final BindPhoneProperties getBindPhoneProperties() {
        return this.bindPhone;
    }

    @Override
    public final boolean isRegistrationOnlyRequired() {
        return this.isRegistrationOnlyRequired;
    }

    /**
     * Returns the same map as getAnalyticsParams.
     */
    @Override
    public final Map getMapExtras() {
        return this.mapExtras;
    }

    @Override
    public final String getLoginHint() {
        return this.loginHint;
    }

    @Override
    public final String getAdditionalActionRequest() {
        return this.additionalActionRequest;
    }

    /**
     * Returns Clock.INSTANCE, the same object as getHeaders.
     */
    @Override
    public final Map getMapValues() {
        return this.mapValues;
    }

    /**
     * Reports the upgrade-phonish flag under the isEnabled name.
     */
    @Override
    public final boolean isEnabled() {
        return this.isUpgradePhonish;
    }

    @Override
    public final String getOrigin() {
        return this.origin;
    }

    @Override
    public final boolean isSetAsCurrent() {
        return this.setAsCurrent;
    }

    @Override
    public final AnimationTheme getAnimationTheme() {
        return this.animationTheme;
    }

    @Override
    public final String getTokenString() {
        return this.tokenString;
    }

    @Override
    public final VisualProperties getVisualProperties() {
        return this.visualProperties;
    }

    @Override
    public final WebAmProperties getWebAmProperties() {
        return this.webAmProperties;
    }

    @Override
    public final PassportLoginAction getLoginAction() {
        return this.loginAction;
    }

    @Override
    public final TurboAuthParams getTurboAuthParams() {
        return this.turboAuthParams;
    }

    @Override
    public final SocialRegistrationProperties getSocialRegistrationProperties() {
        return this.socialRegistration;
    }

    /**
     * Same value as getClientId: the package name is kept in clientId.
     */
    @Override
    public final String getApplicationPackageName() {
        return this.clientId;
    }

    @Override
    public final PassportLoginAction getSocialConfiguration() {
        return this.loginAction;
    }

    /** The source tag of the sign-in (kept in tokenString). */
    @Override
    public final String getSource() {
        return this.tokenString;
    }

    /**
     * Writes tokenString, so getSource and getTokenString change together.
     */
    public final void setSource(String source) {
        this.tokenString = source;
    }

    @Override
    public final Map getAnalyticsParams() {
        return this.mapExtras;
    }

    @Override
    public final boolean getSetAsCurrent() {
        return this.setAsCurrent;
    }

    @Override
    public final Map getHeaders() {
        return this.mapValues;
    }

    @Override
    public final boolean isUpgradePhonish() {
        return this.isUpgradePhonish;
    }

    /**
     * Assigns paymentMode, the field getTheme reads.
     */
    public final void setTheme(PassportTheme theme) {
        this.paymentMode = theme;
    }

    /** Selects the account to sign in with (a copy of uid; null selects none). */
    public final void selectUid(Uid uid) {
        setUid(uid);
    }

    /** The LoginProperties of the values set (a filter must be set). */
    public final LoginProperties build() {
        return toLoginProperties();
    }

    /**
     * Stores the result of UidHelper.copy instead of the caller's object; null is stored as null.
     */
    public final void setUid(Uid newUid) {
        Uid uidCopy;
        if (newUid != null) {
            uidCopy = UidHelper.copy(newUid);
        } else {
            uidCopy = null;
        }
        this.uid = uidCopy;
    }

    /**
     * Stores the filter after FilterConverter.toFilter; toLoginProperties runs the converter again
     * on the stored value.
     */
    public final void setFilter(Filter passportFilter) {
        this.filter = FilterConverter.toFilter(passportFilter);
    }

    /**
     * Only a null filter is rejected here; the other fields are read as they stand.
     */
    public final LoginProperties toLoginProperties() {
        Filter passportFilter = this.filter;
        if (passportFilter != null) {
            String packageName = this.clientId;
            // isWebAmForbidden is set only through the public field; neither constructor assigns
            // it.
            boolean webAmForbidden = this.isWebAmForbidden;
            String version = this.uidString;
            // When environment is set, a new filter takes it as primary and keeps the stored
            // secondary environment, account types, partitions and rules; for example stored
            // primary A and secondary B with environment E gives primary E, secondary B. Without
            // environment the stored filter is used. Either way the result goes through
            // FilterConverter.toFilter.
            Filter convertedFilter = FilterConverter.toFilter(environment == null ? passportFilter : new Filter(environment, passportFilter.secondaryEnvironment, passportFilter.accountTypes, passportFilter.partitions, passportFilter.rules));
            PassportTheme theme = this.paymentMode;
            AnimationTheme currentAnimationTheme = this.animationTheme;
            // The animation theme is rebuilt from its six animations, open enter and exit and
            // close forward and back enter and exit; null stays null.
            AnimationTheme animationThemeCopy = null;
            if (currentAnimationTheme != null) {
                animationThemeCopy = new AnimationTheme(currentAnimationTheme.getOpenEnterAnimation(), currentAnimationTheme.getOpenExitAnimation(), currentAnimationTheme.getCloseForwardEnterAnimation(), currentAnimationTheme.getCloseForwardExitAnimation(), currentAnimationTheme.getCloseBackEnterAnimation(), currentAnimationTheme.getCloseBackExitAnimation());
            }
            // Selected uid goes through UidHelper.copy when present, as in setUid.
            Uid currentUid = this.uid;
            Uid uidCopy;
            if (currentUid != null) {
                uidCopy = UidHelper.copy(currentUid);
            } else {
                uidCopy = null;
            }
            boolean additionOnly = this.isAdditionOnlyRequired;
            boolean registrationOnly = this.isRegistrationOnlyRequired;
            PassportLoginAction action = this.loginAction;
            String hint = this.loginHint;
            boolean fromAuthSdk = this.isFromAuthSdk;
            UserCredentials credentials = this.userCredentials;
            SocialRegistrationProperties socialRegistrationProperties = this.socialRegistration;
            // socialRegistration is dereferenced here, so a null value throws
            // NullPointerException; its uid is copied when present and its message kept.
            Uid socialUid = socialRegistrationProperties.getUid();
            Uid socialUidCopy = null;
            if (socialUid != null) {
                socialUidCopy = UidHelper.copy(socialUid);
            }
            String socialMessage = socialRegistrationProperties.getMessage();
            SocialRegistrationProperties socialRegistrationCopy = new SocialRegistrationProperties(socialUidCopy, socialMessage);
            // Visual properties pass through VisualPropertiesUtils.toVisualProperties with no null
            // guard, unlike the three optional values below.
            VisualProperties visualPropertiesCopy = VisualPropertiesUtils.toVisualProperties(this.visualProperties);
            // Bind-phone, turbo-auth and web-am settings are copied only when set; a null field
            // gives a null argument.
            BindPhoneProperties bindPhoneCopy = this.bindPhone != null ? BindPhoneUtils.copyProperties(this.bindPhone) : null;
            TurboAuthParams turboAuthParamsCopy = this.turboAuthParams != null ? new TurboAuthParams(this.turboAuthParams) : null;
            WebAmProperties webAmPropertiesCopy = this.webAmProperties != null ? PassportUtils.copyWebAmProperties(this.webAmProperties) : null;
            // tokenString is passed as the source, mapExtras as analytics params and mapValues as
            // well, straight from the fields without the copy steps above.
            return new LoginProperties(packageName, webAmForbidden, version, convertedFilter, theme, animationThemeCopy, uidCopy, additionOnly, registrationOnly, action, hint, fromAuthSdk, null, credentials, socialRegistrationCopy, visualPropertiesCopy, bindPhoneCopy, this.tokenString, this.mapExtras, turboAuthParamsCopy, webAmPropertiesCopy, this.setAsCurrent, this.additionalActionRequest, this.mapValues, this.isUpgradePhonish, this.origin, false, null);
        }
        // Reached only when filter is null, whether build or toLoginProperties was called.
        throw new IllegalStateException("You must set filter");
    }
}
