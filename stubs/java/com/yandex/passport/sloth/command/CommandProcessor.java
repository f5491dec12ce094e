// Stand-in: the sign-in SDK's sloth CommandProcessor (runs the web page's commands), not in the tree; holds its dependencies, runs nothing.
package com.yandex.passport.sloth.command;

import com.yandex.passport.sloth.WebAmEventReporter;

public final class CommandProcessor {
    public CommandProcessor(Object registry, Object executor, WebAmEventReporter reporter) {
    }
}
