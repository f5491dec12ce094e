// Stand-in: the sign-in SDK's WebCardOpenPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers.webcard;

public class WebCardOpenPerformer {
}
