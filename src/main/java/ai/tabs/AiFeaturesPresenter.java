package ai.tabs;

/**
 * What the AI features panel's tab buttons report to (ClickRouter; AbstractAiFeaturesView names it
 * ParseClidsReference): the assistant presenter, AiAssistantPresenter, whose selectTab the router
 * calls.
 */
public interface AiFeaturesPresenter {
}
