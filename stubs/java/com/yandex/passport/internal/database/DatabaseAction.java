// Stand-in: the sign-in SDK's database action (DatabaseAction), not in the tree: does nothing, answers nothing.
package com.yandex.passport.internal.database;

public class DatabaseAction {
    public Object invoke() {
        return null;
    }
}
