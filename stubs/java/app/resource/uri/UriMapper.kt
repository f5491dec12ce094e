// Stand-in: an image loader's data mapper (app.resource.uri.UriMapper), not served to us.
package app.resource.uri

interface UriMapper
