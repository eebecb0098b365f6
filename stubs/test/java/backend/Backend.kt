// The state and the methods of the local backend stand-in (see LocalBackend.kt): accounts, sessions,
// profiles, likes, dialogs… kept in memory; each method of api/Methods.kt that the app calls answers
// with the shape its response class reads (JSON keys = the app's Kotlin property names).
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import java.util.UUID

/** An error answer: {code, message, data?}; [flat] keys go beside code (like.send's error class reads them there). */
class ApiError(val code: Int, message: String, val data: Any? = null, val flat: Map<String, Any>? = null) : Exception(message)

/** One request: its params, and the session's user where the method needs one. */
class Call(val backend: Backend, val method: String, val ssid: String, val params: JsonObject) {
    val user: User
        get() = backend.sessions[ssid]?.let { backend.users[it] } ?: throw ApiError(3, "Session not found")

    fun string(key: String): String? = params.get(key)?.takeIf { !it.isJsonNull }?.asString
    fun long(key: String): Long? = params.get(key)?.takeIf { !it.isJsonNull }?.asLong
    fun int(key: String): Int? = params.get(key)?.takeIf { !it.isJsonNull }?.asInt
    fun double(key: String): Double? = params.get(key)?.takeIf { !it.isJsonNull }?.asDouble
    fun bool(key: String): Boolean? = params.get(key)?.takeIf { !it.isJsonNull }?.asBoolean
    fun obj(key: String): JsonObject? = params.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    fun longs(key: String): List<Long> = params.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()
}

class City(val cityId: Int, val name: String, val region: String, val country: String, val lat: Double, val lon: Double) {
    val full get() = "$name, $region, $country"
    fun json() = mapOf("cityId" to cityId, "name" to name, "full" to full, "lat" to lat, "lon" to lon)
}

class PhotoItem(val id: Int, val userId: Long, val added: Int, val jpeg: ByteArray?)

class User(val id: Long) {
    var name = ""
    var sex = 0
    var age = 18
    var cityId = 1
    var status = ""
    var datingText = ""
    var xstatus = 0
    var invisible = false
    var allowAutoreply = false
    var online = true
    var lat: Double? = null
    var lon: Double? = null
    var login: String? = null
    var password: String? = null
    var email = ""
    var emailConfirmed = false
    var accessToken = UUID.randomUUID().toString()
    val socialKeys = mutableSetOf<String>()
    var anonymous = false
    var deleted = false
    var deletedForever = false
    /** A ban: the message shown to the user and its end (seconds); null when not banned. */
    var banned: String? = null
    var banExpire = 0L
    var fromEu = false
    var locale = ""
    var pushToken = ""
    val form = JsonObject()
    val photos = mutableListOf<PhotoItem>()
    var mainPhotoId: Int? = null
    // search filter
    var filterSex = 1
    var filterCityId = 0
    var filterAgeStart = 18
    var filterAgeEnd = 99
    var filterOnline = false
    // balance
    var premium = false
    var premiumUntil = 0L
    var coins = 0
    var freeCoins = 0
    var likes = 0
    var likesDay = 0
    /** Likes list locked until this time (seconds), 0: open. */
    var likesLockedUntil = 0L
    val skipped = mutableSetOf<Long>()
    val blacklist = mutableSetOf<Long>()
    val visitors = mutableMapOf<Long, Boolean>()
    val notifications = mutableMapOf<Int, Pair<Boolean, Boolean>>()
    val notificationChannels = JsonObject()
    var lastExport = 0L
    val robokassaSubscriptions = mutableMapOf<String, Boolean>()
    /** What the app reported, kept for tests: ads, popups, rates, referrers… (method to params). */
    val reports = mutableListOf<Pair<String, JsonObject>>()

    val mainPhoto get() = photos.firstOrNull { it.id == mainPhotoId } ?: photos.firstOrNull()
}

class Like(val feedId: Long, val from: Long, val to: Long, val created: Long) { var unread = true; var answered = false }
class Mutual(val feedId: Long, val a: Long, val b: Long, val created: Long) { val unreadBy = mutableSetOf<Long>() }
class Message(val feedId: Long, val from: Long, val to: Long, val text: String, val created: Long) {
    var unread = true
    val deletedFor = mutableSetOf<Long>()
}
class Complaint(val from: Long, val targetId: Long, val classId: Int, val type: Int, val descr: String?, val feedId: Long?)
class Feedback(val from: Long, val email: String, val message: String, val subject: String, val tags: List<String>)
class Purchase(val userId: Long, val productId: String, val orderId: String, val token: String, val granted: Boolean)
class Payment(val invoiceId: String, val userId: Long, val productId: String, val autoCharge: Boolean) { var paid = false }

class Backend {
    val gson = Gson()
    val users = linkedMapOf<Long, User>()
    val sessions = mutableMapOf<String, Long>()
    val likes = mutableListOf<Like>()
    val mutuals = mutableListOf<Mutual>()
    val messages = mutableListOf<Message>()
    val complaints = mutableListOf<Complaint>()
    val feedback = mutableListOf<Feedback>()
    val purchases = mutableListOf<Purchase>()
    val payments = mutableListOf<Payment>()
    val restoreRequests = mutableListOf<String>()
    val statisticsHits = mutableListOf<JsonElement>()
    /** Every request handled: method names in order (tests read what the app asked). */
    val calls = mutableListOf<String>()
    private var nextUserId = 1000L
    private var nextFeedId = 10_000_000L
    private var nextPhotoId = 1
    /** This server's base URL ("http://127.0.0.1:PORT/"), set by LocalBackend; photo links and pages hang off it. */
    var baseUrl = "http://127.0.0.1/"
    /** Sends an event to a user's sockets (LocalBackend sets it). */
    var pusher: ((userId: Long, method: String, result: Any) -> Unit)? = null
    /**
     * The Play billing check of googlePlay.purchase (purchase JSON, signature): is it a real paid purchase?
     * The billing service here is unpaid, so nothing is; only a test that makes the billing stand-in paid sets it.
     */
    var playPurchaseVerifier: ((purchaseJson: String, signature: String) -> Boolean)? = null
    /** Likes a user without VIP may send a day. */
    var dailyLikes = 100
    /** Coins that unlock the likes list (like.buyAccess "coins"). */
    var likesUnlockPrice = 30
    /** designType of the likes like.getList gives a user without VIP (3: hidden until VIP or an ad opens them). */
    var hiddenLikesDesignType = 0

