package ru.yandex.androidkeyboard.nativewrapper.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import com.android.inputmethod.latin.LatinIME;
import ime.TypingTest;
import app.di3.ServiceLocator;
import app.keyboard.KeyboardNativeDelegateImpl;
import paint.PaintUtils;

import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.androidkeyboard.nativecode.Native;
import ru.yandex.androidkeyboard.nativecode.Protos;
import analytics.BufferedEventReporter;
import app.metrics.EventReporter;
import app.ngram.NativeNgramTracker;
import app.ngram.NgramTracker;
import app.holder.TaskRunnable;
import stubs.ursa.UrsaServer;
import ursa.UrsaMajorApi;

/** The n-gram tracker's batch is queued, sealed with the server's key and sent on the scheduled run (job 101). */
@RunWith(RobolectricTestRunner.class)
public class SendSchedulerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static NgramTracker trackerWith(byte[] state) {
        return new NgramTracker() {
            byte[] pending = state;

            @Override
            public void close() {
            }

            @Override
            public ime.proto.NgramDistributionTracker getTracker() {
                return null;
            }

            @Override
            public byte[] takeState() {
                byte[] taken = pending;
                pending = null;
                return taken;
            }
        };
    }

    /** The engine's tracker sees a typed word (the suggestion event that names the tracker's handle). */
    private static void typed(NativeNgramTracker tracker, String word) throws Exception {
        Native.SuggestEvent.notify(Protos.TSuggestEvent.newBuilder()
                .setNgramTracker(Protos.TNgramDistributionTrackerNativeHandle.parseFrom(tracker.getTracker().toByteArray()))
                .setTypedWord(word)
                .build());
    }

    @Before
    public void setUp() {
        SendScheduler.stateFile = null;
        SendScheduler.publicKey = null;
        SendScheduler.publicKeyStale = true;
        SendScheduler.updateSendService(true);
        SendScheduler.configure(true, true);
    }

    /** The system runs the scheduled job: the job service is created and its job started; waits for the job's pass. */
    private static void runJob(int jobId) throws Exception {
        SendScheduler.SendService service = Robolectric.setupService(SendScheduler.SendService.class);
        service.onStartJob(new JobParameters(null, null, jobId, new PersistableBundle(), new Bundle(), null, 0,
                false, false, false, null, null, null));
        CountDownLatch done = new CountDownLatch(1);
        SendScheduler.SendService.executor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        SendScheduler.updateSendService(true);
        System.clearProperty(UrsaMajorApi.SERVER_URL_SETTING);
        SendScheduler.distributionTracker = null;
    }

    @Test
    public void scheduledRunSendsTheTrackerBatchToTheServer() throws Exception {
        NativeNgramTracker tracker = new NativeNgramTracker((Application) context,
                new EventReporter(new BufferedEventReporter(), false), true);
        typed(tracker, "thank");
        try (UrsaServer server = new UrsaServer()) {
            System.setProperty(UrsaMajorApi.SERVER_URL_SETTING, server.host());
            SendScheduler.distributionTracker = tracker;

            new TaskRunnable(11, (Application) context).run();
            JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(101);
            assertTrue(job.isPeriodic());
            runJob(job.getId());

            assertEquals(1, server.received().size());
            assertTrue(new String(server.received().get(0), StandardCharsets.UTF_8).contains("thank"));
            assertTrue(SendScheduler.readStateLines().isEmpty());
        } finally {
            tracker.close();
        }
    }

    /**
     * From the program's start: the input method service asks the container for its native delegate, which opens the
     * n-gram tracker and, once the user allows sending, schedules job 101; the scheduled run sends what was typed.
     */
    @Test
    public void startSchedulesTheUploadOnceSendingIsAllowed() throws Exception {
        // The engine's per-locale worker threads outlive a test (executor.HandlerExecutors is process-wide): one left
        // waiting on an earlier test's unfinished dictionary sync would hold this test's reload, so each test gets its own.
        executor.HandlerExecutors.executors.clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        ServiceLocator locator = PaintUtils.getComponent(ime);
        KeyboardNativeDelegateImpl delegate = (KeyboardNativeDelegateImpl) locator.getChatController();
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);

        locator.getSettings().webRepo.setAllowSendingUserData(true);
        long deadline = System.currentTimeMillis() + 10_000;
        while (scheduler.getPendingJob(101) == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(scheduler.getPendingJob(101).isPeriodic());
        assertTrue(SendScheduler.sendEnabled);

        typed(delegate.ngramTracker, "thank");
        try (UrsaServer server = new UrsaServer()) {
            System.setProperty(UrsaMajorApi.SERVER_URL_SETTING, server.host());
            runJob(101);

            // The key came from the server; what the server got is the batch sealed with it (not the plain batch): its
            // private key opens it.
            assertEquals(server.publicKeyPem(), SendScheduler.publicKey);
            assertEquals(1, server.sealed().size());
            byte[] sealed = server.sealed().get(0);
            assertFalse(new String(sealed, StandardCharsets.ISO_8859_1).contains("thank"));
            String batch = new String(server.decrypt(sealed), StandardCharsets.UTF_8);
            assertTrue(batch, batch.contains("thank\t1"));
            assertEquals(batch, new String(server.received().get(0), StandardCharsets.UTF_8));
        } finally {
            delegate.ngramTracker.close();
        }
    }

    /**
     * From typing to the batch: a word typed into an editor through the service and corrected on space ("teh" -> "the")
     * is a word event that names the delegate's tracker; the scheduled run sends the tracker's count of it.
     */
    @Test
    public void aCorrectedTypedWordReachesTheBatch() throws Exception {
        // The engine's per-locale worker threads outlive a test (executor.HandlerExecutors is process-wide): one left
        // waiting on an earlier test's unfinished dictionary sync would hold this test's reload, so each test gets its own.
        executor.HandlerExecutors.executors.clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        KeyboardNativeDelegateImpl delegate = (KeyboardNativeDelegateImpl) PaintUtils.getComponent(ime).getChatController();
        PaintUtils.getComponent(ime).getSettings().webRepo.setAllowSendingUserData(true);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        long deadline = System.currentTimeMillis() + 10_000;
        while (scheduler.getPendingJob(101) == null && System.currentTimeMillis() < deadline) {
            idleAndWait();
        }
        assertTrue(delegate.isEnabled());

        ime.onCreateInputView();
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.packageName = "test.editor";
        EditText field = new EditText(context);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(info));
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        ReflectionHelpers.setField(ime, "mInputStarted", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onStartInputView(info, false);
        for (int i = 0; i < 400 && ime.suggestEngine.onlineEngine.reloadLatch.getCount() > 0; i++) {
            idleAndWait();
        }
        for (char c : "teh ".toCharArray()) {
            ime.getInputViewController().keySender.onCodeInput(true, c, -1, -1, 0);
            idleAndWait();
        }
        assertEquals("the ", field.getText().toString());

        try (UrsaServer server = new UrsaServer()) {
            System.setProperty(UrsaMajorApi.SERVER_URL_SETTING, server.host());
            runJob(101);

            assertEquals(1, server.received().size());
            assertTrue(new String(server.received().get(0), StandardCharsets.UTF_8).contains("the\t1"));
        } finally {
            delegate.ngramTracker.close();
        }
    }

    /**
     * The input model: the text typed into a field (the editor reporting each selection move, as Android does) is the
     * engine's copy of the field; when the input finishes, its word pairs are counted into the delegate's tracker, and
     * the scheduled run sends them.
     */
    @Test
    public void aFinishedFieldsWordPairsReachTheBatch() throws Exception {
        // The engine's per-locale worker threads outlive a test (executor.HandlerExecutors is process-wide): one left
        // waiting on an earlier test's unfinished dictionary sync would hold this test's reload, so each test gets its own.
        executor.HandlerExecutors.executors.clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        KeyboardNativeDelegateImpl delegate = (KeyboardNativeDelegateImpl) PaintUtils.getComponent(ime).getChatController();
        PaintUtils.getComponent(ime).getSettings().webRepo.setAllowSendingUserData(true);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        long deadline = System.currentTimeMillis() + 10_000;
        while (scheduler.getPendingJob(101) == null && System.currentTimeMillis() < deadline) {
            idleAndWait();
        }
        assertTrue(delegate.isEnabled());

        ime.onCreateInputView();
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.packageName = "test.editor";
        EditText field = new EditText(context);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(info));
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        ReflectionHelpers.setField(ime, "mInputStarted", true);
        ime.onStartInputView(info, false);
        for (char c : "good night".toCharArray()) {
            int before = field.getSelectionEnd();
            ime.getInputViewController().keySender.onCodeInput(true, c, -1, -1, 0);
            ime.onUpdateSelection(before, before, field.getSelectionEnd(), field.getSelectionEnd(), -1, -1);
            idleAndWait();
        }
        assertEquals("good night", field.getText().toString());
        ime.onFinishInput();

        try (UrsaServer server = new UrsaServer()) {
            System.setProperty(UrsaMajorApi.SERVER_URL_SETTING, server.host());
            runJob(101);

            assertEquals(1, server.received().size());
            assertTrue(new String(server.received().get(0), StandardCharsets.UTF_8).contains("good night\t1"));
        } finally {
            delegate.ngramTracker.close();
        }
    }

    /**
     * The keys typed: each key that the key handler handles (here touched on the service's key view) is reported to the
     * native delegate, whose key tap goes to the engine's input model of the field; as the input finishes, the field's
     * taps are counted into the tracker, and the scheduled run sends them sealed.
     */
    @Test
    public void keysTypedReachTheBatch() throws Exception {
        EditText field = new EditText(context);
        // The engine's models of the fields are process-wide (one library): a field of its own, as each app's is.
        EditorInfo info = new EditorInfo();
        info.packageName = "test.keys";
        LatinIME ime = TypingTest.start(field, info);
        KeyboardNativeDelegateImpl delegate = (KeyboardNativeDelegateImpl) PaintUtils.getComponent(ime).getChatController();
        PaintUtils.getComponent(ime).getSettings().webRepo.setAllowSendingUserData(true);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        long deadline = System.currentTimeMillis() + 10_000;
        while (scheduler.getPendingJob(101) == null && System.currentTimeMillis() < deadline) {
            idleAndWait();
        }
        assertTrue(delegate.isEnabled());

        for (char c : "hello".toCharArray()) {
            TypingTest.tap(ime.keyboardSwitcher.keyboardView, c);
        }
        assertEquals("hello", field.getText().toString());
        ime.onFinishInput();

        try (UrsaServer server = new UrsaServer()) {
            System.setProperty(UrsaMajorApi.SERVER_URL_SETTING, server.host());
            runJob(101);

            assertEquals(1, server.received().size());
            String batch = new String(server.received().get(0), StandardCharsets.UTF_8);
            assertTrue(batch, batch.contains("key e\t1\n") && batch.contains("key l\t2\n") && batch.contains("key o\t1\n"));
        } finally {
            delegate.ngramTracker.close();
        }
    }

    private static void idleAndWait() throws InterruptedException {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    /** Until the user allows sending, the start opens the tracker but schedules no upload. */
    @Test
    public void nothingIsScheduledUntilSendingIsAllowed() throws Exception {
        // The engine's per-locale worker threads outlive a test (executor.HandlerExecutors is process-wide): one left
        // waiting on an earlier test's unfinished dictionary sync would hold this test's reload, so each test gets its own.
        executor.HandlerExecutors.executors.clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        KeyboardNativeDelegateImpl delegate = (KeyboardNativeDelegateImpl) PaintUtils.getComponent(ime).getChatController();
        long deadline = System.currentTimeMillis() + 10_000;
        while (delegate.ngramTracker == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        try {
            assertTrue(delegate.ngramTracker.getTracker() != null);
            assertFalse(SendScheduler.sendEnabled);
            assertNull(context.getSystemService(JobScheduler.class).getPendingJob(101));
        } finally {
            delegate.ngramTracker.close();
        }
    }

    @Test
    public void batchStaysQueuedWhileTheServerIsDown() throws Exception {
        String host;
        try (UrsaServer server = new UrsaServer()) {
            host = server.host();
        }
        System.setProperty(UrsaMajorApi.SERVER_URL_SETTING, host);
        SendScheduler.distributionTracker = trackerWith(new byte[] {1, 2, 3});

        NGramDistributionTracker.scheduleNextUpload(context);

        LinkedList<String> queued = SendScheduler.readStateLines();
        assertEquals(1, queued.size());
        assertTrue(SendScheduler.publicKeyStale);
    }
}
