package keytheme;

/** A key style's gradient fill: start and end colours (packed Compose colours). */
public final class BaseGradientFill extends BaseFill {
    public final long start;
    public final long end;

    public BaseGradientFill(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public final long startColor() {
        return start;
    }

    public final long endColor() {
        return end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BaseGradientFill) {
            return start == ((BaseGradientFill) obj).start && end == ((BaseGradientFill) obj).end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(end) + (Long.hashCode(start) * 31);
    }
}
