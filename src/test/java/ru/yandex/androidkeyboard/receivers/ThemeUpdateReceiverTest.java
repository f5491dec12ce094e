package ru.yandex.androidkeyboard.receivers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An outside app's theme broadcast switches the keyboard's theme when it names another one. */
@RunWith(RobolectricTestRunner.class)
public class ThemeUpdateReceiverTest {
    private final List<Integer> switchedTo = new ArrayList<>();
    private int currentTheme = 5;
    private Context context;

    @Before
    public void register() {
        context = RuntimeEnvironment.getApplication();
        ThemeUpdateReceiver receiver = new ThemeUpdateReceiver(
                themeId -> { switchedTo.add(themeId); currentTheme = themeId; },
                () -> currentTheme);
        context.registerReceiver(receiver, new IntentFilter(ThemeUpdateReceiver.THEME_UPDATE_ACTION),
                Context.RECEIVER_EXPORTED);
    }

    private void send(Intent intent) {
        context.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void broadcastOfAnotherThemeSwitchesToItOnce() {
        send(new Intent(ThemeUpdateReceiver.THEME_UPDATE_ACTION).putExtra("theme", 7));
        send(new Intent(ThemeUpdateReceiver.THEME_UPDATE_ACTION).putExtra("theme", 7));
        assertEquals(List.of(7), switchedTo);
    }

    @Test
    public void broadcastWithoutThemeMeansTheme3() {
        send(new Intent(ThemeUpdateReceiver.THEME_UPDATE_ACTION));
        assertEquals(List.of(3), switchedTo);
    }
}
