package common

/**
 * A merged object under its shrunk name, told apart by kind: kind 21 is a plain lock (the font
 * cache's lock in app.holder.TaggedHolder); TaggedHolder's emoji processor keeps one as its span factory.
 */
class TaggedObject(@JvmField val kind: Int)
