/*
 * Maps a social configuration to its small badge drawable and to its display-name string resource.
 * Two static switch functions take the configuration as a receiver-style parameter, and each
 * returns an Android resource id.
 */
package com.yandex.srow.api;

import com.yandex.srow.R;

public final class PassportSocialConfigurationKt {
    /**
     * Six networks have badges. Any other configuration falls to the default and returns 0, which
     * is never a valid resource id, so callers must check before loading it. A null argument
     * throws NullPointerException from the enum switch.
     */
    public static final int getSocialBadge(PassportSocialConfiguration $this$socialBadge) {
        switch ($this$socialBadge) {
            case SOCIAL_FACEBOOK:
                return R.drawable.passport_mini_fb;
            case SOCIAL_GOOGLE:
                return R.drawable.passport_mini_google;
            case SOCIAL_MAILRU:
                return R.drawable.passport_mini_mail;
            case SOCIAL_ODNOKLASSNIKI:
                return R.drawable.passport_mini_ok;
            case SOCIAL_TWITTER:
                return R.drawable.passport_mini_tw;
            case SOCIAL_VKONTAKTE:
                return R.drawable.passport_mini_vk;
            default:
                return 0;
        }
    }

    /**
     * Uses the same six cases as getSocialBadge, so keep both switches in step when adding a
     * network. Unlisted values return 0.
     */
    public static final int getSocialName(PassportSocialConfiguration $this$socialName) {
        switch ($this$socialName) {
            case SOCIAL_FACEBOOK:
                return R.string.passport_am_social_fb;
            case SOCIAL_GOOGLE:
                return R.string.passport_am_social_google;
            case SOCIAL_MAILRU:
                return R.string.passport_am_social_mailru;
            case SOCIAL_ODNOKLASSNIKI:
                return R.string.passport_am_social_ok;
            case SOCIAL_TWITTER:
                return R.string.passport_am_social_twitter;
            case SOCIAL_VKONTAKTE:
                return R.string.passport_am_social_vk;
            default:
                return 0;
        }
    }
}
