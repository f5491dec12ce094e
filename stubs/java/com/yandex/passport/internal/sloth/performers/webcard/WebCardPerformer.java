// Stand-in: the sign-in SDK's WebCardPerformer (the web card's performer), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.sloth.performers.webcard;

public class WebCardPerformer {
}
