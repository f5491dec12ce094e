// Stand-in: the sign-in SDK's com.yandex.passport.sloth.command.performers.g_2 (a shrunk internal class the tree has no code for); story.StoryFactory's sign-in kind builds it over the web session and its params; nothing in the tree calls its members.
package com.yandex.passport.sloth.command.performers;

public class g_2 {
    public g_2(com.yandex.passport.sloth.v_2 a0, com.yandex.passport.sloth.data.SlothParams a1) {
    }
}
