package holders;

/** A string that several owners share (a translation session's id: ImeController variant 17 holds one). */
public final class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
