/*
 * Chooses the Retrofit response converter for each service method. Without a Passthrough
 * annotation, bodies are unwrapped from the envelope by a ResponseConverter that shares this
 * factory's Gson and parser. Passthrough responses and every request body go to the delegate
 * factory.
 */
package app.http.converter;

import com.google.gson.Gson;

import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {

    public Converter.Factory delegate;
    public Gson gson;
    public JsonParser adapterFactory;


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        int flags = 0;
        // The scan stops at the first Passthrough or Unwrapped annotation. For example,
        // [Unwrapped, Passthrough] leaves flags at 0x2, so the envelope converter is still used.
        for (int i = 0; i < annotations.length && flags <= 0; i++) {
            Annotation annotation = annotations[i];
            if (Passthrough.class.isInstance(annotation)) {
                flags |= 0x1;
            } else if (Unwrapped.class.isInstance(annotation)) {
                flags |= 0x2;
            }
        }
        if ((flags & 0x01) != 0x01) {
            return new ResponseConverter<>(type, gson, adapterFactory, 200);
        }
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    public ConverterFactory(Gson gson, Converter.Factory delegate) {
        this.gson = gson;
        this.delegate = delegate;
        // A single parser is created here and handed to every converter this factory builds.
        adapterFactory = new JsonParser();
    }
}