    val cities = listOf(
            City(1, "Moscow", "Moscow", "Russia", 55.7558, 37.6173),
            City(2, "Saint Petersburg", "Saint Petersburg", "Russia", 59.9343, 30.3351),
            City(3, "Novosibirsk", "Novosibirsk Oblast", "Russia", 55.0084, 82.9357),
            City(4, "Yekaterinburg", "Sverdlovsk Oblast", "Russia", 56.8389, 60.6057),
            City(5, "Kazan", "Tatarstan", "Russia", 55.7887, 49.1221),
            City(6, "Nizhny Novgorod", "Nizhny Novgorod Oblast", "Russia", 56.2965, 43.9361),
            City(7, "Samara", "Samara Oblast", "Russia", 53.1959, 50.1002),
            City(8, "Sochi", "Krasnodar Krai", "Russia", 43.6028, 39.7342),
            City(9, "Minsk", "Minsk", "Belarus", 53.9006, 27.5590),
            City(10, "Kyiv", "Kyiv", "Ukraine", 50.4501, 30.5234),
            City(11, "Almaty", "Almaty", "Kazakhstan", 43.2220, 76.8512),
            City(12, "Berlin", "Berlin", "Germany", 52.5200, 13.4050),
            City(13, "London", "England", "United Kingdom", 51.5072, -0.1276),
            City(14, "Paris", "Ile-de-France", "France", 48.8566, 2.3522),
            City(15, "New York", "New York", "USA", 40.7128, -74.0060))

    /**
     * The server's product table (prices in cents): Google Play products and their Robokassa twins (in kopecks).
     * value: what the price buys, the app's divider of it: periods for VIP, coins or likes for the others.
     */
    val products: List<JsonObject> by lazy { listOf(
            product("vip_week", "premium", "VIP for a week", 7, 299.0, 1, true, showType = 0),
            product("vip_month", "premium", "VIP for a month", 30, 799.0, 1, true, showType = 1),
            product("coins_100", "coins", "100 coins", 0, 199.0, 100, false),
            product("coins_500", "coins", "500 coins", 0, 699.0, 500, false, showType = 1),
            product("likes_50", "likes", "50 likes", 0, 99.0, 50, false)) }

    /** app.getOptions (AppGetOptionsResponse without "id": it is the app's DB key). Tests may change it. */
    val appOptions: JsonObject by lazy { tree(mapOf(
            "isGooglePlusForceRefreshToken" to false,
            "agreementUrl" to "${baseUrl}agreement", "privacyUrl" to "${baseUrl}privacy", "subscriptionTermsUrl" to "${baseUrl}terms",
            "conditions" to mapOf("userStatusMaxLength" to 200, "userWeightMin" to 40, "userWeightMax" to 160, "userHeightMin" to 150,
                    "userHeightMax" to 220, "userAboutMeMaxLength" to 500, "photoWidthMin" to 100, "photoHeightMin" to 100,
                    "userAgeMin" to 18, "userAgeMax" to 99, "userStringSettingMaxLength" to 500),
            "splashTimeout" to 3, "isAnonymousAuthEnabled" to true,
            "socialApps" to mapOf("fbId" to "100000000000000", "vkId" to "1000000", "okId" to "1000000", "okKey" to "LOCAL", "gpAppId" to "local"),
            "isForceShowAuth" to false,
            "authAvailability" to mapOf("vk" to true, "fb" to true, "apple" to false, "google" to true, "ok" to true, "email" to true),
            "clientStatisticSettings" to mapOf("enabled" to true, "timeoutWifi" to 20, "timeoutCell" to 20, "maxSizeWifi" to 20,
                    "maxSizeCell" to 20, "connectionStatisticsEnabled" to false),
            "maxNumberOfPhotos" to 50, "maxNumberOfPhotosPerLoad" to 6,
            "authTypes" to listOf("fb", "vk", "ok", "gp").map { mapOf("name" to it, "enabled" to true) })) }

    /** user.getAppOptions (UserOptions without "id"); fields not sent keep the app's defaults. Tests may change it. */
    val userOptions: JsonObject by lazy { tree(mapOf(
            "links" to mapOf("paymentwall" to "${baseUrl}paymentwall", "helpUrl" to "${baseUrl}help", "updateUrl" to "${baseUrl}update",
                    "iosSubscriptionInfoUrl" to "${baseUrl}subscriptions"),
            "purchaseForFreeCoins" to listOf(mapOf("id" to 1, "amount" to 10, "price" to 20), mapOf("id" to 2, "amount" to 30, "price" to 50)),
            "blockSympathy" to mapOf("enabled" to false, "settings" to mapOf("price" to likesUnlockPrice)),
            "likeLimitationWithoutPhotoCount" to 0,
            "robokassaInfo" to mapOf("enabled" to true, "isAutoChargeEnabled" to false))) }

    /** Methods that need no session (MethodsKt.isAuthorized); auth.login checks its credentials instead. */
    private val exempt = setOf("app.getOptions", "register.createAccount", "auth.socialLogin", "register.restorePassword",
            "user.restore", "register.createAnonAccount", "app.ping", "auth.login")

    val methods = mutableMapOf<String, (Call) -> Any?>()

    init {
        registerMethods()
    }

    /** Answers one request envelope; the second value is the user of the session, if any. */
    @Synchronized
    fun handle(request: JsonObject): Pair<JsonObject, Long?> {
        val id = request.get("id")?.takeIf { !it.isJsonNull }?.asString ?: ""
        val method = (request.get("method") ?: request.get("name"))?.takeIf { !it.isJsonNull }?.asString ?: ""
        val ssid = request.get("ssid")?.takeIf { !it.isJsonNull }?.asString ?: ""
        val params = (request.get("params") ?: request.get("body"))?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val call = Call(this, method, ssid, params)
        calls.add(method)
        return try {
            try {
                if (method !in exempt) checkUser(call.user, appeal = method == "user.sendFeedback")
                val handler = methods[method] ?: throw ApiError(2, "Unknown method $method")
                val result = handler(call) ?: mapOf("completed" to true)
                envelope(id, method, result) to sessions[ssid]
            } catch (e: RuntimeException) {
                // malformed params: an internal server error, as a server answers one
                throw ApiError(0, "Internal server error: $e")
            }
        } catch (e: ApiError) {
            JsonObject().apply {
                addProperty("id", id)
                addProperty("method", method)
                add("error", JsonObject().apply {
                    addProperty("code", e.code)
                    addProperty("message", e.message)
                    e.data?.let { add("data", gson.toJsonTree(it)) }
                    e.flat?.forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
                })
            } to sessions[ssid]
        }
    }

    fun envelope(id: String?, method: String, result: Any): JsonObject = JsonObject().apply {
        addProperty("id", id ?: UUID.randomUUID().toString())
        addProperty("method", method)
        addProperty("version", 8)
        add("result", gson.toJsonTree(result))
    }

    // ---- test helpers ----

    /** Adds another user (with [photos] photos, no image bytes) to the state. */
    @Synchronized
    fun addUser(name: String, sex: Int = 0, age: Int = 25, cityId: Int = 1, photos: Int = 1, online: Boolean = true): User =
            newUser().also { u ->
                u.name = name; u.sex = sex; u.age = age; u.cityId = cityId; u.online = online
                u.filterSex = 1 - sex
                repeat(photos) { addPhoto(u, null) }
                u.login = "${name.lowercase().replace(' ', '.')}.${u.id}@local.test"; u.password = "password"
            }

    /** [from] likes [to], as like.send does (a like back makes a mutual). */
    @Synchronized
    fun like(from: User, to: User): Like = sendLike(from, to)

    /** [from] writes [text] to [to], as message.send does. */
    @Synchronized
    fun message(from: User, to: User, text: String): Message = sendMessage(from, to, text)

