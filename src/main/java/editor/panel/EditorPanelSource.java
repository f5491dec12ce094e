package editor.panel;

/**
 * What the editor panel's buttons act on (EditorPanelView.setUpClickListeners hands it to every
 * EditorPanelCommand and EditorPanelSelectAction). The actions cast it to EditorPanelController.
 */
public interface EditorPanelSource {
}
