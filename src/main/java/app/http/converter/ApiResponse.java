package app.http.converter;

import e.o.d.j_2;

/**
 * 默认使用的数据解析结构
 */
public class ApiResponse {
    @e.o.d.w.b("code")
    public int code = -256;
    @e.o.d.w.b("message")
    public String message = "";
    @e.o.d.w.b("data")
    public j_2 data;
}
