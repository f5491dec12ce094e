package com.yandex.passport.internal.properties;

import maps.Clock;

import mapping.FilterConverter;

import com.yandex.passport.api.AccountListBranding;
import com.yandex.passport.api.IdentifierHintVariant;
import com.yandex.passport.api.PassportAccountListMode;
import com.yandex.passport.api.PassportFilter;
import com.yandex.passport.api.PassportLoginAction;
import com.yandex.passport.api.PassportLoginProperties;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.api.ProgressSize;
import com.yandex.passport.api.internal.StateChecker;
import com.yandex.passport.api.limited.LoginPropertiesSource;
import com.yandex.passport.common.util.DivViewUtils;
import com.yandex.passport.common.util.PassportUiUtils;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.internal.AnimationTheme;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.TurboAuthParams;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidHelper;
import com.yandex.passport.internal.entities.UserCredentials;

import java.util.Map;

/**
 * Mutable builder for LoginProperties. Only filter is required by toLoginProperties; every other
 * field may keep its default or null.
 */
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
     * Backs both getTheme and the theme argument of the built LoginProperties.
     */
    public PassportTheme paymentMode = PassportTheme.FOLLOW_SYSTEM;
    public boolean setAsCurrent;
    /**
     * Starts non-null because toLoginProperties reads its uid and message without a null check.
     */
    public SocialRegistrationProperties socialRegistration = new SocialRegistrationProperties(null, null);
    public String tokenString;
    /**
     * Filled from applicationVersion and passed as the version argument when building.
     */
    public String uidString;
    public VisualProperties visualProperties;
    public BindPhoneProperties bindPhone;
    public PassportFilter filter;
    public Uid uid;
    /**
     * Both maps start as Clock.INSTANCE. The copy constructor replaces only mapExtras, with
     * analyticsParams.
     */
    public Map mapExtras;
    public final Clock mapValues;
    public PassportLoginAction loginAction;
    public String additionalActionRequest;
    public TurboAuthParams turboAuthParams;
    public WebAmProperties webAmProperties;
    public UserCredentials userCredentials;

    /**
     * Defaults: LOGIN_OR_PHONE hint variant, a FULLSCREEN account list with Yandex branding, and
     * default progress animation, size and background.
     */
    public LoginPropertiesBuilder() {
        IdentifierHintVariant identifierHintVariant = IdentifierHintVariant.LOGIN_OR_PHONE;
        AccountListBranding.Yandex yandex = AccountListBranding.Yandex.INSTANCE;
        AccountListProperties accountListProperties = new AccountListProperties(PassportAccountListMode.FULLSCREEN, yandex, true, false);
        ProgressProperties progressProperties = new ProgressProperties(ProgressAnimation.Default.INSTANCE, ProgressSize.Default.INSTANCE, ProgressBackground.Default.INSTANCE, true);
        AccountListProperties copyAccountListProperties = com.yandex.passport.internal.PassportUtils.copyAccountListProperties(accountListProperties);
        ProgressProperties copyProgressProperties = PassportUiHelpers.toProgressProperties(progressProperties);
        this.visualProperties = new VisualProperties(false, false, false, identifierHintVariant, true, null, null, null, null, false, false, null, copyAccountListProperties, copyProgressProperties, false);
        Clock clock = Clock.INSTANCE;
        this.mapExtras = clock;
        this.mapValues = clock;
    }

    /**
     * Takes every field from loginProperties except isWebAmForbidden and tokenString, which stay
     * false and null. Values are shared by reference until toLoginProperties builds new objects.
     */
    public LoginPropertiesBuilder(LoginProperties loginProperties) {
        AccountListBranding.Yandex yandex = AccountListBranding.Yandex.INSTANCE;
        AccountListProperties accountListProperties = new AccountListProperties(PassportAccountListMode.FULLSCREEN, yandex, true, false);
        ProgressProperties progressProperties = new ProgressProperties(ProgressAnimation.Default.INSTANCE, ProgressSize.Default.INSTANCE, ProgressBackground.Default.INSTANCE, true);
        // The default copies are built but not kept; every value below comes from loginProperties
        com.yandex.passport.internal.PassportUtils.copyAccountListProperties(accountListProperties);
        PassportUiHelpers.toProgressProperties(progressProperties);
        this.mapValues = Clock.INSTANCE;
        this.clientId = loginProperties.applicationPackageName;
        this.uidString = loginProperties.applicationVersion;
        this.filter = loginProperties.filter;
        this.paymentMode = loginProperties.theme;
        this.animationTheme = loginProperties.animationTheme;
        this.uid = loginProperties.selectedUid;
        this.isAdditionOnlyRequired = loginProperties.isAdditionOnlyRequired;
        this.isRegistrationOnlyRequired = loginProperties.isRegistrationOnlyRequired;
        this.loginAction = loginProperties.socialConfiguration;
        this.loginHint = loginProperties.loginHint;
        this.isFromAuthSdk = loginProperties.isFromAuthSdk;
        this.userCredentials = loginProperties.userCredentials;
        this.socialRegistration = loginProperties.socialRegistrationProperties;
        this.visualProperties = loginProperties.visualProperties;
        this.bindPhone = loginProperties.bindPhoneProperties;
        this.mapExtras = loginProperties.analyticsParams;
        this.turboAuthParams = loginProperties.turboAuthParams;
        this.webAmProperties = loginProperties.webAmProperties;
        this.additionalActionRequest = loginProperties.additionalActionRequest;
        this.setAsCurrent = loginProperties.setAsCurrent;
        this.isUpgradePhonish = loginProperties.isUpgradePhonish;
        this.origin = loginProperties.origin;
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

    @Override
    public final PassportFilter getFilter() {
        PassportFilter passportFilter = this.filter;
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

    @Override
    public final Map getMapValues() {
        return this.mapValues;
    }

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
     * Null is stored as is; UidHelper.copy is called only for a non-null uid.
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
     * Stores the FilterConverter result, and toLoginProperties runs toFilter on it again when
     * building.
     */
    public final void setFilter(PassportFilter passportFilter) {
        this.filter = FilterConverter.toFilter(passportFilter);
    }

    /**
     * Throws IllegalStateException when no filter is set. Animation theme, uid, bind phone, turbo
     * auth and web properties pass through as null when unset.
     */
    public final LoginProperties toLoginProperties() {
        PassportFilter passportFilter = this.filter;
        if (passportFilter != null) {
            String packageName = this.clientId;
            boolean webAmForbidden = this.isWebAmForbidden;
            String version = this.uidString;
            Filter convertedFilter = FilterConverter.toFilter(passportFilter);
            PassportTheme theme = this.paymentMode;
            AnimationTheme currentAnimationTheme = this.animationTheme;
            AnimationTheme animationThemeCopy = null;
            if (currentAnimationTheme != null) {
                // A new AnimationTheme built from all six animations, so the result does not hold
                // the builder's instance.
                animationThemeCopy = new AnimationTheme(currentAnimationTheme.openEnterAnimation, currentAnimationTheme.openExitAnimation, currentAnimationTheme.closeEnterAnimation, currentAnimationTheme.closeExitAnimation, currentAnimationTheme.backEnterAnimation, currentAnimationTheme.backExitAnimation);
            }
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
            // socialRegistration is dereferenced here, so it must be non-null at build time.
            Uid socialUid = socialRegistrationProperties.getUid();
            Uid socialUidCopy = null;
            if (socialUid != null) {
                socialUidCopy = UidHelper.copy(socialUid);
            }
            String socialMessage = socialRegistrationProperties.getMessage();
            // A new SocialRegistrationProperties is made on every build; the message string is
            // passed unchanged.
            SocialRegistrationProperties socialRegistrationCopy = new SocialRegistrationProperties(socialUidCopy, socialMessage);
            VisualProperties visualPropertiesCopy = DivViewUtils.mapVisualProperties(this.visualProperties);
            BindPhoneProperties bindPhoneCopy = this.bindPhone != null ? PassportUiUtils.copyBindPhoneProperties(this.bindPhone) : null;
            TurboAuthParams turboAuthParamsCopy = this.turboAuthParams != null ? new TurboAuthParams(this.turboAuthParams) : null;
            WebAmProperties webAmPropertiesCopy = this.webAmProperties != null ? PassportUtils.copyWebAmProperties(this.webAmProperties) : null;
            // Argument order must match the LoginProperties constructor. tokenString, both maps,
            // credentials and the strings are passed without copying.
            return new LoginProperties(packageName, webAmForbidden, version, convertedFilter, theme, animationThemeCopy, uidCopy, additionOnly, registrationOnly, action, hint, fromAuthSdk, credentials, socialRegistrationCopy, visualPropertiesCopy, bindPhoneCopy, this.tokenString, this.mapExtras, turboAuthParamsCopy, webAmPropertiesCopy, this.setAsCurrent, this.additionalActionRequest, this.mapValues, this.isUpgradePhonish, this.origin, 201330688);
        }
        throw new IllegalStateException("You must set filter");
    }
}
