// Stand-in: the sign-in SDK's auto-login command performer of its web (sloth) screens, not in the tree; constructor only (SlothComponentFactory kind 8 builds it, nothing calls a member of it here).
package com.yandex.passport.sloth.command.performers;

import android.content.Context;

import com.yandex.passport.sloth.CommandPerformers;

public class AutoLoginContinuation {
    public final Context context;
    public final CommandPerformers performers;

    public AutoLoginContinuation(Context context, CommandPerformers performers) {
        this.context = context;
        this.performers = performers;
    }
}
