package ru.yandex.androidkeyboard.searchlibexample;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.PersistableBundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.informersserver.InformersServer;
import stubs.suggestserver.SuggestServer;

@RunWith(RobolectricTestRunner.class)
public class SearchLibExampleTest {
    private InformersServer informers;
    private SuggestServer suggests;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        ru.yandex.searchlib.util.Log.setEnabled(true);
        informers = new InformersServer(0);
        suggests = new SuggestServer(Arrays.asList("weather moscow", "wikipedia"), 0);
        System.setProperty("searchlib.informers.url", informers.informersUrl());
        System.setProperty("searchlib.weather.icons.url", informers.iconsUrl());
        System.setProperty("suggest.server.url", "http://127.0.0.1:" + suggests.port());
    }

    @After
    public void tearDown() {
        informers.stop();
        suggests.stop();
    }

    @Test
    public void barShowsInformers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SearchLibExample.start(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String shown = "";
        for (int i = 0; i < 200 && !shown.contains("78"); i++) {
            runSystem(app);
            Thread.sleep(20);
            List<Notification> all = shadowOf(manager).getAllNotifications();
            shown = all.isEmpty() || all.get(0).bigContentView == null ? "" : texts(all.get(0).bigContentView.apply(app, new android.widget.FrameLayout(app)));
        }
        System.out.println("SHOWN " + shown + " requests " + informers.requests());
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            System.out.println("NOTIF " + n + " content=" + texts(n.contentView.apply(app, new android.widget.FrameLayout(app)))
                    + " big=" + (n.bigContentView != null ? texts(n.bigContentView.apply(app, new android.widget.FrameLayout(app))) : null));
        }
        android.appwidget.AppWidgetManager widgets = android.appwidget.AppWidgetManager.getInstance(app);
        int widgetId = shadowOf(widgets).createWidget(ru.yandex.searchlib.widget.ext.WidgetExt.class, ru.yandex.androidkeyboard.R.layout.b);
        Bundle size = new Bundle();
        size.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320);
        size.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 400);
        size.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 180);
        size.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 220);
        widgets.updateAppWidgetOptions(widgetId, size);
        String widgetShown = "";
        for (int i = 0; i < 100 && !widgetShown.contains("78"); i++) {
            runSystem(app);
            Thread.sleep(20);
            widgetShown = texts(shadowOf(widgets).getViewFor(widgetId));
        }
        System.out.println("WIDGET " + widgetShown);
        dump(shadowOf(widgets).getViewFor(widgetId), "W ");
        android.view.View bar = shadowOf(manager).getAllNotifications().get(0).bigContentView.apply(app, new android.widget.FrameLayout(app));
        android.view.View search = bar.findViewById(app.getResources().getIdentifier("D", "id", app.getPackageName()));
        System.out.println("SEARCH VIEW " + search);
        search.performClick();
        for (int i = 0; i < 20; i++) {
            runSystem(app);
        }
        Intent launch = shadowOf(app).getNextStartedActivity();
        System.out.println("ACTIVITY " + launch);
        Robolectric.buildActivity(ru.yandex.searchlib.LaunchActivity.class, launch).setup();
        for (int i = 0; i < 20; i++) {
            runSystem(app);
        }
        Intent popupIntent = shadowOf(app).getNextStartedActivity();
        System.out.println("ACTIVITY " + popupIntent);
        android.app.Activity popup = Robolectric.buildActivity(ru.yandex.searchlib.search.SearchPopupActivity.class, popupIntent).setup().get();
        android.widget.EditText box = popup.findViewById(app.getResources().getIdentifier("search_edit_text", "id", app.getPackageName()));
        box.setText("wiki");
        android.view.View list = popup.findViewById(app.getResources().getIdentifier("suggest_rich_view", "id", app.getPackageName()));
        String rows = "";
        for (int i = 0; i < 100 && !rows.contains("wikipedia"); i++) {
            runSystem(app);
            Thread.sleep(20);
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            rows = texts(list);
        }
        System.out.println("ROWS " + rows);
        System.out.println("INFORMERS " + ru.yandex.searchlib.SearchLibInternalCommon.getInformersUpdater().getInformers(app));
        for (String id : new String[] {"weather", "traffic", "currency"}) {
            System.out.println("ENABLED " + id + " " + ru.yandex.searchlib.SearchLibInternalCommon.getInformersSettings().isInformerEnabled(id) + " " + ru.yandex.searchlib.SearchLibInternalCommon.getFilteredInformersSettings().isInformerEnabled(id));
        }
        assertTrue(shown, shown.contains("78"));
    }

    /** What Android does meanwhile: the started services run, the scheduled jobs run, the main looper turns. */
    private static void runSystem(Application app) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (!started.getComponent().getClassName().startsWith("ru.yandex.")) {
                continue;
            }
            System.out.println("RUN SERVICE " + started);
            Class<? extends Service> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(cls, started).create().startCommand(0, 1);
        }
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : new ArrayList<>(scheduler.getAllPendingJobs())) {
            if (job.getMinLatencyMillis() > 0) {
                continue;
            }
            System.out.println("RUN JOB " + job.getService());
            scheduler.cancel(job.getId());
            Class<? extends JobService> cls = Class.forName(job.getService().getClassName()).asSubclass(JobService.class);
            Robolectric.buildService(cls).create().get().onStartJob(parameters(job));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dump(android.view.View view, String indent) {
        System.out.println("DUMP " + indent + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId() == -1 ? android.R.id.empty : view.getId()) + " vis=" + view.getVisibility()
                + (view instanceof android.widget.TextView ? " text=" + ((android.widget.TextView) view).getText() : ""));
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** The texts that a view shows, in order. */
    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == android.view.View.VISIBLE) {
                    text.append(texts(group.getChildAt(i)));
                }
            }
        }
        return text.toString();
    }

    /** The job's parameters as the scheduler hands them to its service: its id and extras. */
    private static JobParameters parameters(JobInfo job) throws Exception {
        Constructor<?> longest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (longest == null || c.getParameterCount() > longest.getParameterCount()) {
                longest = c;
            }
        }
        Class<?>[] types = longest.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : job.getId();
                idSet = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == PersistableBundle.class) {
                args[i] = job.getExtras();
            } else if (types[i] == Bundle.class) {
                args[i] = job.getTransientExtras();
            }
        }
        longest.setAccessible(true);
        return (JobParameters) longest.newInstance(args);
    }
}
