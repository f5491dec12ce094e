/*
 * Marker interface adding no members to BaseEvent.
 */
package passport.state;

public interface ScreenEvent extends BaseEvent {

}