    /** Reads the state under its lock (the server's threads change it), e.g. backend.state.read { messages.map { it.text } }. */
    fun <T> read(block: Backend.() -> T): T = synchronized(this) { block() }

    /** The form requests that reached OK's API stand-in (okApi). */
    val okApiCalls = mutableListOf<Map<String, String>>()

    /** OK's own API (api.ok.ru/fb.do, not the app's backend): users.getCurrentUser answers the OK user of the access token. */
    fun okApi(params: Map<String, String>): JsonObject = read {
        okApiCalls.add(params)
        val token = params["access_token"]
        // OK's real API serves many methods and checks each request's application key and
        // signature. This stub checks neither and answers only users.getCurrentUser, with a uid
        // taken from the token's hash. Every other method gives error 102.
        if (params["method"] != "users.getCurrentUser" || token.isNullOrEmpty()) tree(mapOf("error_code" to 102, "error_msg" to "PARAM_SESSION_EXPIRED"))
        else tree(mapOf("uid" to "${token.hashCode() and 0x7fffffff}", "name" to "OK user"))
    }

    /** The payment service confirms [u]'s purchase of [productId] (test code only): the server grants it and tells the app. */
    @Synchronized
    fun grantProduct(u: User, productId: String) {
        grant(u, productById(productId)!!)
        pushOwnProfile(u)
        pushCounters(u)
    }

    @Synchronized
    fun userByLogin(login: String): User? = users.values.firstOrNull { it.login.equals(login, ignoreCase = true) }

    @Synchronized
    fun statistics(hits: JsonElement) {
        if (hits is JsonArray) hits.forEach { statisticsHits.add(it) } else statisticsHits.add(hits)
    }

    /** Photo upload (POST …/v8/photo-upload/profile?ssid=…): the JPEG joins the user's photos; the app adds the answered photo to its profile. */
    @Synchronized
    fun upload(ssid: String, jpeg: ByteArray): JsonObject {
        val user = sessions[ssid]?.let { users[it] } ?: return JsonObject().apply {
            addProperty("method", "photo.upload")
            add("error", tree(mapOf("code" to 3, "message" to "Session not found")))
        }
        if (jpeg.isEmpty()) return JsonObject().apply {
            addProperty("method", "photo.upload")
            add("error", tree(mapOf("code" to 49, "message" to "Incorrect photo format")))
        }
        val photo = addPhoto(user, jpeg)
        return tree(mapOf("id" to UUID.randomUUID().toString(), "method" to "photo.upload",
                "result" to mapOf("hash" to photo.id.toString(), "photo" to photoJson(photo, user))))
    }

    @Synchronized
    fun photoBytes(photoId: Int): ByteArray? = users.values.flatMap { it.photos }.firstOrNull { it.id == photoId }?.let { it.jpeg ?: PLACEHOLDER }

    fun newUser(): User = User(nextUserId++).also { users[it.id] = it }

    fun newSession(user: User): String = UUID.randomUUID().toString().also { sessions[it] = user.id }

    // ---- JSON of the state ----

    private fun tree(value: Any): JsonObject = gson.toJsonTree(value).asJsonObject

    private fun now() = System.currentTimeMillis() / 1000

    private fun city(id: Int) = cities.firstOrNull { it.cityId == id }

    private fun cityJson(id: Int): Any = city(id)?.json() ?: mapOf("cityId" to 0, "name" to "", "full" to "")

    private fun addPhoto(user: User, jpeg: ByteArray?): PhotoItem =
            PhotoItem(nextPhotoId++, user.id, now().toInt(), jpeg).also {
                user.photos.add(it)
                if (user.mainPhotoId == null) user.mainPhotoId = it.id
            }

    private fun photoJson(p: PhotoItem, user: User): Map<String, Any> = mapOf(
            "photoId" to p.id, "liked" to 0, "added" to p.added, "canBecomeLeader" to false,
            "position" to user.photos.indexOf(p),
            "links" to listOf("c128x128", "c192x192", "r640x960").associateWith { "${baseUrl}photos/${p.id}/$it.jpg" })

    private fun photosJson(user: User, limit: Int = Int.MAX_VALUE, offset: Int = 0): Map<String, Any> {
        val ordered = user.photos.sortedBy { if (it.id == user.mainPhotoId) 0 else 1 }
        val page = ordered.drop(offset).take(limit)
        return mapOf("userId" to user.id, "items" to page.map { photoJson(it, user) }, "count" to user.photos.size,
                "more" to (offset + page.size < ordered.size))
    }

    fun profileJson(u: User): Map<String, Any?> = mapOf(
            "userId" to u.id, "firstName" to u.name, "age" to u.age, "sex" to u.sex, "isFancy" to false,
            "premium" to isPremium(u), "city" to cityJson(u.cityId), "photo" to u.mainPhoto?.let { photoJson(it, u) },
            "status" to u.status, "lastVisit" to now().toInt(), "banned" to (u.banned != null), "deleted" to u.deleted,
            "state" to mapOf("online" to u.online, "deviceType" to 0), "dating" to mapOf("text" to u.datingText))

    private fun filterJson(u: User): Map<String, Any> = mapOf(
            "city" to cityJson(u.filterCityId), "sex" to u.filterSex, "ageStart" to u.filterAgeStart, "ageEnd" to u.filterAgeEnd,
            "online" to u.filterOnline)

    fun ownProfileJson(u: User): Map<String, Any?> = mapOf(
            "profile" to profileJson(u), "form" to u.form, "dating" to filterJson(u), "photos" to photosJson(u),
            "gifts" to mapOf("items" to emptyList<Any>(), "more" to false, "count" to 0),
            "invisible" to u.invisible, "noviceLikes" to false,
            "notifications" to (0..3).map { t -> u.notifications[t].let { mapOf("type" to t, "mail" to (it?.first ?: true), "mobile" to (it?.second ?: true)) } },
            "canBecomeLeader" to false, "emailGrabbed" to u.email.isNotEmpty(), "emailConfirmed" to u.emailConfirmed,
            "editor" to false, "paid" to purchases.any { it.userId == u.id && it.granted }, "xstatus" to u.xstatus,
            "showAd" to false, "canInvite" to false, "notificationToken" to u.pushToken, "email" to u.email,
            "isFromEu" to u.fromEu, "personalAdsAvailable" to false, "adTabInfo" to emptyMap<String, Any>(), "isPendingVip" to false)

