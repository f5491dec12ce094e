// Stand-in: the sign-in SDK's com.yandex.passport.sloth.url.y_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.sloth.url;

public class y_2 {
    public y_2() {
    }
}
