/*
 * Pairs two Int values, id and str_id, with no serialization annotations.
 */
package com.renletro.truckparts.data.model.helper

data class SliderDataHelper(
    val id: Int,
    val str_id: Int
)
