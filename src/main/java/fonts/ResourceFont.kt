/*
 * Describes a font resource by id, weight, style and loading strategy, with equality and hashing
 * over those fields. equals compares all four fields, style by StoriesContent.isSameStyle, and
 * also requires a_2.y(0, 0). hashCode reads weight.value and loadingStrategy.settings.
 */
package fonts

import com.yandex.passport.internal.ui.a_2
import util.IntHashing

class ResourceFont(val resId: Int, val weight: FontWeight, val style: Int, val loadingStrategy: CornerTreatment) {
    override fun equals(obj: Any?): Boolean {
        if(this === obj) {
            return true
        }
        if(obj !is ResourceFont) {
            return false
        }
        if(this.resId != obj.resId) {
            return false
        }
        if(!this.weight.equals(obj.weight)) {
            return false
        }
        if(!StoriesContent.isSameStyle(this.style, obj.style)) {
            return false
        }
        if(!this.loadingStrategy.equals(obj.loadingStrategy)) {
            return false
        }
        if(!a_2.y(0, 0)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, resId 1 and weight value 400 give a base of (31 + 400) * 31 = 13361.
        val base = (this.resId * 0x1F + this.weight.value) * 0x1F
        val mixed = IntHashing.combine(0, IntHashing.combine(this.style, base, 0x1F), 0x1F)
        return this.loadingStrategy.settings.hashCode() + mixed
    }

    override fun toString(): String {
        // The loadingStrategy text comes from a_2.f0(0), not from the field.
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=" + StoriesContent.styleName(this.style) + ", loadingStrategy=" + a_2.f0(0) + ")"
    }
}
