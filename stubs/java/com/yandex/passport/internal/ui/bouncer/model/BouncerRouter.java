// Stand-in: the sign-in SDK's BouncerRouter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.model;

public class BouncerRouter {
}
