/*
 * Part of the stand-in for the app's REST backend (see StubServer.kt): the data file's shapes and
 * the in-memory accounts.
 */
package com.renletro.truckparts.server

import java.time.Instant

/**
 * The catalogue as stubs/server/data.json holds it. Property names are the file's keys, and where
 * a class is answered as it is (Version, ProgramCondition, HelpPage, City, PhoneNumber), also the
 * keys the app reads. Every parameter has a default so Gson builds these through the no-argument
 * constructor and a key missing from the file keeps its default.
 */
class StubData(
    val time_zone: String = "UTC",
    val qr_lifetime_seconds: Long = 300,
    val version: Version = Version(),
    val program_condition: ProgramCondition = ProgramCondition(),
    val help_page: HelpPage = HelpPage(),
    val discounts: List<Discount> = listOf(),
    val cities: List<City> = listOf(),
    val contacts: List<Contact> = listOf(),
    val banner: Banner = Banner(),
    val promotions: List<Promotion> = listOf(),
    val brands: List<Brand> = listOf(),
    val branches: List<Branch> = listOf(),
    val checks: List<Check> = listOf(),
    val notifications: List<Notice> = listOf(),
)

/**
 * Mutable so a test can announce a newer or forced update.
 */
class Version(var android_version: String = "", var android_force_update: Boolean = false)

class ProgramCondition(val title: String = "", val description: String = "")

class HelpPage(val title_1: String = "", val text_1: String = "", val title_2: String = "", val text_2: String = "")

/**
 * The discount (percent, as text) of a customer whose purchases add up to at least from.
 */
class Discount(val from: Double = 0.0, val discount: String = "")

class City(val id: Int = 0, val title: String = "")

/**
 * icon is an image name; its title is that name without the extension.
 */
class Contact(val id: Int = 0, val icon: String = "", val title: String = "", val link: String = "")

class Banner(val id: Int = 0, val title: String = "", val description: String? = null, val image: String? = null)

/**
 * information_type is "promotion" or "news"; the first image is the one shown in lists.
 */
class Promotion(
    val id: Int = 0,
    val information_type: String = "",
    val title: String = "",
    val description: String = "",
    val created_at: String = "",
    val images: List<String> = listOf(),
)

class Brand(
    val id: Int = 0,
    val title: String = "",
    val logo: String? = null,
    val description: String = "",
    val address: String? = null,
    val link: String? = null,
    val images: List<String> = listOf(),
)

/**
 * week_days rows are [days, time]: days like "Mon-Fri" or "Sat, Sun", time "09:00-18:00" on a
 * working day and any other text (e.g. "Day off") on a weekend. The list shows the brand's logo.
 */
class Branch(
    val id: Int = 0,
    val brand: Int = 0,
    val title: String = "",
    val address: String = "",
    val lat: Double = 0.0,
    val long: Double = 0.0,
    val position: Int = 0,
    val week_days: List<List<String>> = listOf(),
    val phone_numbers: List<PhoneNumber> = listOf(),
    val images: List<String> = listOf(),
)

class PhoneNumber(val phone_number: String = "", val is_phone: Boolean = false, val is_whatsapp: Boolean = false)

/**
 * One purchase at a branch (filial) on date: money_paid in money, withdrawn_point paid in points
 * (1 point = 1 unit), accrued_point earned. Points of a purchase on credit stay inactive while
 * balance_owed is above zero.
 */
class Check(
    val id: Int = 0,
    val filial: Int = 0,
    val date: String = "",
    val money_paid: Double = 0.0,
    val accrued_point: Double? = null,
    val withdrawn_point: Double? = null,
    val is_on_credit: Boolean = false,
    val balance_owed: Double? = null,
    val due_date: String? = null,
)

/**
 * object_id names a check for the accrued / withdrawn types and a promotion for promotion / news.
 */
class Notice(
    val id: Int = 0,
    val notice_type: String = "",
    val object_id: Int = 0,
    val title: String = "",
    val description: String = "",
    val created_at: String = "",
)

/**
 * An account, made at its first login. Every account sees the purchase history and notifications
 * of the data file: the stand-in has no till that records new purchases.
 */
class User(val id: Int, var phone: String) {
    var first_name: String? = null
    var last_name: String? = null
    var gender: String? = null
    var birth_date: String? = null
    var city: Int? = null
    /** Name of the uploaded image the server serves under /media/. */
    var avatar: String? = null
    /** Registration id -> device type. */
    val devices = mutableMapOf<String, String>()
    /** Ids of the notifications already listed to this user. */
    val viewed = mutableSetOf<Int>()
    var oldPhoneConfirmed = false
    var newPhone: String? = null

    val isProfileCompleted: Boolean
        get() = listOf(first_name, last_name, gender, birth_date).none { it.isNullOrEmpty() } &&
            city != null
}

/**
 * A code sent by SMS, valid for a while after sentAt.
 */
class Sms(val code: String, val sentAt: Instant)
