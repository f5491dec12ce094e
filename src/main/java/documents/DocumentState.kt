package documents

/**
 * The image crop screen's keyboard state: the theme editor's controller of the preview keyboard
 * (whether the IME is shown, and hiding it), as ui.crop.ImageCropContent hands it in.
 */
typealias DocumentState = app.screen3.DialogVisibilityController
