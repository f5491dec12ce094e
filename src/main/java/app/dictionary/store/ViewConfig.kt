package app.dictionary.store

import results.Failure
import app.util2.AndroidUtils

/**
 * Only constructor properties take part in equals, hashCode and copy; the body vars below are
 * neither compared nor copied.
 */
data class ViewConfig(val enabled: Boolean = true,
                      val threshold: Float = 0.05f,
                      val offset: Float = -1f,
                      val ratio: Float = 0.5f,
                      val duration: Float = 30f,
                      val listener: StoreFlags = StoreFlags(0, false, false, false, 0f, 0),
                      val visible: Boolean = true,
                      val title: String = "",
                      val flagOne: Boolean = false,
                      val flagTwo: Boolean = false,
                      val flagThree: Boolean = true,
                      val flagFour: Boolean = false,
                      val scale: Float = 1000f,
                      val label: String = "",
                      val maxCount: Int = 0
) {
    var text1: String = ""
    var text2: String = ""
    var text3: String = ""
    var text4: String = ""
    var text5: String = ""
    var text6: String = ""
    var text7: String = ""
    var text8: String = ""
    var text9: String = ""
    var text10: String = ""
    var text11: String = ""
    var text12: String = ""
    var debugMode: Boolean = false
    var extraData: AndroidUtils = Failure()
    var firstSeenTime: Long = 0L
    var lastSeenTime: Long = 0L
}
