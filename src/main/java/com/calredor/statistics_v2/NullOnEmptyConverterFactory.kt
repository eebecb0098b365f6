/*
 * Retrofit converter that returns null for a body whose length is 0, or when no next converter can
 * be resolved. Every other body, including one of unknown length, goes to the next converter.
 */
package com.calredor.statistics_v2

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, *> {
        val delegate = { if (retrofit != null && type != null && annotations != null) retrofit.nextResponseBodyConverter<Any>(this, type, annotations) else null }()

        return Converter<ResponseBody, Any> { body -> if (delegate != null && body.contentLength() != 0L) delegate.convert(body) else null }
    }
}
