// Stand-in: the maker's div-layout SDK's view configuration state (the SDK is not served to us); plain: keeps nothing.
package viewconfig;

public class ViewState {
    public ViewState(Object data, Object layout, Object layoutHolder, Object visibilityHolder,
                     Object tokenResponses, Object externalActions, Object items, Object colors,
                     Object appearance, Object tags, Object counters, Object extraHolder, Object errorReporter,
                     boolean logEnabled, boolean networkEnabled, boolean gestureEnabled, boolean fsEnabled,
                     boolean replayEnabled, boolean visionEnabled, boolean webEnabled, boolean imageEnabled,
                     boolean macroEnabled, boolean tunnelingEnabled, boolean debugOverlayEnabled,
                     boolean shadersEnabled, boolean debugFlagEnabled) {
    }
}
