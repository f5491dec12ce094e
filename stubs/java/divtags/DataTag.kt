// Stand-in: the maker's div-layout library's data tag (divtags.DataTag): the same tag as the stand-in tags.DataTag, under the name the screen presenter uses.
package divtags

typealias DataTag = tags.DataTag
