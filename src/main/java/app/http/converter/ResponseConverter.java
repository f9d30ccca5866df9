package app.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;

import e.o.d.k_2;
import e.o.d.m_2;
import e.o.d.o_2;
import e.o.d.s;
import e.o.d.u;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import o.m0;

import r.h_2;

/**
 * Turns a response body into T, expecting the {code,message,data} envelope. Any outcome other than
 * a T ends in an HttpApiException, and the body is always closed.
 */
public class ResponseConverter<T> implements h_2<m0, T>
{

    public final Type type ;
    public final Gson gson;
    public final o_2 factory;

    /**
     * Only code 200 is success. A server error keeps the server's code. Every local failure uses
     * code -256.
     */
    @Override
    public T a(m0 body) throws IOException {
        //noinspection TryFinallyCanBeTryWithResources
        try {
            try {
                ApiResponse response ;
                m_2 json = factory.a(body.a()).a();
                try {
                    response = gson.b(json, ApiResponse.class);
                }catch(s e) {
                    e.printStackTrace();
                    throw new HttpApiException("parser wtf struct error",e,-256,"");
                }
                // A null result becomes an error here, so the code check below never dereferences
                // null.
                if (response == null) {
                    throw new HttpApiException("null wtf struct",null,-256,"");
                }
                T rs ;
                // The server code is carried into the exception. An empty message falls back to
                // the code as text: code 500 with message "" gives errorMessage "500".
                if (response.code != 200) {
                    String s = TextUtils.isEmpty(response.message)? String.valueOf(response.code):response.message;
                    throw new HttpApiException("Server error.", null, response.code,s);
                } else {
                    // Data present: it is read as the target type, so T can differ per endpoint
                    // while the envelope stays the same.
                    if (response.data != null) {
                        e.o.d.y.a typeToken = new e.o.d.y.a<>(type);
                        u typeAdapter = gson.f(typeToken);
                        try {
                            rs = (T) typeAdapter.a(new e.o.d.x.y.a(response.data));
                        } catch (IOException e) {
                            // This is caught by the outer handler below and rewrapped there with
                            // code -256.
                            throw new k_2(e);
                        }
                    } else {
                        // 创建默认对象
                        try {
                            Constructor<?> constructor = new e.o.d.y.a<T>(type).a_4.getConstructor();
                            rs = (T)constructor.newInstance();
                        }catch (Exception e) {
                            throw new HttpApiException("Error to create default non-null obj.", e, -256, "");
                        }
                    }
                }
                return rs;
            }catch(Exception e) {
                // HttpApiException passes through unchanged, so a server code from above is not
                // replaced by -256.
                if(e instanceof HttpApiException) {
                    throw e;
                }
                throw new HttpApiException("Error to parse body.", e, -256, "");
            }
        } finally {
            // The body is closed on every path, including every thrown exception.
            body.close();
        }
    }

    public ResponseConverter(Type type, Gson gson, o_2 factory, int featureCode) {
        this.type = type;
        this.gson = gson;
        this.factory = factory;
    }
}
