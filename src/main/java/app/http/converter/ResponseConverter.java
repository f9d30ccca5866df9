/*
 * Reads the body as a JSON object, binds it to ApiResponse and requires code 200 before producing
 * T. The data element is then read with Gson's adapter for the target type. When data is absent, a
 * no-arg instance is built reflectively instead. Every failure surfaces as HttpApiException, and
 * the body is closed in all cases.
 */
package app.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseConverter<T> implements Converter<ResponseBody, T>
{

    public final Type type ;
    public final Gson gson;
    public final JsonParser factory;

    @Override
    public T convert(ResponseBody body) throws IOException {
        //noinspection TryFinallyCanBeTryWithResources
        try {
            try {
                ApiResponse response ;
                // A non-object root makes getAsJsonObject throw IllegalStateException. That is
                // caught below and wrapped as "Error to parse body."
                JsonObject json = factory.parse(body.charStream()).getAsJsonObject();
                try {
                    response = gson.fromJson(json, ApiResponse.class);
                }catch(JsonSyntaxException e) {
                    e.printStackTrace();
                    throw new HttpApiException("parser wtf struct error",e,-256,"");
                }
                if (response == null) {
                    throw new HttpApiException("null wtf struct",null,-256,"");
                }
                T rs ;
                if (response.code != 200) {
                    // An empty message falls back to the code text, so code 500 with "" yields
                    // errorMessage "500".
                    String s = TextUtils.isEmpty(response.message)? String.valueOf(response.code):response.message;
                    throw new HttpApiException("Server error.", null, response.code,s);
                } else {
                    if (response.data != null) {
                        TypeToken<?> typeToken = TypeToken.get(type);
                        TypeAdapter<?> typeAdapter = gson.getAdapter(typeToken);
                        try {
                            // JsonTreeReader streams the already-parsed tree to the adapter
                            // without re-serializing it to text.
                            rs = (T) typeAdapter.read(new JsonTreeReader(response.data));
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                    } else {
                        // 创建默认对象
                        try {
                            // The target's raw type needs a public no-arg constructor. An
                            // interface or abstract type fails here and becomes code -256.
                            Constructor<?> constructor = TypeToken.get(type).getRawType().getConstructor();
                            rs = (T)constructor.newInstance();
                        }catch (Exception e) {
                            throw new HttpApiException("Error to create default non-null obj.", e, -256, "");
                        }
                    }
                }
                return rs;
            }catch(Exception e) {
                // Server and structure errors pass through unchanged, so their codes are not
                // replaced by -256.
                if(e instanceof HttpApiException) {
                    throw e;
                }
                throw new HttpApiException("Error to parse body.", e, -256, "");
            }
        } finally {
            // The body is closed even on failure, which releases the underlying response stream.
            body.close();
        }
    }

    public ResponseConverter(Type type, Gson gson, JsonParser factory, int featureCode) {
        this.type = type;
        this.gson = gson;
        this.factory = factory;
    }
}
