// Stand-in: the sign-in SDK's DeleteForeverViewModel, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.challenge.delete;

public class DeleteForeverViewModel {
}
