/*
 * Gson binding target for the {code, message, data} envelope; code stays -256 when the JSON omits
 * it.
 */
package app.http.converter;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * 默认使用的数据解析结构
 */
public class ApiResponse {
    @SerializedName("code")
    public int code = -256;
    @SerializedName("message")
    public String message = "";
    @SerializedName("data")
    public JsonElement data;
}
