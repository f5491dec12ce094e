/*
 * Ties a setup reminder notification to the owner's lifecycle. On start it cancels the
 * notification with tag null and id 101; on stop it may post one under that same tag and id, so
 * returning to the screen removes it. Stopping first passes a chain of early returns: the one-shot
 * skip flag, an enabled channel setting, app notifications turned off, and a missing post
 * permission on API 33+. It then reports an analytics event, builds the intent, channel group,
 * channel and notification, and posts only if a final permission check succeeds.
 */
package notification;

import ui.controls.AccountRepository;

import core.CornerTypeException;
import kotlin.Lazy;
import kotlin.Pair;

import app.setup2.ChannelGroupNameProvider;
import app.setup2.ChipSelection;
import app.setup2.DictionaryGroup;
import app.setup2.NotificationChannels;
import app.version2.Holder;

import app.bridge.MultiAdapter;
import analytics.EventReporter;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.L0_2;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.y_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import compat.ReceiverRegistrar;

import util.IntHashing;

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;

import resources.ResourceHolder;

public final class WizardLifecycleObserver implements DefaultLifecycleObserver {
    private final NotificationState state;

    public WizardLifecycleObserver(NotificationState state) {
        this.state = state;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DictionaryGroup env = state.deps.environment;
        NotificationChannels channels = (NotificationChannels) env.channels;
        channels.getClass();
        // Lazy.getValue creates the manager on first access and reuses it afterwards.
        NotificationManagerCompat notificationManager = (NotificationManagerCompat) ((Lazy) env.managerLazy).getValue();
        String notificationTag = null;
        int notificationId = 101;
        // Removes any pending setup reminder.
        notificationManager.cancel(notificationTag, notificationId);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        NotificationState stateIn = state;
        boolean skip = stateIn.skipNext;
        // The flag is consumed here, so it suppresses exactly one stop.
        if (skip) {
            stateIn.skipNext = false;
            return;
        }
        NotificationDependencies deps = stateIn.deps;
        boolean channelEnabled = deps.channelSettings.isEnabled();
        if (channelEnabled) {
            return;
        }
        DictionaryGroup env = deps.environment;
        Lazy lazyManager = (Lazy) env.managerLazy;
        NotificationManagerCompat compatManager = (NotificationManagerCompat) lazyManager.getValue();
        // No reminder is posted when the user has turned the app's notifications off.
        boolean enabledAbove26 = compatManager.areNotificationsEnabled();
        if (!enabledAbove26) {
            return;
        }
        String permission = "android.permission.POST_NOTIFICATIONS";
        // Before API 33 no runtime permission gate applies at this point; a result of 0 is read as
        // granted.
        if (Build.VERSION.SDK_INT >= 33) {
            Context context = (Application) env.application;
            int permissionState = ReceiverRegistrar.checkPermission(context, permission);
            boolean canPost = permissionState == 0;
            if (!canPost) {
                return;
            }
        }
        EventReporter eventReporter = deps.analytics;
        eventReporter.getClass();

        // Builds the nested event parameters {onboarding={show=after_leaving}} for the
        // notification event.
        Pair showKey = new Pair("show", "after_leaving");
        Pair onboardingKey = new Pair("onboarding", ArrayMapKt.arrayMapOf(showKey));
        ArrayMap eventParams = ArrayMapKt.arrayMapOf(onboardingKey);
        eventReporter.reporter.report("notification", eventParams);

        Holder deferredContext = deps.context;
        int from = ModernWizardActivity.DEFAULT_FLAG;
        Application context = (Application) deferredContext.delegate;

        Context context3 = context;
        Class clazz = ModernWizardActivity.class;
        Intent jump = new Intent(context3, clazz);
        // NEW_TASK is needed to start an activity from an application context. CLEAR_TOP closes
        // any activities above an existing wizard instance in the task.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        jump.setFlags(flags);
        String source = "source";
        jump.putExtra(source, 1);

        Context context2 = context;
        int titleId = 2132017931;
        String resourceString = context2.getString(titleId);
        // The builder is configured, then copied, and only the copy is read below for the intent,
        // flags, text and title.
        ChipSelection builder = new ChipSelection(resourceString);
        builder.enableSingleSelection();
        builder.markFlagged();
        String content = context2.getString(2132017930);
        builder.setSelection(content);
        builder.setIntent(jump);
        ChipSelection copy = builder.copy();

        Intent intent = copy.getIntent();
        PendingIntent pendingIntent = null;
        // Without an intent the notification gets a null content intent. IMMUTABLE satisfies the
        // mutability flag API 31+ requires. UPDATE_CURRENT keeps a matching pending intent for
        // request code 0 and replaces its extras.
        if (intent != null) {
            Application application = (Application) env.application;
            int requestCode = 0;
            int flags2 = PendingIntent.FLAG_IMMUTABLE;
            flags2 |= PendingIntent.FLAG_UPDATE_CURRENT;
            pendingIntent = PendingIntent.getActivity(application, requestCode, intent, flags2);
        }

        NotificationChannels channelsId = (NotificationChannels) env.channels;
        String wizard = "wizard";
        channelsId.getClass();
        // The channel id is kb_notification_channel_wizard. The notification builder below posts
        // to this same id, so the channel has to exist first on API 26+.
        String key = "kb_notification_channel_" + wizard;

        ResourceHolder resourceHolder = (ResourceHolder) env.strings;
        Context resolver = resourceHolder.context;
        titleId = 2132017429;
        String channelName = resolver.getString(titleId);

        L0_2 config = new L0_2(2);
        ChannelGroupNameProvider groupNameProvider = (ChannelGroupNameProvider) env.textProvider;
        CharSequence text = (CharSequence) groupNameProvider.get();
        config.C(text);

        Lazy selector = (Lazy) env.managerLazy;
        NotificationManagerCompat selected = (NotificationManagerCompat) selector.getValue();
        AccountRepository apiLevel = config.f();
        selected.getClass();
        // Channel groups only exist from API 26, so the group is created only there.
        NotificationChannelGroup group = apiLevel.toNotificationChannelGroup();
        int sdkVersion = 26;
        if (Build.VERSION.SDK_INT >= sdkVersion) {
            selected.createNotificationChannelGroup(group);
        }

        // The channel is registered before the notification is built, since on API 26+ a
        // notification for an unknown channel id is not shown.
        MultiAdapter channel = new MultiAdapter(key);
        channel.setName(channelName);
        channel.setNotificationChannelGroup();

        Lazy another = (Lazy) env.managerLazy;
        NotificationManagerCompat compat = (NotificationManagerCompat) another.getValue();
        y_2 build = channel.getConfig();
        compat.getClass();
        NotificationChannel built = build.a();
        compat.createNotificationChannel(built);

        Application app = (Application) env.application;
        NotificationCompat.Builder params = new NotificationCompat.Builder(app, key);

        int codeOne = 3;
        // The switch maps codes 0 to 4 onto NotificationCompat priorities, from MIN (-2) through
        // MAX (2). Any other result throws CornerTypeException.
        int id = IntHashing.fromCode(codeOne);
        int importance;
        switch (id) {
            case 0:
                importance = -2;
                break;
            case 1:
                importance = -1;
                break;
            case 2:
                importance = 0;
                break;
            case 3:
                importance = 1;
                break;
            case 4:
                importance = 2;
                break;
            default:
                throw new CornerTypeException(false);
        }
        params.setPriority(importance);

        // Single selection becomes only-alert-once, and the flagged state becomes auto-cancel.
        params.setOnlyAlertOnce(copy.isSingleSelection());

        int iconId = 2131231117;
        params.setSmallIcon(iconId);

        boolean flagged = copy.isFlagged();
        params.setAutoCancel(flagged);

        // The copy's selection supplies the body text and its key the title.
        String selection = copy.getSelection();
        params.setContentText(selection);

        String chipKey = copy.getKey();
        params.setContentTitle(chipKey);

        params.setContentIntent(pendingIntent);

        Application provider = (Application) env.application;
        String permission2 = "android.permission.POST_NOTIFICATIONS";
        // Unlike the earlier check, this one runs on every API level and gates only the notify
        // call. The analytics event and the channel setup have already happened even if it fails.
        int permissionState = ReceiverRegistrar.checkPermission(provider, permission2);
        boolean canPost = permissionState == 0;
        if (canPost) {
            Lazy target = (Lazy) env.managerLazy;
            NotificationManagerCompat notificationManager = (NotificationManagerCompat) target.getValue();
            String notificationTag = null;
            int notificationId = 101;
            Notification notification = params.build();
            // Posting with tag null and id 101 replaces any earlier reminder and is what onStart
            // cancels.
            notificationManager.notify(notificationTag, notificationId, notification);
        }
    }
}
