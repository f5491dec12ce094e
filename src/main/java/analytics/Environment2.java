package analytics;

/** A metrics environment's switch: whether it may send statistics (the consent controller forwards it). */
public interface Environment2 {
    void setEnabled(boolean enabled);
}
