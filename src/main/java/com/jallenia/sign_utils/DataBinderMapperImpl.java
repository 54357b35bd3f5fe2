package com.jallenia.sign_utils;

import androidx.databinding.DataBinderMapper;

/**
 * The sign_utils module's data-binding mapper: the module has no data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
