/*
 * Retrofit converter factory. responseBodyConverter unwraps each response from its code/msg/data
 * envelope and decodes only the data part with Gson's adapter for the call's declared type.
 * requestBodyConverter delegates to a GsonConverterFactory built on the same Gson. The 401 check
 * runs before the general non-200 check, so a refused token raises RefrshTokenException rather
 * than MTCodedException.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.solmerio.yunyue.common.net.Exception.MTCodedException;
import com.solmerio.yunyue.common.net.Exception.RefrshTokenException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads the backend's envelope {"code", "msg", "data"}: code 200 gives "data" as the call's
 * result; 401 (token refused) raises RefrshTokenException and any other code MTCodedException,
 * both with the server's message. Request bodies are plain Gson.
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory requests;

    public ResponseConverterFactory(Gson gson) {
        this.gson = gson;
        this.requests = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once here and reused by every conversion this converter performs.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                try {
                    // The body must be a JSON object. An array or primitive makes getAsJsonObject
                    // throw an IllegalStateException, which propagates as it is.
                    JsonObject envelope = new JsonParser().parse(body.charStream()).getAsJsonObject();
                    // A missing code makes get return null, so getAsInt then fails with a
                    // NullPointerException.
                    int code = envelope.get("code").getAsInt();
                    JsonElement msg = envelope.get("msg");
                    // A missing or JSON-null msg becomes an empty message instead of failing the
                    // conversion.
                    String message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                    if (code == 401) {
                        throw new RefrshTokenException(code, message);
                    }
                    if (code != 200) {
                        throw new MTCodedException(code, message);
                    }
                    // The data part is decoded for the declared type; for example, a Boolean
                    // endpoint reads data true as Boolean.TRUE.
                    return adapter.fromJsonTree(envelope.get("data"));
                } finally {
                    // Runs on every path, including both coded exceptions and parse failures, so
                    // the body is always closed.
                    body.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Requests carry no envelope: serialisation is exactly GsonConverterFactory's with the
        // same Gson.
        return requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
