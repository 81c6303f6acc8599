// Stand-in for the app's backend server (the real one can't be had): an in-memory HTTP server on 127.0.0.1 that
// answers the endpoints the app calls in the {code, msg, data} envelope, computed from its state and data.json.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode.HALF_UP
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Random
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/*
 * The rules (stated here only; amounts come from data.json "rules", "gameConfig" and the item lists):
 * - Answer report: answer_right 0 = wrong: total +1, the streak is set aside and reset, the pending double dropped.
 *   2, or type video/both (a reward ad was watched), pays the pending double once; with none pending it is the
 *   reward-video step of a right answer and counts as 1. 1 = right: right/total/streak +1 (resurrect_answer 1 first
 *   restores the streak the wrong answer broke), red packet += answerReward x (1 + streak bonus: 2 % per answer
 *   under 5, then 10/20/30/50 % from 5/15/30/50, the app's own table), yuanbao += answerYuanbao; that red-packet
 *   reward becomes the pending double; every fragmentStep-th right answer adds a fragment draw.
 * - Withdrawal nodes are the right-answer counts answerWithdrawConfig names; at an open node the turntable picks a
 *   hit (an amount the balance covers, when one does) and answerWithdraw pays that hit out of the balance once.
 * - Fragment pan: a draw -1, the piece the pan picked +1. A group holding every piece exchanges once for its bonus.
 * - Rankings: the day's right answers (active) or new users invited (invitation); each place shows its
 *   rankingPrizes amount.
 * - Tasks: today's right answers reach answerNum -> rewardMoney once a day. Punch: once a day, level n of a 7-day
 *   cycle pays punch[n-1]; a missed day restarts the cycle. New-user rewards: each once.
 * - Withdrawals check the balance, then the item's conditions; then deduct and log. A yuanbao item costs
 *   amount x yuanbaoRate points.
 * - isShowDeductionByAction: ad actions answer "1" (watch an ad), or "2" (granted) for a paying user; other actions
 *   answer "1" (authorisation prompt) every deductionShowFrequency-th time for an unpaid user, else "0".
 * - Nothing is paid, signed or Alipay-authorised unless a test calls setPaid / setSigned.
 */
class Backend private constructor(private val server: HttpServer, private val pool: ExecutorService) {
    /** "http://127.0.0.1:<port>", what NetConfig.host points at. */
    val url = "http://127.0.0.1:${server.address.port}"
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val data: Data =
        Gson().fromJson(File("stubs/backend/data.json").readText().replace("{host}", url), Data::class.java)
    private val rules = data.rules
    private val pieces = data.fragmentGroups.flatMap { g -> g.pieces.mapIndexed { i, n -> Piece("${g.id}${i + 1}", n, g) } }
    private val users = LinkedHashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val routes = HashMap<String, Req.() -> Any?>()
    private val random = Random(1) // java.util: kotlin.random reads android.os.Build under Robolectric
    private var serial = 0

    fun stop() {
        server.stop(0)
        pool.shutdownNow()
    }

    /** The last SMS code sent to [phone] (login or bank-card signing). */
    fun lastCode(phone: String): String? = synchronized(this) { codes[phone] }

    /** Marks the user's Alipay periodic deduction (VIP) as paid. */
    fun setPaid(userId: String) = synchronized(this) { users.getValue(userId).paid = true }

    /** Marks the user's bank card as signed and Alipay account as authorised. */
    fun setSigned(userId: String) = synchronized(this) { users.getValue(userId).signed = true }

    /** Sets one of data.json's "switches" (e.g. useRiskVersion) for every later answer. */
    fun setSwitch(name: String, value: String) = synchronized(this) { data.switches.addProperty(name, value) }

    /** Publishes a newer app version: checkVersion offers it, its APK is served under /media/app/. */
    fun release(versionName: String) = synchronized(this) {
        data.release.addProperty("versionName", versionName)
        data.release.addProperty("url", "$url/media/app/video_$versionName.apk")
    }

