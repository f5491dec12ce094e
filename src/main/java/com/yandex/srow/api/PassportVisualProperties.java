/*
 * Read-only visual options for the login screen: button visibility, message texts, logo text,
 * identifier hint variant, social authorization, and a background given as an asset path or a
 * boxed solid colour.
 */
package com.yandex.srow.api;

public interface PassportVisualProperties {
    boolean isBackButtonHidden();

    boolean isChoosingAnotherAccountOnReloginButtonHidden();

    boolean isPreferPhonishAuth();

    @Deprecated
    boolean isAutoStartRegistration();

    String getAuthMessage();

    String getRegistrationMessage();

    String getDeleteAccountMessage();

    String getCustomLogoText();

    boolean isSocialAuthorizationEnabled();

    PassportIdentifierHintVariant getIdentifierHintVariant();

    String getUsernameMessage();

    String getBackgroundAssetPath();

    Integer getBackgroundSolidColor();

    @Deprecated
    boolean isSuggestFullRegistration();

    boolean isSkipButtonShown();
}
