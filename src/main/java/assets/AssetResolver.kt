package assets

/**
 * The resolver of the layout library's asset urls: G_2's image loader (kind 12) rewrites each
 * divkit-asset:// url to the app's divkit asset folder once per resolver it holds.
 */
class AssetResolver
