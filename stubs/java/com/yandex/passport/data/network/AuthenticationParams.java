// Stand-in: the sign-in SDK's AuthenticationParams, not in the tree; the authentication request's call builder that the DI factory (kind 9) takes from the component; no members are called.
package com.yandex.passport.data.network;

public class AuthenticationParams {
}
