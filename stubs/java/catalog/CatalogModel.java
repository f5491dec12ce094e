// Stand-in: the catalog screen's model (app.auth.ui.ContentLambda's default kind hands it to common.util.i.c), whose screen is not in the tree; plain: no members.
package catalog;

/** A catalog's content, as the catalog composable takes it. */
public class CatalogModel {
}
