/*
 * Shared compile-time constants: a sentinel integer, a phone format template, a permission request
 * code, profile action keys, notification type strings, text prefixes, and small integer codes for
 * branch, brand and accrual.
 */
package com.renletro.truckparts.utils

/**
 * Negative, so it cannot collide with a real zero-or-greater index or id.
 */
const val DEFAULT_INT_VALUE: Int = -1

//Номер формата телефона
const val PHONE_FORMAT: String = "XXXX (XXX)-XX-XX-XX"

const val FILENAME_IC_PROFILE = "ic_profile"


//Локация запрос доступов, его код, может любым
const val FUSED_LOCATION_REQUEST_CODE = 1000

//Профайл
const val DELETE_AVATAR: String = "delete_avatar"

const val CONFIRM_PHONE: String = "confirm_phone"

const val SEND_CONFIRM_CODE: String = "send_confirm_code"


const val MALE = "male"

const val NOTIFICATION_TYPE_PROMOTION = "promotion"
const val NOTIFICATION_TYPE_NEWS = "news"
const val NOTIFICATION_TYPE_ACCRUED = "accrued"
const val NOTIFICATION_TYPE_WITHDRAWN = "withdrawn"
const val NOTIFICATION_TYPE_ACCRUED_AND_WITHDRAWN = "accrued_and_withdrawn"

const val PREFIX_LINK = "http"
const val PREFIX_PHONE_NUMBER = "tel"
/**
 * A single character rather than a scheme, unlike the two prefixes above.
 */
const val PREFIX_EMAIL = "@"




//0 - branch, 1 - brand
const val BRANCH = 0
const val BRAND = 1
/**
 * Continues the 0/1 numbering from the comment above with a third code.
 */
const val ACCRUAL = 2

const val NOTIFICATION_ID = 0
