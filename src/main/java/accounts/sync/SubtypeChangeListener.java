package accounts.sync;

// Marker interface
public interface SubtypeChangeListener {
}
