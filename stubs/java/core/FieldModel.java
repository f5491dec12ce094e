// Stand-in: the input field's model (app.auth.ui.ContentLambda kind 6 hands it to fields.FieldComposables.Field), whose screen is not in the tree; plain: no members.
package core;

/** An input field's description, as the field composable takes it. */
public class FieldModel {
}
