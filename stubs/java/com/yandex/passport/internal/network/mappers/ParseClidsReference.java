// Stand-in: the sign-in SDK's ParseClidsReference, not in the tree; built over the user info data mapper (ServiceProvider kind 28); holds nothing.
package com.yandex.passport.internal.network.mappers;

public class ParseClidsReference {
    public ParseClidsReference(Object a0) {
    }
}
