// Stand-in for the app's backend (its host is hidden): a plain JDK HTTP server on 127.0.0.1 with in-memory
// accounts, one handler per path of the app's Retrofit interfaces, answering in the BaseEntity envelope
// {"code":0,"message":…,"data":…} (401 = unknown token). The token is found in any header or query value,
// the invite code is the inviter's user id. Settings are system properties qlgq.backend.* (see setting()).
package standin.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID

object BackendServer {

    class Account(val id: Int, val wxCode: String) {
        val token = "qlgq-$id-" + UUID.randomUUID()
        val nickName = "user$id"
        val createTime = System.currentTimeMillis()
        var balance = setting("balance").toInt()
        var videos = 0
        var masterId = 0
        var verified = false
        var adult = false
        val withdrawals = mutableListOf<Map<String, Any>>()
    }

    class Req(val path: String, val query: Map<String, String>, val headers: Map<String, List<String>>, val body: String) {
        val account: Account?
            get() = (headers.values.flatten() + query.values).firstNotNullOfOrNull { v -> accounts.values.find { it.token == v } }

        fun user(): Account = account ?: refuse("token expired", 401)
    }

    private class Refused(val code: Int, message: String) : Exception(message)
    private class Raw(val bytes: ByteArray, val type: String = "application/json")

    private fun refuse(message: String, code: Int = 400): Nothing = throw Refused(code, message)

    /** review: config in store-review mode (market shell); splashAd: config with ad ids; realname: gate shown
     *  until verified; version/force: newest app version (force=1: a forced update);
     *  channelMatch: the real-name answer's isChannelMatch (the finish tips after verification); balance: a new account's gold; reward: gold per video. */
    fun setting(name: String): String = System.getProperty("qlgq.backend.$name", defaults[name])
    private val defaults = mapOf(
        "review" to "false", "splashAd" to "true", "realname" to "true", "version" to "1.0.0",
        "force" to "0", "channelMatch" to "false", "balance" to "0", "reward" to "1000", "locked" to "false", "qq" to "10001"
    )

    val accounts = LinkedHashMap<Int, Account>()
    /** Uploads received (path → body), in order: device info, location, package list, security reports. */
    val uploads = mutableListOf<Pair<String, String>>()
    private var server: HttpServer? = null
    val port: Int get() = server!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    private val products = listOf(1 to 3000, 2 to 10000, 3 to 50000, 4 to 100000)
        .map { (id, gold) -> mapOf("id" to id, "gold" to gold, "cash" to gold / 100, "canCash" to 1, "valid" to 1) }

    private var nextId = 10001

    private fun account(wxCode: String) = Account(nextId++, wxCode).also { accounts[it.id] = it }

    private fun user(a: Account) = mapOf(
        "id" to a.id, "nickName" to a.nickName, "photoUrl" to "", "createTime" to a.createTime, "accessKey" to a.token,
        "wxCode" to a.wxCode, "anonymousUser" to false, "isAnonymous" to a.wxCode.isEmpty()
    )

    private fun upload(r: Req) = uploads.add(r.path to r.body).let { true }

    private fun file(name: String) = Raw(ByteArray(64 * 1024) { (it + name.length).toByte() }, "application/octet-stream")

