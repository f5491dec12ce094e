package services;

/** An app service that is initialized once and then receives the app's service events. */
public interface Service {
    void initialize();

    void onEvent(ServiceEvent serviceEvent);
}
