package app.http.converter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 从服务器获取数据的时候使用的标注。转换器工厂会识别此注解，但它不会改变所用的转换器，数据仍按{code,message,data}结构解析。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Unwrapped
{
}
