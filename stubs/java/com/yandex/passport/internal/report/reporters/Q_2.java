// Stand-in: the sign-in SDK's com.yandex.passport.internal.report.reporters.Q_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.internal.report.reporters;

public class Q_2 {
    public Q_2() {
    }
}
