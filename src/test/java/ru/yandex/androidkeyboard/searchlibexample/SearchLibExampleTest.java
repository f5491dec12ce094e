package ru.yandex.androidkeyboard.searchlibexample;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.panels.ClipboardPanelTest;
import com.yandex.suggest.richview.view.SuggestRichView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ru.yandex.androidkeyboard.R;
import ru.yandex.searchlib.LaunchActivity;
import ru.yandex.searchlib.search.SearchPopupActivity;
import ru.yandex.searchlib.search.voice.ui.VoiceSearchActivity;
import ru.yandex.searchlib.widget.ext.WidgetExt;
import stubs.informersserver.InformersServer;
import stubs.speechserver.SpeechServer;
import stubs.suggestserver.SuggestServer;

/**
 * The search library's example as an app runs it: SearchLibExample.start at the app's start, the
 * bar's notification with the informers of the informers' stand-in, a widget placed on the home
 * screen that shows them too, and the bar's search tapped: the search popup, where a typed query
 * shows the suggests of the suggest server's stand-in, a suggest's insert arrow puts its text into the
 * box and a tapped suggest is searched in the browser. Then the bar's microphone: voice search, where a
 * spoken word (the microphone's sound, recognized by the speech kit's stand-in through the recognition
 * server's stand-in) becomes the search's query.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLibExampleTest {
    private InformersServer informers;
    private SuggestServer suggests;
    private SpeechServer speech;
    private static final int RATE = 16000;

    @Before
    public void setUp() throws Exception {
        informers = new InformersServer(0);
        suggests = new SuggestServer(Arrays.asList("weather moscow", "wikipedia"), 0);
        System.setProperty("searchlib.informers.url", informers.informersUrl());
        System.setProperty("searchlib.weather.icons.url", informers.iconsUrl());
        System.setProperty("suggest.server.url", "http://127.0.0.1:" + suggests.port());
        speech = new SpeechServer(Map.of("weather", tone(350, 900, 300)), RATE);
        System.setProperty("searchlib.speech.url", speech.url());
        // The microphone: 300 ms of silence, the word, then silence, each read taking as long as the
        // sound it gives, as a real one does (faster, the recording's time limit could come before the
        // voice search's wait for more speech).
        short[] word = tone(350, 900, 320);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int at = -RATE * 300 / 1000;

            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                ByteBuffer out = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                for (int i = 0; i < sizeInBytes / 2; i++, at++) {
                    out.putShort(at >= 0 && at < word.length ? word[at] : 0);
                }
                try {
                    Thread.sleep(sizeInBytes / 2 * 1000L / RATE);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes / 2 * 2;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        System.clearProperty("searchlib.informers.url");
        System.clearProperty("searchlib.weather.icons.url");
        System.clearProperty("suggest.server.url");
        System.clearProperty("searchlib.speech.url");
        ShadowAudioRecord.clearSource();
        informers.stop();
        suggests.stop();
        speech.close();
    }

    /** A sweep from one frequency to another, ms long, at half of full scale. */
    private static short[] tone(double from, double to, int ms) {
        short[] s = new short[RATE * ms / 1000];
        double phase = 0;
        for (int i = 0; i < s.length; i++) {
            phase += 2 * Math.PI * (from + (to - from) * i / s.length) / RATE;
            s[i] = (short) (Math.sin(phase) * 0.5 * 32767);
        }
        return s;
    }

    @Test
    public void barAndWidgetShowTheInformersTheBarsSearchShowsSuggestsAndItsVoiceSearchSearches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SearchLibExample.start(app);

        // The bar: its expanded view shows the stand-in's weather, traffic and rates.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String bar = "";
        for (int i = 0; i < 200 && !bar.contains("78.45"); i++) {
            runSystem(app);
            bar = texts(expandedBar(app, notifications));
        }
        assertTrue(bar, bar.contains("-3°") && bar.contains("|4|") && bar.contains("78.45") && bar.contains("91.20"));
        assertTrue(informers.requests().get(0), informers.requests().get(0).contains("block=weather%2Ccurrency%2Ctraffic"));

        // The widget, placed on the home screen at a size of two rows: the region and the same informers.
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int widgetId = shadowOf(widgets).createWidget(WidgetExt.class, R.layout.b);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 400);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 180);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 220);
        widgets.updateAppWidgetOptions(widgetId, size);
        String widget = "";
        for (int i = 0; i < 100 && !(widget.contains("Moscow") && widget.contains("4 points")); i++) {
            runSystem(app);
            widget = texts(shadowOf(widgets).getViewFor(widgetId));
        }
        assertTrue(widget, widget.contains("Moscow") && widget.contains("-3°") && widget.contains("4 points"));

        // The bar's search, tapped: the deep link's activity, then the search popup.
        View search = expandedBar(app, notifications).findViewById(R.id.D);
        assertTrue(search.performClick());
        runSystem(app);
        Intent deepLink = shadowOf(app).getNextStartedActivity();
        assertNotNull(deepLink);
        Robolectric.buildActivity(LaunchActivity.class, deepLink).setup();
        runSystem(app);
        Intent popupIntent = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(popupIntent), popupIntent.getComponent().getClassName().equals(SearchPopupActivity.class.getName()));
        Activity popup = Robolectric.buildActivity(SearchPopupActivity.class, popupIntent).setup().windowFocusChanged(true).get();

        // A typed query: the suggest server's suggests as the popup's rows.
        EditText box = popup.findViewById(R.id.search_edit_text);
        box.setText("wiki");
        View list = popup.findViewById(R.id.suggest_rich_view);
        String rows = "";
        for (int i = 0; i < 100 && !rows.contains("wikipedia"); i++) {
            runSystem(app);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            rows = texts(list);
        }
        assertTrue(rows, rows.contains("wikipedia"));
        assertTrue(popup.findViewById(R.id.suggest_container).getVisibility() == View.VISIBLE);

        // The insert arrow of the "wikipedia" row: the suggest's text goes into the box, the popup stays.
        insertArrow(((SuggestRichView) list).list, "wikipedia|").performClick();
        assertTrue(box.getText().toString(), box.getText().toString().equals("wikipedia ") && !popup.isFinishing());

        // A tapped suggest: searched (the search deep link, then the suggest's search in the device's browser).
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        box.setText("weather");
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            runSystem(app);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            row = ClipboardPanelTest.clickableWithText(list, "weather moscow");
        }
        assertTrue(texts(list), row != null && row.performClick() && popup.isFinishing());
        Robolectric.buildActivity(LaunchActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        runSystem(app);
        Intent suggestSearch = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(suggestSearch), suggestSearch.getData().getQueryParameter("url").contains("text=weather%20moscow"));

        // The bar's microphone, tapped: the deep link's activity, then voice search, which listens.
        assertTrue(expandedBar(app, notifications).findViewById(R.id.E).performClick());
        runSystem(app);
        Robolectric.buildActivity(LaunchActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        runSystem(app);
        Intent voiceIntent = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(voiceIntent), voiceIntent.getComponent().getClassName().equals(VoiceSearchActivity.class.getName()));
        Activity voice = Robolectric.buildActivity(VoiceSearchActivity.class, voiceIntent).setup().get();
        for (int i = 0; i < 300 && !voice.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The spoken word: searched (the search deep link, then the search itself in the device's browser).
        assertTrue(texts(voice.findViewById(R.id.voice_search_layout)), voice.isFinishing());
        Intent searchLink = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(searchLink), String.valueOf(searchLink.getData()).contains("weather"));
        Robolectric.buildActivity(LaunchActivity.class, searchLink).setup();
        runSystem(app);
        Intent searched = shadowOf(app).getNextStartedActivity();
        String searchUrl = searched.getData().getQueryParameter("url");
        assertTrue(String.valueOf(searched.getData()), searchUrl.contains("text=weather") && searchUrl.contains("qvoice=1"));
    }

    /** The insert arrow of the suggest row that shows the texts (as texts gives them), or null. */
    private static View insertArrow(ViewGroup rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View arrow = rows.getChildAt(i).findViewById(R.id.id_7f0b04fc);
            if (texts(rows.getChildAt(i)).equals(text) && arrow != null && arrow.getVisibility() == View.VISIBLE) {
                return arrow;
            }
        }
        return null;
    }

    /** The bar's expanded view as the notification shade shows it (none yet: an empty view). */
    private static View expandedBar(Application app, NotificationManager notifications) {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        if (all.isEmpty() || all.get(0).bigContentView == null) {
            return new FrameLayout(app);
        }
        return all.get(0).bigContentView.apply(app, new FrameLayout(app));
    }

    /**
     * What Android does meanwhile for the library: the main looper turns, the services it started
     * run, the jobs it scheduled to run now run.
     */
    private static void runSystem(Application app) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (isLibrarys(started.getComponent().getClassName())) {
                Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(service, started).create().startCommand(0, 1);
            }
        }
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : new ArrayList<>(scheduler.getAllPendingJobs())) {
            if (job.getMinLatencyMillis() == 0 && isLibrarys(job.getService().getClassName())) {
                scheduler.cancel(job.getId());
                Class<? extends JobService> service = Class.forName(job.getService().getClassName()).asSubclass(JobService.class);
                Robolectric.buildService(service).create().get().onStartJob(parameters(job));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private static boolean isLibrarys(String className) {
        return className.startsWith("ru.yandex.searchlib.") || className.startsWith("ru.yandex.common.clid.");
    }

    /** A job's parameters as the scheduler hands them to its service: its id and extras. */
    private static JobParameters parameters(JobInfo job) throws Exception {
        Constructor<?> longest = null;
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            if (longest == null || constructor.getParameterCount() > longest.getParameterCount()) {
                longest = constructor;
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

    /** The texts that a view shows, in order, each followed by '|'. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    text.append(texts(group.getChildAt(i)));
                }
            }
        }
        return text.toString();
    }
}
