/*
 * Its package-private constructor registers the one app-module mapper it imports, which
 * MergedDataBinderMapper then consults for every layout.
 */
package androidx.databinding;

/**
 * The app's binding mapper, which the data-binding compiler of a Gradle build would write:
 * DataBindingUtil asks it for the binding of each layout, and it asks the app module's mapper and
 * that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dn.sharingan.DataBinderMapperImpl());
    }
}
