/*
 * Call adapter that leaves body decoding to the declared success type and wraps each Call in a
 * NetworkResponseCall, so results arrive as NetworkResult.
 */
package com.welvono.sdk.internal.network.utils

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

class NetworkResponseCallAdapter<S> internal constructor(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody?, ApiErrorBody?>
) : CallAdapter<S, Call<NetworkResult<S>>> {

    override fun responseType() = successType

    override fun adapt(call: Call<S>): Call<NetworkResult<S>> =
        NetworkResponseCall(call, errorBodyConverter)
}
