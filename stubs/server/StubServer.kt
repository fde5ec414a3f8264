/*
 * Stand-in for the app's REST backend (PROD_URL in modules/NetworkModule.kt), which cannot be had
 * here; written for this app from its callers (the data/api interfaces, the response models, the
 * repositories and screens). Plain HTTP on 127.0.0.1, JSON as the app's models read it, state in
 * memory, the catalogue loaded from stubs/server/data.json, images served under /media/.
 * The SMS gateway is not rebuilt: each code "sent" is printed as "SMS to <phone>: <code>" and kept
 * for lastCode(). Start it with the command in README.md, or in-process from tests.
 */
package com.renletro.truckparts.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

const val DATA_FILE = "stubs/server/data.json"

/**
 * Page sizes the app's paging code expects (BrandRepo, CheckRepo, BannerPromotionRepo and the
 * notifications screen, which takes a page shorter than 20 as the last one).
 */
private const val BRANDS_PAGE = 20
private const val BRANCHES_PAGE = 10
private const val CHECKS_PAGE = 10
private const val PROMOTIONS_PAGE = 10
private const val NOTIFICATIONS_PAGE = 20
/** Promotions shown in the home screen's carousel. */
private const val HOME_PROMOTIONS = 5
private val CODE_LIFETIME: Duration = Duration.ofMinutes(10)
private val INFORMATION_TYPES = setOf("promotion", "news")
private val GENDERS = setOf("male", "female")
private val HOURS = Regex("(\\d\\d:\\d\\d)-(\\d\\d:\\d\\d)")
private const val EARTH_RADIUS_KM = 6371.0

private class HttpError(val code: Int, message: String) : Exception(message)

private fun fail(code: Int, detail: String): Nothing = throw HttpError(code, detail)

/**
 * port 0 takes a free one; url tells which after start().
 */
class StubServer(private val port: Int = 0, dataFile: File = File(DATA_FILE)) {

    /** The catalogue; a test may change what it can (e.g. data.version). */
    val data: StubData = Gson().fromJson(dataFile.readText(), StubData::class.java)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val zone = ZoneId.of(data.time_zone)
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val pendingCodes = mutableMapOf<String, Sms>()
    private val sentCodes = ConcurrentHashMap<String, String>()
    private val uploads = mutableMapOf<String, ByteArray>()
    private val placeholders = mutableMapOf<String, ByteArray>()
    private val imageNames: List<String> = (
        listOfNotNull(data.banner.image) + data.contacts.map { it.icon } +
            data.promotions.flatMap { it.images } + data.brands.flatMap { it.images + listOfNotNull(it.logo) } +
            data.branches.flatMap { it.images }
        ).distinct()
    private var http: HttpServer? = null

    /** Base URL of the API (ends with "/", as Retrofit wants); valid after start(). */
    val url: String get() = "${root}api/v1/"
    private val root: String get() = "http://127.0.0.1:${http!!.address.port}/"

