/*
 * Turns one keyed entry of a JSONObject into a typed value by sending it to a JsonReader2 helper
 * picked by an integer kind that is fixed at construction. Each call casts its three arguments to
 * a String key, a JSONObject and a TemplateContext, and passes that context's logger to whichever
 * helper runs. Depending on the kind, the entry is read as a converted single value, a nested
 * object built by a reader, or a list of items. Some kinds then replace a null result with a
 * stored default. The companion holds one ready-made instance for each kind from 0 through 29, so
 * callers pick a reader rather than build one.
 */
package app.form.schema

import app.function.ThreeArgFunction
import app.parser.Defaults
import app.parser.FieldType
import app.parser.JsonReader2
import app.template.EvaluationException
import app.template.TemplateContext
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

// Reads one property (key, json, context) chosen by kind; some kinds fall back to a default when it is absent.
class JsonFieldReader(arity: Int, val kind: Int) : Lambda<Any?>(arity), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts the arguments first, so a wrong argument type throws ClassCastException
     * before any reading starts. Only the last branch checks for the key itself; every other
     * branch leaves a missing key to the helper.
     */
    override fun invoke2(k: Any?, json: Any?, ctx: Any?): Any? =
        when (kind) {
            // Kind 0 uses the shared default converter and validator and narrows the result to
            // String?, so a non-string result fails the cast rather than passing through.
            0 -> JsonReader2.readString(
                json as JSONObject, k as String,
                JsonReader2.defaultConverter, JsonReader2.defaultValidator, (ctx as TemplateContext).logger
            ) as String?

            1 -> JsonReader2.readItems(
                json as JSONObject, k as String, AccountRepository.accountOverride,
                JsonReader2.defaultListValidator, (ctx as TemplateContext).logger, ctx
            )

            // Nested kinds give readNested a reader plus the context itself and cast what it
            // returns. Kind 2 has no elvis, so it returns null whenever readNested does, unlike
            // kinds 21 and 24.
            2 -> JsonReader2.readNested(
                json as JSONObject, k as String, AccountRepository.configReader, (ctx as TemplateContext).logger, ctx
            ) as ConfigBlock?

            3 -> JsonReader2.readResolved(
                json as JSONObject, k as String, FieldType.CONVERTED, DefaultValues.intConverter, (ctx as TemplateContext).logger,
                DefaultValues.defaultResolver, Defaults.resolver
            ) ?: DefaultValues.defaultResolver

            // Kinds 4 and 6 make the same readNested call with NestedConfig.reader and the same
            // cast, so for any input they give identical results.
            4 -> JsonReader2.readNested(
                json as JSONObject, k as String, NestedConfig.reader, (ctx as TemplateContext).logger, ctx
            ) as NestedConfig?

            5 -> JsonReader2.readResolved(
                json as JSONObject, k as String, RangeField.primary, JsonReader2.defaultValidator, (ctx as TemplateContext).logger,
                DefaultValues.resolverA, DefaultValues.callbackA
            ) ?: DefaultValues.resolverA

            6 -> JsonReader2.readNested(
                json as JSONObject, k as String, NestedConfig.reader, (ctx as TemplateContext).logger, ctx
            ) as NestedConfig?

            7 -> JsonReader2.readResolved(
                json as JSONObject, k as String, FieldType.TYPED, JsonReader2.defaultValidator, (ctx as TemplateContext).logger,
                DefaultValues.resolverC, Defaults.compat
            ) ?: DefaultValues.resolverC

            // Kind 8 passes null where the other resolved kinds pass a default and has no elvis,
            // so it can return null. Kinds 26 and 27 follow the same pattern with their image
            // callbacks.
            8 -> JsonReader2.readResolved(
                json as JSONObject, k as String, FieldType.CONVERTED, DefaultValues.stringConverter, (ctx as TemplateContext).logger,
                null, Defaults.resolver
            )

            // In the resolved kinds that have a fallback, the same default object is used twice:
            // as an argument to readResolved and as the elvis value. For example, kind 9 falls
            // back to DefaultValues.resolverD, and kind 10 differs only in its RangeField entry
            // and default/callback pair.
            9 -> JsonReader2.readResolved(
                json as JSONObject, k as String, RangeField.tertiary, JsonReader2.defaultValidator, (ctx as TemplateContext).logger,
                DefaultValues.resolverD, DefaultValues.callbackB
            ) ?: DefaultValues.resolverD

            10 -> JsonReader2.readResolved(
                json as JSONObject, k as String, RangeField.secondary, JsonReader2.defaultValidator, (ctx as TemplateContext).logger,
                DefaultValues.resolverE, DefaultValues.callbackC
            ) ?: DefaultValues.resolverE

            // Kinds 11 and 23 make the same readItems call with ObjectSpec.reader, while kind 25
            // reads a single nested ObjectSpec with the same reader.
            11 -> JsonReader2.readItems(
                json as JSONObject, k as String, ObjectSpec.reader,
                JsonReader2.defaultListValidator, (ctx as TemplateContext).logger, ctx
            )

            12 -> JsonReader2.readItems(
                json as JSONObject, k as String, ColorDefaults.reader,
                JsonReader2.defaultListValidator, (ctx as TemplateContext).logger, ctx
            )

            13 -> JsonReader2.readNested(
                json as JSONObject, k as String, GradientSpec.reader, (ctx as TemplateContext).logger, ctx
            ) as GradientSpec?

            14 -> JsonReader2.readNested(
                json as JSONObject, k as String, AccountRepository.borderReader, (ctx as TemplateContext).logger, ctx
            ) as BorderSpec?

            15 -> JsonReader2.readNested(
                json as JSONObject, k as String, AccountRepository.shadowReader, (ctx as TemplateContext).logger, ctx
            ) as ShadowSpec?

            16 -> JsonReader2.readNested(
                json as JSONObject, k as String, AccountRepository.shadowReader, (ctx as TemplateContext).logger, ctx
            ) as ShadowSpec?

            17 -> JsonReader2.readListOf(
                json as JSONObject, k as String, DefaultValues.defaultValueNodeList, (ctx as TemplateContext).logger
            )

            // Kind 18 reads a list of items through ObjectSchema.reader, whereas kind 19 reads one
            // nested object with that same reader.
            18 -> JsonReader2.readItems(
                json as JSONObject, k as String, ObjectSchema.reader,
                JsonReader2.defaultListValidator, (ctx as TemplateContext).logger, ctx
            )

            19 -> JsonReader2.readNested(
                json as JSONObject, k as String, ObjectSchema.reader, (ctx as TemplateContext).logger, ctx
            ) as ObjectSchema?

            20 -> JsonReader2.readResolved(
                json as JSONObject, k as String, AlignSpec.reader, JsonReader2.defaultValidator, (ctx as TemplateContext).logger,
                DefaultValues.resolverF, DefaultValues.callbackD
            ) ?: DefaultValues.resolverF

            // The parentheses apply the cast before the elvis, so a null from readNested becomes
            // DefaultValues.defaultChoice and kind 21 never returns null.
            21 -> (JsonReader2.readNested(
                json as JSONObject, k as String, ChoiceFactory.reader, (ctx as TemplateContext).logger, ctx
            ) as ChoiceOption?) ?: DefaultValues.defaultChoice

            22 -> JsonReader2.readNested(
                json as JSONObject, k as String, FontSpec.reader, (ctx as TemplateContext).logger, ctx
            ) as FontSpec?

            23 -> JsonReader2.readItems(
                json as JSONObject, k as String, ObjectSpec.reader,
                JsonReader2.defaultListValidator, (ctx as TemplateContext).logger, ctx
            )

            // Kind 24 follows the same cast-then-elvis shape, falling back to
            // ImageDefaults.defaultImageSpec when nothing is read.
            24 -> (JsonReader2.readNested(
                json as JSONObject, k as String, ImageSpec.reader, (ctx as TemplateContext).logger, ctx
            ) as ImageSpec?) ?: ImageDefaults.defaultImageSpec

            25 -> JsonReader2.readNested(
                json as JSONObject, k as String, ObjectSpec.reader, (ctx as TemplateContext).logger, ctx
            ) as ObjectSpec?

            26 -> JsonReader2.readResolved(
                json as JSONObject, k as String, EnumField.first, JsonReader2.defaultValidator, (ctx as TemplateContext).logger,
                null, ImageDefaults.imageCallbackA
            )

            27 -> JsonReader2.readResolved(
                json as JSONObject, k as String, EnumField.second, JsonReader2.defaultValidator, (ctx as TemplateContext).logger,
                null, ImageDefaults.imageCallbackB
            )

            // Kind 28 passes ImageDefaults.imageResolver in the default position and reuses it as
            // the elvis fallback, with Defaults.validator as the final argument.
            28 -> JsonReader2.readResolved(
                json as JSONObject, k as String, FieldType.KEYED,
                ImageDefaults.imageConverter, (ctx as TemplateContext).logger, ImageDefaults.imageResolver, Defaults.validator
            ) ?: ImageDefaults.imageResolver

            else -> {
                // This branch handles kind 29 and any kind outside 0..28. The cast here
                // smart-casts ctx, which is why the readOrThrow call below can use ctx.logger
                // without casting again.
                val logger = (ctx as TemplateContext).logger
                // In org.json, optJSONObject returns null both when the key is absent and when its
                // value is not a JSON object. In either case this branch returns null without
                // logging.
                val jo = (json as JSONObject).optJSONObject(k as String)
                if (jo == null) null
                else try {
                    // Only the inner object's "ratio" entry is read, and the value readOrThrow
                    // returns is wrapped in a new RatioSpec.
                    RatioSpec(JsonReader2.readOrThrow(jo, "ratio", FieldType.KEYED, RatioSpec.reader, ctx.logger, Defaults.validator))
                } catch (err: EvaluationException) {
                    // An EvaluationException is logged and turned into null, so a malformed ratio
                    // looks to the caller like an absent one. Any other exception type propagates.
                    logger.logException(err)
                    null
                }
            }
        }

    /**
     * Each kind from 0 through 29 has exactly one shared instance here, all with arity 3 to match
     * the three-argument invoke2. The kind alone fixes the behaviour, since the key arrives with
     * each call.
     */
    companion object {
        val textField = JsonFieldReader(3, 0)
        val typedField = JsonFieldReader(3, 1)
        val linkedField = JsonFieldReader(3, 2)
        val tagField = JsonFieldReader(3, 3)
        val optionField = JsonFieldReader(3, 4)
        val listField = JsonFieldReader(3, 5)
        val mapField = JsonFieldReader(3, 6)
        val flagField = JsonFieldReader(3, 7)
        val countField = JsonFieldReader(3, 8)
        val rangeField = JsonFieldReader(3, 9)
        val labelField = JsonFieldReader(3, 10)
        val styleField = JsonFieldReader(3, 11)
        val sizeField = JsonFieldReader(3, 12)
        val colorField = JsonFieldReader(3, 13)
        val boundsField = JsonFieldReader(3, 14)
        val decimalField = JsonFieldReader(3, 15)
        val scaleField = JsonFieldReader(3, 16)
        val offsetField = JsonFieldReader(3, 17)
        val marginField = JsonFieldReader(3, 18)
        val paddingField = JsonFieldReader(3, 19)
        val borderField = JsonFieldReader(3, 20)
        val fontField = JsonFieldReader(3, 21)
        val iconField = JsonFieldReader(3, 22)
        val urlField = JsonFieldReader(3, 23)
        val pathField = JsonFieldReader(3, 24)
        val stampField = JsonFieldReader(3, 25)
        val sourceField = JsonFieldReader(3, 26)
        val targetField = JsonFieldReader(3, 27)
        val ownerField = JsonFieldReader(3, 28)
        /**
         * Kind 29 reaches the else branch, the only one that reads a field inside the nested
         * object instead of passing the entry to a helper.
         */
        val timeField = JsonFieldReader(3, 29)
    }
}
