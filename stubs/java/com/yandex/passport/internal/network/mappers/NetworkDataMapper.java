// Stand-in: the sign-in SDK's NetworkDataMapper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.network.mappers;

public class NetworkDataMapper {
}
