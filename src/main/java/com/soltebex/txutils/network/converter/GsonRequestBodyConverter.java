/*
 * Serialises a request value to JSON with a Gson type adapter and returns it as a UTF-8
 * application/json RequestBody. The raw Converter.convert casts its argument and delegates to
 * toRequestBody.
 */
package com.soltebex.txutils.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import retrofit2.Converter;

/**
 * Gson转换器
 */
public class GsonRequestBodyConverter<T> implements Converter {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestBody toRequestBody(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes into the in-memory buffer, so no stream outlives the call.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the wrapped writer, so every encoded byte is in the
        // buffer before it is read.
        jsonWriter.close();
        // readByteString drains the buffer into an immutable byte string, which becomes the body
        // content.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }

    @Override
    public Object convert(Object value) throws IOException {
        // The unchecked cast means a value of another type fails inside the adapter at write time.
        return toRequestBody((T) value);
    }
}
