/*
 * Carries a phone and token; being Serializable lets it travel as a navigation argument.
 */
package com.renletro.truckparts.data.model.nav_args

import java.io.Serializable

class ConfirmArgsData(
    val phone: String,
    val token: String
): Serializable
