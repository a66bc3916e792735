package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start-up. It joins the app's own mapper, which in turn
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldatra.advodroid.DataBinderMapperImpl());
  }
}
