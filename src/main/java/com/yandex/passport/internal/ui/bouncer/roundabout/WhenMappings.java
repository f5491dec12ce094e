/*
 * Builds lookup tables that turn enum ordinals into dense case numbers for switch statements. The
 * published table maps PassportLoginAction ordinal n, for n from 0 to 6, to n+1; slots for later
 * constants stay 0, which the switch in RoundaboutItemsBuilder treats as its default case.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import app.enums.EnumValues;
import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.PassportLoginAction;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$com$yandex$passport$api$PassportLoginAction;

    static {
        // Fixed ordinals 0, 1, 3 and 7 receive case numbers 1 to 4.
        int[] accountKinds = new int[EnumValues.values(8).length];
        try {
            accountKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountKinds[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accountKinds[7] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized to the enum's value count so any ordinal can be used as an index.
        int[] loginActions = new int[PassportLoginAction.values().length];
        try {
            loginActions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loginActions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loginActions[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            loginActions[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            loginActions[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            loginActions[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            loginActions[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Read by RoundaboutItemsBuilder with action.ordinal(), where case n means ordinal n-1.
        $SwitchMap$com$yandex$passport$api$PassportLoginAction = loginActions;
        // Indexes by each constant's real ordinal rather than a fixed position, mapping PORTAL,
        // LITE, PDD, SOCIAL and CHILDISH to 1 through 5; a constant missing at run time raises
        // NoSuchFieldError, which is caught so that its slot stays 0.
        int[] accountTypes = new int[AccountType.values().length];
        try {
            accountTypes[AccountType.PORTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.LITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.PDD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.SOCIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.CHILDISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
