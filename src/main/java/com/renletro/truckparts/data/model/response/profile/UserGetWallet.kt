/*
 * Wallet summary with the discount, active points and inactive points, all kept as strings.
 */
package com.renletro.truckparts.data.model.response.profile

data class UserGetWallet(
    val discount: String,
    val active_point: String,
    val inactive_point: String
)
