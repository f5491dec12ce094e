/*
 * Immutable value holding a RegistrationType and eight boolean switches, compared, hashed and
 * printed field by field. equals, hashCode and toString all walk the fields in
 * constructor-parameter order, not declaration order, so clearCookieBeforeAuth comes last in each.
 */
package com.yandex.passport.sloth.dependencies;

import app.ui.TextFormatHelper;

import com.yandex.passport.sloth.data.RegistrationType;

import hashing.FloatHashing;

public final class SlothFlags {

    /**
     * Declared first but passed last to the constructor; callers supply all nine values by
     * position, so arguments must follow the parameter list, not this field order.
     */
    public final boolean clearCookieBeforeAuth;
    public final RegistrationType registrationType;
    public final boolean useFastAuthUrlAccountUpgrade;
    public final boolean useFastAuthUrlAuthQr;
    public final boolean useFastAuthUrlAuthQrWithoutQrSlider;
    public final boolean useFastAuthUrlAuthSdk;
    public final boolean useFastAuthUrlPayUrl;
    public final boolean useFastAuthUrlPhoneConfirm;
    public final boolean useFastAuthUrlWebUrlPush;

    /**
     * The parameter order differs from the field order above: registrationType first, then the
     * seven useFastAuthUrl flags from AccountUpgrade to PayUrl, then clearCookieBeforeAuth.
     */
    public SlothFlags(final RegistrationType registrationType, final boolean useFastAuthUrlAccountUpgrade, final boolean useFastAuthUrlPhoneConfirm, final boolean useFastAuthUrlAuthQr, final boolean useFastAuthUrlAuthQrWithoutQrSlider, final boolean useFastAuthUrlWebUrlPush, final boolean useFastAuthUrlAuthSdk, final boolean useFastAuthUrlPayUrl, final boolean clearCookieBeforeAuth) {
        this.registrationType = registrationType;
        this.useFastAuthUrlAccountUpgrade = useFastAuthUrlAccountUpgrade;
        this.useFastAuthUrlPhoneConfirm = useFastAuthUrlPhoneConfirm;
        this.useFastAuthUrlAuthQr = useFastAuthUrlAuthQr;
        this.useFastAuthUrlAuthQrWithoutQrSlider = useFastAuthUrlAuthQrWithoutQrSlider;
        this.useFastAuthUrlWebUrlPush = useFastAuthUrlWebUrlPush;
        this.useFastAuthUrlAuthSdk = useFastAuthUrlAuthSdk;
        this.useFastAuthUrlPayUrl = useFastAuthUrlPayUrl;
        this.clearCookieBeforeAuth = clearCookieBeforeAuth;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SlothFlags)) {
            return false;
        }
        final SlothFlags slothFlags = (SlothFlags) o;
        // registrationType is compared with ==, by reference, and the booleans by value; any one
        // differing field makes the two objects unequal.
        return this.registrationType == slothFlags.registrationType && this.useFastAuthUrlAccountUpgrade == slothFlags.useFastAuthUrlAccountUpgrade && this.useFastAuthUrlPhoneConfirm == slothFlags.useFastAuthUrlPhoneConfirm && this.useFastAuthUrlAuthQr == slothFlags.useFastAuthUrlAuthQr && this.useFastAuthUrlAuthQrWithoutQrSlider == slothFlags.useFastAuthUrlAuthQrWithoutQrSlider && this.useFastAuthUrlWebUrlPush == slothFlags.useFastAuthUrlWebUrlPush && this.useFastAuthUrlAuthSdk == slothFlags.useFastAuthUrlAuthSdk && this.useFastAuthUrlPayUrl == slothFlags.useFastAuthUrlPayUrl && this.clearCookieBeforeAuth == slothFlags.clearCookieBeforeAuth;
    }

    @Override
    public final int hashCode() {
        // Starts from registrationType.hashCode() times 31, so a null registrationType makes
        // hashCode throw NullPointerException, though equals accepts it. The seven useFastAuthUrl
        // flags are then folded in through FloatHashing.combine with 31, in constructor order.
        final int hash = FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(this.registrationType.hashCode() * 31, 31, this.useFastAuthUrlAccountUpgrade), 31, this.useFastAuthUrlPhoneConfirm), 31, this.useFastAuthUrlAuthQr), 31, this.useFastAuthUrlAuthQrWithoutQrSlider), 31, this.useFastAuthUrlWebUrlPush), 31, this.useFastAuthUrlAuthSdk), 31, this.useFastAuthUrlPayUrl);
        // clearCookieBeforeAuth is added last without a further multiply. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so two flag sets differing only there have hashes 6
        // apart.
        return Boolean.hashCode(this.clearCookieBeforeAuth) + hash;
    }

    @Override
    public final String toString() {
        // Builds the text up to "clearCookieBeforeAuth="; the last flag value and the closing ')'
        // are handed to TextFormatHelper.finish.
        return TextFormatHelper.finish(new StringBuilder("SlothFlags(registrationType=").append(this.registrationType)
                .append(", useFastAuthUrlAccountUpgrade=").append(this.useFastAuthUrlAccountUpgrade).append(", useFastAuthUrlPhoneConfirm=").append(this.useFastAuthUrlPhoneConfirm)
                .append(", useFastAuthUrlAuthQr=").append(this.useFastAuthUrlAuthQr).append(", useFastAuthUrlAuthQrWithoutQrSlider=").append(this.useFastAuthUrlAuthQrWithoutQrSlider)
                .append(", useFastAuthUrlWebUrlPush=").append(this.useFastAuthUrlWebUrlPush).append(", useFastAuthUrlAuthSdk=").append(this.useFastAuthUrlAuthSdk)
                .append(", useFastAuthUrlPayUrl=").append(this.useFastAuthUrlPayUrl).append(", clearCookieBeforeAuth="), this.clearCookieBeforeAuth, ')');
    }
}
