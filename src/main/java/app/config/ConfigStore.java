package app.config;

/**
 * The application's store of configuration values, handed out by the injector's services
 * (Holder kind 24 wraps it). Its callers use it only as a value to hold and pass on.
 */
public class ConfigStore {
}
