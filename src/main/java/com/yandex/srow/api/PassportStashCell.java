/*
 * Source-retained annotation, dropped at compile time, whose ALL_CELLS constant lists six stash
 * cell key strings.
 */
package com.yandex.srow.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PassportStashCell {
    String[] ALL_CELLS = {"disk_pin_code", "mail_pin_code", "direct_pin_code", "invest_pin_code",
            "generic_imap_settings", "mailish_social_code"};
}
