package editor;

/** Whether an experiment's feature is switched on for this user (KeyboardSession.isFeatureAvailable). */
public interface FeatureGate {
    boolean isActive();
}
