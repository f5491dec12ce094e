// Stand-in: the sign-in SDK's SelectPushPictureUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class SelectPushPictureUseCase {
    public SelectPushPictureUseCase(Object a0, Object a1) {
    }
}
