/*
 * Retrofit call-adapter factory for service methods returning NetworkResult<T> (suspend functions,
 * which Retrofit sees as Call<NetworkResult<T>>). It produces a NetworkResponseCallAdapter that
 * decodes the body as T and parses error bodies as ApiErrorBody with the Retrofit's own converters.
 * Any other return type is left to the next factory.
 */
package com.welvono.sdk.internal.network.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != NetworkResult::class.java) return null
        check(callType is ParameterizedType) { "NetworkResult must be parameterized as NetworkResult<T>" }
        val successType = getParameterUpperBound(0, callType)
        val errorBodyConverter: Converter<ResponseBody?, ApiErrorBody?> =
            retrofit.nextResponseBodyConverter<ApiErrorBody?>(null, ApiErrorBody::class.java, annotations)
        return NetworkResponseCallAdapter<Any>(successType, errorBodyConverter)
    }
}
