/*
 * Decides how push registration work is carried out and hands it to PushTaskDispatcher. A flag and
 * a permission check pick a mode number, and scheduleRegistration wraps the account uid in a
 * refresh RegistrationIntentTask sent under that mode. Nothing is dispatched when no push
 * providers are configured.
 */
package com.yandex.passport.internal.push;

import android.content.Context;

import com.yandex.passport.common.permission.PermissionManager;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.Flag;
import com.yandex.passport.internal.flags.FlagKeys;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;

import compat.PermissionCompat;

import java.util.Collection;

public final class PushRegistrationScheduler {
    public final Context context;
    public final PassportProperties properties;
    public final PermissionManager permissionManager;
    public final FlagRepository flagRepository;
    /**
     * Used by scheduleRegistration.
     */
    public final PushTaskDispatcher taskDispatcher;
    /** The same dispatcher under the name the push token performer uses. */
    public final PushTaskDispatcher dispatcher;

    public PushRegistrationScheduler(Context context, PassportProperties passportProperties, PermissionManager permissionManager, FlagRepository flagRepository, PushTaskDispatcher pushTaskDispatcher) {
        this.context = context;
        this.properties = passportProperties;
        this.permissionManager = permissionManager;
        this.flagRepository = flagRepository;
        this.taskDispatcher = pushTaskDispatcher;
        this.dispatcher = pushTaskDispatcher;
    }

    // Returns 2 when the flag is set or the permission check fails, else 1
    public final int getDispatchMode() {
        Flag flag = FlagKeys.IN_PROCESS_PUSH_REGISTRATION;
        // The flag value is cast to Boolean and unboxed. A null value from the repository would
        // throw NullPointerException here.
        boolean flagEnabled = (Boolean) this.flagRepository.get(flag);
        int mode = 2;
        if (!flagEnabled) {
            // The permission is checked only when the flag is off, because an enabled flag already
            // fixes the mode at 2.
            if (PermissionCompat.hasPermission(this.permissionManager.context, 13)) {
                mode = 1;
            }
        }
        return mode;
    }

    /** The dispatch mode for the next push task (see getDispatchMode), as the push token performer asks for it. */
    public final int resolveRegistrationMode() {
        return getDispatchMode();
    }

    public final void scheduleRegistration(Uid uid) {
        // An empty provider list makes the whole call a no-op: no mode is computed and no task is
        // sent.
        if (((Collection) this.properties.pushProviders).isEmpty()) {
            return;
        }
        int mode = getDispatchMode();
        Context context = this.context;
        // Type 0 makes RegistrationIntentTask build a "refresh" intent and a UidPushTask of kind
        // 0.
        this.taskDispatcher.dispatch(mode, new RegistrationIntentTask(context, uid, 0));
    }
}
