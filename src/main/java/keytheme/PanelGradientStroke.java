package keytheme;

/** A panel stroke that runs from one colour to another. */
public final class PanelGradientStroke extends PanelStroke {
    public final long start;
    public final long end;

    public PanelGradientStroke(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PanelGradientStroke) {
            return start == ((PanelGradientStroke) obj).start && end == ((PanelGradientStroke) obj).end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(end) + (Long.hashCode(start) * 31);
    }
}