    private fun on(path: String, route: Req.() -> Any?) {
        routes[path] = route
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val route = routes[path]
            when {
                route != null -> {
                    val p = params(ex)
                    val json = synchronized(this) {
                        val token = ex.requestHeaders.getFirst("token")
                        val u = users.values.find { it.token == token }?.apply { originRed = red; originYb = yb }
                        try {
                            envelope(0, "成功", Req(p, u).route())
                        } catch (e: Refused) {
                            envelope(e.code, e.message!!)
                        }
                    }
                    reply(ex, 200, "application/json; charset=utf-8", json.toByteArray())
                }
                path.startsWith("/media/") ->
                    reply(ex, 200, if (path.endsWith(".png")) "image/png" else "video/mp4", media(path))
                path.startsWith("/page/") -> reply(ex, 200, "text/html; charset=utf-8",
                    "<html><body><h3>${data.pages[path.removePrefix("/page/")].orEmpty()}</h3></body></html>".toByteArray())
                else -> reply(ex, 404, "text/plain", "no such endpoint".toByteArray())
            }
        } catch (e: Exception) {
            reply(ex, 500, "text/plain", e.toString().toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun envelope(code: Int, msg: String, data: Any? = null) =
        gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data))

    private fun reply(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }

    /** JSON or form body, plus the query string, as strings. */
    private fun params(ex: HttpExchange): Map<String, String> {
        val out = HashMap<String, String>()
        val form = { s: String ->
            s.split('&').filter { '=' in it }.forEach {
                val (k, v) = it.split('=', limit = 2)
                out[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
            }
        }
        ex.requestURI.rawQuery?.let(form)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.trimStart().startsWith("{")) {
            JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) ->
                out[k] = if (v.isJsonPrimitive) v.asString else if (v.isJsonNull) "" else v.toString()
            }
        } else form(body)
        return out
    }

    /** Placeholders: a solid-colour PNG (a video's own colour for its cover), a few bytes for a video. */
    private fun media(path: String): ByteArray {
        val name = path.substringAfterLast('/').substringBefore('.')
        if (!path.endsWith(".png")) return "placeholder video $name".toByteArray()
        val colour = data.videos.find { it.vid == name }?.color?.removePrefix("#")?.toInt(16)
            ?: (name.hashCode() and 0x7F7F7F or 0x404040)
        return png(colour, 90, 160)
    }

    private fun BigDecimal.s() = setScale(2, HALF_UP).toPlainString()
    private fun money(s: String) = BigDecimal(s)
    private fun flag(b: Boolean) = if (b) "1" else "0"
    private val today get() = LocalDate.now()
    private fun cfgInt(key: String) = data.gameConfig[key].asString.toInt()
    private fun avatar(u: User) = "$url/media/avatar/${u.id}.png"
    private fun cost(amount: String) = (money(amount) * rules.yuanbaoRate.toBigDecimal()).toInt()
    private fun code() = "%06d".format(random.nextInt(1_000_000))
    private fun <T> List<T>.pick() = this[random.nextInt(size)]
    private fun JsonObject.with(vararg kv: Pair<String, Any?>) =
        deepCopy().also { o -> kv.forEach { (k, v) -> o.add(k, gson.toJsonTree(v)) } }

    private fun Req.amount() = this["amount"].toBigDecimalOrNull() ?: refuse("金额错误")

    private fun gameData(u: User, frame: Boolean = false) = mapOf(
        "rightAnswerCount" to "${u.right}", "totalAnswerCount" to "${u.total}",
        "redpacketBalance" to u.red.s(), "redpacketOriginBalance" to u.originRed.s(),
        "redpacketIncrbalance" to (u.red - u.originRed).max(ZERO).s(),
        "yuanbaoBalance" to "${u.yb}", "yuanbaoOriginBalance" to "${u.originYb}",
        "doubleRedpacketReward" to (u.double ?: ZERO).s(), "userConcAnswerRightCount" to "${u.streak}",
        "dailyFragmentTurntableCount" to "${u.draws}",
        "redpacketWithdrawStatus" to flag(data.redpacketItems.any { redRefusal(u, it) == null }),
        "yuanbaoWithdrawStatus" to flag(data.yuanbaoItems.any { u.yb >= cost(it) }),
        "useRiskVersion" to data.switches["useRiskVersion"].asString,
        "isShowRedwall" to data.switches["isShowRedwall"].asString,
        "showNewUserRewardFrame" to flag(frame), "isAuthAliDeduction" to flag(u.paid),
        "answerWithdrawMark" to mapOf("count" to "${u.markCount}", "withdraw" to u.markWithdraw),
    )

    /** AnswerResponse: the GameData under its own "data". */
    private fun answerData(u: User, frame: Boolean = false) = mapOf("data" to gameData(u, frame))

    private fun bonus(streak: Int) =
        BigDecimal(if (streak < 5) 2 * streak else if (streak < 15) 10 else if (streak < 30) 20 else if (streak < 50) 30 else 50)
            .movePointLeft(2)

    private fun openNode(u: User): Boolean {
        val n = u.right
        val node = data.gameConfig["answerWithdrawConfig"].asJsonArray.map { it.asJsonObject }.any { c ->
            val min = c["min"].asInt
            val max = c["max"].asInt
            val step = c["step"].asInt
            if (max == 0) n >= min && (n - min) % step == 0 else n in min until max && n >= step && n % step == 0
        }
        return node && !(u.markCount == n && u.markWithdraw == "1")
    }

    private fun redRefusal(u: User, item: RedItem) = when {
        u.red < money(item.amount) -> "余额不足"
        u.right < item.right -> "累计答对${item.right}题后可提现"
        item.once && "red${item.amount}" in u.done -> "该档位仅可提现一次"
        else -> null
    }

    /** Logs a payout to the user's account (the caller deducts it). */
    private fun withdraw(u: User, amount: String, title: String) {
        u.log.add(0, mapOf("title" to title, "amount" to amount, "status" to "提现成功",
            "createdAt" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))))
    }

    private fun sets(u: User, g: Group) =
        if ("group${g.id}" in u.done) 0 else pieces.filter { it.group == g }.minOf { u.pieces[it.id] ?: 0 }

    /** Levels of the current 7-day punch cycle already claimed. */
    private fun claimed(u: User) = when (u.lastSign) {
        today -> (u.signDays - 1) % 7 + 1
        today.minusDays(1) -> u.signDays % 7
        else -> 0
    }

    private fun login(key: String, invite: String): Map<String, Any> {
        val u = users.values.find { it.key == key }
            ?: User("${++serial}", key, users[invite]?.id).also { users[it.id] = it }
        u.token = UUID.randomUUID().toString()
        return mapOf("token" to u.token, "userId" to u.id, "nickname" to u.nickname, "avatar" to avatar(u))
    }

    private fun sms(phone: String) {
        if (!phone.matches(Regex("1\\d{10}"))) refuse("手机号不合法")
        codes[phone] = code()
    }

    /** The day's top users by [score], each with the prize of its place; balance = the caller's prize. */
    private fun Req.ranking(score: (User, LocalDate) -> Int): Any {
        val day = if (this["time"] == "yesterday") today.minusDays(1) else today
        val top = users.values.map { it to score(it, day) }.filter { it.second > 0 }.sortedByDescending { it.second }
            .take(data.rankingPrizes.size).map { it.first }
        return mapOf("balance" to data.rankingPrizes.getOrElse(top.indexOf(u)) { "0" }, "list" to top.mapIndexed { i, x ->
            mapOf("nickname" to x.nickname, "avatar" to avatar(x), "amount" to data.rankingPrizes[i])
        })
    }

    private fun Req.newUserReward(kind: String, refusal: String?, give: () -> Unit): Any {
        if ("newUser$kind" in u.done) refuse("新人奖励已领取")
        refusal?.let { refuse(it) }
        give()
        u.done += "newUser$kind"
        return answerData(u)
    }

    init {
        // Users
        on("/user/user/sendVerifyCode") { sms(this["phone"]); null }
        on("/user/user/loginByPhoneCode") {
            val phone = this["phone"]
            if (data.globalConfig["smsOn"].asString == "1" && codes[phone].let { it == null || it != this["smsCode"] }) {
                refuse("验证码错误")
            }
            codes.remove(phone)
            login("phone:$phone", this["invita_code"])
        }
        val quick: Req.() -> Any? = { login("quick:${this["token"].ifEmpty { refuse("一键登录失败，请使用验证码登录") }}", this["invita_code"]) }
        on("/quickPass/quickPass/wy", quick)
        on("/quickPass/quickPass/jg", quick)
        on("/user/user/login") { login("wx:${this["code"].ifEmpty { refuse("微信授权失败") }}", this["invita_code"]) }
        on("/user/user/logout") { u.token = UUID.randomUUID().toString(); null }
        on("/user/user/logoff") { users.remove(u.id); null }
        on("/user/user/getUserInfo") {
            val u = u
            mapOf("nickname" to u.nickname, "userId" to u.id, "avatar" to avatar(u), "redpacketBalance" to u.red.s(),
                "redpacketItems" to data.redpacketItems.map {
                    mapOf("amount" to it.amount, "withdraw" to flag(redRefusal(u, it) == null),
                        "extraCondition" to if (it.right > 0) listOf("累计答对${it.right}题") else emptyList())
                },
                "yuanbaoItems" to data.yuanbaoItems.map { mapOf("amount" to it, "withdraw" to flag(u.yb >= cost(it))) },
                "yuanbaoBalance" to "${u.yb}",
                "yuanbaoWithdrawAmount" to u.yb.toBigDecimal().divide(rules.yuanbaoRate.toBigDecimal(), 2, HALF_UP).s(),
                "withdrawLog" to u.log,
                "newUserReward" to mapOf(
                    "newUserYuanbaoRewardConfig" to mapOf("hasNewUserYuanbaoReward" to flag("newUserYuanbao" !in u.done),
                        "showWhenWatchVideoEq" to rules.newUserYuanbaoVideos, "amount" to "${rules.newUserYuanbao}"),
                    "newUserFragmentRewardConfig" to mapOf("hasNewUserFragmentReward" to flag("newUserFragment" !in u.done),
                        "showWhenRightAnswerEq" to rules.newUserFragmentRight,
                        "config" to listOf(mapOf("name" to pieces[0].name))),
                ))
        }
        on("/user/feedback/save") { if (this["content"].isBlank()) refuse("请填写反馈内容"); null }

        // Configuration
        on("/user/user/getGameConfig") { mapOf("gameConfig" to data.gameConfig) }
        on("/user/user/getGlobalConfig") { data.globalConfig }
        on("/user/user/checkAliSubsOpen") {
            mapOf("isOpen" to data.globalConfig["module"].asJsonObject["aliSubscription"].asJsonObject["isOpen"].asString)
        }
        on("/user/user/isShowAnimation") { data.animation }
        on("/version/version/checkVersion") { data.release }
        on("/user/user/getGameData") { answerData(u) }

        // Content
        on("/media/video/list") {
            val size = (this["size"].ifEmpty { this["perPage"] }).toIntOrNull() ?: 6
            var served = this["mark"].split(',').filter { it.isNotEmpty() }
            var next = data.videos.filter { it.vid !in served }
            if (next.isEmpty()) {
                served = emptyList()
                next = data.videos
            }
            val page = next.take(size)
            mapOf("mark" to served + page.map { it.vid }, "list" to page.map { v ->
                mapOf("vid" to v.vid, "title" to v.title, "playAddr" to "$url/media/video/${v.vid}.mp4",
                    "coverAddr" to "$url/media/cover/${v.vid}.png", "answer" to mapOf(
                        "rightAnswer" to listOf(mapOf("id" to "${v.vid}1", "name" to v.right)),
                        "wrongAnswer" to listOf(mapOf("id" to "${v.vid}2", "name" to v.wrong))))
            })
        }
        on("/bulletChat/bulletChat/getBulletChat") {
            val withdrawn = users.values.flatMap { x ->
                x.log.take(3).map { "${x.nickname}${it["title"]}${it["amount"]}元" to avatar(x) }
            }
            mapOf("list" to (withdrawn + data.barrage.map { it to "$url/media/avatar/0.png" })
                .map { (text, avatar) -> mapOf("text" to text, "avatar" to avatar) })
        }
        on("/ranking/active/list") { ranking { x, day -> x.rightByDay[day] ?: 0 } }
        on("/ranking/invitation/list") {
            ranking { x, day -> users.values.count { it.inviter == x.id && it.created == day } }
        }

        // Answers and the withdrawal turntable
        on("/answer/report/report") {
            val u = u
            val right = this["answer_right"].toIntOrNull()?.takeIf { it in 0..2 } ?: refuse("参数错误")
            val pending = u.double
            var frame = false
            when {
                right == 0 -> {
                    u.total++
                    if (u.streak > 0) u.brokenStreak = u.streak
                    u.streak = 0
                    u.double = null
                }
                pending != null && (right == 2 || this["type"] == "video" || this["type"] == "both") -> {
                    u.red += pending
                    u.double = null
                }
                else -> {
                    if (this["resurrect_answer"] == "1") u.streak = maxOf(u.streak, u.brokenStreak)
                    u.right++
                    u.total++
                    u.streak++
                    u.rightByDay.merge(today, 1, Int::plus)
                    val reward = (money(rules.answerReward) * (BigDecimal.ONE + bonus(u.streak))).setScale(2, HALF_UP)
                    u.red += reward
                    u.yb += rules.answerYuanbao
                    u.double = reward
                    if (u.right % cfgInt("fragmentStep") == 0) u.draws++
                    frame = u.right == cfgInt("newUserRewardAnswerRightCount") && "newUserRedpacket" !in u.done
                }
            }
            answerData(u, frame)
        }
        on("/answer/report/resurrect") { u.streak = maxOf(u.streak, u.brokenStreak); answerData(u) }
        on("/answer/turntable/getTurntableData") {
            val u = u
            if (!openNode(u)) refuse("继续答题，到达提现节点后再抽奖")
            val covered = data.turntable.indices.filter { money(data.turntable[it]) <= u.red }
            u.turntableHit = covered.ifEmpty { data.turntable.indices.toList() }.pick()
            mapOf("turntableData" to data.turntable.mapIndexed { i, a -> mapOf("id" to "${i + 1}", "amount" to a) },
                "hitIndex" to "${u.turntableHit + 1}", "withdraw" to flag(covered.isNotEmpty()))
        }
        on("/user/user/answerWithdraw") {
            val u = u
            val hit = data.turntable.getOrNull(u.turntableHit)
            if (!openNode(u) || hit == null) refuse("请先抽奖")
            if (this["amount"].isNotEmpty() && amount().compareTo(money(hit)) != 0) refuse("提现金额与抽奖结果不符")
            if (u.red < money(hit)) refuse("余额不足")
            withdraw(u, hit, "答题提现")
            u.red -= money(hit)
            u.turntableHit = -1
            u.markCount = u.right
            u.markWithdraw = "1"
            answerData(u)
        }

        // Withdrawals
        on("/user/user/redPacketWithdraw") {
            val u = u
            val item = data.redpacketItems.find { money(it.amount).compareTo(amount()) == 0 }
                ?: refuse("提现档位不存在")
            redRefusal(u, item)?.let { refuse(it) }
            withdraw(u, item.amount, "红包提现")
            u.red -= money(item.amount)
            if (item.once) u.done += "red${item.amount}"
            mapOf("gameData" to gameData(u))
        }
        on("/user/user/yuanbaoWithdraw") {
            val u = u
            val item = data.yuanbaoItems.find { money(it).compareTo(amount()) == 0 } ?: refuse("提现档位不存在")
            if (u.yb < cost(item)) refuse("积分不足")
            withdraw(u, item, "积分提现")
            u.yb -= cost(item)
            mapOf("gameData" to gameData(u))
        }
        on("/user/user/getNewUserRedpackInfo") { data.newUserRedpack }
        on("/user/user/newUserRedpackWithdraw") {
            if ("newUserRedpack" in u.done) refuse("新人红包已领取")
            withdraw(u, data.newUserRedpack["newUserRedpacketAmount"].asString, "新人红包")
            u.done += "newUserRedpack"
            null
        }

        // Fragments
        on("/fragment/fragment/getTurntableData") {
            val shown = pieces.take(8)
            val hit = shown.pick()
            u.pieceHit = hit.id
            mapOf("turntableData" to shown.map { mapOf("id" to it.id, "name" to it.name) }, "hitIndex" to hit.id,
                "fragmentDetail" to mapOf("id" to hit.id, "name" to hit.name, "title" to hit.group.title,
                    "bonus" to hit.group.bonus))
        }
        on("/user/user/receiveFragmentReward") {
            val u = u
            if (u.draws <= 0) refuse("当前抽奖次数为0！请继续答题。")
            val hit = u.pieceHit ?: refuse("请先转动转盘")
            u.draws--
            u.pieces.merge(hit, 1, Int::plus)
            u.pieceHit = null
            answerData(u)
        }
        on("/fragment/grade/list") {
            mapOf("list" to data.fragmentGroups.map { g ->
                mapOf("id" to g.id, "title" to g.title, "validDays" to g.validDays, "bonus" to g.bonus,
                    "withdrawType" to g.withdrawType, "count" to "${sets(u, g)}",
                    // "1" once exchanged: the app then hides the row's claim button
                    "exchangeable" to flag("group${g.id}" in u.done),
                    "fragments" to pieces.filter { it.group == g }
                        .map { mapOf("id" to it.id, "name" to it.name, "count" to "${u.pieces[it.id] ?: 0}") })
            })
        }
        on("/user/user/fragmentWithdraw") {
            val u = u
            val g = data.fragmentGroups.find { it.id == this["grade_id"] } ?: refuse("碎片组不存在")
            if ("group${g.id}" in u.done) refuse("该碎片组已兑换")
            if (sets(u, g) < 1) refuse("碎片不足，无法兑换")
            if (amount().compareTo(money(g.bonus)) != 0) refuse("兑换金额不符")
            withdraw(u, g.bonus, "碎片兑换")
            pieces.filter { it.group == g }.forEach { u.pieces.merge(it.id, -1, Int::plus) }
            u.done += "group${g.id}"
            null
        }

        // Tasks, punch, new-user rewards
        on("/task/task/getList") {
            val u = u
            val n = u.rightByDay[today] ?: 0
            mapOf("list" to data.tasks.map { t ->
                mapOf("id" to t.id, "taskNo" to t.taskNo, "taskName" to "每日答对${t.answerNum}首",
                    "answerNum" to t.answerNum, "answerNumRightDay" to minOf(n, t.answerNum),
                    "answerNumRightTotal" to "${u.right}", // ifCompleted: reward taken (the pages show 已完成)
                    "isReceived" to if ("task${t.id}@$today" in u.done) "2" else flag(n >= t.answerNum),
                    "ifCompleted" to ("task${t.id}@$today" in u.done), "rewardType" to "redpacket", "rewardMoney" to t.rewardMoney,
                    "reward" to "${t.rewardMoney}元")
            })
        }
        on("/task/task/getReward") {
            val u = u
            val t = data.tasks.find { it.id == this["id"] } ?: refuse("任务不存在")
            if ("task${t.id}@$today" in u.done) refuse("奖励已领取")
            if ((u.rightByDay[today] ?: 0) < t.answerNum) refuse("今日答对${t.answerNum}首后可领取")
            u.red += money(t.rewardMoney)
            u.done += "task${t.id}@$today"
            answerData(u)
        }
        on("/user/user/getSignList") {
            val c = claimed(u)
            val signed = u.lastSign == today
            mapOf("signDays" to "$c", "isSign" to flag(signed), "list" to data.punch.mapIndexed { i, a ->
                mapOf("level" to "${i + 1}", "amount" to a, "status" to if (i < c) "2" else if (i == c && !signed) "1" else "0")
            })
        }
        on("/user/user/receiveUserSignProfit") {
            val u = u
            if (u.lastSign == today) refuse("今天已经打过卡了")
            val c = claimed(u)
            if (this["level"] != "${c + 1}") refuse("请按顺序打卡")
            if (u.lastSign != today.minusDays(1)) u.signDays = 0
            u.signDays++
            u.lastSign = today
            u.red += money(data.punch[c])
            answerData(u)
        }
        on("/user/user/isReceivedNewUserRedpacketReward") { mapOf("isReceived" to flag("newUserRedpacket" in u.done)) }
        on("/user/user/isReceivedNewUserYuanbaoReward") { mapOf("isReceived" to flag("newUserYuanbao" in u.done)) }
        on("/user/user/isReceivedNewUserFragmentReward") { mapOf("isReceived" to flag("newUserFragment" in u.done)) }
        on("/user/user/receiveNewUserRedpacketReward") {
            val n = cfgInt("newUserRewardAnswerRightCount")
            newUserReward("Redpacket", if (u.right < n) "答对${n}题后可领取" else null) { u.red += money(rules.newUserRedpacket) }
        }
        on("/user/user/receiveNewUserYuanBaoReward") { newUserReward("Yuanbao", null) { u.yb += rules.newUserYuanbao } }
        on("/user/user/receiveNewUserFragmentReward") {
            val n = rules.newUserFragmentRight.toInt()
            newUserReward("Fragment", if (u.right < n) "答对${n}题后可领取" else null) { u.pieces.merge(pieces[0].id, 1, Int::plus) }
        }

        // Payments, deduction and signing: only setPaid / setSigned change paid / signed
        on("/user/user/isAuthAli") {
            mapOf("aliData" to if (u.signed) "auth${u.id}" else "", "withdrawType" to "ali", "auth" to flag(u.signed))
        }
        on("/user/user/isInitDecution") { mapOf("isInitDeduction" to flag(u.paid)) }
        on("/user/user/isShowDeductionByAction") {
            val u = u
            val n = u.actions.merge(this["type"], 1, Int::plus)!!
            mapOf("show" to when {
                this["type"] in setOf("answer_step", "double_", "resurrect") -> if (u.paid) "2" else "1"
                !u.paid && n % cfgInt("deductionShowFrequency") == 0 -> "1"
                else -> "0"
            })
        }
        on("/user/user/deduction") {
            val channel = "ali${++serial}"
            u.orders[channel] = rules.deductionMoney
            mapOf("authUrl" to "$url/page/deduct?channel=$channel", "channel" to channel)
        }
        on("/user/user/deductionCheck") {
            val money = u.orders[this["pay_channel"]] ?: refuse("未找到扣款订单")
            if (!u.paid) refuse("扣款未完成")
            u.orders.remove(this["pay_channel"])
            mapOf("money" to money)
        }
        on("/user/user/getRedPackList") { mapOf("redpack_list" to data.redpackList, "channelSign" to flag(u.paid)) }
        on("/user/user/getDedcutSetting") { mapOf("redirect" to flag(u.paid)) }
        on("/user/user/disDeduct") { u.paid = false; mapOf("redirect" to "0") }
        on("/user/user/hasDeductOrder") { data.customerService.with("hasDeductOrder" to flag(u.paid)) }
        // Customer-service taps: the count of the user's taps so far
        on("/user/user/clickStaffBtnReport") { "${u.actions.merge("staff", 1, Int::plus)}" }
        on("/user/user/clickStaffPhoneBtnReport") { "${u.actions.merge("staffPhone", 1, Int::plus)}" }
        on("/user/user/getDeductionDes") { data.deductionDes.with("equity" to data.equities) }
        on("/user/user/getPublicVipList") { mapOf("vipData" to data.vip) }
        on("/user/user/getEquityList") { mapOf("equities" to data.equities, "ryInit" to "0") }
        on("/user/user/getUserEquity") { mapOf("equities" to if (u.paid) data.equities else JsonArray(), "ryInit" to "0") }
        on("/user/user/bankCardApply") {
            if (listOf("name", "idCardNu", "bankNu").any { this[it].isBlank() }) refuse("请填写完整的银行卡信息")
            sms(this["phone"])
            val unique = UUID.randomUUID().toString()
            u.applies[unique] = this["phone"]
            mapOf("authUrl" to "", "channel" to "bank", "uniqueCode" to unique, "ryInit" to "0")
        }
        on("/user/user/signConfirm") {
            val u = u
            val phone = u.applies[this["uniqueCode"]] ?: refuse("请先获取验证码")
            if (codes[phone] != this["smsCode"]) refuse("验证码错误")
            if (!u.signed) refuse("银行卡签约未完成，请稍后重试")
            u.applies.remove(this["uniqueCode"])
            mapOf("authUrl" to "", "channel" to this["channelKey"], "uniqueCode" to this["uniqueCode"], "ryInit" to "0")
        }
    }

    companion object {
        /** Starts a backend on 127.0.0.1:[port] (0 = a free port). */
        fun start(port: Int): Backend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
            server.executor = pool
            val backend = Backend(server, pool)
            server.createContext("/") { backend.handle(it) }
            server.start()
            return backend
        }

        /** The README's start command: serves on 8360 (BuildConfig.HOST) until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            println("backend stand-in on " + start(args.firstOrNull()?.toInt() ?: 8360).url)
        }
    }
}

private class Refused(val code: Int, msg: String) : Exception(msg)

private fun refuse(msg: String, code: Int = 1): Nothing = throw Refused(code, msg)

/** One request: its parameters and the user its header `token` names (code 4000 where there is none). */
private class Req(val p: Map<String, String>, val user: User?) {
    operator fun get(key: String) = p[key].orEmpty()
    val u: User get() = user ?: refuse("登录已失效，请重新登录", 4000)
}

