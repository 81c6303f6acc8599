// Stand-in for liangjingkanji Net's TypeToken (com.drake.net.reflect), not served by any registry here.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass as `class X : TypeToken<T>()` to keep T at run time. */
open class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
