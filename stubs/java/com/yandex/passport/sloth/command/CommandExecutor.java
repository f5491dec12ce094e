// Stand-in: the sign-in SDK's CommandExecutor (runs the web page's commands), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.sloth.command;

public class CommandExecutor {
}
