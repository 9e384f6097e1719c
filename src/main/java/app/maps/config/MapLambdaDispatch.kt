/*
 * Turns one input into a result according to a kind fixed at construction. The branches return ids
 * of alerts, members and invites, format bytes as hex, set flags on JSON builders, create or
 * update camera state, and tear down the tag data of a map view. Each branch casts the input to
 * the type it needs, so an input of the wrong type throws. Kinds above 22 and negative kinds reach
 * the final cast to h_2.
 */
package app.maps.config

import L3.d_2

import M5.JsonBuilder
import M5.l_2

import N5.w_2

import androidx.lifecycle.o_2

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.quatavel.famtrak.core.network.model.Alert
import com.quatavel.famtrak.core.network.model.Invite
import com.quatavel.famtrak.core.network.model.Member

import java.util.Arrays

import kotlinx.serialization.json.b_2

import r4.CameraPositionState
import r4.MapTagData
import r4.e0_2

import w0.O_2

import x5.q_2

import y2.h_2

class MapLambdaDispatch (
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke (input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as JsonBuilder).run {
                    // Sets five flags on the builder and returns Unit; kind 20 sets only c and d.
                    c = true
                    d = true
                    b = false
                    g = true
                    a = true
                }
                return Unit
            }
            1 -> {
                val alert = input as Alert
                return alert.id
            }
            2 -> {
                val value = input as Byte

                // Formats one byte as two lowercase hex digits: 10 gives "0a", and -1 gives "ff"
                // because %x treats a negative Byte as unsigned; kind 10 does the same.
                return String.format("%02x", *Arrays.copyOf(arrayOf(value), 1))
            }
            3 -> {
                val member = input as Member
                return member.id
            }
            4 -> {
                val invite = input as Invite
                // The prefix keeps the results of kinds 4 and 5 apart for the same id: id 7 gives
                // "my-7" here and "ci-7" in kind 5.
                return "my-" + invite.id
            }
            5 -> {
                val invite = input as Invite
                return "ci-" + invite.id
            }
            6 -> {
                // Only the type is checked: a wrong input throws, and any other input returns
                // Unit; kinds 12, 14 to 16 and 22 behave the same way.
                input as J5.a_2
                return Unit
            }
            7 -> {
                val state = input as CameraPositionState
                val position = CameraPosition(LatLng(20.0, 0.0), 2.0f, 0.0f, 0.0f)
                val lock = state.d
                // Reading c() and then either storing or passing on the position both happen under
                // lock d, so code that takes the same lock cannot change the state between the
                // check and the update.
                synchronized(lock) {
                    val map: J3.a_2? = state.c()
                    if (map == null) {
                        state.c.setValue(position)
                    } else {
                        map.c(a.a_2.A(position))
                    }
                }
                return Unit
            }
            8 -> {
                val builder = input as J5.a_2
                // Registers five names, each paired with l_2 of M5.j_2, using indexes 0 to 4 in
                // the order listed.
                J5.a_2.a(builder, "JsonPrimitive",
                    l_2(M5.j_2(0))
                )
                J5.a_2.a(builder, "JsonNull", l_2(M5.j_2(1)))
                J5.a_2.a(builder, "JsonLiteral", l_2(M5.j_2(2)))
                J5.a_2.a(builder, "JsonObject", l_2(M5.j_2(3)))
                J5.a_2.a(builder, "JsonArray", l_2(M5.j_2(4)))

                return Unit
            }
            9 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as b_2
                val builder = StringBuilder()
                w_2.a(builder, key)

                return builder.append(':').append(value).toString()
            }
            10 -> {
                val value = input as Byte
                return String.format("%02x", *Arrays.copyOf(arrayOf(value), 1))
            }
            11 -> {
                val position = input as CameraPosition
                return CameraPositionState(position)
            }
            12 -> {
                input as J3.b_2
                return Unit
            }
            13 -> {
                val mapView = input as J3.b_2
                val tag = mapView.tag
                // Throws when the tag is null or not MapTagData, so a second teardown of the same
                // view throws once the tag has been cleared.
                val tagData = tag as MapTagData


                mapView.context.unregisterComponentCallbacks(tagData.a)

                val b = tagData.b
                // Moves to DESTROYED only when b.g is past INITIALIZED; otherwise the state is
                // left unchanged.
                if ((b.g as o_2) > o_2.INITIALIZED) {
                    b.c(o_2.DESTROYED)
                }
                mapView.tag = null
                return Unit
            }
            14, 15, 16 -> {
                input as d_2
                return Unit
            }
            17 -> {
                return e0_2(input as LatLng)
            }
            18 -> {
                return f.d_2.f.b()
            }
            19 -> {
                return input == null
            }
            20 -> {
                (input as JsonBuilder).run {
                    c = true
                    d = true
                }
                return Unit
            }
            21 -> {
                // Returns the element when it is a q_2 and null otherwise, including for a null
                // input.
                val element = input as c5.f_2?
                return element as? q_2
            }
            22 -> {
                input as O_2
                return Unit
            }
            else -> {
                return input as h_2
            }
        }
    }
}
