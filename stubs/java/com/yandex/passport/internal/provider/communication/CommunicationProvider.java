// Stand-in: the sign-in SDK's CommunicationProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.provider.communication;

public class CommunicationProvider {
}
