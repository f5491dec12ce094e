package com.yandex.passport.internal.core.accounts;

import android.content.Context;
import com.yandex.passport.internal.storage.PreferenceStorage;

/**
 * Encrypts the master tokens kept in the system accounts: the context and the preference storage
 * that holds its settings.
 */
public class MasterTokenEncrypter {
    public final Context context;
    public final PreferenceStorage preferenceStorage;

    public MasterTokenEncrypter(Context context, PreferenceStorage preferenceStorage) {
        this.context = context;
        this.preferenceStorage = preferenceStorage;
    }
}
