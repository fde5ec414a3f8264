/*
 * Carries a city's id and title; with no annotations, Gson matches JSON keys to these property
 * names.
 */
package com.renletro.truckparts.data.model.response

class CityResponse(
    val id: Int,
    val title: String
)
