package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * Stand-in for the app's own backend (the host the environment names): a server on this machine's
 * loopback that answers every endpoint the app calls, in its envelope {code, msg, data} (code 1 is
 * success), from stubs/backend/data.json and from what the app sent it.
 *
 * The app reaches it as an HTTPS proxy: [start] points the JVM's https proxy at it and makes the
 * JVM trust its certificate, and the run turns on the app's NetworkConfig.useSystemProxy (system property app.network.useSystemProxy). Payment
 * is not rebuilt: orders stay unpaid and the VIP list stays empty unless a test calls [grantVip].
 * The AI effect is not rebuilt either: a media task's result is its input image.
 *
 * It also stands for the stats server (PUT /stat-api/stat/batch on the same host), which keeps the
 * events of each batch it accepts, and for the IP lookup at ipinfo.io, which answers with the
 * caller's own address.
 */
class Backend(dataFile: File = File("stubs/backend/data.json")) {

    val host = "api.service.example"
    /** The ad engine's ad-space server (its fallback host: the app's environment names none). */
    val adHost = "tta.service.example"
    /** The business host of the test environment that the debug panel switches to; it answers as [host] does. */
    val testHost = "test.api.service.example"
    private val gson = Gson()
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = MockWebServer()

    private val nextUid = AtomicInteger(100)
    private val nextId = AtomicLong(1)
    private val devices = HashMap<String, JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    private val orders = LinkedHashMap<String, JsonObject>()
    private val tasks = LinkedHashMap<Long, JsonObject>()
    private val files = HashMap<String, ByteArray>()
    private val vip = HashMap<Int, MutableList<JsonObject>>()
    /** Every request the app made, as "METHOD path". */
    val requests = mutableListOf<String>()
    /** The stats batches, in order: the Phead and Ex-Head fields, the events, whether accepted. */
    val statBatches = mutableListOf<StatBatch>()
    /** The ad spaces whose slots the app asked the ad-space server for, in order. */
    val adSpaces = mutableListOf<String>()
    private var refusedStats = 0
    private val refusedPaths = HashSet<String>()

    class StatBatch(val phead: Map<String, String>, val exHead: Map<String, String>, val events: List<JsonObject>, val accepted: Boolean) {
        override fun toString() = "${if (accepted) "accepted" else "refused"} ${events.map { it["event_name"].asString }}"
    }

    fun start(): Backend {
        val tls = certificates()
        // Sets up the JVM's TLS tables now, while its own providers come first; under Robolectric
        // a later setup would reach Conscrypt, which can't describe some of the JDK's curves.
        tls.sslContext().createSSLEngine()
        server.useHttps(tls.sslSocketFactory(), true)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(this@Backend) { answer(request) }

            // A connection starts with the proxy's CONNECT, which turns into TLS.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty("https.proxyHost", server.hostName)
        System.setProperty("https.proxyPort", server.port.toString())
        return this
    }

