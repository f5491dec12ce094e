// Stand-in: the sign-in SDK's LinkageResultMapper, not in the tree; the linkage result mapper that the linkage updater (DI factory kind 21) takes; no members are called.
package com.yandex.passport.internal.network.mappers;

public class LinkageResultMapper {
}
