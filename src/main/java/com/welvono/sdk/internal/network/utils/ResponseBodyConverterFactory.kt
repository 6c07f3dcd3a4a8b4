/*
 * Retrofit converter factory of the API Retrofit builder (ApiRetrofitQualifier): a String reply is
 * taken as its raw text, a ResponseBody as is, Unit is dropped, and any other type is read from
 * JSON with Gson. Request bodies (the GraphQL query strings, request objects) are written as JSON
 * with Gson.
 */
package com.welvono.sdk.internal.network.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ResponseBodyConverterFactory(
    private val gson: Gson = Gson()
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = when (type) {
        String::class.java -> Converter<ResponseBody, String> { body -> body.use { it.string() } }
        ResponseBody::class.java -> Converter<ResponseBody, ResponseBody> { body -> body }
        Unit::class.java -> Converter<ResponseBody, Unit> { body -> body.close() }
        else -> {
            val adapter = gson.getAdapter(TypeToken.get(type))
            Converter<ResponseBody, Any?> { body ->
                body.use { adapter.read(gson.newJsonReader(it.charStream())) }
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        gson.toJson(value, type).toRequestBody(JSON_MEDIA_TYPE)
    }

    private companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
