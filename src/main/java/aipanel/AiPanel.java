package aipanel;

/** The AI assistant's panel over the keyboard, as the input view controller keeps it (AiPanelPresenter). */
public interface AiPanel {
}
