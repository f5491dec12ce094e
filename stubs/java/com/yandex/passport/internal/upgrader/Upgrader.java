// Stand-in: the sign-in SDK's Upgrader (checks whether an account needs an upgrade), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.upgrader;

public class Upgrader {
}