private class User(val id: String, val key: String, val inviter: String?) {
    val created: LocalDate = LocalDate.now()
    val nickname = "用户$id"
    var token = ""
    var red: BigDecimal = ZERO
    var yb = 0
    var originRed: BigDecimal = ZERO // balances before the current request
    var originYb = 0
    var right = 0
    var total = 0
    var streak = 0
    var brokenStreak = 0
    var double: BigDecimal? = null
    var draws = 0
    var pieceHit: String? = null
    var turntableHit = -1
    var markCount = 0
    var markWithdraw = "0"
    var signDays = 0
    var lastSign: LocalDate? = null
    var paid = false
    var signed = false
    val pieces = HashMap<String, Int>()
    val done = HashSet<String>() // once-only things taken: items, groups, tasks per day, new-user rewards
    val rightByDay = HashMap<LocalDate, Int>()
    val log = ArrayList<Map<String, String>>()
    val actions = HashMap<String, Int>()
    val orders = HashMap<String, String>() // deduction channel -> the red packet it brings
    val applies = HashMap<String, String>() // bank-card apply uniqueCode -> phone
}

private class Vid(val vid: String, val title: String, val right: String, val wrong: String, val color: String)
private class Group(
    val id: String, val title: String, val bonus: String, val validDays: String, val withdrawType: String, val pieces: List<String>,
)
private class Piece(val id: String, val name: String, val group: Group)
private class TaskDef(val id: String, val answerNum: Int, val rewardMoney: String, val taskNo: String)
private class RedItem(val amount: String, val right: Int, val once: Boolean)
private class Rules(
    val answerReward: String, val answerYuanbao: Int, val yuanbaoRate: Int, val newUserRedpacket: String,
    val newUserYuanbao: Int, val newUserYuanbaoVideos: String, val newUserFragmentRight: String, val deductionMoney: String,
)

