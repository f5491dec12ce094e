package app.util;

/** A selection's range in a text: its start and end offsets (a selection handle's view of it). */
public final class SizeInfo {
    public final int start;
    public final int end;

    public SizeInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SizeInfo(start=" + start + ", end=" + end + ")";
    }
}
