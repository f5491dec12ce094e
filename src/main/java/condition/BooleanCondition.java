package condition;

/**
 * A yes/no capability of the device or the build (for example image.ScopedStorageCheck: scoped
 * storage from API 29 on).
 */
public interface BooleanCondition {
    boolean isSupported();
}
