/*
 * Routes audio through a Bluetooth headset over SCO and tracks whether that link is up. startSco
 * and stopSco only post tasks to a private worker thread. There, startSco checks permissions and
 * adapter state, registers a broadcast receiver and asks the headset profile for the connected
 * device, then starts SCO once. The receiver posts updates of scoConnected and the audio mode to
 * that same thread, so all routing changes run in posting order. Callers can poll the link through
 * tryWaitBluetooth. Device class and name are filled in later by the profile listener.
 */
package ru.yandex.speechkit.internal;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import ru.yandex.speechkit.SpeechKit;

public class BluetoothManager {
    private final static String TAG = "BluetoothManager";
    private final Context context;
    /**
     * Both flags are volatile because the worker thread writes them while callers, such as
     * tryWaitBluetooth, read them from their own threads.
     */
    private volatile boolean scoStarted = false;
    private volatile boolean scoConnected = false;
    /**
     * Set by the profile listener after startSco; until then they keep their defaults of 0 and
     * null.
     */
    private int bluetoothDeviceClass;
    private String bluetoothDeviceName;
    private final AudioManager audioManager;
    /**
     * Every audio-routing change runs as a task on this one thread, so startSco, stopSco and the
     * receiver's updates execute in the order they are posted.
     */
    private final HandlerThread workingThread;
    private final Handler workingThreadHandler;

