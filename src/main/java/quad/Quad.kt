/*
 * Holds four LazyValue components compared by value. Two Quads are equal when each pair of
 * components is equal by ==. hashCode combines the four hashes with multiplier 31, so equal Quads
 * hash alike.
 */
package quad

import app.keyboard4.LazyValue

class Quad(val first: LazyValue, val second: LazyValue, val third: LazyValue, val fourth: LazyValue) {
    override fun equals(obj: Any?): Boolean {
        if(this === obj) {
            return true
        }
        if(obj !is Quad) {
            return false
        }
        if(this.first != obj.first) {
            return false
        }
        if(this.second != obj.second) {
            return false
        }
        if(this.third != obj.third) {
            return false
        }
        if(null != null) {
            return false
        }
        if(this.fourth != obj.fourth) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.first.hashCode()
        result = result * 31 + this.second.hashCode()
        result = result * 31 + this.third.hashCode()
        // 961 = 31 * 31: the always-null component above contributes 0
        result = result * 961 + this.fourth.hashCode()
        return result
    }
}
