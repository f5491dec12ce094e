// Stand-in: the prompt sheet's model (app.auth.ui.ContentLambda kind 5 hands it to sheets.SheetComposables.Sheet), whose sheet is not in the tree; plain: no members.
package prompts;

/** A prompt sheet's content, as the sheet composable takes it. */
public class PromptModel {
}
