// Stand-in: the sign-in SDK's UiRequestSource (the source the UI request use case polls), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class UiRequestSource {
}
