// Stand-in: the sign-in SDK's PreferencesStorage (the SDK's preferences), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.storage;

public class PreferencesStorage {
}
