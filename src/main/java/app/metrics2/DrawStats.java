/*
 * Sums input and draw durations delivered on message 300 and reports the totals in milliseconds
 * with their counts. In each message, arg1 picks the kind (0 for input, 2 for draw) and obj
 * carries the nanoseconds as a Long. The handler calls process for each accepted message, then
 * toJson and reset when a report is sent.
 */
package app.metrics2;

import android.os.Message;

import app.push.TaggedCallback;
import paint.PaintUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects input and draw durations sent with message 300.
 */
public final class DrawStats extends StatsCollector {
    // 输入总时间
    public long inputNanos;
    public int inputCount;
    // 绘制总时间
    public long drawNanos;
    public int drawCount;

    public int hardwareFlag;

    public DrawStats(TaggedCallback callback) {
        super(callback);
    }

    @Override
    public String toJson() {
        JSONObject send = new JSONObject();
        try {
            PaintUtils.putNumber(send, "ic", inputCount);
            // convert truncates, so 2,500,000 ns becomes 2 ms.
            PaintUtils.putNumber(send, "i", TimeUnit.MILLISECONDS.convert(inputNanos, TimeUnit.NANOSECONDS));
            PaintUtils.putNumber(send, "dc", drawCount);
            PaintUtils.putNumber(send, "d", TimeUnit.MILLISECONDS.convert(drawNanos, TimeUnit.NANOSECONDS));
            send.put("ha", hardwareFlag);
            return send.toString();
        } catch (JSONException e) {
            e.getMessage();
            return "";
        }
    }

    @Override
    public String getName() {
        return "draw";
    }

    @Override
    public boolean isEmpty2() {
        // Only the nanosecond totals are checked, so counts alone do not make a report.
        return inputNanos == 0 && drawNanos == 0;
    }

    @Override
    public boolean accepts(Message msg) {
        // Both bounds are 300, so only that one code is accepted.
        return msg.what >= 300 && msg.what <= 300;
    }

    @Override
    public void process(Message msg) {
        Long nanos = (Long) msg.obj;
        // Any other arg1 value is ignored and leaves every field unchanged.
        switch (msg.arg1) {
            case 0: {
                inputNanos += nanos;
                inputCount++;
                break;
            }
            case 2: {
                drawNanos += nanos;
                drawCount++;
                // The latest draw's arg2 wins, and reset does not clear it, so it carries into the
                // next report.
                hardwareFlag = msg.arg2;
                break;
            }
        }
    }

    @Override
    public void reset() {
        if (isEmpty2()) {
            return;
        }

        inputNanos = 0;
        inputCount = 0;
        drawNanos = 0;
        drawCount = 0;
    }

}
