// Stand-in: the sign-in SDK's CommandRegistry (the web page's known commands), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.sloth.command;

public class CommandRegistry {
}
