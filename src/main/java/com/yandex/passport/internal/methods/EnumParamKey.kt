package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * A method argument that is an enum constant, carried in the call bundle by its name under [key]
 * (the subclasses pair a key string with the enum's class). Reading an absent entry gives null;
 * a name that is no constant of the enum throws.
 */
abstract class EnumParamKey<K, V>(key: Any?, enumClass: Any?) : MethodHandler {
    private val paramKey = key as String
    private val constants: Array<out Any> = (enumClass as KClass<*>).java.enumConstants

    override fun getKey(): String = paramKey

    override fun read(bundle: Bundle): Any? {
        val name = bundle.getString(paramKey) ?: return null
        return constants.first { (it as Enum<*>).name == name }
    }

    override fun write(bundle: Bundle, obj: Any?) {
        bundle.putString(paramKey, (obj as Enum<*>?)?.name)
    }
}
