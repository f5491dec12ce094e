package services;

/** An event delivered to the app's services. */
public interface ServiceEvent {
}
