package app.http.converter;

import com.google.gson.Gson;

import e.o.d.o_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import o.k0;
import o.m0;

import r.b0;
import r.h_2;

/**
 * Chooses between the envelope converter and the delegate per response type. Request bodies always
 * go to the delegate.
 */
public class ConverterFactory extends h_2.a {

    public h_2.a delegate;
    public Gson gson;
    public o_2 adapterFactory;


    @Override
    public h_2<m0, ?> b(Type type, Annotation[] annotations, b0 retrofit) {
        // The loop stops at the first recognised annotation, so only it counts. With [@Unwrapped,
        // @Passthrough] flags is 2 and the envelope converter is used. With [@Passthrough,
        // @Unwrapped] flags is 1 and the delegate is used.
        int flags = 0;
        for (int i = 0; i < annotations.length && flags <= 0; i++) {
            Annotation annotation = annotations[i];
            if (Passthrough.class.isInstance(annotation)) {
                flags |= 0x1;
            } else if (Unwrapped.class.isInstance(annotation)) {
                flags |= 0x2;
            }
        }
        // Only the Passthrough bit selects the delegate. Unwrapped or no annotation both get the
        // envelope converter.
        if ((flags & 0x01) != 0x01) {
            return new ResponseConverter<>(type, gson, adapterFactory, 200);
        }
        return delegate.b(type, annotations, retrofit);
    }

    @Override
    public h_2<?, k0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, b0 retrofit) {
        return delegate.a(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    /**
     * One adapterFactory is created here and shared by every converter this factory returns.
     */
    public ConverterFactory(Gson gson, h_2.a delegate) {
        this.gson = gson;
        this.delegate = delegate;
        adapterFactory = new o_2();
    }
}