    /** Starts listening; after stop(), on the same port again. */
    fun start(): StubServer {
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), http?.address?.port ?: port)
        http = HttpServer.create(address, 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        println("Stand-in backend listening at $url")
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    /** The last code "sent" by SMS to phone, or null. */
    fun lastCode(phone: String): String? = sentCodes[normalizePhone(phone)]

    private class Route(val method: String, path: String, val auth: Boolean, val run: (Call) -> Any?) {
        val regex = Regex(path.replace("{n}", "(\\d+)").replace("{id}", "([^/]+)"))
    }

    /**
     * Every route of the data/api interfaces; auth routes answer 401 without a valid token.
     */
    private val routes = listOf(
        // AuthApi
        Route("POST", "account/auth/", false) { sendCode(it.phone("phone")); sent() },
        Route("POST", "account/login-confirm/", false, ::confirmLogin),
        Route("PATCH", "account/", true, ::updateProfile),
        Route("GET", "info/program-condition/", false) { data.program_condition },
        Route("GET", "account/cities/", false) { data.cities },
        Route("POST", "account/device/", true, ::addDevice),
        Route("GET", "setting/version/", false) { data.version },
        // BannerPromotionApi
        Route("GET", "info/banner/", false) { bannerJson() },
        Route("GET", "info/promotions-news/", false, ::promotionsList),
        Route("GET", "info/banner-promotions", false) { bannerAndPromotionsJson() },
        Route("GET", "info/promotions-news/{n}/", false) { c ->
            promotionJson(data.promotions.find { it.id == c.id() } ?: notFound())
        },
        // BrandApi
        Route("GET", "brand/", false) { c ->
            page(c, data.brands, BRANDS_PAGE) { list -> list.map { mapOf("id" to it.id, "logo" to media(it.logo)) } }
        },
        Route("GET", "brand/{n}/", false) { c -> brandJson(data.brands.find { it.id == c.id() } ?: notFound()) },
        Route("GET", "brand/filial/", false, ::branchesList),
        Route("GET", "brand/filial/{n}/", false) { c ->
            branchJson(data.branches.find { it.id == c.id() } ?: notFound(), c.location())
        },
        // CheckApi
        Route("GET", "check/qr/", true) {
            mapOf("qr_code" to "TP${it.me.id}-${randomHex(8)}", "expiration_date" to "${data.qr_lifetime_seconds}")
        },
        Route("GET", "check/", true, ::checksList),
        Route("GET", "check/{n}/", true) { c -> checkJson(data.checks.find { it.id == c.id() } ?: notFound()) },
        // NotificationsApi
        Route("GET", "notification/", true, ::notificationsList),
        // ProfileApi and PhoneChangingApi
        Route("GET", "account/data/", true) { userJson(it.me) },
        Route("PUT", "account/avatar/", true, ::putAvatar),
        Route("DELETE", "account/avatar/", true) { c ->
            c.me.avatar?.let { uploads.remove(it) }
            c.me.avatar = null
            c.noContent()
        },
        Route("GET", "account/send-sms-to-old-phone/", true) { c ->
            c.me.oldPhoneConfirmed = false
            sendCode(c.me.phone)
            sent()
        },
        Route("POST", "account/old-phone-confirm/", true) { c ->
            checkCode(c.me.phone, c.required("confirmation_code"))
            c.me.oldPhoneConfirmed = true
            mapOf("detail" to "Phone confirmed.")
        },
        Route("POST", "account/change-old-phone/", true, ::sendCodeToNewPhone),
        Route("POST", "account/new-phone-confirm/", true, ::confirmNewPhone),
        Route("GET", "info/contacts/", false) { contactsJson() },
        Route("DELETE", "account/device/{id}/", true) { c ->
            c.me.devices.remove(c.args[0]) ?: notFound()
            c.noContent()
        },
    )

    // ---- HTTP plumbing

    /**
     * One request: its form, JSON or query fields, path arguments and user.
     */
    private inner class Call(val exchange: HttpExchange) {
        var status = 200
        var args = listOf<String>()
        var user: User? = null
        val me: User get() = user!!
        val type: String = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val body: ByteArray = exchange.requestBody.readBytes()
        private val fields: Map<String, String?> by lazy {
            decodeForm(exchange.requestURI.rawQuery) + fieldsOfBody()
        }

        private fun fieldsOfBody(): Map<String, String?> = when {
            body.isEmpty() -> mapOf()
            type.startsWith("application/x-www-form-urlencoded") -> decodeForm(String(body))
            type.startsWith("application/json") -> runCatching {
                JsonParser.parseString(String(body)).asJsonObject.entrySet()
                    .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else null }
            }.getOrElse { fail(400, "Malformed JSON.") }
            else -> mapOf()
        }

        fun param(name: String): String? = fields[name]?.trim()?.takeIf { it.isNotEmpty() }
        fun required(name: String): String = param(name) ?: fail(400, "Field \"$name\" is required.")
        fun id(): Int = args[0].toIntOrNull() ?: notFound()
        fun noContent(): Any? = null.also { status = 204 }

        fun phone(name: String): String = normalizePhone(required(name)).also {
            if (it.length - 1 !in 7..15) fail(400, "Enter a valid phone number.")
        }

        fun date(name: String): LocalDate? = param(name)?.let {
            runCatching { LocalDate.parse(it) }.getOrElse { fail(400, "Field \"$name\" must be a date (yyyy-MM-dd).") }
        }

        /** lat and long, when both are given. */
        fun location(): Pair<Double, Double>? {
            val lat = param("lat") ?: return null
            val long = param("long") ?: return null
            return Pair(lat.toDoubleOrNull() ?: fail(400, "Bad lat."), long.toDoubleOrNull() ?: fail(400, "Bad long."))
        }
    }

    private fun handle(exchange: HttpExchange) {
        try {
            synchronized(this) { respond(exchange) }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(exchange, 500, mapOf("detail" to "Server error.")) }
        } finally {
            exchange.close()
        }
    }

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/media/")) return sendMedia(exchange, path.removePrefix("/media/"))
        val call = Call(exchange)
        val body = try {
            val relative = path.removePrefix("/api/v1/")
            val matching = routes.filter { path.startsWith("/api/v1/") && it.regex.matches(relative) }
            if (matching.isEmpty()) notFound()
            val route = matching.find { it.method == exchange.requestMethod }
                ?: fail(405, "Method \"${exchange.requestMethod}\" not allowed.")
            call.args = route.regex.matchEntire(relative)!!.groupValues.drop(1)
            call.user = authenticate(exchange)
            if (route.auth && call.user == null) fail(401, "Authentication credentials were not provided.")
            route.run(call)
        } catch (e: HttpError) {
            call.status = e.code
            mapOf("detail" to e.message)
        }
        send(exchange, call.status, body)
    }

    /**
     * A request without Authorization is a guest's; one with an unknown token is refused on every
     * route, which is how the app learns that it was logged out (see RegistrationViewModel.getVersion).
     */
    private fun authenticate(exchange: HttpExchange): User? {
        val headers = exchange.requestHeaders["Authorization"] ?: return null
        return headers.firstNotNullOfOrNull { tokens[it.removePrefix("Token").trim()] } ?: fail(401, "Invalid token.")
    }

    private fun send(exchange: HttpExchange, status: Int, body: Any?) {
        if (body == null) return exchange.sendResponseHeaders(status, -1)
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * Uploaded avatars as they came; the catalogue's images as plain coloured PNGs.
     */
    private fun sendMedia(exchange: HttpExchange, name: String) {
        val bytes = uploads[name] ?: if (name in imageNames) placeholder(name) else null
        if (bytes == null || exchange.requestMethod != "GET") return send(exchange, 404, mapOf("detail" to "Not found."))
        val type = URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun placeholder(name: String) = placeholders.getOrPut(name) {
        val image = BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(name.hashCode() and 0xFFFFFF)
            fillRect(0, 0, image.width, image.height)
            dispose()
        }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun media(name: String?): String? = name?.let { "${root}media/$it" }

    private fun notFound(): Nothing = fail(404, "Not found.")

    private fun sent() = mapOf("detail" to "Code sent.")

    private fun randomHex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    /**
     * One page of items: count, next and previous page numbers (or null) and results. A page past
     * the end is empty, so a screen that reads a short page as the last one never meets an error.
     */
    private fun <T> page(call: Call, items: List<T>, size: Int, results: (List<T>) -> Any): Map<String, Any?> {
        val page = call.param("page")?.let { it.toIntOrNull()?.takeIf { n -> n >= 1 } ?: fail(404, "Invalid page.") }
            ?: 1
        val pages = maxOf(1, (items.size + size - 1) / size)
        val slice = items.drop((page - 1) * size).take(size)
        return mapOf(
            "count" to items.size,
            "next" to (page + 1).takeIf { it <= pages },
            "previous" to (page - 1).takeIf { it >= 1 }?.coerceAtMost(pages),
            "results" to results(slice),
        )
    }

    // ---- accounts and codes

    private fun sendCode(phone: String) {
        val code = "%06d".format(random.nextInt(1_000_000))
        pendingCodes[phone] = Sms(code, Instant.now())
        sentCodes[phone] = code
        println("SMS to $phone: $code")
    }

    private fun checkCode(phone: String, code: String) {
        val sms = pendingCodes[phone]
        if (sms == null || sms.code != code || sms.sentAt.plus(CODE_LIFETIME) < Instant.now()) {
            fail(400, "Wrong or expired confirmation code.")
        }
        pendingCodes.remove(phone)
    }

    private fun confirmLogin(call: Call): Any {
        val phone = call.phone("phone")
        checkCode(phone, call.required("confirmation_code"))
        val user = users.find { it.phone == phone } ?: User(users.size + 1, phone).also { users += it }
        val token = randomHex(20)
        tokens[token] = user
        return mapOf("token" to token, "is_profile_completed" to user.isProfileCompleted)
    }

    /**
     * Stores the fields sent (a PATCH: absent ones stay), each checked before any is stored.
     */
    private fun updateProfile(call: Call): Any {
        val user = call.me
        val gender = call.param("gender")?.also { if (it !in GENDERS) fail(400, "Gender must be male or female.") }
        val birthDate = call.date("birth_date")
            ?.also { if (it > LocalDate.now(zone)) fail(400, "Birth date is in the future.") }
        val city = call.param("city")
            ?.let { id -> data.cities.find { "${it.id}" == id }?.id ?: fail(400, "Unknown city.") }
        user.first_name = call.param("first_name") ?: user.first_name
        user.last_name = call.param("last_name") ?: user.last_name
        user.gender = gender ?: user.gender
        user.birth_date = birthDate?.toString() ?: user.birth_date
        user.city = city ?: user.city
        return mapOf(
            "first_name" to user.first_name, "last_name" to user.last_name, "gender" to user.gender,
            "birth_date" to user.birth_date, "city" to user.city,
        )
    }

    private fun addDevice(call: Call): Any {
        val id = call.required("registration_id")
        users.forEach { it.devices.remove(id) }
        call.me.devices[id] = call.param("type") ?: "android"
        call.status = 201
        return mapOf("registration_id" to id, "type" to call.me.devices[id])
    }

    private fun putAvatar(call: Call): Any {
        val part = multipart(call)["avatar"] ?: fail(400, "Field \"avatar\" is required.")
        val extension = part.first.substringAfterLast('.', "").filter(Char::isLetterOrDigit).take(5).ifEmpty { "jpg" }
        val name = "avatar-${call.me.id}-${randomHex(4)}.$extension"
        call.me.avatar?.let { uploads.remove(it) }
        uploads[name] = part.second
        call.me.avatar = name
        return mapOf("avatar" to media(name))
    }

    /**
     * Form-data parts by name: (file name, bytes). Read as ISO-8859-1, which keeps every byte.
     */
    private fun multipart(call: Call): Map<String, Pair<String, ByteArray>> {
        val boundary = call.type.substringAfter("boundary=", "").trim('"')
        if (!call.type.startsWith("multipart/form-data") || boundary.isEmpty()) return mapOf()
        return String(call.body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val bytes = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            name to Pair(file, bytes)
        }.filter { it.second.second.isNotEmpty() }.toMap()
    }

    private fun sendCodeToNewPhone(call: Call): Any {
        val phone = call.phone("phone")
        if (!call.me.oldPhoneConfirmed) fail(400, "Confirm the current phone number first.")
        if (users.any { it.phone == phone }) fail(400, "This phone number is already in use.")
        call.me.newPhone = phone
        sendCode(phone)
        return sent()
    }

    private fun confirmNewPhone(call: Call): Any {
        val user = call.me
        val phone = user.newPhone ?: fail(400, "Send a code to the new phone number first.")
        checkCode(phone, call.required("confirmation_code"))
        user.phone = phone
        user.newPhone = null
        user.oldPhoneConfirmed = false
        return mapOf("phone" to phone)
    }

    private fun userJson(user: User) = mapOf(
        "first_name" to user.first_name.orEmpty(),
        "phone" to user.phone,
        "avatar" to media(user.avatar),
        "last_name" to user.last_name.orEmpty(),
        "gender" to user.gender.orEmpty(),
        "birth_date" to user.birth_date.orEmpty(),
        "city" to data.cities.find { it.id == user.city }?.title.orEmpty(),
        "has_notification" to data.notifications.any { it.id !in user.viewed },
        "wallet" to walletJson(),
        "help_page" to data.help_page,
    )

    /**
     * Active points: those earned on settled purchases less those spent. Inactive: those earned on
     * purchases on credit still owed. The discount follows the total of all purchases.
     */
    private fun walletJson(): Map<String, String> {
        val inactive = data.checks.filter(::isOwed).sumOf { it.accrued_point ?: 0.0 }
        val active = data.checks.filterNot(::isOwed).sumOf { it.accrued_point ?: 0.0 } -
            data.checks.sumOf { it.withdrawn_point ?: 0.0 }
        val total = data.checks.sumOf { it.money_paid + (it.withdrawn_point ?: 0.0) }
        val discount = data.discounts.filter { total >= it.from }.maxByOrNull { it.from }?.discount ?: "0"
        return mapOf("discount" to discount, "active_point" to number(active), "inactive_point" to number(inactive))
    }

    private fun number(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    private fun contactsJson(): List<Any> {
        val icons = data.contacts.map { it.icon }.distinct()
        return data.contacts.map {
            val icon = mapOf(
                "id" to icons.indexOf(it.icon) + 1, "title" to it.icon.substringBeforeLast('.'), "image" to media(it.icon),
            )
            mapOf("id" to it.id, "icon_image" to icon, "title" to it.title, "link" to it.link)
        }
    }

    // ---- banner, promotions and news

    private fun bannerJson() = data.banner.let {
        mapOf("id" to it.id, "image" to media(it.image), "title" to it.title, "description" to it.description)
    }

    private fun newest(type: String) = data.promotions.filter { it.information_type == type }.sortedByDescending { it.created_at }

    private fun promotionItem(promotion: Promotion) = mapOf(
        "id" to promotion.id, "title" to promotion.title,
        "image" to media(promotion.images.firstOrNull()), "created_at" to promotion.created_at,
    )

    private fun bannerAndPromotionsJson() =
        mapOf("banner" to bannerJson(), "promotion" to newest("promotion").take(HOME_PROMOTIONS).map(::promotionItem))

    private fun promotionsList(call: Call): Any {
        val type = call.required("information_type")
        if (type !in INFORMATION_TYPES) fail(400, "information_type must be promotion or news.")
        return page(call, newest(type), PROMOTIONS_PAGE) { it.map(::promotionItem) }
    }

    private fun promotionJson(promotion: Promotion) = mapOf(
        "id" to promotion.id, "title" to promotion.title, "description" to promotion.description,
        "created_at" to promotion.created_at, "images" to promotion.images.map { mapOf("image" to media(it)) },
    )

    // ---- brands and branches

    private fun imagesJson(names: List<String>) =
        names.map { mapOf("id" to imageNames.indexOf(it) + 1, "image" to media(it)) }

    private fun brandJson(brand: Brand) = mapOf(
        "id" to brand.id, "title" to brand.title, "description" to brand.description,
        "address" to brand.address, "link" to brand.link, "images" to imagesJson(brand.images),
    )

    /**
     * Nearest first when the caller tells where it is, otherwise in the catalogue's order.
     */
    private fun branchesList(call: Call): Any {
        val from = call.location()
        val branches = data.branches.map { it to from?.let { point -> distance(point, it) } }
            .sortedWith(compareBy({ it.second ?: 0.0 }, { it.first.position }))
        return page(call, branches, BRANCHES_PAGE) { list ->
            list.map { (branch, distance) ->
                mapOf(
                    "id" to branch.id, "address" to branch.address, "distance" to distance,
                    "image" to media(data.brands.find { it.id == branch.brand }?.logo),
                    "is_filial_open" to isOpen(branch), "position" to branch.position, "title" to branch.title,
                )
            }
        }
    }

    private fun branchJson(branch: Branch, from: Pair<Double, Double>?) = mapOf(
        "id" to branch.id, "title" to branch.title, "address" to branch.address,
        "distance" to from?.let { distance(it, branch) },
        "images" to imagesJson(branch.images),
        "week_days" to branch.week_days.map { (days, time) ->
            mapOf("days" to days, "time" to time, "isWeekends" to !HOURS.matches(time))
        },
        "is_filial_open" to isOpen(branch),
        "phone_numbers" to branch.phone_numbers,
        "geolocation" to mapOf("lat" to branch.lat, "long" to branch.long),
    )

    /**
     * Great-circle distance in km, to two decimals.
     */
    private fun distance(from: Pair<Double, Double>, branch: Branch): Double {
        val (lat1, lat2) = Math.toRadians(from.first) to Math.toRadians(branch.lat)
        val dLong = Math.toRadians(branch.long - from.second)
        val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLong / 2).pow(2)
        return Math.round(2 * EARTH_RADIUS_KM * asin(sqrt(h)) * 100) / 100.0
    }

    /**
     * Open when now (in the data's time zone) falls in the hours of a row that covers today.
     */
    private fun isOpen(branch: Branch): Boolean {
        val now = LocalDateTime.now(zone)
        return branch.week_days.any { (days, time) ->
            val hours = HOURS.matchEntire(time) ?: return@any false
            val (opens, closes) = hours.groupValues.drop(1).map(LocalTime::parse)
            covers(days, now.dayOfWeek) && now.toLocalTime() >= opens && now.toLocalTime() < closes
        }
    }

    private fun covers(days: String, day: DayOfWeek) = days.split(',').any { part ->
        val ends = part.split('-')
            .map { name -> DayOfWeek.values().first { it.name.startsWith(name.trim().uppercase()) } }
        day.value in ends.first().value..ends.last().value
    }

    // ---- checks and notifications

    private fun isOwed(check: Check) = check.is_on_credit && (check.balance_owed ?: 0.0) > 0

    private fun status(check: Check) = when {
        check.accrued_point != null && check.withdrawn_point != null -> "accrued_and_withdrawn"
        check.withdrawn_point != null -> "withdrawn"
        else -> "accrued"
    }

    private fun checksList(call: Call): Any {
        val start = call.date("start_date")
        // A single picked day comes without an end date.
        val end = call.date("end_date") ?: start
        val checks = data.checks.filter {
            val day = LocalDateTime.parse(it.date).toLocalDate()
            (start == null || day >= start) && (end == null || day <= end)
        }.sortedByDescending { it.date }
        return page(call, checks, CHECKS_PAGE) { list ->
            list.map { check ->
                val branch = data.branches.find { it.id == check.filial }
                mapOf(
                    "id" to check.id,
                    "accrued_point" to check.accrued_point,
                    "accrued_point_date" to check.date.takeIf { check.accrued_point != null },
                    "filial" to branch?.let { mapOf("id" to it.id, "address" to it.address, "title" to it.title) },
                    "withdrawn_point" to check.withdrawn_point,
                    "withdrawn_point_date" to check.date.takeIf { check.withdrawn_point != null },
                    "status" to status(check),
                )
            }
        }
    }

    private fun checkJson(check: Check): Any {
        val branch = data.branches.find { it.id == check.filial }
        val bonus = check.withdrawn_point ?: 0.0
        return mapOf(
            "id" to check.id,
            "money_paid" to "%.2f".format(Locale.ROOT, check.money_paid),
            "bonus_paid" to "%.2f".format(Locale.ROOT, bonus),
            "total_paid" to "%.2f".format(Locale.ROOT, check.money_paid + bonus),
            "accrued_point" to check.accrued_point,
            "accrued_point_date" to check.date.takeIf { check.accrued_point != null },
            "withdrawn_point" to check.withdrawn_point,
            "withdrawn_point_date" to check.date.takeIf { check.withdrawn_point != null },
            "is_active" to !isOwed(check),
            "status" to status(check),
            "is_on_credit" to check.is_on_credit,
            "balance_owed" to check.balance_owed,
            "due_date" to check.due_date,
            "filial" to branch?.let {
                mapOf("id" to it.id, "title" to it.title, "address" to it.address, "images" to imagesJson(it.images))
            },
        )
    }

    /**
     * A page of the user's notifications, newest first, grouped by month and year; listing them
     * marks them viewed.
     */
    private fun notificationsList(call: Call): Any {
        val user = call.me
        val notices = data.notifications.sortedByDescending { it.created_at }
        return page(call, notices, NOTIFICATIONS_PAGE) { list ->
            val months = list.groupBy { YearMonth.from(LocalDateTime.parse(it.created_at)) }
            val groups = months.map { (month, group) ->
                mapOf(
                    "month" to month.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "year" to "${month.year}",
                    "notifications" to group.map { noticeJson(user, it) },
                )
            }
            user.viewed += list.map { it.id }
            groups
        }
    }

    private fun noticeJson(user: User, notice: Notice): Map<String, Any?> {
        val check = data.checks.find { it.id == notice.object_id }
            .takeIf { notice.notice_type !in INFORMATION_TYPES }
        val body = mapOf(
            "accrued_point" to number(check?.accrued_point ?: 0.0),
            "description" to notice.description,
            "object_id" to notice.object_id,
            "status" to (check?.let(::status) ?: notice.notice_type),
            "title" to notice.title,
            "withdrawn_point" to number(check?.withdrawn_point ?: 0.0),
        )
        return mapOf(
            "id" to notice.id, "body" to body, "created_at" to notice.created_at,
            "is_on_credit" to (check?.is_on_credit ?: false), "is_viewed" to (notice.id in user.viewed),
            "notice_type" to notice.notice_type,
        )
    }
}

/**
 * Keeps the digits, with one leading "+".
 */
private fun normalizePhone(phone: String) = "+" + phone.filter(Char::isDigit)

private fun decodeForm(text: String?): Map<String, String> =
    text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (name, value) = it.substringBefore('=') to it.substringAfter('=', "")
        URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
    }

/**
 * Standalone, until stopped. The port is the first argument or the system property
 * truckparts.server.port (default: a free one).
 */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: Integer.getInteger("truckparts.server.port", 0)
    val server = StubServer(port).start()
    println("Point the app at it with -Dtruckparts.api.url=${server.url} -Djdk.net.hosts.file=stubs/hosts")
    CountDownLatch(1).await()
}