    fun shutdown() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        server.shutdown()
    }

    /** A test's own way to have the stats server refuse its next batches (code 0), as when it is down. */
    @Synchronized
    fun refuseStats(batches: Int) {
        refusedStats = batches
    }

    /** A test's own way to have an endpoint answer failures (code 0) until it is allowed again. */
    @Synchronized
    fun refuse(path: String, refuse: Boolean = true) {
        if (refuse) refusedPaths += path else refusedPaths -= path
    }

    /** The test's own way to have an order paid (the billing stand-in never pays): its user gets the goods' VIP. */
    @Synchronized
    fun payOrder(no: String) {
        val order = orders.getValue(no)
        order.addProperty("tradeStatus", 2)
        grantVip(order["uid"].asInt, order["payGoodId"].asLong)
    }

    /** A test's own switch of a pay group's open_pay, which decides whether the splash opens a subscribe page. */
    @Synchronized
    fun setOpenPay(pageId: String, open: Boolean) {
        data["pay_groups"].asJsonObject[pageId].asJsonObject.addProperty("open_pay", open)
    }

    /** A test's own switch of the app version's pass, whose absence is the audit flag that keeps ads away. */
    @Synchronized
    fun setPass(pass: Boolean) {
        data["app_version"].asJsonObject.addProperty("pass", pass)
    }

    /** The test's own way to make a user VIP: the billing stand-in never pays. */
    @Synchronized
    fun grantVip(uid: Int, payGoodId: Long) {
        val goods = payGoods().first { it["pay_goods_id"].asLong == payGoodId }
        val now = System.currentTimeMillis()
        vip.getOrPut(uid) { mutableListOf() } += obj(
            "appId" to appId(), "uid" to uid, "startTime" to now, "endTime" to now + 7 * 86_400_000L,
            "payGoodId" to payGoodId, "payGoodName" to goods["title"].asString, "origin" to 1, "cycle" to 1, "orderId" to nextId.getAndIncrement()
        )
    }

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") {
            return if (request.requestLine.contains("$host:") || request.requestLine.contains("ipinfo.io:") || request.requestLine.contains("$adHost:") || request.requestLine.contains("$testHost:")) MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            else MockResponse().setResponseCode(502)
        }
        val url = request.requestUrl!!
        if (request.getHeader("Host") == "ipinfo.io") {
            requests += "${request.method} ipinfo.io${url.encodedPath}"
            return ipInfo()
        }
        // Requests to the test environment are kept under its host's name.
        requests += "${request.method} ${if (request.getHeader("Host") == testHost) testHost else ""}${url.encodedPath}"
        if (url.encodedPath in refusedPaths) return fail("refused")
        val body = request.body.readByteArray()
        val json = runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrElse { JsonObject() }
        val uid = devices[exHead(request)["i_code"]]?.get("uid")?.asInt ?: 0
        return when (url.encodedPath) {
            "/user-api/user/active" -> activate(json)
            "/user-api/user/access" -> devices[exHead(request)["i_code"]]?.let { device ->
                ok(obj("ex_head" to device["ex_head"], "phead" to obj("p_id" to device["p_id"], "uid" to device["uid"].asString, "ver" to device["ver"])))
            } ?: fail("unknown device")
            "/user-api/user/feedback" -> ok("ok").also { feedback += json.apply { addProperty("uid", uid) } }
            "/sunny-api/app/version" -> ok(data["app_version"])
            "/stat-api/stat/batch" -> statBatch(request, body)
            "/activity/get/state" -> ok(data["activity_state"].deepCopy().asJsonObject.apply {
                addProperty("request_id", UUID.randomUUID().toString())
                for (key in listOf("app_id", "apk_version", "cha")) add(key, json[key])
            })
            "/camera-api/pay/goods/pay_group" -> data["pay_groups"].asJsonObject[url.queryParameter("page_id")]?.let { ok(it) } ?: fail("no such page")
            "/camera-api/pay/createOrder" -> createOrder(json, uid)
            "/camera-api/pay/queryOrder" -> orders[json["innerOrder"]?.asString]?.let { ok(it) } ?: fail("no such order")
            "/camera-api/pay/getOrderList" -> ok(array(orders.values.filter { it["uid"].asInt == uid }))
            "/camera-api/pay/queryVipList" -> ok(array(vip[uid].orEmpty()))
            "/camera-api/pay/goodUsableNum" -> ok(obj("appId" to appId(), "uid" to uid, "vipList" to array(vip[uid].orEmpty().map {
                obj("payGoodId" to it["payGoodId"], "payGoodName" to it["payGoodName"], "startTime" to it["startTime"], "endTime" to it["endTime"],
                    "usableGoods" to array(goods().map { g -> obj("goodId" to g["id"], "usableNum" to 10) }))
            })))
            "/camera-api/user/teltenex_goods_get" -> goodsById(data["teltenex_goods_id"].asLong)?.let { ok(goodsInfo(it)) } ?: fail("no goods")
            "/camera-api/exportation/get" -> data["groups"].asJsonObject[url.queryParameter("key")]?.asJsonObject?.let { group ->
                val labels = group["labels"].asJsonArray.map { it.asString }
                ok(obj("title" to group["title"], "data_list" to array(goods().filter { it["label"].asString in labels }.map {
                    obj("app_goods_id" to it["id"], "app_goods_type" to it["type"], "label" to it["label"], "labelDesc" to it["name"],
                        "cover" to cover(it), "click_url" to "", "action" to "goods")
                })))
            } ?: fail("no such group")
            "/camera-api/app/goods/category" -> ok(array(data["categories"].asJsonArray.map { it.asJsonObject }.filter { it["type"] == json["type"] }.map { c ->
                val first = goods().first { it["label"] == c["label"] }
                obj("appGoodsId" to first["id"], "goodLabel" to c["label"], "labelName" to c["name"], "labelIcon" to cover(first),
                    "labelVideo" to "", "labelDecr" to c["name"], "fileTags" to c["label"], "labelCover" to 0, "labelEffect" to 0)
            }))
            "/camera-api/app/goods/list_by_label" -> ok(array(byLabel(json).map(::labelVo)))
            "/camera-api/app/goods/tags_page" -> page(byLabel(json).map(::labelVo), url.queryParameter("page"), url.queryParameter("size"))
            "/camera-api/app/goods/get" -> goodsById(url.queryParameter("id")?.toLongOrNull())?.let { ok(goodsInfo(it)) } ?: fail("no such goods")
            "/camera-api/app/goods/similar" -> goodsById(url.queryParameter("app_goods_id")?.toLongOrNull())?.let { g ->
                ok(array(goods().filter { it["label"] == g["label"] && it["id"] != g["id"] }.map { obj("app_goods_id" to it["id"], "name" to it["name"], "icon_url" to cover(it)) }))
            } ?: fail("no such goods")
            "/camera-api/app/goods/use" -> useGoods(json, uid)
            "/camera-api/user/media-task/get" -> tasks[url.queryParameter("task_id")?.toLongOrNull()]?.let { ok(obj("url" to it["url"], "task_id" to it["task_id"])) } ?: fail("no such task")
            "/camera-api/user/media-task/list" -> page(tasks.values.filter { it["uid"].asInt == uid && it["type"] == json["type"] }.map {
                obj("appId" to appId(), "goodId" to it["goods_id"].asString, "workType" to it["type"], "workLink" to it["url"], "workDate" to it["date"])
            }, url.queryParameter("page"), url.queryParameter("size"))
            // The ad-space server: its own envelope, where code 200 is success.
            "/space-slot/getSlotList" -> adOk(data["ad_spaces"].asJsonObject[json["space_id"]?.asString]?.deepCopy()?.asJsonObject?.apply {
                addProperty("space_request_id", "${nextId.getAndIncrement()}")
            } ?: obj("space_id" to json["space_id"], "rit_group" to JsonArray())).also { adSpaces += "${json["space_id"]?.asString}" }
            "/space-slot/getPlatformList" -> adOk(data["ad_platforms"])
            "/space-slot/getBottomEcpm" -> adOk(data["ad_bottom_ecpm"].asJsonObject[json["plateform"]?.asString]?.deepCopy()?.asJsonObject?.apply {
                addProperty("request_id", "${nextId.getAndIncrement()}")
                addProperty("date", System.currentTimeMillis())
            })
            // A web page whose script calls the app's JS bridge (the web page's commands).
            "/h5/bridge.html" -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(File("stubs/backend/bridge.html").readText())
            "/aigc-api/user/upload_image" -> {
                val key = "upload/${nextId.getAndIncrement()}/${json["file_name"]?.asString ?: "file"}"
                // The policy and signature fields are empty strings. put_url takes a plain PUT
                // that stores whatever body arrives under the key, and nothing checks these
                // fields.
                ok(obj("key" to key, "name" to json["file_name"], "OSSAccessKeyId" to "", "policy" to "", "signature" to "", "dir" to "upload/",
                    "host" to "https://$host", "expire" to "", "url" to "https://$host/files/$key", "put_url" to "https://$host/files/$key"))
            }
            else -> when {
                request.method == "PUT" && url.encodedPath.startsWith("/files/") -> MockResponse().also { files[url.encodedPath.removePrefix("/files/")] = body }
                // The goods' covers: one plain placeholder picture for every goods.
                url.encodedPath.startsWith("/files/cover/") -> MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(okio.Buffer().write(File("stubs/backend/cover.png").readBytes()))
                url.encodedPath.startsWith("/files/") -> files[url.encodedPath.removePrefix("/files/")]
                    ?.let { MockResponse().setBody(okio.Buffer().write(it)) } ?: MockResponse().setResponseCode(404)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private fun activate(json: JsonObject): MockResponse {
        val uid = nextUid.getAndIncrement()
        val exHead = obj("i_code" to UUID.randomUUID().toString(), "d_code" to UUID.randomUUID().toString())
        devices[exHead["i_code"].asString] = obj("uid" to uid, "ex_head" to exHead, "p_id" to json["p_id"]?.asString, "ver" to json["ver"]?.asString, "device" to json)
        return ok(obj("uid" to uid, "ex_head" to exHead))
    }

    /** Keeps the batch's events; a device that was never activated, or a refusal a test asked for, gets code 0. */
    private fun statBatch(request: RecordedRequest, body: ByteArray): MockResponse {
        val exHead = exHead(request)
        val accepted = refusedStats == 0 && devices.containsKey(exHead["i_code"])
        if (refusedStats > 0) refusedStats--
        statBatches += StatBatch(head(request.getHeader("Phead")), exHead, JsonParser.parseString(String(body)).asJsonArray.map { it.asJsonObject }, accepted)
        return if (accepted) ok(null) else fail("refused")
    }

    /**
     * ipinfo.io's answer for the caller's own address, which is this machine's loopback (the only
     * way to the stand-in): a bogon, with no place.
     */
    private fun ipInfo(): MockResponse {
        val address = InetAddress.getLoopbackAddress()
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(obj("ip" to address.hostAddress, "hostname" to address.hostName, "bogon" to true)))
    }

    private fun createOrder(json: JsonObject, uid: Int): MockResponse {
        val goods = payGoods().firstOrNull { it["pay_goods_id"].asLong == json["payGoodId"]?.asLong } ?: return fail("no such goods")
        val method = json["payMethod"]?.asString
        val no = "O${nextId.getAndIncrement()}"
        orders[no] = obj("appId" to appId(), "platAppId" to 0, "uid" to uid, "innerOrder" to no, "platOrder" to "", "tradeStatus" to 1,
            "totalAmount" to goods["sale_price"].asString, "payGoodName" to goods["title"], "payGoodId" to goods["pay_goods_id"], "payType" to method,
            "debitMethod" to goods["debit_method"], "innerAgreementNo" to "A$no", "platAgreementNo" to "", "agreementStatus" to 0)
        return ok(obj("outTradeNo" to no, "innerAgreementNo" to "A$no", "amount" to goods["sale_price"].asString,
            "orderStr" to "out_trade_no=$no&total_amount=${goods["sale_price"].asString}&subject=${goods["title"].asString}&return_url=${json["returnUrl"]?.asString.orEmpty()}",
            "openSdk" to if (method == "WECHAT") obj("appId" to "wx-app", "nonceStr" to UUID.randomUUID().toString(), "package" to "Sign=WXPay",
                "partnerId" to "partner", "prepayId" to "prepay-$no", "sign" to "", "signType" to "MD5", "timeStamp" to System.currentTimeMillis() / 1000) else null))
    }

    private fun useGoods(json: JsonObject, uid: Int): MockResponse {
        val goods = goodsById(json["app_goods_id"]?.asString?.toLongOrNull()) ?: return fail("no such goods")
        val input = json["input"]?.asString ?: return fail("no input")
        // The effect is not rebuilt: the result is the uploaded image itself.
        val url = if (input.startsWith("http")) input else "https://$host/files/$input"
        val id = nextId.getAndIncrement()
        tasks[id] = obj("task_id" to id, "url" to url, "uid" to uid, "goods_id" to goods["id"], "type" to goods["type"], "date" to java.time.LocalDate.now().toString())
        return ok(obj("url" to url, "task_id" to id))
    }

    private fun goods() = data["goods"].asJsonArray.map { it.asJsonObject }
    private fun goodsById(id: Long?) = goods().firstOrNull { it["id"].asLong == id }
    private fun byLabel(json: JsonObject) = goods().filter { it["label"] == json["label"] }
    private fun cover(g: JsonObject) = "https://$host/files/cover/${g["id"].asLong}.png"
    private fun goodsInfo(g: JsonObject) = obj("id" to g["id"], "name" to g["name"], "cover_url" to cover(g), "icon_url" to cover(g),
        "tags" to g["label"], "free" to g["free"], "display_url" to cover(g))
    private fun labelVo(g: JsonObject) = obj("goodId" to g["id"].asString, "goodName" to g["name"], "goodCover" to cover(g), "goodIcon" to cover(g),
        "goodLabel" to g["label"], "action" to "goods")
    private fun payGoods() = data["pay_groups"].asJsonObject.entrySet().flatMap { (_, group) ->
        group.asJsonObject["list"].asJsonArray.map { it.asJsonObject } + group.asJsonObject["popup_goods"].asJsonObject
    }
    private fun appId() = devices.values.firstOrNull()?.get("p_id")?.asString?.toIntOrNull() ?: 0

    private fun page(records: List<JsonObject>, page: String?, size: String?): MockResponse {
        val current = page?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = size?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        return ok(obj("total" to records.size, "size" to perPage, "current" to current, "pages" to (records.size + perPage - 1) / perPage,
            "records" to array(records.drop((current - 1) * perPage).take(perPage))))
    }

    private fun exHead(request: RecordedRequest): Map<String, String> = head(request.getHeader("Ex-Head"))

    private fun head(value: String?): Map<String, String> =
        value?.let { String(Base64.getDecoder().decode(it)) }?.split(",")
            ?.associate { it.substringBefore("=") to it.substringAfter("=") }.orEmpty()

    private fun ok(data: Any?) = envelope(1, "", data)
    private fun adOk(data: Any?) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(obj("code" to 200, "message" to "", "data" to data)))
    private fun fail(msg: String) = envelope(0, msg, null)
    private fun envelope(code: Int, msg: String, data: Any?) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(obj("code" to code, "msg" to msg, "data" to data)))

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach(::add) }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        for ((k, v) in pairs) add(k, if (v is JsonElement) v else gson.toJsonTree(v))
    }

    companion object {
        /** The stand-in that the host (start.HostRunner) started for the running test or start. */
        @JvmStatic
        var current: Backend? = null

        /** Starts a fresh stand-in in place of the last one and points the app's network at it. */
        @JvmStatic
        fun startCurrent(): Backend {
            current?.shutdown()
            return Backend().start().also { current = it }
        }

        /**
         * One certificate per build for the backend's host, kept in target/backend so that every
         * start in the same JVM (whose trust is read once) presents the same one.
         */
        @Synchronized
        fun certificates(): HandshakeCertificates {
            val store = File("target/backend/backend.p12")
            val password = "backend".toCharArray()
            val keyStore = KeyStore.getInstance("PKCS12")
            if (!store.exists()) {
                val held = HeldCertificate.Builder().addSubjectAlternativeName("api.service.example").addSubjectAlternativeName("ipinfo.io")
                    .addSubjectAlternativeName("tta.service.example").addSubjectAlternativeName("test.api.service.example").build()
                keyStore.load(null, password)
                keyStore.setKeyEntry("backend", held.keyPair.private, password, arrayOf(held.certificate))
                store.parentFile.mkdirs()
                store.outputStream().use { keyStore.store(it, password) }
            } else {
                store.inputStream().use { keyStore.load(it, password) }
            }
            System.setProperty("javax.net.ssl.trustStore", store.absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", "backend")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            val cert = keyStore.getCertificate("backend") as java.security.cert.X509Certificate
            val key = keyStore.getKey("backend", password) as java.security.PrivateKey
            return HandshakeCertificates.Builder()
                .heldCertificate(HeldCertificate(java.security.KeyPair(cert.publicKey, key), cert)).build()
        }
    }
}
