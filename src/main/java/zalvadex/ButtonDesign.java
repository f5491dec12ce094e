package zalvadex;

/**
 * The two designs the assistant button can take: a panel or a floating button.
 */
public enum ButtonDesign {
	Panel, FloatingButton;

	ButtonDesign() {
	}
}
