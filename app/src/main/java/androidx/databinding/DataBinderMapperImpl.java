package androidx.databinding;

/**
 * Merges the data binding mappers of the app's modules: the base adapters, then each module's
 * DataBinderMapperImpl, looked up by its package when a layout is first bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.priletro.presentation");
    addMapper("com.priletro.transac");
    addMapper("com.priletro.user_account");
    addMapper("com.priletro.user_content");
  }
}
