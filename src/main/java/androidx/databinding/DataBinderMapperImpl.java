package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil asks: the app module's mapper and, through its
 * dependencies, the mappers of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qf.lag.parent.DataBinderMapperImpl());
  }
}
