// Stand-in: the sign-in SDK's MapperDependency, not in the tree; the user info data mapper's type as ServiceProvider kind 28 casts it; no members are called.
package com.yandex.passport.internal.network.mappers;

public class MapperDependency {
}
