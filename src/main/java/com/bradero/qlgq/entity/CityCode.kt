/*
 * Wraps a single required Int cityCode; it has no default, so callers must always supply it.
 */
package com.bradero.qlgq.entity

data class CityCode(
    var cityCode: Int
)
