/*
 * An IOException carrying the server's code and message, so it can be thrown from
 * Converter.convert.
 */
package app.http.converter;

import android.text.TextUtils;

import java.io.IOException;

public class HttpApiException extends IOException {
    public final int errorCode;
    public final String errorMessage;

    public HttpApiException(String message, Throwable throwable, int code, String errorMessage) {
        super(message, throwable);
        this.errorCode = code;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getMessage() {
        // For example, code 401 with message "x" gives "Server error. [code:401,msg:x]".
        if(errorCode == 0 && TextUtils.isEmpty(errorMessage)) {
            return super.getMessage();
        }
        return super.getMessage() + " [" + "code:" + errorCode + ",msg:" + errorMessage + "]";
    }
}
