// Stand-in: the sign-in SDK's TokenResponseMapper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network.token;

public class TokenResponseMapper {
    public TokenResponseMapper(int a0) {
    }
}
