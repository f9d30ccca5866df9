package app.http.converter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 从服务器获取数据的时候使用的标注，使用此接口可以不使用单元模式，就是不使用{code,message,data}的结构来处理json数据。解析数据将受到你自定义的object的约束。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Passthrough
{
}
