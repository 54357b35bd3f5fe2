// Stand-in for the data-binding adapters library's mapper (not served by any registry).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * The library's data-binding mapper: it maps no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