    /**
     * Registered by startSco and unregistered by stopSco; it hands every AudioManager change to
     * the worker thread.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action == null) {
                return;
            }
            if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                // A missing state extra defaults to STATE_DISCONNECTED and is handled as a
                // disconnect. Connecting and disconnecting states match no case and are ignored.
                int newState = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
                SKLog.d("BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED. newState=" + newState);

                switch (newState) {
                    case BluetoothHeadset.STATE_CONNECTED:
                        workingThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Switches to communication mode as soon as a headset connects,
                                // without waiting for SCO. setMode is called only when the mode
                                // actually differs.
                                if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                    SKLog.d("audioManager.mode set to MODE_IN_COMMUNICATION");
                                }
                            }
                        });
                    break;

                    case BluetoothHeadset.STATE_DISCONNECTED:
                        // stopSco is itself posted, so its teardown runs after any audio task
                        // already queued.
                        stopSco();
                    break;
                }
            } else if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
                // Any state other than SCO_AUDIO_STATE_CONNECTED, including a missing extra that
                // defaults to 0, marks SCO as not connected and selects MODE_NORMAL.
                final int newState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, 0);
                SKLog.d("AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED newState=" + newState + ", this=" + this);
                workingThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        scoConnected = newState == AudioManager.SCO_AUDIO_STATE_CONNECTED ? true : false;
                        final int mode = scoConnected ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;
                        if (audioManager.getMode() != mode) {
                            audioManager.setMode(mode);
                            SKLog.d("audioManager.mode set to " + audioManagerModeToString(mode));
                        }
                    }
                });
            }
        }
    };

    /**
     * Receives the result of the asynchronous headset-profile request made in startSco.
     */
    private final BluetoothProfile.ServiceListener bluetoothProfileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            // Takes the first bonded device that the headset profile reports as connected. If none
            // is connected, class and name keep their earlier values.
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                if (proxy.getConnectionState(device) == BluetoothHeadset.STATE_CONNECTED) {
                    bluetoothDeviceClass = device.getBluetoothClass().getDeviceClass();
                    bluetoothDeviceName = device.getName();
                    SKLog.d("Headset bluetooth profile STATE_CONNECTED. Class: " +
                            bluetoothDeviceClass + " name: " + bluetoothDeviceName);
                    break;
                }
            }
            // The proxy serves only this one lookup, so it is released right away.
            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
        }

        @Override
        public void onServiceDisconnected(int profile) {
        }
    };

    private BluetoothManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // The thread must be started before getLooper is called, because HandlerThread returns no
        // looper for a thread that is not running.
        workingThread = new HandlerThread("BluetoothManager.WorkingHandlerThread");
        workingThread.start();
        workingThreadHandler = new Handler(workingThread.getLooper());
    }

    /**
     * The instance is created through InstanceHolder on the first call, which needs SpeechKit's
     * context to be available.
     */
    public static BluetoothManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean getScoConnected() {
        return scoConnected;
    }

    public boolean getScoStarted() {
        return scoStarted;
    }

    /**
     * scoStarted is set inside a posted task, so a call made right after startSco may still see
     * false until the worker thread has run that task.
     */
    public boolean canWaitBluetooth() {
        return checkRequirements() && getScoStarted();
    }

    /**
     * Before recording starts: while a started SCO session is not yet connected, waits for it in
     * 100 ms steps, three seconds at most; returns at once when no session was started.
     */
    public void tryWaitBluetooth() throws InterruptedException {
        if (!canWaitBluetooth()) {
            return;
        }
        // Polls the volatile flag for at most 30 sleeps. An interrupt during a sleep ends the wait
        // by throwing to the caller.
        for (int waitedMs = 0; !scoConnected && waitedMs < 3000; waitedMs += 100) {
            Thread.sleep(100);
        }
    }

    public void startSco() {
        SKLog.logMethod();
        // All work is posted, so startSco returns at once and the SCO state changes later, on the
        // worker thread.
        workingThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!checkRequirements()) {
                    return;
                }

                // Seeds scoConnected from the current SCO state, so a link already up counts as
                // connected before any broadcast arrives.
                scoConnected = audioManager.isBluetoothScoOn();
                final IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
                filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
                // The receiver and the profile request are set up on every call that passes the
                // checks, even when SCO is already started.
                context.registerReceiver(receiver, filter);
                // Asynchronous: device class and name arrive later through
                // bluetoothProfileListener.
                BluetoothAdapter.getDefaultAdapter().getProfileProxy(context, bluetoothProfileListener, BluetoothProfile.HEADSET);

                // The guard stops startBluetoothSco from being called again while a session is
                // active.
                if (!scoStarted) {
                    scoStarted = true;
                    audioManager.startBluetoothSco();
                    audioManager.setBluetoothScoOn(true);
                    SKLog.d("startBluetoothSco() called");
                }
            }
        });
    }

    public void stopSco() {
        SKLog.logMethod();
        workingThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Teardown runs only for a started session. scoStarted becomes true only after
                // registerReceiver in the same startSco task, so unregisterReceiver here matches
                // an earlier registration.
                if (scoStarted) {
                    scoStarted = false;
                    if (audioManager != null) {
                        audioManager.stopBluetoothSco();
                        audioManager.setBluetoothScoOn(false);
                        // The mode goes back to MODE_NORMAL whatever mode the receiver last set.
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        SKLog.d("stopBluetoothSco() called, audioManager.mode set to MODE_NORMAL");
                    }
                    context.unregisterReceiver(receiver);
                }
            }
        });
    }

    /**
     * Converts the last recorded class through deviceClassToString, so it reads "UNKNOWN: 0" style
     * text until the listener has found a device.
     */
    public String getBluetoothDeviceClass() {
        return deviceClassToString(bluetoothDeviceClass);
    }

    public String getBluetoothDeviceName() {
        return bluetoothDeviceName;
    }

    private static boolean hasBluetoothPermission() {
        return hasPermission(Manifest.permission.BLUETOOTH);
    }

    private static boolean hasModifyAudioSettingsPermission() {
        return hasPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /**
     * Checks against the SpeechKit context, not the context held by this instance.
     */
    private static boolean hasPermission(String permission) {
        return SpeechKit.getInstance().getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isBluetoothOn() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth, which counts as off.
        return adapter != null && adapter.isEnabled();
    }

    private boolean checkRequirements() {
        // The Bluetooth checks run first and short-circuit, so the audio checks and their log
        // lines are skipped when Bluetooth fails.
        return checkBluetoothRequirements() && checkAudioManagerRequirements();
    }

    private static boolean checkBluetoothRequirements() {
        if (!hasBluetoothPermission()) {
            SKLog.d("Bluetooth permission not granted");
            return false;
        }

        if (!isBluetoothOn()) {
            SKLog.d("Bluetooth is not enabled");
            return false;
        }

        return true;
    }

    private boolean checkAudioManagerRequirements() {
        if (audioManager == null) {
            SKLog.e("audioManager is not supported by device");
            return false;
        }

        if (!hasModifyAudioSettingsPermission()) {
            SKLog.e("Modify audio session permission not granted");
            return false;
        }

        // SCO must be usable outside a phone call, since startSco starts it with no call in
        // progress.
        if (!audioManager.isBluetoothScoAvailableOffCall()) {
            SKLog.e("bluetoothScoAvailableOffCall() returns false");
            return false;
        }

        return true;
    }

    /**
     * Codes that match none of the listed BluetoothClass.Device constants keep the "UNKNOWN: "
     * prefix followed by the raw number.
     */
    private static String deviceClassToString(int bluetoothClass) {
        String result = "UNKNOWN: " + bluetoothClass;

        switch (bluetoothClass) {
            case BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER:
                result = "AUDIO_VIDEO_CAMCORDER";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO:
                result = "AUDIO_VIDEO_CAR_AUDIO";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE:
                result = "AUDIO_VIDEO_HANDSFREE";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES:
                result = "AUDIO_VIDEO_HEADPHONES";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO:
                result = "AUDIO_VIDEO_HIFI_AUDIO";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER:
                result = "AUDIO_VIDEO_LOUDSPEAKER";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE:
                result = "AUDIO_VIDEO_MICROPHONE";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO:
                result = "AUDIO_VIDEO_PORTABLE_AUDIO";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX:
                result = "AUDIO_VIDEO_SET_TOP_BOX";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED:
                result = "AUDIO_VIDEO_UNCATEGORIZED";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_VCR:
                result = "AUDIO_VIDEO_VCR";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA:
                result = "AUDIO_VIDEO_VIDEO_CAMERA";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING:
                result = "AUDIO_VIDEO_VIDEO_CONFERENCING";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER:
                result = "AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY:
                result = "AUDIO_VIDEO_VIDEO_GAMING_TOY";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR:
                result = "AUDIO_VIDEO_VIDEO_MONITOR";
                break;
            case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
                result = "AUDIO_VIDEO_WEARABLE_HEADSET";
                break;
            case BluetoothClass.Device.COMPUTER_DESKTOP:
                result = "COMPUTER_DESKTOP";
                break;
            case BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA:
                result = "COMPUTER_HANDHELD_PC_PDA";
                break;
            case BluetoothClass.Device.COMPUTER_LAPTOP:
                result = "COMPUTER_LAPTOP";
                break;
            case BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA:
                result = "COMPUTER_PALM_SIZE_PC_PDA";
                break;
            case BluetoothClass.Device.COMPUTER_SERVER:
                result = "COMPUTER_SERVER";
                break;
            case BluetoothClass.Device.COMPUTER_UNCATEGORIZED:
                result = "COMPUTER_UNCATEGORIZED";
                break;
            case BluetoothClass.Device.COMPUTER_WEARABLE:
                result = "COMPUTER_WEARABLE";
                break;
            case BluetoothClass.Device.HEALTH_BLOOD_PRESSURE:
                result = "HEALTH_BLOOD_PRESSURE";
                break;
            case BluetoothClass.Device.HEALTH_DATA_DISPLAY:
                result = "HEALTH_DATA_DISPLAY";
                break;
            case BluetoothClass.Device.HEALTH_GLUCOSE:
                result = "HEALTH_GLUCOSE";
                break;
            case BluetoothClass.Device.HEALTH_PULSE_OXIMETER:
                result = "HEALTH_PULSE_OXIMETER";
                break;
            case BluetoothClass.Device.HEALTH_PULSE_RATE:
                result = "HEALTH_PULSE_RATE";
                break;
            case BluetoothClass.Device.HEALTH_THERMOMETER:
                result = "HEALTH_THERMOMETER";
                break;
            case BluetoothClass.Device.HEALTH_UNCATEGORIZED:
                result = "HEALTH_UNCATEGORIZED";
                break;
            case BluetoothClass.Device.HEALTH_WEIGHING:
                result = "HEALTH_WEIGHING";
                break;
            case BluetoothClass.Device.PHONE_CELLULAR:
                result = "PHONE_CELLULAR";
                break;
            case BluetoothClass.Device.PHONE_CORDLESS:
                result = "PHONE_CORDLESS";
                break;
            case BluetoothClass.Device.PHONE_ISDN:
                result ="PHONE_ISDN";
                break;
            case BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY:
                result = "PHONE_MODEM_OR_GATEWAY";
                break;
            case BluetoothClass.Device.PHONE_SMART:
                result = "PHONE_SMART";
                break;
            case BluetoothClass.Device.PHONE_UNCATEGORIZED:
                result = "PHONE_UNCATEGORIZED";
                break;
            case BluetoothClass.Device.TOY_CONTROLLER:
                result = "TOY_CONTROLLER";
                break;
            case BluetoothClass.Device.TOY_DOLL_ACTION_FIGURE:
                result = "TOY_DOLL_ACTION_FIGURE";
                break;
            case BluetoothClass.Device.TOY_GAME:
                result = "TOY_GAME";
                break;
            case BluetoothClass.Device.TOY_ROBOT:
                result = "TOY_ROBOT";
                break;
            case BluetoothClass.Device.TOY_UNCATEGORIZED:
                result = "TOY_UNCATEGORIZED";
                break;
            case BluetoothClass.Device.TOY_VEHICLE:
                result = "TOY_VEHICLE";
                break;
            case BluetoothClass.Device.WEARABLE_GLASSES:
                result = "WEARABLE_GLASSES";
                break;
            case BluetoothClass.Device.WEARABLE_HELMET:
                result = "WEARABLE_HELMET";
                break;
            case BluetoothClass.Device.WEARABLE_JACKET:
                result = "WEARABLE_JACKET";
                break;
            case BluetoothClass.Device.WEARABLE_PAGER:
                result = "WEARABLE_PAGER";
                break;
            case BluetoothClass.Device.WEARABLE_UNCATEGORIZED:
                result = "WEARABLE_UNCATEGORIZED";
                break;
            case BluetoothClass.Device.WEARABLE_WRIST_WATCH:
                result = "WEARABLE_WRIST_WATCH";
                break;
        }
        return result;
    }

    /**
     * Used in the receiver's log line; unmatched values are reported as "UNKNOWN: " plus the
     * number.
     */
    private static String audioManagerModeToString(int mode) {
        String result = "UNKNOWN: " + mode;
        switch (mode) {
            case AudioManager.MODE_IN_CALL:
                result = "MODE_IN_CALL";
                break;
            case AudioManager.MODE_IN_COMMUNICATION:
                result = "MODE_IN_COMMUNICATION";
                break;
            case AudioManager.MODE_CURRENT:
                result = "MODE_CURRENT";
                break;
            case AudioManager.MODE_INVALID:
                result = "MODE_INVALID";
                break;
            case AudioManager.MODE_NORMAL:
                result = "MODE_NORMAL";
                break;
            case AudioManager.MODE_RINGTONE:
                result = "MODE_RINGTONE";
                break;
        }
        return result;
    }

    /**
     * The JVM initializes this holder on the first getInstance call. That gives one lazily created
     * instance, and its constructor also starts the worker thread.
     */
    private static final class InstanceHolder {
        static final BluetoothManager INSTANCE = new BluetoothManager(SpeechKit.getInstance().getContext());
    }

}
