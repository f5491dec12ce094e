// Stand-in: an image loader's fetcher factory (fetch.SourceFactory), not served to us.
package fetch

interface SourceFactory
