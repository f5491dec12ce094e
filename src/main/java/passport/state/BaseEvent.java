/*
 * Empty marker interface; ScreenEvent extends it, and ViewState steps are read as it.
 */
package passport.state;

public interface BaseEvent {

}
