/*
 * Reads one named property out of a JSONObject as thirty parser instances of one Lambda class,
 * selected by index. invoke2 takes the property key, the JSON object and a TemplateContext. It
 * passes them, with the context's logger, to one JsonReader2 routine: readObject or readObjectList
 * with a creator, readExpression with a converter, validator and type helper, or, for two indices,
 * read or readOptional. Several branches then replace a null result with a default, and the
 * companion object creates one shared instance per index.
 */
package app.form.schema

import app.function.ThreeArgFunction
import app.json.FieldType
import app.json.JsonReader2
import app.json.TypeHelpers
import app.template.TemplateContext
import org.json.JSONObject
import kotlin.jvm.internal.Lambda

/**
 * Reads one property of a JSON object (key, object, context); [index] selects which property and how it is read.
 */
class JsonFieldParser(arity: Int, val index: Int) : Lambda<Any?>(arity), ThreeArgFunction {
  /**
   * arg0 must be the String key, arg1 the JSONObject and arg2 a TemplateContext, or the casts
   * throw. The readObject and readObjectList branches also pass the whole context as the final
   * argument, after its logger.
   */
  override fun invoke2(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
    when (index) {
      // Index 5 builds a nested object with FontSpec.creator and returns whatever readObject
      // gives, null included, since no fallback follows.
      5 -> {
        return JsonReader2.readObject(arg1 as JSONObject, arg0 as String, FontSpec.creator, (arg2 as TemplateContext).logger, arg2)
      }
      // The default is passed into readExpression and applied again with ?: afterwards. So when
      // hintParser's call yields null, the branch returns DefaultsHolder.hintDefault instead.
      16 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldType.toInteger, DefaultsHolder.hintValidator, (arg2 as TemplateContext).logger, DefaultsHolder.hintDefault, TypeHelpers.integerType) ?: DefaultsHolder.hintDefault
      }
      // Indices 27, 11 and 16 all read integers through FieldType.toInteger and differ in
      // validator and default. Indices 27 and 11 pass null as the default and have no fallback, so
      // they can return null.
      27 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldType.toInteger, DefaultsHolder.tableValidator, (arg2 as TemplateContext).logger, null, TypeHelpers.integerType)
      }
      11 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldType.toInteger, DefaultsHolder.booleanValidator, (arg2 as TemplateContext).logger, null, TypeHelpers.integerType)
      }
      // Indices 9 and 12 read object lists with listValidator, using AccountRepository.creator and
      // DateField.creator respectively, and pass the result through unchanged.
      9 -> {
        return JsonReader2.readObjectList(arg1 as JSONObject, arg0 as String, AccountRepository.creator, JsonReader2.listValidator, (arg2 as TemplateContext).logger, arg2)
      }
      12 -> {
        return JsonReader2.readObjectList(arg1 as JSONObject, arg0 as String, DateField.creator, JsonReader2.listValidator, (arg2 as TemplateContext).logger, arg2)
      }
      // Indices 15 and 22 make the identical string call, so labelParser and colorParser return
      // the same result for the same key, object and context.
      15 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, JsonReader2.stringConverter, JsonReader2.stringValidator, (arg2 as TemplateContext).logger, null, TypeHelpers.stringType)
      }
      22 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, JsonReader2.stringConverter, JsonReader2.stringValidator, (arg2 as TemplateContext).logger, null, TypeHelpers.stringType)
      }
      // Indices 6 and 7 differ only in the EnumField converter and the DefaultsHolder type helper
      // they pass. Neither supplies a default or fallback.
      6 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, EnumField.enumConverter, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, null, DefaultsHolder.enumTypeHelper)
      }
      7 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, EnumField.enumListConverter, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, null, DefaultsHolder.enumListTypeHelper)
      }
      // Index 8 reads a number with mapValidator and falls back to DefaultsHolder.mapDefault when
      // the call yields null.
      8 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldType.toNumber, DefaultsHolder.mapValidator, (arg2 as TemplateContext).logger, DefaultsHolder.mapDefault, TypeHelpers.numberType) ?: DefaultsHolder.mapDefault
      }
      28 -> {
        return JsonReader2.readObject(arg1 as JSONObject, arg0 as String, NestedConfig.creator, (arg2 as TemplateContext).logger, arg2)
      }
      // Index 23 alone uses read, which is given no default or type helper and has no fallback
      // after it.
      23 -> {
        return JsonReader2.read(arg1 as JSONObject, arg0 as String, JsonReader2.stringConverter, JsonReader2.anyValidator, (arg2 as TemplateContext).logger)
      }
      10 -> {
        return JsonReader2.readObject(arg1 as JSONObject, arg0 as String, ArrayField.creator, (arg2 as TemplateContext).logger, arg2)
      }
      // Indices 17 and 18 follow the same pattern with the StyleField and RangeField converters
      // and their own DefaultsHolder default and type helper, each default also applied on a null
      // result.
      17 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, StyleField.converter, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, DefaultsHolder.defaultValueFallback, DefaultsHolder.defaultValueTypeHelper) ?: DefaultsHolder.defaultValueFallback
      }
      18 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, RangeField.converter, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, DefaultsHolder.validatorDefault, DefaultsHolder.validatorTypeHelper) ?: DefaultsHolder.validatorDefault
      }
      14 -> {
        return JsonReader2.readObject(arg1 as JSONObject, arg0 as String, GroupField.groupCreator, (arg2 as TemplateContext).logger, arg2)
      }
      // Index 24 converts with FieldType.toColor and falls back to DefaultsHolder.fileDefault,
      // both inside the call and after it.
      24 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldType.toColor, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, DefaultsHolder.fileDefault, TypeHelpers.colorType) ?: DefaultsHolder.fileDefault
      }
      // The converter is FieldTypeMatcher index 15, which casts the raw value to String and maps
      // it to a TextKind. For example, "phone" gives TextKind.PHONE, while an unknown name makes
      // the converter return null. textKindDefault replaces a null result from the call.
      25 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldTypeMatcher.columnMatcher, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, DefaultsHolder.textKindDefault, DefaultsHolder.textKindTypeHelper) ?: DefaultsHolder.textKindDefault
      }
      // Index 0 is the only readOptional branch, taking the key, object,
      // InputDefaults.textValidator and logger but no converter or context.
      0 -> {
        return JsonReader2.readOptional(arg1 as JSONObject, arg0 as String, InputDefaults.textValidator, (arg2 as TemplateContext).logger)
      }
      13 -> {
        return JsonReader2.readObjectList(arg1 as JSONObject, arg0 as String, GroupField.itemCreator, JsonReader2.listValidator, (arg2 as TemplateContext).logger, arg2)
      }
      // Indices 1 and 2 both use ObjectSchema.creator, one through readObjectList and one through
      // readObject.
      1 -> {
        return JsonReader2.readObjectList(arg1 as JSONObject, arg0 as String, ObjectSchema.creator, JsonReader2.listValidator, (arg2 as TemplateContext).logger, arg2)
      }
      2 -> {
        return JsonReader2.readObject(arg1 as JSONObject, arg0 as String, ObjectSchema.creator, (arg2 as TemplateContext).logger, arg2)
      }
      // Indices 4 and 19 make the same ChoiceFactory call and differ only in the value returned on
      // null: InputDefaults.choiceDefault versus DefaultsHolder.choiceListDefault.
      4 -> {
        return JsonReader2.readObject(arg1 as JSONObject, arg0 as String, ChoiceFactory.creator, (arg2 as TemplateContext).logger, arg2) ?: InputDefaults.choiceDefault
      }
      19 -> {
        return JsonReader2.readObject(arg1 as JSONObject, arg0 as String, ChoiceFactory.creator, (arg2 as TemplateContext).logger, arg2) ?: DefaultsHolder.choiceListDefault
      }
      // Indices 20 and 21 read decimals identically, except that 21 supplies
      // DefaultsHolder.actionDefault, so only 21 replaces a null result.
      20 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldType.toDecimal, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, null, TypeHelpers.decimalType)
      }
      21 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldType.toDecimal, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, DefaultsHolder.actionDefault, TypeHelpers.decimalType) ?: DefaultsHolder.actionDefault
      }
      // Index 3 takes its converter from AlignSpec, and its default and type helper from
      // InputDefaults.
      3 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, AlignSpec.converter, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, InputDefaults.alignDefault, InputDefaults.alignTypeHelper) ?: InputDefaults.alignDefault
      }
      // Index 26 reads a number like index 8, but with anyValidator and
      // DefaultsHolder.linkDefault.
      26 -> {
        return JsonReader2.readExpression(arg1 as JSONObject, arg0 as String, FieldType.toNumber, JsonReader2.anyValidator, (arg2 as TemplateContext).logger, DefaultsHolder.linkDefault, TypeHelpers.numberType) ?: DefaultsHolder.linkDefault
      }
      else -> {
        // Serves index 29 (columnParser) and any index not listed above, so an unlisted index
        // parses a ColumnField object instead of failing.
        return JsonReader2.readObject(arg1 as JSONObject, arg0 as String, ColumnField.creator, (arg2 as TemplateContext).logger, arg2)
      }
    }
  }

  /**
   * Creates thirty shared instances, indices 0 through 29, each with arity 3 for the three
   * arguments of invoke2. An instance holds nothing but its index, so one object can serve every
   * call.
   */
  companion object {
    val textParser: JsonFieldParser = JsonFieldParser(3,0)
    val nestedListParser: JsonFieldParser = JsonFieldParser(3,1)
    val nestedObjectParser: JsonFieldParser = JsonFieldParser(3,2)
    val optionalParser: JsonFieldParser = JsonFieldParser(3,3)
    val choiceParser: JsonFieldParser = JsonFieldParser(3,4)
    val referenceParser: JsonFieldParser = JsonFieldParser(3,5)
    val enumParser: JsonFieldParser = JsonFieldParser(3,6)
    val enumListParser: JsonFieldParser = JsonFieldParser(3,7)
    val mapParser: JsonFieldParser = JsonFieldParser(3,8)
    val dateParser: JsonFieldParser = JsonFieldParser(3,9)
    val numberParser: JsonFieldParser = JsonFieldParser(3,10)
    val booleanParser: JsonFieldParser = JsonFieldParser(3,11)
    val rangeParser: JsonFieldParser = JsonFieldParser(3,12)
    val styleParser: JsonFieldParser = JsonFieldParser(3,13)
    val groupParser: JsonFieldParser = JsonFieldParser(3,14)
    val labelParser: JsonFieldParser = JsonFieldParser(3,15)
    val hintParser: JsonFieldParser = JsonFieldParser(3,16)
    val defaultValueParser: JsonFieldParser = JsonFieldParser(3,17)
    val validatorParser: JsonFieldParser = JsonFieldParser(3,18)
    val choiceListParser: JsonFieldParser = JsonFieldParser(3,19)
    val conditionParser: JsonFieldParser = JsonFieldParser(3,20)
    val actionParser: JsonFieldParser = JsonFieldParser(3,21)
    val colorParser: JsonFieldParser = JsonFieldParser(3,22)
    val iconParser: JsonFieldParser = JsonFieldParser(3,23)
    val fileParser: JsonFieldParser = JsonFieldParser(3,24)
    val imageParser: JsonFieldParser = JsonFieldParser(3,25)
    val linkParser: JsonFieldParser = JsonFieldParser(3,26)
    val tableParser: JsonFieldParser = JsonFieldParser(3,27)
    val rowParser: JsonFieldParser = JsonFieldParser(3,28)
    val columnParser: JsonFieldParser = JsonFieldParser(3,29)
  }
}
