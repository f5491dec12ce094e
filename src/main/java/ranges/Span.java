package ranges;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's IntProgression (first, last, step) under the name the slider settings and the text
 * range readers build their ranges with.
 */
public final class Span extends IntProgression {
    public Span(int first, int last, int step) {
        super(first, last, step);
    }
}
