// Stand-in: the sign-in SDK's PerformersProvider (the provider of the web sign-in's command performers), not in the tree; the type only (SlothComponent holds one; nothing calls a member of it here).
package com.yandex.passport.sloth.command.performers;

public class PerformersProvider {
}
