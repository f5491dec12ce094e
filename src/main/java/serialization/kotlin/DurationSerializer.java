/*
 * Serializes a Duration as an ISO-8601 duration string. Reading parses the string with
 * DurationParsers and wraps any IllegalArgumentException in one that quotes the input. Writing
 * splits the absolute value into hours, minutes within the hour, seconds within the minute and
 * nanoseconds, then writes only the parts it needs.
 */
package serialization.kotlin;

import app.descriptor.PrimitiveKind;
import app.descriptor.TypeDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import parsing.DurationParsers;
import serialization.Serializer;
import app.animation.StringUtils2;
import time.Duration;
import time.TimeUnit;

public final class DurationSerializer implements Serializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    /**
     * The descriptor declares a string primitive, which matches the decodeString and encodeString
     * calls below.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        String s = decoder.decodeString();
        long rawValue;
        try {
            rawValue = DurationParsers.parse(s);
        } catch (IllegalArgumentException e) {
            // The original exception is kept as the cause.
            throw new IllegalArgumentException(StringUtils2.format("Invalid ISO duration string format: '", s, "'."), e);
        }
        return new Duration(rawValue);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    // Writes the ISO-8601 form, e.g. "-PT1H30M5.5S".
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long rawValue = ((Duration) obj).rawValue;
        StringBuilder builder = new StringBuilder();
        if (rawValue < 0L) {
            builder.append('-');
        }
        builder.append("PT");
        long absolute;
        if (rawValue < 0L) {
            // Parts are taken from the absolute value, so the sign appears only once, in front of
            // "PT".
            absolute = Duration.negate(rawValue);
        } else {
            absolute = rawValue;
        }
        long hours = Duration.toLong(absolute, TimeUnit.HOURS);
        int minutes;
        // An infinite value has no minutes or seconds part.
        if (Duration.isInfinite(absolute)) {
            minutes = 0;
        } else {
            minutes = (int) (Duration.toLong(absolute, TimeUnit.MINUTES) % 60);
        }
        int seconds;
        if (Duration.isInfinite(absolute)) {
            seconds = 0;
        } else {
            seconds = (int) (Duration.toLong(absolute, TimeUnit.SECONDS) % 60);
        }
        int nanos = Duration.nanosComponent(absolute);
        // Infinite durations are written with a very large hour count.
        if (Duration.isInfinite(rawValue)) {
            hours = 9999999999999L;
        }
        // Minutes are forced when hours and seconds are both present. So 2 hours and 5 seconds
        // gets a 0M part between the hours and the seconds instead of skipping M.
        boolean hasHours = hours != 0L;
        boolean hasSeconds = seconds != 0 || nanos != 0;
        boolean hasMinutes = minutes != 0 || hasSeconds && hasHours;
        if (hasHours) {
            builder.append(hours);
            builder.append('H');
        }
        if (hasMinutes) {
            builder.append(minutes);
            builder.append('M');
        }
        // With no hours and no minutes, the seconds part is written even if it is zero, so a zero
        // duration still gets a seconds component.
        if (hasSeconds || !hasHours && !hasMinutes) {
            Duration.appendFractional(builder, seconds, nanos, 9, "S", true);
        }
        encoder.encodeString(builder.toString());
    }
}
