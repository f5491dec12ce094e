package com.yandex.passport.internal.ui.social.mail;

/**
 * Mail domains offered when a login is typed as an address (DomainSuggestionWatcher): the first is
 * appended when nothing follows the "@", and the first six complete what the user typed after it.
 */
public final class MailDomains {
    public static final String[] DOMAINS = {
            "yandex.ru",
            "gmail.com",
            "mail.ru",
            "rambler.ru",
            "outlook.com",
            "icloud.com",
    };

    private MailDomains() {
    }
}
