// Stand-in: the sign-in SDK's ValidationParams, not in the tree; the validation request's call builder that the DI factory (kind 14) takes; no members are called.
package com.yandex.passport.data.network;

public class ValidationParams {
}