/** data.json, with "{host}" replaced by the server's own address. */
private class Data(
    val videos: List<Vid>, val barrage: List<String>, val turntable: List<String>, val fragmentGroups: List<Group>,
    val tasks: List<TaskDef>, val punch: List<String>, val rankingPrizes: List<String>, val redpacketItems: List<RedItem>,
    val yuanbaoItems: List<String>, val rules: Rules, val gameConfig: JsonObject, val globalConfig: JsonObject,
    val switches: JsonObject, val vip: JsonObject, val equities: JsonArray, val deductionDes: JsonObject,
    val customerService: JsonObject, val animation: JsonObject, val newUserRedpack: JsonObject, val redpackList: JsonArray,
    val release: JsonObject, val pages: Map<String, String>,
)

/** A w x h PNG of one RGB colour. */
private fun png(rgb: Int, w: Int, h: Int): ByteArray {
    val raw = ByteArrayOutputStream()
    repeat(h) {
        raw.write(0)
        repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
    }
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    fun chunk(type: String, body: ByteArray) {
        val typed = type.toByteArray() + body
        out.write(ByteBuffer.allocate(4).putInt(body.size).array())
        out.write(typed)
        out.write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(typed) }.value.toInt()).array())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
    val deflated = ByteArrayOutputStream()
    DeflaterOutputStream(deflated).use { it.write(raw.toByteArray()) }
    chunk("IDAT", deflated.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}