    /** Metres between two users (their location, else their city's). */
    private fun distance(a: User, b: User): Int {
        val ca = a.lat?.let { it to a.lon!! } ?: city(a.cityId)?.let { it.lat to it.lon } ?: return 0
        val cb = b.lat?.let { it to b.lon!! } ?: city(b.cityId)?.let { it.lat to it.lon } ?: return 0
        return (km(ca.first, ca.second, cb.first, cb.second) * 1000).toInt()
    }

    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2.0) +
                Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lon2 - lon1) * r / 2), 2.0)
        return 2 * 6371 * Math.asin(Math.sqrt(h))
    }

    private fun isPremium(u: User): Boolean {
        if (u.premium && u.premiumUntil != 0L && u.premiumUntil < now()) u.premium = false
        return u.premium
    }

    private fun likesLeft(u: User): Int {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (u.likesDay != today) { u.likesDay = today; u.likes = maxOf(u.likes, dailyLikes) }
        return u.likes
    }

    private fun mutual(a: Long, b: Long) = mutuals.firstOrNull { (it.a == a && it.b == b) || (it.a == b && it.b == a) }

    /** Does [u] match [me]'s search filter (sex, age range, online)? */
    private fun wanted(me: User, u: User) = u.sex == me.filterSex && u.age in me.filterAgeStart..me.filterAgeEnd && (!me.filterOnline || u.online)

    private fun blocked(a: User, b: User) = b.id in a.blacklist || a.id in b.blacklist

    private fun countersJson(u: User): Map<String, Any> {
        val unreadLikes = likes.count { it.to == u.id && it.unread && !it.answered }
        val unreadMutual = mutuals.count { u.id in it.unreadBy }
        val unreadDialogs = messages.filter { it.to == u.id && it.unread && u.id !in it.deletedFor }.map { it.from }.distinct().size
        val visitors = u.visitors.count { it.value }
        val coins = u.coins + u.freeCoins
        val left = if (isPremium(u)) dailyLikes else likesLeft(u)
        return mapOf(
                "unreadAdmirations" to 0, "unreadLikes" to unreadLikes, "unreadDialogs" to unreadDialogs, "unreadMutual" to unreadMutual,
                "unseenVisitors" to visitors, "unreadFans" to 0, "unreadPeopleNearby" to 0, "hasPremium" to isPremium(u),
                "availableLikes" to left, "availableCoins" to coins,
                "counters" to mapOf("admirations" to 0, "likes" to unreadLikes, "dialogs" to unreadDialogs, "mutual" to unreadMutual,
                        "visitors" to visitors, "fans" to 0, "peopleNearby" to 0),
                "balance" to mapOf("premium" to isPremium(u), "likes" to left, "money" to coins))
    }

    private fun pushCounters(u: User) = pusher?.invoke(u.id, "user.getCounters", countersJson(u))

    private fun pushOwnProfile(u: User) = pusher?.invoke(u.id, "user.getOwnProfile", ownProfileJson(u))

    // ---- accounts ----

    /** Refuses a deleted or banned user; a banned user may still send the ban's [appeal]. */
    private fun checkUser(u: User, appeal: Boolean = false) {
        if (u.deleted) throw ApiError(54, "User deleted", mapOf("isForever" to u.deletedForever))
        val ban = u.banned
        if (ban != null) {
            if (u.banExpire != 0L && u.banExpire < now()) u.banned = null
            else if (!appeal) throw ApiError(28, "User banned", mapOf("userMessage" to ban, "banExpire" to u.banExpire))
        }
    }

    private fun loginResponse(u: User, status: String, session: String? = null): Map<String, Any> {
        checkUser(u)
        val ssid = session ?: newSession(u)
        return mapOf("session_id" to ssid, "user_id" to u.id.toString(), "ssid" to ssid, "userId" to u.id,
                "accessToken" to u.accessToken, "authStatus" to status)
    }

    private fun validEmail(s: String?) = s != null && Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(s)

    private fun ageFromBirthday(birthday: String?): Int? = birthday?.let { Regex("^(\\d{4})-(\\d{2})-(\\d{2})").find(it) }?.let {
        val (y, m, d) = it.destructured
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - y.toInt()
        if (now.get(Calendar.MONTH) + 1 < m.toInt() || (now.get(Calendar.MONTH) + 1 == m.toInt() && now.get(Calendar.DAY_OF_MONTH) < d.toInt())) age--
        age
    }

    private fun register(c: Call, anonymous: Boolean): Map<String, Any> {
        val data = c.obj("registerData") ?: throw ApiError(5, "registerData is required")
        fun s(k: String) = data.get(k)?.takeIf { !it.isJsonNull }?.asString
        val login = s("login")?.trim()
        val name = s("name")?.trim()
        if (name.isNullOrEmpty()) throw ApiError(23, "Incorrect name", mapOf("paramName" to "name", "paramValue" to (name ?: "")))
        val age = ageFromBirthday(s("birthday"))
        if (age != null && age < 18) throw ApiError(23, "Incorrect age", mapOf("paramName" to "birthday", "paramValue" to s("birthday")))
        if (!anonymous) {
            if (!validEmail(login)) throw ApiError(23, "Incorrect login", mapOf("paramName" to "login", "paramValue" to (login ?: "")))
            if (s("password").isNullOrEmpty()) throw ApiError(23, "Incorrect password", mapOf("paramName" to "password", "paramValue" to ""))
            if (userByLogin(login!!) != null) throw ApiError(1, "Login already registered", mapOf("paramName" to "login", "paramValue" to login))
        }
        val u = newUser()
        u.name = name
        u.sex = data.get("sex")?.takeIf { !it.isJsonNull }?.asInt ?: 0
        u.filterSex = 1 - u.sex
        age?.let { u.age = it }
        if (anonymous) {
            u.anonymous = true
            u.login = "anon${u.id}"
            u.password = UUID.randomUUID().toString().take(8)
            deviceKey(c)?.let { u.socialKeys.add("an:$it") }
        } else {
            u.login = login; u.email = login!!; u.password = s("password")
        }
        return loginResponse(u, "created")
    }

    private fun deviceKey(c: Call): String? = c.obj("device")?.get("deviceUniqueId")?.takeIf { !it.isJsonNull }?.asString

    /** The user the social credentials name: e-mail ("st"), anonymous ("an": this device), or a social account keyed by its token. */
    private fun socialUser(c: Call, create: Boolean): Pair<User, Boolean> {
        val cr = c.obj("credentials") ?: throw ApiError(5, "credentials are required")
        fun s(k: String) = cr.get(k)?.takeIf { !it.isJsonNull }?.asString
        val platform = s("platform") ?: "undefined"
        return when (platform) {
            "st" -> {
                val u = s("login")?.let { userByLogin(it) }
                        ?: throw ApiError(1, "Unknown user", mapOf("paramName" to "login", "paramValue" to s("login"), "socialPlatform" to platform))
                if (u.password != s("secret")) throw ApiError(43, "Incorrect password", mapOf("paramName" to "secret", "socialPlatform" to platform))
                u to false
            }
            "an" -> {
                val login = s("login")
                val u = (if (login != null) userByLogin(login)?.takeIf { it.anonymous && it.password == s("secret") } else null)
                        ?: deviceKey(c)?.let { k -> users.values.lastOrNull { "an:$k" in it.socialKeys } }
                        ?: throw ApiError(1, "Unknown user", mapOf("socialPlatform" to platform))
                u to false
            }
            "vk", "fb", "gp", "ok" -> {
                val token = s("secret") ?: s("refreshToken")
                if (token.isNullOrEmpty()) throw ApiError(138, "Social auth error", mapOf("paramName" to "secret", "socialPlatform" to platform))
                val key = "$platform:$token"
                users.values.firstOrNull { key in it.socialKeys }?.let { return it to false }
                if (!create) throw ApiError(1, "Unknown user", mapOf("socialPlatform" to platform))
                val u = newUser()
                u.socialKeys.add(key)
                c.string("email")?.takeIf { validEmail(it) }?.let { u.email = it }
                u to true
            }
            else -> throw ApiError(2, "Unknown platform", mapOf("paramName" to "platform", "paramValue" to platform, "socialPlatform" to platform))
        }
    }

    private fun product(id: String, type: String, title: String, period: Int, price: Double, value: Int, subscription: Boolean,
                        showType: Int = 0) = tree(mapOf(
            "id" to id, "showType" to showType, "title" to title,
            "titleTemplate" to if (type == "premium") "{{price}}" else "{{price_per_item}}", "totalPriceTemplate" to "{{price}}",
            "isSubscription" to subscription, "isAutoRefilled" to false,
            "subscriptionInfo" to mapOf("text" to if (subscription) "Renews automatically; cancel at any time." else "", "url" to "${baseUrl}terms"),
            "period" to period, "price" to price, "type" to type, "value" to value, "trialPeriod" to 0, "displayOnBuyScreen" to true,
            "durationTitle" to if (period > 0) "$period days" else "", "divider" to 1, "discount" to 0, "profit" to 0,
            "hash" to Integer.toHexString("$id:$price".hashCode())))

    private fun productById(id: String?) = products.firstOrNull { it.get("id").asString == id }

    private fun grant(u: User, product: JsonObject) {
        val value = product.get("value").asInt
        when (product.get("type").asString) {
            "premium" -> { u.premium = true; u.premiumUntil = maxOf(u.premiumUntil, now()) + product.get("period").asInt * 86400L }
            "coins" -> u.coins += value
            "likes" -> u.likes += value
        }
    }

    /** Spends coins: free coins first, then bought ones; too few is error 14. */
    private fun spend(u: User, price: Int) {
        if (u.coins + u.freeCoins < price) throw ApiError(14, "Not enough coins")
        val free = minOf(u.freeCoins, price)
        u.freeCoins -= free
        u.coins -= price - free
    }

    private fun sendLike(from: User, to: User): Like {
        likes.firstOrNull { it.from == from.id && it.to == to.id }?.let { return it }
        val like = Like(nextFeedId++, from.id, to.id, now())
        likes.add(like)
        likes.filter { it.from == to.id && it.to == from.id }.forEach { it.answered = true; it.unread = false }
        if (likes.any { it.from == to.id && it.to == from.id } && mutual(from.id, to.id) == null) {
            like.answered = true
            mutuals.add(Mutual(nextFeedId++, from.id, to.id, now()).apply { unreadBy.add(to.id) })
            pushCounters(from)
        }
        pushCounters(to)
        return like
    }

    private fun sendMessage(from: User, to: User, text: String): Message =
            Message(nextFeedId++, from.id, to.id, text, now()).also {
                messages.add(it)
                pushCounters(to)
            }

    private fun messageJson(m: Message, me: User): Map<String, Any?> {
        val other = users[if (m.from == me.id) m.to else m.from]!!
        return mapOf("text" to m.text, "profile" to profileJson(other), "feedId" to m.feedId, "type" to 3, "created" to m.created,
                "target" to if (m.to == me.id) 1 else 0, "unread" to m.unread, "isMutual" to (mutual(me.id, other.id) != null))
    }

    private fun other(c: Call, key: String = "userId"): User =
            c.long(key)?.let { users[it] }?.takeIf { !it.deleted } ?: throw ApiError(6, "User not found")

    /** feedId window of the feed requests: "from" = newer than, "to" = older than; newest first. */
    private fun <T> window(items: List<T>, feedId: (T) -> Long, from: Long?, to: Long?, limit: Int): Pair<List<T>, Boolean> {
        val all = items.filter { (from == null || feedId(it) > from) && (to == null || feedId(it) < to) }.sortedByDescending(feedId)
        return all.take(limit) to (all.size > limit)
    }

    // ---- methods ----

    private fun registerMethods() {
        methods["app.ping"] = { mapOf("pong" to true) }
        methods["app.getOptions"] = { appOptions }
        methods["register.createAnonAccount"] = { register(it, true) }
        methods["register.createAccount"] = { register(it, false) }
        methods["auth.socialLogin"] = { c ->
            val (u, created) = socialUser(c, true)
            loginResponse(u, if (created) "created" else "regular")
        }
        methods["user.restore"] = { c ->
            val u = socialUser(c, false).first
            u.deleted = false
            u.deletedForever = false
            loginResponse(u, "restore")
        }
        methods["auth.login"] = { c ->
            val cr = c.obj("credentials") ?: throw ApiError(5, "credentials are required")
            val u = cr.get("userId")?.takeIf { !it.isJsonNull }?.asLong?.let { users[it] } ?: throw ApiError(101, "Incorrect token")
            if (u.accessToken != cr.get("accessToken")?.takeIf { !it.isJsonNull }?.asString) throw ApiError(101, "Incorrect token")
            // a session of this user that is still valid stays in use
            if (sessions[c.ssid] == u.id) loginResponse(u, "regular", c.ssid) else loginResponse(u, "regular")
        }
        methods["auth.logout"] = { c ->
            c.user // an unknown session is refused
            sessions.remove(c.ssid)
            null
        }
        methods["user.delete"] = { c ->
            val u = c.user
            u.deleted = true
            u.deletedForever = c.bool("forever") == true
            u.reports.add("user.delete" to c.params)
            sessions.values.removeAll { it == u.id }
            null
        }
        methods["user.getOwnProfile"] = { ownProfileJson(it.user) }
        methods["user.getProfile"] = { c ->
            val me = c.user
            val u = other(c)
            if (u.id != me.id && me.id !in u.visitors) { u.visitors[me.id] = true; pushCounters(u) }
            val limit = c.int("photosLimit") ?: Int.MAX_VALUE
            mapOf("profile" to profileJson(u), "platform" to "android", "state" to mapOf("online" to u.online, "deviceType" to 0),
                    "city" to cityJson(u.cityId), "editorInfo" to emptyMap<String, Any>(),
                    "gifts" to mapOf("items" to emptyList<Any>(), "more" to false, "count" to 0),
                    "photos" to photosJson(u, limit), "form" to u.form, "inBlacklist" to (u.id in me.blacklist), "bookmarked" to false,
                    "isSympathySent" to likes.any { it.from == me.id && it.to == u.id },
                    "isMutualPossible" to likes.any { it.from == u.id && it.to == me.id && !it.answered },
                    "hasMutual" to (mutual(me.id, u.id) != null), "distance" to distance(me, u))
        }
        methods["user.setProfile"] = { c ->
            val u = c.user
            c.string("name")?.let { if (it.isBlank()) throw ApiError(23, "Incorrect name"); u.name = it.trim() }
            c.int("age")?.let { if (it !in 18..99) throw ApiError(23, "Incorrect age"); u.age = it }
            (c.int("cityId") ?: c.int("geoCityId"))?.let { if (city(it) == null) throw ApiError(23, "Unknown city"); u.cityId = it }
            c.int("sex")?.let { u.sex = it }
            c.string("status")?.let { u.status = it }
            c.int("xstatus")?.let { u.xstatus = it }
            c.bool("invisible")?.let { u.invisible = it }
            c.bool("allowAutoreply")?.let { u.allowAutoreply = it }
            null
        }
        methods["user.setQuestionary"] = { c -> c.params.entrySet().forEach { (k, v) -> c.user.form.add(k, v) }; null }
        methods["user.refinementData"] = { c ->
            val u = c.user
            c.int("cityId")?.takeIf { city(it) != null }?.let { u.cityId = it }
            c.int("profileGender")?.let { u.sex = it }
            c.int("age")?.let { u.age = it }
            c.int("searchGender")?.let { u.filterSex = it }
            null
        }
        methods["user.setLocale"] = { c -> c.user.locale = c.string("language") ?: ""; null }
        methods["user.setPrivacy"] = { c -> c.user.fromEu = c.bool("fromEu") == true; null }
        methods["user.getAppOptions"] = { c -> userOptions.deepCopy().apply { addProperty("sentLikesToday", likes.count { it.from == c.user.id && it.created / 86400 == now() / 86400 }) } }
        methods["user.getCounters"] = { countersJson(it.user) }
        methods["user.sendFeedback"] = { c ->
            val u = c.user
            val message = c.string("message") ?: ""
            if (feedback.any { it.from == u.id && it.message == message }) throw ApiError(64, "Appeal was sent")
            feedback.add(Feedback(u.id, c.string("email") ?: "", message, c.string("subject") ?: "",
                    c.params.get("tags")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()))
            null
        }
        methods["user.exportPersonalData"] = { c ->
            val u = c.user
            if (!validEmail(c.string("email"))) throw ApiError(23, "Incorrect e-mail")
            if (now() - u.lastExport < 86400) throw ApiError(77, "Export too frequent")
            u.lastExport = now()
            u.reports.add("user.exportPersonalData" to c.params)
            null
        }
        methods["register.restorePassword"] = { c ->
            val login = c.string("login")
            if (!validEmail(login)) throw ApiError(23, "Incorrect e-mail")
            userByLogin(login!!) ?: throw ApiError(1, "Unknown login")
            restoreRequests.add(login)
            null
        }
        methods["register.changeLogin"] = { c ->
            val u = c.user
            val login = c.string("login")?.trim()
            if (!validEmail(login)) throw ApiError(23, "Incorrect e-mail")
            userByLogin(login!!)?.takeIf { it !== u }?.let { throw ApiError(39, "Login already registered") }
            u.login = login; u.email = login; u.emailConfirmed = false
            mapOf("login" to login)
        }
        methods["register.changePassword"] = { c ->
            val u = c.user
            if (u.password != null && u.password != c.string("currentPassword")) throw ApiError(43, "Incorrect password")
            val new = c.string("newPassword")
            if (new.isNullOrEmpty()) throw ApiError(23, "Incorrect password")
            u.password = new
            null
        }
        methods["register.resendConfirmation"] = { c -> c.user.reports.add("register.resendConfirmation" to c.params); null }

        // search
        methods["search.getList"] = { c ->
            val me = c.user
            val skip = c.longs("skipList").toSet()
            val limit = c.int("limit") ?: 20
            val found = users.values.filter { u ->
                u.id != me.id && !u.deleted && u.banned == null && !u.invisible && !blocked(me, u) && u.id !in skip && u.id !in me.skipped &&
                        likes.none { it.from == me.id && it.to == u.id } && wanted(me, u) &&
                        (me.filterCityId == 0 || u.cityId == me.filterCityId)
            }.take(limit)
            mapOf("users" to found.map { u ->
                mapOf("profile" to profileJson(u), "form" to u.form, "photos" to photosJson(u),
                        "isMutualPossible" to likes.any { it.from == u.id && it.to == me.id && !it.answered },
                        "inDatingGreetingMessageExp" to false, "distance" to distance(me, u))
            })
        }
        methods["search.setFilter"] = { c ->
            val u = c.user
            c.int("sex")?.let { u.filterSex = it }
            c.int("city")?.let { if (it != 0 && city(it) == null) throw ApiError(4, "Unsupported city"); u.filterCityId = it }
            c.int("ageStart")?.let { u.filterAgeStart = it }
            c.int("ageEnd")?.let { u.filterAgeEnd = it }
            c.int("online")?.let { u.filterOnline = it != 0 }
            if (u.filterAgeStart > u.filterAgeEnd) throw ApiError(23, "Incorrect age range")
            mapOf("completed" to true, "dating" to filterJson(u))
        }
        methods["search.expandFilter"] = { c ->
            val u = c.user
            u.filterCityId = 0; u.filterAgeStart = 18; u.filterAgeEnd = 99; u.filterOnline = false
            mapOf("completed" to true, "dating" to filterJson(u))
        }
        methods["search.skip"] = { c ->
            val me = c.user
            c.longs("userIds").forEach { id ->
                me.skipped.add(id)
                likes.filter { it.from == id && it.to == me.id }.forEach { it.answered = true; it.unread = false }
            }
            mapOf("completed" to true)
        }

        // likes and mutuals
        methods["like.send"] = { c ->
            val me = c.user
            val u = other(c)
            if (u.id == me.id || blocked(me, u)) throw ApiError(6, "User not found")
            if (!isPremium(me)) {
                if (likesLeft(me) <= 0) {
                    val nextMidnight = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
                    throw ApiError(78, "Likes limit", flat = mapOf("remainingTime" to (nextMidnight.timeInMillis / 1000 - now()).toInt(), "likesCount" to dailyLikes))
                }
                me.likes--
            }
            val like = sendLike(me, u)
            mapOf("photosCount" to u.photos.size, "boughtSympathy" to false, "profile" to profileJson(u), "feedId" to like.feedId,
                    "type" to 6, "created" to like.created, "target" to 0, "unread" to false)
        }
        methods["like.getList"] = { c ->
            val me = c.user
            if (me.likesLockedUntil > now())
                throw ApiError(57, "Likes are locked", mapOf("defaultTimeout" to 86400, "timeout" to (me.likesLockedUntil - now()).toInt()))
            val incoming = likes.filter { it.to == me.id && !it.answered && users[it.from]?.let { u -> !u.deleted && !blocked(me, u) } == true }
                    .filter { c.bool("unread") != true || it.unread }
            val (page, more) = window(incoming, { it.feedId }, c.long("from"), c.long("to"), c.int("limit") ?: 5)
            mapOf("more" to more, "moreBlocked" to false, "items" to page.map { l ->
                val u = users[l.from]!!
                mapOf("photosCount" to u.photos.size, "boughtSympathy" to false, "profile" to profileJson(u), "feedId" to l.feedId,
                        "type" to 6, "created" to l.created, "target" to 1, "unread" to l.unread, "distance" to distance(me, u),
                        "designType" to if (isPremium(me)) 0 else hiddenLikesDesignType, "isLocked" to false)
            })
        }
        methods["like.read"] = { c ->
            val me = c.user
            val feedIds = c.longs("feedIds").toSet()
            val userIds = c.longs("userIds").toSet()
            likes.filter { it.to == me.id && (it.feedId in feedIds || it.from in userIds) }.forEach { it.unread = false }
            mapOf("count" to likes.count { it.to == me.id && it.unread && !it.answered })
        }
        methods["like.buyAccess"] = { c ->
            val me = c.user
            when (c.string("type")) {
                "coins" -> spend(me, likesUnlockPrice)
                "ad", "ad_2steps", "ad_failed_2steps" -> Unit
                else -> throw ApiError(23, "Incorrect type")
            }
            me.likesLockedUntil = 0
            null
        }
        methods["mutual.getList"] = { c ->
            val me = c.user
            val mine = mutuals.filter { (it.a == me.id || it.b == me.id) && users[if (it.a == me.id) it.b else it.a]?.deleted == false }
                    .filter { c.bool("unread") != true || me.id in it.unreadBy }
            val (page, more) = window(mine, { it.feedId }, c.long("from"), c.long("to"), c.int("limit") ?: 20)
            mapOf("more" to more, "items" to page.map { m ->
                val u = users[if (m.a == me.id) m.b else m.a]!!
                mapOf("highrate" to false, "boosted" to false, "profile" to profileJson(u), "feedId" to m.feedId, "type" to 7,
                        "created" to m.created, "target" to if (m.b == me.id) 1 else 0, "unread" to (me.id in m.unreadBy))
            })
        }
        methods["mutual.read"] = { c ->
            val me = c.user
            val ids = c.longs("feedIds").toSet()
            // the chat sends the other user's id here, the mutual list the mutual's feedId
            mutuals.filter { it.feedId in ids || (it.a in ids && it.b == me.id) || (it.b in ids && it.a == me.id) }.forEach { it.unreadBy.remove(me.id) }
            null
        }
        methods["mutual.delete"] = { c ->
            val me = c.user
            val ids = c.longs("userIds").toSet()
            mutuals.removeAll { (it.a == me.id && it.b in ids) || (it.b == me.id && it.a in ids) }
            null
        }

        // dialogs and messages
        methods["dialog.getList"] = { c ->
            val me = c.user
            val last = messages.filter { (it.from == me.id || it.to == me.id) && me.id !in it.deletedFor }
                    .groupBy { if (it.from == me.id) it.to else it.from }
                    .filter { (id, _) -> users[id]?.let { !it.deleted && id !in me.blacklist } == true }
                    .map { (_, list) -> list.maxByOrNull { it.feedId }!! }
                    .filter { c.bool("unread") != true || (it.to == me.id && it.unread) }
            val (page, more) = window(last, { it.feedId }, c.long("offset"), c.long("to"), c.int("limit") ?: 20)
            mapOf("more" to more, "items" to page.map { m ->
                val otherId = if (m.from == me.id) m.to else m.from
                mapOf("message" to messageJson(m, me),
                        "unreadCount" to messages.count { it.from == otherId && it.to == me.id && it.unread && me.id !in it.deletedFor })
            })
        }
        methods["dialog.get"] = { c ->
            val me = c.user
            val u = other(c)
            val dialog = messages.filter { ((it.from == me.id && it.to == u.id) || (it.from == u.id && it.to == me.id)) && me.id !in it.deletedFor }
            val (page, more) = window(dialog, { it.feedId }, c.long("from"), c.long("to"), c.int("limit") ?: 20)
            val m = mutual(me.id, u.id)
            mapOf("items" to page.map { messageJson(it, me) }, "profile" to profileJson(u),
                    "state" to mapOf("online" to u.online, "deviceType" to 0), "mutualTime" to m?.created, "more" to more,
                    "inBlacklist" to (u.id in me.blacklist), "isSuspiciousUser" to false,
                    "stubCode" to if (dialog.isNotEmpty()) 0 else if (m != null) 2 else 7,
                    "monetizationAdMessenger" to emptyList<String>(), "adProvider" to "none")
        }
        methods["message.send"] = { c ->
            val me = c.user
            val u = other(c)
            val text = c.string("message") ?: ""
            if (text.isBlank()) throw ApiError(9, "Message too short")
            if (text.length > 5000) throw ApiError(61, "Message too long")
            if (blocked(me, u)) throw ApiError(10, "Cannot send message", mapOf("stubCode" to 0))
            val m = sendMessage(me, u, text)
            mapOf("text" to m.text, "profile" to profileJson(u), "feedId" to m.feedId, "type" to 3, "created" to m.created, "target" to 0,
                    "unread" to true, "isMutual" to (mutual(me.id, u.id) != null), "monetizationAdMessenger" to emptyList<String>(),
                    "adProvider" to "none", "stubCode" to 0)
        }
        methods["message.read"] = { c ->
            val me = c.user
            val from = c.long("from") ?: 0
            val to = c.long("to") ?: Long.MAX_VALUE
            messages.filter { it.to == me.id && it.from == c.long("userId") && it.feedId in minOf(from, to)..maxOf(from, to) }.forEach { it.unread = false }
            null
        }
        methods["message.delete"] = { c ->
            val me = c.user
            val ids = c.longs("feedIds").toSet()
            val deleted = messages.filter { it.feedId in ids && (it.from == me.id || it.to == me.id) }
            deleted.forEach { it.deletedFor.add(me.id) }
            mapOf("feedIds" to deleted.map { it.feedId })
        }
        methods["dialog.delete"] = { c ->
            val me = c.user
            val ids = c.longs("userIds").toSet()
            messages.filter { (it.from == me.id && it.to in ids) || (it.to == me.id && it.from in ids) }.forEach { it.deletedFor.add(me.id) }
            null
        }
        methods["blacklist.add"] = { c ->
            val me = c.user
            val added = c.longs("userIds").mapNotNull { users[it] }.filter { it.id != me.id }
            added.forEach { me.blacklist.add(it.id) }
            mapOf("items" to added.map { mapOf("profile" to profileJson(it), "created" to now().toInt()) })
        }
        methods["moderation.complain"] = { c ->
            val me = c.user
            val target = other(c, "targetId")
            complaints.add(Complaint(me.id, target.id, c.int("classId") ?: 0, c.int("type") ?: 0, c.string("descr"), c.long("feedid")))
            null
        }

        // photos
        methods["photo.getList"] = { c ->
            val u = other(c)
            photosJson(u, c.int("limit") ?: Int.MAX_VALUE, c.int("offset") ?: 0)
        }
        methods["photo.setMain"] = { c ->
            val me = c.user
            val id = c.int("photoId")
            if (me.photos.none { it.id == id }) throw ApiError(68, "Cannot set photo as main")
            me.mainPhotoId = id
            null
        }
        methods["photo.delete"] = { c ->
            val me = c.user
            val ids = c.params.get("photoIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }?.toSet() ?: emptySet()
            val deleted = me.photos.filter { it.id in ids }
            me.photos.removeAll(deleted)
            if (me.photos.none { it.id == me.mainPhotoId }) me.mainPhotoId = me.photos.firstOrNull()?.id
            mapOf("deleted" to deleted.map { it.id })
        }
        methods["peopleNearby.getList"] = { c ->
            val me = c.user
            me.lat = c.double("lat"); me.lon = c.double("lon")
            if (me.lat == null || me.lon == null) throw ApiError(5, "lat and lon are required")
            val ignore = c.longs("ignoreUsers").toSet()
            val near = users.values.filter { it.id != me.id && !it.deleted && it.banned == null && !it.invisible && !blocked(me, it) && it.id !in ignore && wanted(me, it) }
                    .map { it to distance(me, it) }.filter { it.second <= 100_000 }.sortedBy { it.second }.take(50)
            mapOf("items" to near.map { (u, d) ->
                val place = u.lat?.let { it to u.lon!! } ?: city(u.cityId)!!.let { it.lat to it.lon }
                mapOf("distance" to d, "lat" to place.first, "lon" to place.second, "profile" to profileJson(u))
            })
        }

        // geography
        methods["geo.getCities"] = { c ->
            val prefix = c.string("prefix")?.trim() ?: ""
            if (prefix.length > 50) throw ApiError(61, "Prefix too long")
            mapOf("cities" to cities.filter { it.name.startsWith(prefix, ignoreCase = true) }.map { it.json() })
        }
        methods["geo.getCitiesByLocation"] = { c ->
            val lat = c.double("lat") ?: throw ApiError(5, "lat is required")
            val lon = c.double("lon") ?: throw ApiError(5, "lon is required")
            mapOf("cities" to cities.sortedBy { km(lat, lon, it.lat, it.lon) }.take(3).map { it.json() })
        }

        // coins, services and purchases
        methods["freeCoins.getInfo"] = { c -> mapOf("amount" to c.user.freeCoins, "isNullableFreeCoins" to (c.user.freeCoins == 0)) }
        methods["serviceForCoins.purchase"] = { c ->
            val me = c.user
            val id = c.params.get("serviceIds")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asInt
            val service = userOptions.getAsJsonArray("purchaseForFreeCoins").map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }
                    ?: throw ApiError(17, "Invalid service")
            spend(me, service.get("price").asInt)
            me.likes = likesLeft(me) + service.get("amount").asInt
            pushCounters(me)
            null
        }
        methods["googlePlay.getProducts"] = { mapOf("products" to products) }
        methods["robokassa.getProducts"] = { mapOf("products" to products.map { it.deepCopy().apply {
            addProperty("id", "rk_" + get("id").asString) // the app looks products up by id, Google's first
            addProperty("currency", "RUB"); addProperty("currencyCode", "RUB"); addProperty("isEternal", false)
            addProperty("price", get("price").asDouble * 100)
        } }) }
        methods["googlePlay.purchase"] = { c ->
            val me = c.user
            val json = c.string("googlePlayResponse") ?: throw ApiError(5, "googlePlayResponse is required")
            val purchase = try { JsonParser.parseString(json).asJsonObject } catch (e: Exception) { throw ApiError(21, "Invalid format") }
            val productId = c.string("productId") ?: purchase.get("productId")?.asString
            val product = productById(productId) ?: throw ApiError(17, "Invalid product")
            val token = c.string("purchaseToken") ?: purchase.get("purchaseToken")?.asString ?: throw ApiError(21, "Invalid format")
            if (purchases.any { it.token == token && it.granted }) throw ApiError(16, "Duplicate transaction")
            val paid = purchase.get("purchaseState")?.asInt == 0 &&
                    playPurchaseVerifier?.invoke(json, c.string("signature") ?: "") == true
            val orderId = c.string("orderId") ?: purchase.get("orderId")?.asString ?: ""
            purchases.add(Purchase(me.id, product.get("id").asString, orderId, token, paid))
            if (!paid) throw ApiError(18, "Unverified receipt")
            grant(me, product)
            pushCounters(me)
            mapOf("revenue" to product.get("price").asDouble, "orderId" to orderId, "productId" to product.get("id").asString,
                    "consume" to !product.get("isSubscription").asBoolean, "premium" to isPremium(me))
        }
        methods["robokassa.purchase"] = { c ->
            val me = c.user
            val product = productById(c.string("productId")?.removePrefix("rk_")) ?: throw ApiError(17, "Invalid product")
            if (product.get("hash").asString != c.string("hash")) throw ApiError(22, "Incorrect product hash")
            val payment = Payment(UUID.randomUUID().toString(), me.id, product.get("id").asString, c.bool("isAutoCharge") == true)
            payments.add(payment)
            mapOf("redirectUrl" to "${baseUrl}robokassa/pay/${payment.invoiceId}", "successUrl" to "${baseUrl}robokassa/success",
                    "failUrl" to "${baseUrl}robokassa/fail")
        }
        methods["robokassa.getSubscriptions"] = { c ->
            mapOf("userSubscriptions" to c.user.robokassaSubscriptions.map { (type, enabled) ->
                mapOf("enabled" to enabled, "type" to type, "title" to type, "expire" to c.user.premiumUntil)
            })
        }
        methods["robokassa.cancelSubscription"] = { c ->
            val type = c.string("type") ?: ""
            if (type !in c.user.robokassaSubscriptions) throw ApiError(23, "No such subscription")
            c.user.robokassaSubscriptions[type] = false
            null
        }
        methods["subscription.getInfo"] = { c ->
            val me = c.user
            val vip = isPremium(me)
            val expire = if (vip) java.text.SimpleDateFormat("dd.MM.yyyy").format(java.util.Date(me.premiumUntil * 1000)) else ""
            mapOf("list" to listOf(mapOf("type" to "premium", "title" to "VIP",
                    "badge" to mapOf("active" to vip, "expire" to expire, "isExpired" to !vip,
                            "daysLeft" to if (vip) ((me.premiumUntil - now()) / 86400).toInt() else 0),
                    "subscription" to mapOf("active" to (vip && me.robokassaSubscriptions["premium"] != false), "expire" to expire, "isExpired" to !vip, "status" to vip))))
        }

        // settings and reports the server only keeps
        methods["notification.setOptions"] = { c ->
            val me = c.user
            fun b(k: String) = c.bool(k) ?: true
            // types as the app reads them: 0 messages, 1 mutuals, 2 likes, 3 visitors
            me.notifications[0] = b("mailMessage") to b("pushMessage")
            me.notifications[1] = b("mailMutual") to b("pushMutual")
            me.notifications[2] = b("mailSympathy") to b("pushSympathy")
            me.notifications[3] = b("mailVisitor") to b("pushVisitor")
            null
        }
        methods["notification.setChannels"] = { c -> c.params.entrySet().forEach { (k, v) -> c.user.notificationChannels.add(k, v) }; null }
        methods["googlePlay.setPushToken"] = { c -> c.user.pushToken = c.string("token") ?: ""; null }
        methods["banner.get"] = { mapOf("nextRequestNoEarlierThen" to 600) }
        methods["banner.getFullScreen"] = { mapOf("nextRequestNoEarlierThen" to 600) }
        for (m in listOf("ad.track", "popup.shown", "app.rateEvent", "app.setRate", "install.referrer"))
            methods[m] = { c -> c.user.reports.add(m to c.params); null }
    }

    companion object {
        /** A 1×1 JPEG for photos added without image bytes. */
        val PLACEHOLDER: ByteArray by lazy {
            java.io.ByteArrayOutputStream().also {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it)
            }.toByteArray()
        }
    }
}
