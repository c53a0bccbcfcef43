/*
 * Parses a response body into T with a Gson type adapter that reads from the body's character
 * stream. The raw convert method casts its argument to ResponseBody.
 */
package com.soltebex.txutils.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter {

    private final Gson gson;

    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public T fromResponseBody(ResponseBody responseBody) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(responseBody.charStream());
        try {
            return adapter.read(jsonReader);
        } finally {
            responseBody.close();
        }
    }

    @Override
    public Object convert(Object value) throws IOException {
        return fromResponseBody((ResponseBody)value);
    }
}
