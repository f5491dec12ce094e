/*
 * Packs thirty single-argument functions into one Lambda class. Each instance stores an index, and
 * invoke branches on it to do one of three things: test whether the argument is a given schema
 * type and return a Boolean, cast the argument and return its value, or (index 15) map a text-kind
 * name to a TextKind constant. The companion object builds one shared instance per index from 0 to
 * 29, and these objects are handed around as converters or predicates; JsonFieldParser uses one as
 * a converter.
 */
package app.form.schema

import kotlin.jvm.functions.Function1 as SingleArgFunction
import kotlin.jvm.internal.Lambda

/**
 * Type checks, value unwrapping and text-kind parsing, selected by [index].
 */
class FieldTypeMatcher(arity: Int, val index: Int) : Lambda<Any?>(arity), SingleArgFunction<Any?, Any?> {
  /**
   * Each branch returns directly, and the index is fixed at construction, so an instance always
   * takes the same branch. Type-test branches return false for null. Cast branches throw on null
   * or on another type, so they expect an argument already known to be that type.
   */
  override fun invoke(arg0: Any?): Any? {
    when (index) {
      // Index 27 unwraps a LinkField, while indices 9 and 19 both test for that same type.
      27 -> {
        return (arg0 as LinkField).value
      }
      11 -> {
        return arg0 is TextKind
      }
      9 -> {
        return arg0 is LinkField
      }
      13 -> {
        return arg0 is FieldList
      }
      // Indices 7, 12, 17 and 22 all run this same ObjectNode test, so those four instances behave
      // identically as predicates.
      7 -> {
        return arg0 is ObjectNode
      }
      19 -> {
        return arg0 is LinkField
      }
      5 -> {
        return (arg0 as ValueWrapper).value
      }
      1 -> {
        return arg0 is ArrayNode
      }
      3 -> {
        return (arg0 as FieldList).value
      }
      21 -> {
        return arg0 is TextKind
      }
      26 -> {
        return (arg0 as FieldList).value
      }
      16 -> {
        return (arg0 as ValueWrapper).value
      }
      10 -> {
        return arg0 is NumberField
      }
      23 -> {
        return arg0 is FieldList
      }
      25 -> {
        return (arg0 as ObjectNode).value
      }
      12 -> {
        return arg0 is ObjectNode
      }
      // Matching is exact and case-sensitive: "email" yields TextKind.EMAIL, while "Email" or
      // "date" yields null. A non-String argument throws at the cast.
      15 -> {
        // Maps the JSON name of a text kind to its constant, null when unknown.
        return when (arg0 as String) {
          "single_line_text" -> TextKind.SINGLE_LINE_TEXT
          "multi_line_text" -> TextKind.MULTI_LINE_TEXT
          "phone" -> TextKind.PHONE
          "number" -> TextKind.NUMBER
          "email" -> TextKind.EMAIL
          "uri" -> TextKind.URI
          "password" -> TextKind.PASSWORD
          else -> null
        }
      }
      8 -> {
        return arg0 is FieldList
      }
      20 -> {
        return arg0 is NumberField
      }
      18 -> {
        return arg0 is FieldList
      }
      0 -> {
        return arg0 is HeaderField
      }
      14 -> {
        return arg0 is ArrayNode
      }
      4 -> {
        return (arg0 as HeaderField).value
      }
      22 -> {
        return arg0 is ObjectNode
      }
      2 -> {
        return (arg0 as ObjectNode).value
      }
      28 -> {
        return (arg0 as NumberField).value
      }
      17 -> {
        return arg0 is ObjectNode
      }
      24 -> {
        return arg0 is ArrayNode
      }
      6 -> {
        return (arg0 as ArrayNode).value
      }
      else -> {
        // Reached by index 29 (styleMatcher) and by any index outside 0 to 28. An instance built
        // with an unlisted index therefore unwraps a TextKind rather than failing.
        return (arg0 as TextKind).value
      }
    }
  }

  /**
   * Holds one instance per index, each with arity 1 to match the single-argument invoke.
   */
  companion object {
    val headerMatcher: FieldTypeMatcher = FieldTypeMatcher(1,0)
    val nestedMatcher: FieldTypeMatcher = FieldTypeMatcher(1,1)
    val recordCaster: FieldTypeMatcher = FieldTypeMatcher(1,2)
    val fieldCaster: FieldTypeMatcher = FieldTypeMatcher(1,3)
    val headerCaster: FieldTypeMatcher = FieldTypeMatcher(1,4)
    val blockCaster: FieldTypeMatcher = FieldTypeMatcher(1,5)
    val listCaster: FieldTypeMatcher = FieldTypeMatcher(1,6)
    val recordTypeMatcher: FieldTypeMatcher = FieldTypeMatcher(1,7)
    val fieldTypeMatcher: FieldTypeMatcher = FieldTypeMatcher(1,8)
    val numberMatcher: FieldTypeMatcher = FieldTypeMatcher(1,9)
    val booleanMatcher: FieldTypeMatcher = FieldTypeMatcher(1,10)
    val linkMatcher: FieldTypeMatcher = FieldTypeMatcher(1,11)
    val imageCaster: FieldTypeMatcher = FieldTypeMatcher(1,12)
    val tableMatcher: FieldTypeMatcher = FieldTypeMatcher(1,13)
    val rowMatcher: FieldTypeMatcher = FieldTypeMatcher(1,14)
    /**
     * columnMatcher holds index 15, the text-kind parser, and is the converter JsonFieldParser
     * uses in its index 25.
     */
    val columnMatcher: FieldTypeMatcher = FieldTypeMatcher(1,15)
    val groupMatcher: FieldTypeMatcher = FieldTypeMatcher(1,16)
    val labelMatcher: FieldTypeMatcher = FieldTypeMatcher(1,17)
    val hintMatcher: FieldTypeMatcher = FieldTypeMatcher(1,18)
    val defaultMatcher: FieldTypeMatcher = FieldTypeMatcher(1,19)
    val validatorMatcher: FieldTypeMatcher = FieldTypeMatcher(1,20)
    val choiceMatcher: FieldTypeMatcher = FieldTypeMatcher(1,21)
    val conditionMatcher: FieldTypeMatcher = FieldTypeMatcher(1,22)
    val actionMatcher: FieldTypeMatcher = FieldTypeMatcher(1,23)
    val colorMatcher: FieldTypeMatcher = FieldTypeMatcher(1,24)
    val iconMatcher: FieldTypeMatcher = FieldTypeMatcher(1,25)
    val fileMatcher: FieldTypeMatcher = FieldTypeMatcher(1,26)
    val dateMatcher: FieldTypeMatcher = FieldTypeMatcher(1,27)
    val rangeMatcher: FieldTypeMatcher = FieldTypeMatcher(1,28)
    val styleMatcher: FieldTypeMatcher = FieldTypeMatcher(1,29)
  }
}
