/*
 * Builds numbered custom-parameter maps from varargs, with string and float arguments taking
 * separate key ranges and each capped in count.
 */
package com.dn.stock.http.req

object ExtensionArgs {
    private const val PREFIX = "customize_param_"
    private const val START_UP_FL = 11
    private const val START_UP_STR = 1
    private var maxCountOfStringArgs = 10
    private var maxCountOfFloatArgs = 10
    /**
     * 将浮点型可变参数转为Map<String, Float>，key为[PREFIX]+[START_UP_FL]+[arg]中的下标，arg中每个元素的值为Map的Value
     */
    fun convert(vararg arg: Float): Map<String, Float> {
        if (arg.isEmpty()) return emptyMap()
        // At most ten values are kept and extras are dropped; floats 1.5f, 2f give
        // customize_param_11 and customize_param_12, just past the string keys 1 to 10.
        return arg.take(maxCountOfFloatArgs).mapIndexed { index, value -> "$PREFIX${index + START_UP_FL}" to value }.toMap()
    }

    /**
     * 将字符串可变参数转为Map<String, String>，key为[PREFIX]+[START_UP_STR]+[arg]中的下标，arg中每个元素的值为Map的Value
     */
    fun convert(vararg arg: String): Map<String, String> {
        if (arg.isEmpty()) return emptyMap()
        return arg.take(maxCountOfStringArgs).mapIndexed { index, value -> "$PREFIX${index + START_UP_STR}" to value }.toMap()
    }

}