    private fun birthDate(id: String): LocalDate? = when (id.length) {
        18 -> id.substring(6, 14)
        15 -> "19" + id.substring(6, 12)
        else -> null
    }?.let { runCatching { LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull() }

    private fun values(e: JsonElement): List<String> = when {
        e.isJsonObject -> e.asJsonObject.entrySet().flatMap { values(it.value) }
        e.isJsonArray -> e.asJsonArray.flatMap { values(it) }
        e.isJsonPrimitive -> listOf(e.asString)
        else -> emptyList()
    }

    private val routes: Map<String, (Req) -> Any?> = mapOf(
        // CommonApi
        "config/common" to { _ ->
            mapOf("marketReview" to setting("review").toBoolean(), "hotTime" to 150, "splashAdTimeOut" to 5200,
                "showInsertAd" to true, "showStaticAd" to true,
                "androidAdConf" to if (setting("splashAd").toBoolean()) mapOf("splash" to 1001179, "insert" to 1001175,
                    "banner" to 1001176, "staticImage" to 1001178, "rewardVideo" to 1001181, "fullVideo" to 1001182) else null)
        },
        "realname/query" to { r ->
            val a = r.account
            mapOf("isShow" to (setting("realname").toBoolean() && a?.verified != true),
                "adultSymbol" to a?.takeIf { it.verified }?.adult, "isChannelMatch" to setting("channelMatch").toBoolean())
        },
        "" to { r ->
            val a = r.account
            val birth = runCatching { values(JsonParser.parseString(r.body)) }.getOrDefault(emptyList())
                .firstNotNullOfOrNull { v -> v.takeIf { it.matches(Regex("\\d{15}|\\d{17}[\\dXx]")) }?.let(::birthDate) }
            Raw(gson.toJson(when {
                a == null -> mapOf("success" to false, "message" to "token expired")
                birth == null -> mapOf("success" to false, "message" to "no valid ID number")
                else -> {
                    a.verified = true
                    a.adult = !birth.plusYears(18).isAfter(LocalDate.now())
                    mapOf("success" to true, "message" to if (a.adult) "verified" else "verified: under 18")
                }
            }).toByteArray())
        },
        "video/fake" to { _ ->
            mapOf("dsp" to "standin", "videoType" to 1, "recentDayNum" to 7, "list" to (1..3).map {
                mapOf("id" to "$it", "name" to "App $it", "thumb" to "${baseUrl}files/thumb$it.png", "url" to "${baseUrl}files/video$it.mp4")
            })
        },
        "app/version" to { _ ->
            val v = setting("version")
            mapOf("version" to v, "desc" to "Version $v", "downloadUrl" to "${baseUrl}files/qlgq-$v.apk",
                "force" to setting("force").toInt())
        },
        // MiddleApi
        "user/wechat" to { r ->
            val code = r.query["code"]?.takeIf { it.isNotEmpty() } ?: refuse("no WeChat code")
            mapOf("accessKey" to (accounts.values.find { it.wxCode == code } ?: account(code)).token)
        },
        "user/register" to { _ -> mapOf("accessKey" to account("").token) },
        "user/info" to { r -> user(r.user()) },
        "user/lock" to { r -> mapOf("lockKey" to r.account?.token.orEmpty(), "locked" to setting("locked").toBoolean()) },
        "user/unregister" to { r -> accounts.remove(r.user().id) != null },
        "device/packages" to ::upload,
        "device/lbs" to ::upload,
        "device/report" to ::upload,
        "security/report" to ::upload,
        // ProfileApi
        "user/message" to { r ->
            val a = r.user()
            mapOf("userData" to mapOf("userId" to a.id, "nickName" to a.nickName, "photoUrl" to "", "amount" to a.balance,
                "anonymousUser" to a.wxCode.isEmpty(), "isRestricted" to false, "qQCode" to setting("qq"),
                "showInvite" to true, "userGrade" to 1 + a.videos / 10, "curVideoNum" to a.videos, "nextGradeVideo" to 10 - a.videos % 10))
        },
        "user/share" to { r ->
            val a = r.user()
            mapOf("url" to "${baseUrl}invite?code=${a.id}", "content" to "Play with me, invite code ${a.id}",
                "userId" to "${a.id}", "nickName" to a.nickName, "userHeadImg" to "", "bgimage" to "")
        },
        // InviteApi
        "friend/bound" to { r ->
            val a = r.user()
            val master = accounts[r.query["masterId"]?.toIntOrNull()] ?: refuse("unknown invite code")
            when {
                master === a -> refuse("this is your own invite code")
                a.masterId != 0 -> refuse("already bound to an inviter")
                else -> true.also { a.masterId = master.id }
            }
        },
        "friend/myPrenticeList" to { r ->
            val a = r.user()
            val friends = accounts.values.filter { it.masterId == a.id }
            val size = r.query["pageSize"]?.toIntOrNull() ?: 10
            val page = friends.drop(((r.query["pageIndex"]?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * size).take(size)
            mapOf("apprenCount" to friends.size, "validFriendCondition" to "watch 3 videos", "friendList" to page.map {
                mapOf("masterId" to a.id, "prenticeId" to it.id, "prenticeName" to it.nickName, "prenticeImg" to "",
                    "status" to if (it.videos >= 3) 1 else 0, "tributeValue" to it.videos * 100, "createTime" to it.createTime)
            })
        },
        "cooperation/data" to { r ->
            val a = r.user()
            val friends = accounts.values.filter { it.masterId == a.id }
            val master = accounts[a.masterId]
            mapOf("validCondition" to 3, "friendCount" to friends.size, "invited" to (master != null),
                "masterNick" to master?.nickName, "masterImage" to "", "amount" to a.balance,
                "income" to friends.sumOf { it.videos * 100 } / 10000f, "apprenTribute" to friends.sumOf { it.videos * 100 })
        },
        // AdApi
        "look/ad/video" to { r ->
            val a = r.user()
            val gold = setting("reward").toInt()
            a.balance += gold
            a.videos++
            mapOf("gold" to gold, "reward" to gold, "bags" to 0, "saving" to a.balance)
        },
        // WithdrawApi
        "withdraw/page" to { r -> mapOf("amount" to r.user().balance, "itemList" to products) },
        "withdraw/records" to { r -> r.user().withdrawals.reversed() },
        "withdraw/apply" to { r ->
            val a = r.user()
            val p = products.find { it["id"] == r.query["productId"]?.toIntOrNull() } ?: refuse("unknown product")
            val gold = p["gold"] as Int
            if (gold > a.balance) refuse("balance not enough")
            a.balance -= gold
            a.withdrawals.add(mapOf("id" to a.withdrawals.size + 1, "amount" to p["cash"]!!, "gold" to gold, "status" to 1,
                "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
            true
        },
    )

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val req = Req(ex.requestURI.path.trim('/'), query, ex.requestHeaders, body)
        val route = routes[req.path] ?: if (req.path.startsWith("files/")) { r -> file(r.path) } else null
        val answer = try {
            val data = route?.invoke(req) ?: refuse("no such path: /${req.path}", 404)
            data as? Raw ?: Raw(gson.toJson(mapOf("code" to 0, "message" to "ok", "data" to data)).toByteArray())
        } catch (e: Refused) {
            Raw(gson.toJson(mapOf("code" to e.code, "message" to e.message)).toByteArray())
        }
        ex.responseHeaders.add("Content-Type", answer.type)
        ex.sendResponseHeaders(200, answer.bytes.size.toLong())
        ex.responseBody.use { it.write(answer.bytes) }
    }

    /** Starts with no accounts; port 0 picks a free port (see [port]). */
    fun start(port: Int = 8737): HttpServer {
        stop()
        accounts.clear()
        uploads.clear()
        nextId = 10001
        return HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex -> synchronized(this@BackendServer) { handle(ex) } }
            start()
            server = this
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: 8737)
        println("backend stand-in listening on $baseUrl")
    }
}
