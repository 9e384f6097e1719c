/*
 * Packs many unrelated zero-argument actions into one class. The kind fixed at construction picks
 * a branch, and the target is the only input; each branch casts it to the type that branch needs,
 * so a mismatched kind and target throws. Branches return a value, true or Unit. Kinds 14 and 25
 * lock objects reached through the target, and kind 25 repeats its pass while v_2.a returns true.
 */
package app.tasks

import C.L0_2
import C.g
import C.g0_2

import D3.t0_2

import E.C_2
import E.w_2

import F.h_2

import N.P_2
import N.Q_2
import N.Recomposer
import N.U0_2
import N.a0_2
import N.l0_2
import N.r0_2

import N0.B_2

import W1.D_2
import W1.s_2

import X.v_2

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.T_2
import androidx.lifecycle.f0_2

import g0.p_2
import g0.q_2

import java.io.File
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLPeerUnverifiedException

import t.n_2

import u.V_2

import y0.f_2

// Runs one of several zero-argument actions, chosen by kind, on the captured target.
class LambdaDispatch (
    val kind: Int,
    val target: Any?
) : () -> Any? {
    /**
     * Fixes the kind to 18 and uses the pair as the target.
     */
    constructor(pair: p_2, value: Long) : this(18, pair)

    /**
     * Fixes the kind to 20, so invoking runs the producer under that branch's SSL fallback.
     */
    constructor(producer: () -> Any?) : this(20, producer)

    override fun invoke (): Any? {
        when (kind) {
            0 -> {
                val locator = target as A.d_2
                locator.M.o(!locator.L)

                return Unit
            }
            1 -> {
                val empty = t.k_2.a
                (target as n_2).a.setValue(empty)

                return Unit
            }
            2 -> {
                return (target as g0_2).d()
            }
            3 -> {
                val view = target as V_2

                return L0_2(view, 0.0f)
            }
            4 -> {
                val view = target as w_2

                // Throws when getSystemService returns null, because the cast is to a non-null
                // InputMethodManager; kind 15 does the same.
                return (view.e as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            5 -> {
                val view = (target as C_2).a

                return BaseInputConnection(view, false)
            }
            6 -> {
                val state = target as h_2
                // Clears the field before the three f_2 calls, which run in the order o, n, m; the
                // branch returns true whatever they do, and kind 7 does the same.
                state.G = null
                f_2.o(state)
                f_2.n(state)
                f_2.m(state)

                return true
            }
            7 -> {
                val session = target as F.k_2
                session.C_3 = null
                f_2.o(session)
                f_2.n(session)
                f_2.m(session)

                return true
            }
            8 -> {
                val file = (target as g).b() as File
                // substringAfterLast yields "" when the name has no dot, so "user.preferences_pb"
                // passes, while "user.pb" and "user" fail with IllegalStateException before the
                // file is used.
                check(file.name.substringAfterLast('.', "")
                    .equals("preferences_pb")) {
                    "File extension for file: $file does not match required extension" +
                        " for Preferences file: preferences_pb"
                }

                return Z1.w_2.m(file.absoluteFile)
            }
            9 -> {
                val a1 = (target as U0_2)
                    .value as f0.c_2
                return f0.c_2(a1.a)
            }
            10 -> {
                val holder = target as J.a_2
                holder.n.value = !(holder.n.value as Boolean)

                return Unit
            }
            11 -> {
                val view = target as J.b_2
                f_2.m(view)

                return Unit
            }
            12 -> {
                val cursor = target as T0.b_2

                val columnIndex = cursor.L(125)

                return columnIndex
            }
            13 -> {
                val source = target as l0_2
                val counts = o.y_2(source.a.size)
                for (nodeRef in source.a) {
                    val node = nodeRef as Q_2
                    var value: Any? = node
                    val field = node.b
                    // Nodes with a non-null b are keyed by the pair of a and b, and other nodes by
                    // a alone, so two nodes with equal a but different b land in separate groups.
                    val key: Any? = if (field != null) {
                        P_2(node.a, node.b)
                    } else {
                        node.a
                    }
                    val index = counts.d(key)
                    val countInMap = if (index < 0) {
                        null
                    } else {
                        counts.c[index]
                    }
                    // The first node for a key is stored as itself. A later node is appended when
                    // the stored value is a MutableList; otherwise it is combined with the stored
                    // value through Z4.m_2.H, whose result replaces it.
                    if (countInMap != null) {
                        value = if (countInMap is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val targetList = countInMap as MutableList<Any?>
                            targetList.add(value)
                            targetList
                        } else {
                            Z4.m_2.H(countInMap, value)
                        }
                    }
                    if (index < 0) {
                        // counts.d returns a negative value for an absent key, and its bitwise
                        // inverse is the slot where b gets the key and c the value: -1 gives slot
                        // 0 and -4 gives slot 3.
                        val idx = index.inv()
                        counts.b[idx] = key
                        counts.c[idx] = value
                    } else {
                        counts.c[index] = value
                    }
                }

                return a0_2(counts)
            }
            14 -> {
                val recomposer = target as Recomposer
                // Only the lookup and the state check run under the lock on recomposer.b; the
                // m(Unit) call on a non-null result happens after the lock is released.
                val frameSignal = synchronized(recomposer.b) {
                    // takeIf runs its block even when t() returns null, so a shut-down state
                    // throws CancellationException, with recomposer.d as its cause, in either
                    // case.
                    recomposer.t().takeIf {
                        val state = recomposer.r.value as r0_2
                        if (state <= r0_2.ShuttingDown) {
                            throw CancellationException(
                                "Recomposer shutdown; frame clock awaiter will never resume"
                            ).apply { initCause(recomposer.d) }
                        }
                        // The awaiter is always kept once the state check passes.
                        true
                    }
                }
                (frameSignal as x5.g?)?.m(Unit)

                return Unit
            }
            15 -> {
                val view = target as x4.b_2

                return (view.f as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            16 -> {
                val view = target as B_2

                return BaseInputConnection(view.a, false)
            }
            17 -> {
                val source = target as N2.b_2
                return N2.a_2(source)
            }
            18 -> {
                val holder = target as q_2
                return holder.c
            }
            19 -> {
                val ll = target as List<*>

                return ll
            }
            20 -> {
                val producer = target as Function0<*>
                val list = try {
                    // Only SSLPeerUnverifiedException is caught, and Z4.u_2.e is returned in its
                    // place; any other exception, or a result that is not a List, reaches the
                    // caller.
                    producer.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    Z4.u_2.e
                }

                return list
            }
            21 -> {
                val holder = target as R0.b_2
                // Skip the sentinel size value and sizes rejected by f0.f_2.e
                if ((holder.c.value as f0.f_2).a != 9205357640488583168L && !f0.f_2.e((holder.c.value as f0.f_2).a)) {
                    return holder.a.c
                }

                return null
            }
            22 -> {
                val current = target as W.b_2
                val adapter = current.e
                // Throws IllegalArgumentException with "Value should be initialized" while h is
                // null; otherwise the adapter's d receives both the holder and its data.
                val data = requireNotNull(current.h) { "Value should be initialized" }

                return adapter.d(current, data)
            }
            23 -> {
                target as W1.C_2

                return D_2()
            }
            24 -> {
                val entry = target as String
                return s_2(entry)
            }
            25 -> {
                // The whole pass repeats while v_2.a, called on the same target, returns true.
                do {
                    val observer = target as v_2
                    synchronized(observer.f) {
                        // The lock on observer.f is reentrant, so the c flag stops a nested call
                        // on the same thread from scanning again; the finally block resets c even
                        // when a scan throws.
                        if (!observer.c) {
                            observer.c = true

                            try {
                                val list = observer.f

                                val size = list.g
                                // The inner do-while runs its body before testing, so this check
                                // keeps an empty list from reading array[0].
                                if (size > 0) {
                                    val array = list.e
                                    var l = 0
                                    do {
                                        val scope = array[l] as X.u_2
                                        val changed = scope.g
                                        val elements = changed.b
                                        val metadata = changed.a
                                        // Groups 0 through metadata.size - 2 are scanned: with
                                        // three metadata words, groups 0 and 1 are scanned, and
                                        // with fewer than two words none are.
                                        val lastGroup = metadata.size - 2
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slots = metadata[group]
                                                // Only groups holding at least one full slot are scanned
                                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                    // Gives eight slots for each group before the last
                                                    // and seven for the last. For group below lastGroup
                                                    // the difference is negative, its inverse is
                                                    // non-negative and the shift yields 0; at lastGroup
                                                    // the inverse of 0 is -1 and the shift yields 1.
                                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (slot in 0 until count) {
                                                        // Reads each slot's byte from the low eight bits and
                                                        // then shifts it out; a byte below 128 sends the
                                                        // element at group * 8 + slot, such as 21 for group
                                                        // 2 slot 5, to scope.a.o.
                                                        if ((slots and 0xFFL) < 128L) {
                                                            scope.a.o(elements[(group shl 3) + slot])
                                                        }
                                                        slots = slots shr 8
                                                    }
                                                    // A count other than 8 means the last group was just
                                                    // scanned, so the loop stops here; a skipped group
                                                    // instead falls through to the lastGroup test.
                                                    if (count != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        changed.b()
                                        l++
                                    } while (l < size)
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (v_2.a(target as v_2))

                return Unit
            }
            26 -> {
                val peer = target as X0.u_2
                // True only when X0.u_2.i returns non-null, its q() is true and the popup content
                // size is non-null; a null from i gives false without reading the size.
                return X0.u_2.i(peer)?.q() == true && peer.getPopupContentSize_bOM6tXw() != null
            }
            27 -> {
                val context = target as Context

                return t0_2.h(context)
            }
            28 -> {
                val holder = target as N.a_2
                val name = holder.c()

                return (holder.a as Z1.s_2).d(name)
            }
            else -> {
                return T_2.j(target as f0_2)
            }
        }
    }
}
