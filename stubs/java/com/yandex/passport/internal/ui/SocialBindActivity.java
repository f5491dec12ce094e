// Stand-in: the sign-in SDK's social account binding screen (SocialBindActivity), not in the tree: its properties (C), accounts source (D) and error reporter (E), which find no account and report nothing.
package com.yandex.passport.internal.ui;

import android.app.Activity;

public class SocialBindActivity extends Activity {
    /** The screen's request code (the merged class's static). */
    public static int G;

    /** The binding's properties: c the account's uid, d the social network to bind. */
    public final Properties C = new Properties();

    /** The accounts the binding may use. */
    public final AccountsSource D = new AccountsSource();

    /** Reports a failed binding. */
    public final ErrorReporter E = (configuration, error) -> { };

    public static final class Properties {
        public Object c;
        public Object d;
    }

    public static final class AccountsSource {
        /** The accounts on the device: none here. */
        public Accounts a() {
            return new Accounts();
        }
    }

    public static final class Accounts {
        /** The account with this uid: none here. */
        public Object c(Object uid) {
            return null;
        }
    }

    public interface ErrorReporter {
        /** Reports error for the social network configuration; nothing is reported. */
        void Z(Object configuration, Throwable error);
    }
}
