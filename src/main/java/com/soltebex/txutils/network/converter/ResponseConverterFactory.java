/*
 * A Retrofit converter factory that builds a Gson adapter for each requested type and wraps it in
 * the matching request or response converter. Annotations are not consulted, so every type is
 * accepted and no null result is ever returned.
 */
package com.soltebex.txutils.network.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {

    public static ResponseConverterFactory createDefault() {
        // serializeNulls makes the default Gson write null fields as JSON null instead of leaving
        // them out.
        return create(new GsonBuilder().serializeNulls().create());
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        // Rejecting null here stops a missing Gson from failing later, at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up from the full Type, so generic types such as List<User> keep
        // their element type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[]
            parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Request conversion shares the same Gson instance, so its settings apply to both
        // directions.
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

}
