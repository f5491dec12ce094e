// Stand-in: the sign-in SDK's ForwardTrackRequestSourceProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class ForwardTrackRequestSourceProvider {
}
