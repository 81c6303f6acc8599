package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads: it merges the app's mapper, which brings in the
 * mappers of the libraries it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.game.video.DataBinderMapperImpl());
  }
}
