/*
 * Converts between JSON and HTTP bodies for the rxhttp client using the supplied Gson instance.
 * One convert serializes any object into a UTF-8 JSON request body. The other reads a response
 * body and either returns its raw text or deserializes it to the requested type.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

import kotlin.text.Charsets;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import rxhttp.wrapper.callback.IConverter;

public final class GsonRequestBodyConverter implements IConverter {

    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final <T> RequestBody convert(T obj) throws IOException {
        Class clazz = obj.getClass();
        // The adapter comes from the object's runtime class rather than a declared type, so a
        // subclass is written with its own fields.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(clazz));
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, obj);
        // Closing flushes the writer into the buffer; reading the bytes before this would give a
        // truncated body.
        jsonWriter.close();

        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }

    @Override
    public final <T> T convert(ResponseBody responseBody, Type type, boolean needDecodeResult) throws IOException {
        try {
            String json = responseBody.string();

            if (type == String.class) {

                return (T) json;
            } else {
                T dataObj = gson.fromJson(json, type);
                if (dataObj == null) {
                    throw new IllegalStateException("GsonConverter Could not deserialize body as " + type);
                } else {
                    return dataObj;
                }
            }
        } finally {
            // Runs on success and on any exception, so the body is released even when parsing
            // fails.
            responseBody.close();
        }
    }
}
