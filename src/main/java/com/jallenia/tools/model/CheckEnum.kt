/*
 * Lookup kinds for tool pages; PHONE is the only one.
 */
package com.jallenia.tools.model

/** What a tool page looks up. */
enum class CheckEnum {
    PHONE
}
