package backend;

import androidx.recyclerview.widget.T_2;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * The event transport backend's settings that MultiListener.sendRequest posts with: the read timeout
 * in ms and the encoder of the event batches (a T_2 holding, as b, the JSON encoder builder of the
 * batch's classes: BatchedLogRequest's own encoder configuration, nulls left out).
 */
public final class TransportConfig {
    public final int readTimeout;
    public final T_2 encoder;

    public TransportConfig(int readTimeout) {
        this.readTimeout = readTimeout;
        this.encoder = new T_2(0, new JsonDataEncoderBuilder()
                .configureWith(com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder.CONFIG)
                .ignoreNullValues(true));
    }
}
