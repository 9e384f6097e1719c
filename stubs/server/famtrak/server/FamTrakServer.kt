/*
 * Stand-in for the FamTrak API server (https://service.example/api/v1, plus /version.json and the
 * APK it names): a small in-memory HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) serving
 * every endpoint app.network.FamTrakApi declares, in the Envelope format with the error codes the
 * client reads. Not the real backend: it keeps users (made from the claims of an unsigned Google
 * ID token), sessions, circles, roles, invites, locations, locate requests, alerts, devices and
 * push tokens in memory, for the start and the tests. Runnable alone (main); see README.
 * It also serves the accounts' profile photos (/photos/ID.png: one solid colour per user), standing
 * in for the Google photo host that a real token's picture claim names.
 */
package famtrak.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.SSLSocketFactory
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * The server keeps all state in memory behind its own monitor: handle, expireAccessToken and
 * takePushMessages all synchronize on the instance, so HTTP requests and direct host calls see one
 * consistent state. start() must run before baseUrl, googleSignIn or versionJson are used, since
 * they read the listeners' ports through !!.
 */
class FamTrakServer @JvmOverloads constructor(private val port: Int = 0) {

    /** A signed-in session: what `auth/google` and `auth/refresh` hand out. */
    class Session(@JvmField val userId: String, @JvmField val accessToken: String, @JvmField val refreshToken: String)

    /** An HTTP answer: status and the JSON body. */
    class Reply(@JvmField val status: Int, @JvmField val body: String, @JvmField val retryAfter: Int? = null) {
        /**
         * Status and body only, so a failed check in a test shows e.g. "429 {...}".
         */
        override fun toString() = "$status $body"
    }

    /**
     * Thrown by any rule check and caught in handle, which turns it into the error envelope;
     * retryAfter becomes the Retry-After header.
     */
    private class ApiException(val status: Int, val code: String, message: String, val retryAfter: Int? = null) : Exception(message)

    /**
     * id is this server's own ("u" plus the shared counter); sub is the token's subject, used
     * together with email to find the user again at the next sign-in.
     */
    private class User(val id: String, val sub: String, var email: String, var name: String, var photo: String?) {
        /**
         * New users share until PUT me/sharing turns it off; locationJson then reports "paused"
         * and withholds the point.
         */
        var sharing = true
        var pushToken: String? = null
        var lastSeen: String? = null
        /**
         * The whole body of the last PUT me/device; memberJson copies four of its keys.
         */
        var device: JsonObject? = null
        /**
         * The newest accepted point exactly as posted, with lat, lng and ts and optional keys such
         * as speed or acc.
         */
        var location: JsonObject? = null
        /**
         * Epoch milliseconds until which a locate request keeps this user live; 0 means not live.
         */
        var liveUntil = 0L
    }

    /**
     * expiresAt is epoch milliseconds; the refresh token lives on the access-token entry, so
     * refresh finds it by a scan and rotation drops both together.
     */
    private class Token(val userId: String, val deviceId: String?, val refresh: String, var expiresAt: Long)
    /**
     * createdAt is an ISO-8601 instant string, sent back unchanged by circleJson.
     */
    private class Circle(val id: String, var name: String, val createdAt: String) {
        val roles = LinkedHashMap<String, String>() // user id -> role, in joining order
        /**
         * Nicknames are per circle, keyed by user id, and removed when the member leaves.
         */
        val nicknames = HashMap<String, String>()
    }
    /**
     * token is the secret carried in the invite link; expiresAt is epoch milliseconds.
     */
    private class Invite(val id: String, val circleId: String, val email: String, val role: String,
                         val invitedBy: String, val token: String, val expiresAt: Long) {
        /**
         * One of pending, accepted, declined, revoked or expired; pending() is the only place that
         * sets expired.
         */
        var status = "pending"
    }
    /**
     * seq is both the public id ("a" plus seq) and the paging cursor; json lacks the read flag,
     * which alertsJson adds to each reply.
     */
    private class Alert(val seq: Int, val userId: String, val json: JsonObject) { var read = false }

    private var http: HttpServer? = null
    /**
     * One counter for every kind of id (users, circles, invites, alerts), so ids never repeat
     * across kinds: a first sign-in on a fresh server makes u1 and its circle c2.
     */
    private var next = 0
    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, Token>() // access token -> session
    private val circles = LinkedHashMap<String, Circle>()
    private val invites = LinkedHashMap<String, Invite>()
    private val alerts = ArrayList<Alert>()
    private val locates = HashMap<String, Long>() // "user/circle" -> time of the last locate request
    /**
     * Push token -> data messages queued for it, oldest first, until takePushMessages removes the
     * whole list.
     */
    private val push = HashMap<String, MutableList<Map<String, String>>>()
    /**
     * Built once per server, so the digest that version.json names stays the same across fetches.
     */
    private val apk: ByteArray = buildApk()
    /**
     * Names both loopback spellings so a client may reach the https listener by either.
     */
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build()
    private var https: HttpsServer? = null

