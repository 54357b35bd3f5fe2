/*
 * Builds the merged mapper by adding the app module's mapper when it is constructed.
 */
package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper and, through it, those of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jallenia.power.DataBinderMapperImpl());
  }
}
