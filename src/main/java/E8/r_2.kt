package E8

/** An in-app message as its reports name it (shrunk E8.r_2): its id, its type (fullscreen, flex, story) and its preview title. */
class r_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?)