    /** Trusts the stand-in's https address (its certificate is made at start): for the host's download service. */
    val trustedTls: SSLSocketFactory = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory()

    /** The SHA-256 that version.json names; null names the APK's own (set another to see the update refused). */
    @Volatile var publishedSha256: String? = null

    /** How many times version.json was fetched. */
    @Volatile var versionChecks = 0

    /** The API base URL, e.g. `http://127.0.0.1:40123/api/v1` (no trailing slash, like ApiBaseUrl). */
    val baseUrl: String get() = "http://127.0.0.1:${http!!.address.port}/api/v1"

    fun start(): FamTrakServer = apply {
        // Loopback only; a port of 0 lets the system pick a free one, which baseUrl then reads
        // back.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
        http = server
        // The same paths over https (version.json names the APK there: the app downloads https only).
        https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Serves with the held certificate that trustedTls trusts; this listener's port is
            // always chosen by the system.
            httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
            createContext("/") { exchange -> serve(exchange) }
            start()
        }
    }

    fun stop() {
        // stop(0) closes at once without waiting for exchanges still in progress.
        http?.stop(0)
        https?.stop(0)
    }

    // ---- the host's side: act as another member's phone --------------------------------------

    /** Signs a user in as their phone would (a Google ID token for them), making them on first use. */
    fun signIn(email: String, name: String): Session {
        // Builds the same body the app posts; nonce "n" goes both into the token and the body so
        // the nonce check passes, and the device id is derived from the e-mail.
        val body = buildJsonObject {
            put("id_token", googleIdToken(email, name, "n"))
            put("nonce", "n")
            put("device", buildJsonObject { put("device_id", "phone-$email"); put("device_name", "Phone"); put("os_version", "15") })
        }
        // Goes through call, so a failing sign-in throws here (the data object or a field is null)
        // instead of returning an error Reply.
        val data = Json.parseToJsonElement(call(null, "POST", "auth/google", body.toString()).body).jsonObject["data"]!!.jsonObject
        return Session(data["user"]!!.jsonObject.str("id")!!, data.str("access_token")!!, data.str("refresh_token")!!)
    }

    /** Calls an endpoint (path below /api/v1, e.g. "circles/c1/locate") as the holder of [accessToken]. */
    fun call(accessToken: String?, method: String, path: String, jsonBody: String?): Reply {
        // Only the first '?' splits; unlike the segments from serve, these path segments are not
        // URL-decoded.
        val (base, query) = path.split('?', limit = 2).let { it[0] to it.getOrNull(1) }
        // No X-Device-Id header exists on this path, so only the body's device id can reach the
        // token.
        return handle(method, base.trim('/').split('/'), query, accessToken?.let { "Bearer $it" }, null, jsonBody ?: "")
    }

    /** Makes an access token expire now, so its next use gets a 401. */
    fun expireAccessToken(accessToken: String) = synchronized(this) { tokens[accessToken]?.expiresAt = 0L }

    /** Takes the data messages queued for a push token (oldest first), as the push service would deliver them. */
    fun takePushMessages(pushToken: String): List<Map<String, String>> = synchronized(this) { push.remove(pushToken) ?: emptyList() }

    // ---- HTTP --------------------------------------------------------------------------------

    private fun serve(exchange: HttpExchange) = exchange.use {
        // Raw path, so percent-escapes survive until each API segment is decoded on its own; an
        // encoded slash stays inside one segment.
        val path = exchange.requestURI.rawPath
        val reply: Reply
        var type = "application/json"
        var bytes: ByteArray? = null
        // version.json, the APK and photos need no token and bypass handle.
        if (path == "/version.json") {
            versionChecks++
            reply = Reply(200, versionJson(exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1").toString())
        } else if (path == "/downloads/famtrak-$VERSION_CODE.apk") {
            reply = Reply(200, ""); bytes = apk; type = "application/vnd.android.package-archive"
        } else if (path.startsWith("/photos/") && users.containsKey(path.removePrefix("/photos/").removeSuffix(".png"))) {
            reply = Reply(200, ""); bytes = photo(path.removePrefix("/photos/").removeSuffix(".png")); type = "image/png"
        } else if (path.startsWith("/api/v1/")) {
            val body = exchange.requestBody.readBytes().decodeToString()
            // Segments are decoded after splitting: "circles/c2/members/u5" becomes the list
            // circles, c2, members, u5 for the router.
            reply = handle(exchange.requestMethod, path.removePrefix("/api/v1/").trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") },
                exchange.requestURI.rawQuery, exchange.requestHeaders.getFirst("Authorization"), exchange.requestHeaders.getFirst("X-Device-Id"), body)
        } else {
            reply = error(404, "not_found", "No such path")
        }
        // Binary replies send their bytes, all others the JSON body, with its exact length as
        // Content-Length.
        val out = bytes ?: reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        reply.retryAfter?.let { exchange.responseHeaders.add("Retry-After", it.toString()) }
        exchange.sendResponseHeaders(reply.status, out.size.toLong())
        exchange.responseBody.write(out)
    }

    /**
     * All API state is read and changed only inside this lock, so concurrent requests never
     * interleave mid-rule.
     */
    private fun handle(method: String, seg: List<String>, query: String?, auth: String?, deviceId: String?, body: String): Reply = synchronized(this) {
        try {
            // A blank body counts as an empty object; a body that is not a JSON object throws and
            // becomes a 400 below.
            val input = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
            // Pairs without '=' are dropped; for a repeated name the last pair wins, since
            // associate keeps the last value per key.
            val params = query?.split('&')?.filter { it.contains('=') }
                ?.associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }.orEmpty()
            // Success always wraps the route's result as data, giving data null for routes that
            // return nothing.
            ok(route(method, seg, params, auth, deviceId, input))
        } catch (e: ApiException) {
            error(e.status, e.code, e.message ?: "", e.retryAfter)
        } catch (e: RuntimeException) {
            // Anything else thrown while routing, such as a missing required array hitting !! or a
            // field of the wrong JSON type, is answered as a malformed request with status 400.
            error(400, "validation_failed", "Malformed request: ${e.message}")
        }
    }

    /**
     * Success envelope: success true plus data.
     */
    private fun ok(data: JsonElement?) = Reply(200, buildJsonObject { put("success", true); put("data", data ?: JsonNull) }.toString())

    /**
     * Error envelope: success false and an error object of code and message, the shape the client
     * reads.
     */
    private fun error(status: Int, code: String, message: String, retryAfter: Int? = null) = Reply(status, buildJsonObject {
        put("success", false)
        put("error", buildJsonObject { put("code", code); put("message", message) })
    }.toString(), retryAfter)

    // ---- the API -------------------------------------------------------------------------------

    private fun route(method: String, seg: List<String>, params: Map<String, String>, auth: String?, deviceId: String?, input: JsonObject): JsonElement? {
        // Example: DELETE on circles/c2 gives the key "DELETE circles/c2"; exact keys are tried
        // first, then the first segment picks circleRoute or inviteRoute.
        val key = "$method ${seg.joinToString("/")}"
        // Only this route and auth/refresh need no access token.
        if (key == "POST auth/google") return googleSignIn(input, deviceId)
        if (key == "POST auth/refresh") return refresh(input.str("refresh_token") ?: fail(400, "validation_failed", "refresh_token is required"))
        val token = auth?.removePrefix("Bearer ")?.trim()
        // An expired token is refused but stays in the map; only logout, refresh and account
        // deletion remove tokens.
        val session = tokens[token]?.takeIf { it.expiresAt > System.currentTimeMillis() } ?: fail(401, "invalid_token", "Sign in again")
        // A token whose user was deleted is refused the same way.
        val me = users[session.userId] ?: fail(401, "invalid_token", "Sign in again")
        return when {
            key == "POST auth/logout" -> {
                // all=true drops every session of the user, otherwise only the one used for this
                // call.
                if (input.bool("all") == true) tokens.values.removeIf { it.userId == me.id } else tokens.remove(token)
                null
            }
            key == "GET me" -> meJson(me)
            key == "DELETE me" -> deleteAccount(me)
            // Invites addressed to my e-mail, compared without case; pending() also marks ones
            // past their time as expired.
            key == "GET me/invites" -> invitesJson(invites.values.filter { it.email.equals(me.email, true) && pending(it) })
            key == "PUT me/device" -> updateDevice(me, input)
            // Turning sharing on or off queues a member_update for the others.
            key == "PUT me/sharing" -> { me.sharing = input.bool("enabled") ?: fail(400, "validation_failed", "enabled is required"); memberUpdate(me); null }
            key == "PUT me/push-token" -> { me.pushToken = input.str("token") ?: fail(400, "validation_failed", "token is required"); null }
            // limit defaults to 50 when missing or not a number; alertsJson clamps it.
            key == "GET me/alerts" -> alertsJson(me, params["before"], params["limit"]?.toIntOrNull() ?: 50)
            key == "POST me/alerts/read" -> { markRead(me, input["ids"]!!.jsonArray.map { it.jsonPrimitive.content }); null }
            key == "POST locations" -> postLocations(me, input["points"]!!.jsonArray)
            // Circles in creation order, filtered to those the caller belongs to.
            key == "GET circles" -> buildJsonObject { put("circles", JsonArray(circles.values.filter { me.id in it.roles }.map(::circleJson))) }
            // A blank name counts as missing.
            key == "POST circles" -> buildJsonObject { put("circle", circleJson(createCircle(me, input.str("name")?.takeIf { it.isNotBlank() } ?: fail(400, "validation_failed", "name is required")))) }
            // Any other path under circles or invites goes to the sub-routers, which check
            // membership and method themselves.
            seg[0] == "circles" -> circleRoute(method, seg, me, input)
            seg[0] == "invites" -> inviteRoute(method, seg, me)
            else -> fail(404, "not_found", "No such endpoint")
        }
    }

    private fun circleRoute(method: String, seg: List<String>, me: User, input: JsonObject): JsonElement? {
        // A circle the caller is not in answers 404, the same as one that does not exist.
        val circle = circles[seg[1]]?.takeIf { me.id in it.roles } ?: fail(404, "not_found", "No such circle")
        val admin = circle.roles[me.id] == "admin"
        return when ("$method ${seg.getOrNull(2) ?: ""}${if (seg.size > 3) "/*" else ""}") {
            "GET " -> buildJsonObject { put("circle", circleJson(circle)); put("members", JsonArray(circle.roles.keys.map { memberJson(circle, users[it]!!) })) }
            "GET locations" -> buildJsonObject {
                put("members", JsonArray(circle.roles.keys.map { locationJson(circle, users[it]!!) }))
                put("server_time", Instant.now().toString())
            }
            "POST invites" -> {
                // fail returns Nothing, so a non-admin stops here.
                if (!admin) fail(403, "forbidden", "Only admins can invite")
                // The address is trimmed and must contain '@'; it is stored lowercased so the
                // case-insensitive matches elsewhere line up.
                val email = input.str("email")?.trim()?.takeIf { '@' in it } ?: fail(400, "validation_failed", "A valid e-mail is required")
                // The link token is the first 16 hex digits of a random UUID; the invite lapses
                // seven days later (7 × DAY ms).
                val invite = Invite("i${++next}", circle.id, email.lowercase(), role(input.str("role") ?: "member"), me.id,
                    UUID.randomUUID().toString().replace("-", "").take(16), System.currentTimeMillis() + 7 * DAY)
                invites[invite.id] = invite
                buildJsonObject { put("invite", inviteJson(invite)) }
            }
            "GET invites" -> invitesJson(invites.values.filter { it.circleId == circle.id && pending(it) })
            "DELETE invites/*" -> {
                if (!admin) fail(403, "forbidden", "Only admins can revoke invites")
                // Only a pending invite of this circle can be revoked; an accepted or expired one
                // gives 404.
                val invite = invites[seg[3]]?.takeIf { it.circleId == circle.id && pending(it) } ?: fail(404, "not_found", "No such invite")
                invite.status = "revoked"
                null
            }
            "PATCH members/*" -> {
                val target = users[seg[3]]?.takeIf { it.id in circle.roles } ?: fail(404, "not_found", "No such member")
                // Role and nickname are each optional; a body with neither returns the member
                // unchanged.
                input.str("role")?.let { newRole ->
                    if (!admin) fail(403, "forbidden", "Only admins can change roles")
                    val wanted = role(newRole)
                    // Demoting the only admin is refused: with roles {u1: admin, u5: member},
                    // setting u1 to member gives 409 last_admin, while demoting one of two admins
                    // passes.
                    if (circle.roles[target.id] == "admin" && wanted != "admin" && admins(circle) == 1) fail(409, "last_admin", "A circle needs at least one admin")
                    circle.roles[target.id] = wanted
                }
                input.str("nickname")?.let {
                    // Members may set their own nickname; only admins may set another's.
                    if (!admin && target.id != me.id) fail(403, "forbidden", "Only admins can rename others")
                    circle.nicknames[target.id] = it
                }
                buildJsonObject { put("member", memberJson(circle, target)) }
            }
            "DELETE members/*" -> {
                val target = users[seg[3]]?.takeIf { it.id in circle.roles } ?: fail(404, "not_found", "No such member")
                // Members may remove themselves; removing others takes an admin, and leave still
                // applies the last-admin rule.
                if (target.id != me.id && !admin) fail(403, "forbidden", "Only admins can remove members")
                leave(circle, target)
                null
            }
            "POST locate" -> locate(me, circle)
            else -> fail(404, "not_found", "No such endpoint")
        }
    }

    private fun inviteRoute(method: String, seg: List<String>, me: User): JsonElement? {
        // An invite is named by its id (invites to my e-mail) or by its link token (anyone holding the link).
        val token = if (seg[1] == "token") seg.getOrNull(2) else seg[1]
        val byToken = invites.values.firstOrNull { it.token == token }
        // By id, the invite must be addressed to my e-mail; otherwise the same segment is tried as
        // a link token, so "invites/T/accept" also works for a link holder.
        val invite = (if (seg[1] == "token") byToken else invites[seg[1]]?.takeIf { it.email.equals(me.email, true) } ?: byToken)
            ?: fail(404, "not_found", "No such invite")
        // Looking up a link returns the invite whatever its status.
        if (method == "GET" && seg[1] == "token") return buildJsonObject { put("invite", inviteJson(invite)) }
        // Every action below needs a pending invite; an expired one answers 409 "This invite is
        // expired".
        if (!pending(invite)) fail(409, "conflict", "This invite is ${invite.status}")
        val circle = circles[invite.circleId] ?: fail(404, "not_found", "The circle is gone")
        // seg[2] is the action; on a token path it is the token itself, so such POSTs fall to 404.
        return when ("$method ${seg.getOrNull(2)}") {
            "POST accept" -> {
                if (me.id in circle.roles) fail(409, "conflict", "Already a member")
                invite.status = "accepted"
                circle.roles[me.id] = invite.role
                // The joiner's circle-mates get an alert and a push, and the reply carries the new
                // membership.
                alert(circle, me, "member_joined", "${me.name} joined ${circle.name}", "${me.name} is now sharing with ${circle.name}.")
                memberUpdate(me)
                buildJsonObject { put("circle", circleJson(circle)); put("membership", membershipJson(circle, me.id)) }
            }
            "POST decline" -> { invite.status = "declined"; null }
            else -> fail(404, "not_found", "No such endpoint")
        }
    }

    private fun googleSignIn(input: JsonObject, headerDeviceId: String?): JsonElement {
        val claims = try {
            // The claims are the base64url JSON of the middle dot-separated part; a missing token,
            // too few parts or bad JSON all land in the catch and give 401.
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(input.str("id_token")!!.split('.')[1]))).jsonObject
        } catch (e: Exception) {
            fail(401, "invalid_token", "Unreadable Google ID token")
        }
        val sub = claims.str("sub") ?: fail(401, "invalid_token", "The token names no account")
        val email = claims.str("email")?.lowercase() ?: fail(401, "invalid_token", "The token has no e-mail")
        // A token and body that both lack a nonce also match, since both sides read null.
        if (claims.str("nonce") != input.str("nonce")) fail(401, "invalid_token", "Nonce mismatch")
        // An existing user is found by subject or by lowercased e-mail; a new one is named from
        // the claim, else from the e-mail's part before '@'.
        val user = users.values.firstOrNull { it.sub == sub || it.email == email } ?: User("u${++next}", sub, email,
            claims.str("name") ?: email.substringBefore('@'), claims.str("picture")).also {
            users[it.id] = it
            // An account whose token names no picture gets one this stand-in serves.
            if (it.photo == null) it.photo = baseUrl.removeSuffix("/api/v1") + "/photos/${it.id}.png"
            // Every new user starts as admin of a circle named from the first word of their name:
            // "X Y" gets "X's family".
            createCircle(it, "${it.name.substringBefore(' ')}'s family")
        }
        // The body's device id wins over the X-Device-Id header.
        return issue(user, input["device"]?.jsonObject?.str("device_id") ?: headerDeviceId)
    }

    private fun refresh(refreshToken: String): JsonElement {
        // Rotation: the old access token and its refresh token go together, so each refresh token
        // works once.
        val old = tokens.entries.firstOrNull { it.value.refresh == refreshToken } ?: fail(401, "invalid_token", "Sign in again")
        tokens.remove(old.key)
        // The device id carries over to the new pair.
        return issue(users[old.value.userId]!!, old.value.deviceId)
    }

    private fun issue(user: User, deviceId: String?): JsonElement {
        val access = "at_" + UUID.randomUUID()
        val refresh = "rt_" + UUID.randomUUID()
        // ACCESS_TTL is in seconds: 3600 gives an expiry one hour ahead in milliseconds, and
        // access_expires_in states the same 3600.
        tokens[access] = Token(user.id, deviceId, refresh, System.currentTimeMillis() + ACCESS_TTL * 1000)
        return buildJsonObject {
            put("access_token", access); put("refresh_token", refresh); put("access_expires_in", ACCESS_TTL)
            put("user", userJson(user)); put("memberships", memberships(user))
        }
    }

    private fun deleteAccount(me: User): JsonElement? {
        // Refused while the user is the only admin of a circle with other members; a circle where
        // they are alone is simply removed by leave.
        circles.values.firstOrNull { it.roles[me.id] == "admin" && admins(it) == 1 && it.roles.size > 1 }?.let {
            fail(409, "last_admin", "Make someone else an admin of ${it.name} first")
        }
        // The check above means each leave here passes its own last-admin rule.
        circles.values.filter { me.id in it.roles }.forEach { leave(it, me) }
        tokens.values.removeIf { it.userId == me.id }
        // Alerts addressed to the user go; alerts about them stay in other members' lists.
        alerts.removeIf { it.userId == me.id }
        users.remove(me.id)
        return null
    }

    private fun updateDevice(me: User, input: JsonObject): JsonElement? {
        // With no earlier device report, location counts as on, so a first report with
        // location_enabled false already alerts.
        val wasOn = me.device?.bool("location_enabled") ?: true
        me.device = input
        me.lastSeen = Instant.now().toString()
        // Only a change from on to an explicit false alerts; a second false report, or a missing
        // key, does not.
        if (wasOn && input.bool("location_enabled") == false) {
            circles.values.filter { me.id in it.roles }.forEach {
                alert(it, me, "location_off", "${me.name} turned off location", "${me.name}'s phone has location services off.")
            }
        }
        memberUpdate(me)
        return null
    }

    private fun postLocations(me: User, points: JsonArray): JsonElement {
        // An empty list is an error; a list of only bad points is not, it returns accepted 0.
        if (points.isEmpty()) fail(400, "validation_failed", "points is empty")
        var accepted = 0
        for (p in points.map { it.jsonObject }) {
            val lat = p.num("lat")
            val lng = p.num("lng")
            val ts = p.str("ts")?.let { runCatching { Instant.parse(it) }.getOrNull() }
            // A point is skipped when lat, lng or ts is missing, ts is not an ISO instant string,
            // or a coordinate is out of range.
            if (lat == null || lng == null || ts == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) continue
            // A counted point replaces the stored one only when newer: one whose ts equals or
            // precedes the stored ts is accepted but not kept.
            accepted++
            if (me.location?.str("ts")?.let { Instant.parse(it) >= ts } != true) me.location = p
        }
        me.lastSeen = Instant.now().toString()
        // Other members hear of it only when something was accepted.
        if (accepted > 0) memberUpdate(me)
        val live = me.liveUntil > System.currentTimeMillis()
        // The hint reads the speed of the stored newest point, not the last one posted; with speed
        // in m/s, 3.0 gives "moving" and 10 gives "driving".
        val speed = me.location?.num("speed") ?: 0.0
        return buildJsonObject {
            put("accepted", accepted); put("rejected", points.size - accepted); put("server_time", Instant.now().toString())
            put("cadence_hint", if (live) "live" else if (speed > 8) "driving" else if (speed > 0.5) "moving" else "stationary")
            // live_until is a time only while live, otherwise null.
            put("live_until", if (live) JsonPrimitive(Instant.ofEpochMilli(me.liveUntil).toString()) else JsonNull)
        }
    }

    private fun locate(me: User, circle: Circle): JsonElement {
        val now = System.currentTimeMillis()
        // The limit is per requester and circle, so asking in another circle is not held back.
        val last = locates["${me.id}/${circle.id}"] ?: 0L
        if (now - last < LOCATE_WINDOW * 1000) {
            // Retry-After is the rest of the 30-second window rounded up: asked 12.3 s ago leaves
            // 17700 ms, and (17700 + 999) / 1000 gives 18.
            fail(429, "rate_limited", "You just asked; try again shortly", ((LOCATE_WINDOW * 1000 - (now - last) + 999) / 1000).toInt())
        }
        locates["${me.id}/${circle.id}"] = now
        var sent = 0
        for (other in circle.roles.keys.filter { it != me.id }.mapNotNull { users[it] }) {
            // Each other member goes live for LIVE_SECONDS even without a push token; sent counts
            // only those who got a locate_now message.
            other.liveUntil = now + LIVE_SECONDS * 1000
            val token = other.pushToken ?: continue
            push.getOrPut(token) { ArrayList() } += mapOf("type" to "locate_now", "circle_id" to circle.id, "requested_by" to me.id, "ttl" to LIVE_SECONDS.toString())
            sent++
        }
        return buildJsonObject { put("sent", sent) }
    }

    private fun alertsJson(me: User, before: String?, limit: Int): JsonElement {
        // The cursor is an alert id such as "a57"; a missing or unreadable one starts from the
        // newest.
        val cursor = before?.removePrefix("a")?.toIntOrNull() ?: Int.MAX_VALUE
        val mine = alerts.filter { it.userId == me.id && it.seq < cursor }.sortedByDescending { it.seq }
        // The limit is clamped to 1..100, so 0 still returns one alert.
        val page = mine.take(limit.coerceIn(1, 100))
        return buildJsonObject {
            put("alerts", JsonArray(page.map { JsonObject(it.json + ("read" to JsonPrimitive(it.read))) }))
            // Example: alerts 3, 7, 9, 12, 15 with limit 2 give 15 and 12 with next_before "a12";
            // the next page gives 9 and 7 with "a7", the last gives 3 with null.
            put("next_before", if (mine.size > page.size) JsonPrimitive("a${page.last().seq}") else JsonNull)
        }
    }

    /**
     * Ids of other users' alerts or unknown ids are ignored.
     */
    private fun markRead(me: User, ids: List<String>) = alerts.filter { it.userId == me.id && "a${it.seq}" in ids }.forEach { it.read = true }

    // ---- rules -------------------------------------------------------------------------------

    private fun createCircle(owner: User, name: String) = Circle("c${++next}", name, Instant.now().toString()).also {
        // The creator is the first and only admin.
        it.roles[owner.id] = "admin"
        circles[it.id] = it
    }

    /** [who] leaves [circle]; its last admin may not leave others behind, and an empty circle is gone. */
    private fun leave(circle: Circle, who: User) {
        // Same rule as PATCH: the sole admin may leave only when alone.
        if (circle.roles[who.id] == "admin" && admins(circle) == 1 && circle.roles.size > 1) fail(409, "last_admin", "A circle needs at least one admin")
        circle.roles.remove(who.id)
        circle.nicknames.remove(who.id)
        // When the last member leaves the circle is dropped; otherwise those left get a
        // member_left alert.
        if (circle.roles.isEmpty()) circles.remove(circle.id)
        else alert(circle, who, "member_left", "${who.name} left ${circle.name}", "${who.name} no longer shares with ${circle.name}.")
    }

    private fun admins(circle: Circle) = circle.roles.values.count { it == "admin" }

    /**
     * Roles outside ROLES give 400.
     */
    private fun role(role: String) = role.takeIf { it in ROLES } ?: fail(400, "validation_failed", "Unknown role $role")

    private fun pending(invite: Invite): Boolean {
        // Expiry is applied lazily: whichever call first sees a pending invite past its time marks
        // it expired for good.
        if (invite.status == "pending" && invite.expiresAt < System.currentTimeMillis()) invite.status = "expired"
        return invite.status == "pending"
    }

    /** An alert for every other member of [circle], about [subject]. */
    private fun alert(circle: Circle, subject: User, kind: String, title: String, body: String) {
        // One alert per recipient, each with its own number from the shared counter.
        for (uid in circle.roles.keys.filter { it != subject.id }) {
            val seq = ++next
            alerts += Alert(seq, uid, buildJsonObject {
                put("id", "a$seq"); put("circle_id", circle.id); put("kind", kind); put("title", title); put("body", body)
                put("subject_user_id", subject.id); put("created_at", Instant.now().toString())
                // Carries the subject's last stored coordinates when there are any.
                subject.location?.let { put("lat", it["lat"]!!); put("lng", it["lng"]!!) }
            })
        }
    }

    /** Queues a member-update message for the other members of [who]'s circles. */
    private fun memberUpdate(who: User) {
        for (circle in circles.values.filter { who.id in it.roles }) {
            // Recipients without a push token get nothing; a member sharing two circles with who
            // gets one message per circle.
            for (token in circle.roles.keys.filter { it != who.id }.mapNotNull { users[it]?.pushToken }) {
                push.getOrPut(token) { ArrayList() } += mapOf("type" to "member_update", "circle_id" to circle.id, "user_id" to who.id)
            }
        }
    }

    // ---- JSON ----------------------------------------------------------------------------------

    private fun userJson(u: User) = buildJsonObject { put("id", u.id); put("email", u.email); put("display_name", u.name); put("photo_url", u.photo) }

    private fun membershipJson(c: Circle, uid: String) = buildJsonObject {
        // Role and nickname come out null for a user not in the circle, and nickname stays null
        // until set.
        put("circle_id", c.id); put("circle_name", c.name); put("role", c.roles[uid]); put("nickname", c.nicknames[uid])
    }

    private fun memberships(u: User) = JsonArray(circles.values.filter { u.id in it.roles }.map { membershipJson(it, u.id) })

    private fun meJson(u: User) = buildJsonObject {
        put("user", userJson(u)); put("memberships", memberships(u)); put("sharing_enabled", u.sharing)
        // Counts invites to the user's e-mail, compared without case, that are still pending.
        put("pending_invites", invites.values.count { it.email.equals(u.email, true) && pending(it) })
    }

    private fun circleJson(c: Circle) = buildJsonObject {
        // retention_days is always 30 here.
        put("id", c.id); put("name", c.name); put("retention_days", 30); put("member_count", c.roles.size); put("created_at", c.createdAt)
    }

    private fun memberJson(c: Circle, u: User) = buildJsonObject {
        put("user_id", u.id); put("display_name", u.name); put("photo_url", u.photo); put("role", c.roles[u.id]); put("nickname", c.nicknames[u.id])
        put("sharing_enabled", u.sharing); put("last_seen_at", u.lastSeen)
        // Only these four device keys are copied, and only once a device report exists; absent
        // keys are sent as null.
        u.device?.let { d -> for (k in listOf("battery_pct", "charging", "location_enabled", "guardian_mode")) put(k, d[k] ?: JsonNull) }
    }

    private fun locationJson(c: Circle, u: User) = buildJsonObject {
        put("user_id", u.id); put("display_name", u.name); put("photo_url", u.photo); put("role", c.roles[u.id])
        // A paused user's point is withheld, and the status below reads "paused".
        val p = u.location?.takeIf { u.sharing }
        if (p != null) {
            put("lat", p["lat"]!!); put("lng", p["lng"]!!); put("accuracy_m", p["acc"] ?: JsonNull); put("recorded_at", p["ts"]!!)
            put("speed_mps", p["speed"] ?: JsonNull); put("bearing", p["bearing"] ?: JsonNull); put("activity", p["activity"] ?: JsonNull)
            put("battery_pct", p["battery"] ?: JsonNull); put("charging", p["charging"] ?: JsonNull)
        }
        // Checked in order: paused, then no point, then live, then stale when the point's ts is
        // over 15 minutes old, else ok.
        put("status", when {
            !u.sharing -> "paused"
            p == null -> "none"
            u.liveUntil > System.currentTimeMillis() -> "live"
            Instant.parse(p.str("ts")!!).isBefore(Instant.now().minusSeconds(STALE_SECONDS)) -> "stale"
            else -> "ok"
        })
    }

    private fun inviteJson(i: Invite) = buildJsonObject {
        // A deleted circle or inviter gives an empty name rather than an error.
        put("id", i.id); put("circle_id", i.circleId); put("circle_name", circles[i.circleId]?.name ?: ""); put("email", i.email)
        put("role", i.role); put("invited_by_name", users[i.invitedBy]?.name ?: ""); put("expires_at", Instant.ofEpochMilli(i.expiresAt).toString())
        put("status", i.status); put("link", "https://links.example/i/${i.token}")
    }

    private fun invitesJson(list: List<Invite>) = buildJsonObject { put("invites", JsonArray(list.map(::inviteJson))) }

    /** A user's placeholder photo: a 96 px PNG in one solid colour, its hue taken from the user's id. */
    private fun photo(userId: String): ByteArray {
        val image = java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // The hue comes from the id's hash, so an id always gets the same colour; HSBtoRGB uses
        // only the hue's fractional part, so a negative hash still gives a valid hue.
        val rgb = java.awt.Color.HSBtoRGB((userId.hashCode() * 0.13f) % 1f, 0.6f, 0.75f)
        for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun versionJson(host: String) = buildJsonObject {
        put("version", VERSION); put("versionCode", VERSION_CODE); put("buildDate", "2026-01-01")
        // The host comes from the request's Host header with its port cut off and the port is the
        // https listener's, so the APK is fetched over https from the host version.json was asked
        // on.
        put("apkUrl", "https://${host.substringBefore(':')}:${https!!.address.port}/downloads/famtrak-$VERSION_CODE.apk")
        // Lowercase hex of the APK's SHA-256 unless publishedSha256 is set.
        put("sha256", publishedSha256 ?: MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) })
        put("minVersionCode", 1); put("notes", "Stand-in release $VERSION")
    }

    /** A small APK-shaped file (a zip with a manifest entry) for the update job to download and verify. */
    private fun buildApk(): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            // The entry records the same VERSION_CODE the download path and version.json use.
            zip.write("<manifest package=\"com.quatavel.famtrak\" versionCode=\"$VERSION_CODE\"/>".toByteArray())
            zip.closeEntry()
        }
    }.toByteArray()

    /**
     * str returns only JSON strings: a number or boolean at the key gives null, as does a missing
     * key or JSON null.
     */
    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    /**
     * bool and num read the primitive's text, so a quoted "true" or "12.5" also counts.
     */
    private fun JsonObject.bool(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull
    private fun JsonObject.num(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull

    companion object {
        const val VERSION = "0.2.0"
        const val VERSION_CODE = 2
        /**
         * Seconds.
         */
        private const val ACCESS_TTL = 3600L
        /**
         * One day in milliseconds.
         */
        private const val DAY = 24 * 3600 * 1000L
        /**
         * Seconds between locate requests of one user in one circle.
         */
        private const val LOCATE_WINDOW = 30L
        /**
         * Seconds a locate request keeps each other member live, also sent as the push message's
         * ttl.
         */
        private const val LIVE_SECONDS = 120L
        /**
         * Fifteen minutes in seconds, the age after which a point reads as stale.
         */
        private const val STALE_SECONDS = 15 * 60L
        private val ROLES = setOf("admin", "member", "supervised")

        /**
         * Returns Nothing, so it can stand on the right of ?: and end an if branch.
         */
        private fun fail(status: Int, code: String, message: String, retryAfter: Int? = null): Nothing =
            throw ApiException(status, code, message, retryAfter)

        /** An unsigned Google ID token (header.payload.sig, base64url JSON) for the account named, as the sign-in stand-in gives. */
        @JvmStatic
        fun googleIdToken(email: String, name: String, nonce: String): String {
            // URL-safe base64 without padding, as JWT parts use.
            val enc = Base64.getUrlEncoder().withoutPadding()
            val claims = buildJsonObject {
                // sub is built from the lowercased e-mail, so the same address in any case maps to
                // the same account.
                put("iss", "https://accounts.google.com"); put("aud", "famtrak"); put("sub", "g-" + email.lowercase())
                put("email", email); put("name", name); put("nonce", nonce)
            }
            // The header names no algorithm and the third part is fixed text, not a signature.
            return enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." + enc.encodeToString(claims.toString().toByteArray()) + ".sig"
        }

        /** Runs the stand-in alone: `FamTrakServer [port]` prints its base URL and serves until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            // A non-numeric port argument throws; no argument picks a free port.
            val server = FamTrakServer(args.firstOrNull()?.toInt() ?: 0).start()
            println(server.baseUrl)
        }
    }
}
