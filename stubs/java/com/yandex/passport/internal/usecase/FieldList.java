// Stand-in: the sign-in SDK's FieldList, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class FieldList {
}
