/*
 * Top-level success code, which Java reaches as BaseRespKt.CODE_SUCC.
 */
@file:JvmName("BaseRespKt")

package com.dn.stock.http.resp

const val CODE_SUCC = 1
