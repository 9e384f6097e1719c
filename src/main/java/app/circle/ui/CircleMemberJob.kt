/*
 * Dispatches on kind to one of three unrelated actions, each casting the untyped context, key and
 * extra to the types its branch needs. Kind 0 removes a circle member through CircleViewModel.
 * Kind 1 selects key on a Navigator and passes a NavigateJob and a NavigateEffect to a_2.a. Any
 * other kind moves a SwipeController and a DragState onto key. Arguments of the wrong type for the
 * chosen kind throw ClassCastException at the cast.
 */
package app.circle.ui

import androidx.compose.material3.internal.a_2
import app.network.ApiCalls
import app.network.Success
import app.ui.DragState
import app.ui.Effect
import app.ui.Navigator
import app.ui.NavigateEffect
import app.ui.NavigateJob
import app.ui.SwipeController
import kotlin.coroutines.Continuation

class CircleMemberJob(
    private val context: Any?,
    private val key: Any?,
    private val extra: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                // After this cast, context is typed as CircleViewModel for the rest of the branch;
                // key must be the member id as a String.
                context as CircleViewModel
                val s = context.mutableUiState
                val r = ApiCalls.safeCallUnit {
                    context.membersRepo.api.removeMember(context.circleId, key as String)
                }
                if (r !is Success) {
                    s.value = s.value.copy(message = r.userMessage())
                    return
                }
                // Removing another member shows a message and reloads, while the viewer stays on
                // the screen.
                if (key != s.value.myUserId) {
                    s.value = s.value.copy(message = "Member removed")
                    context.refresh()
                    return
                }
                // The user removed themselves: refresh session and circles before leaving.
                context.authRepo.loadCurrentUser()
                context.circlesRepo.refreshCircles()
                // extra must be a function. It runs last, after the session and the circles list
                // have been reloaded.
                val tail = extra as () -> Any?
                tail()
            }
            1 -> {
                context as Navigator
                extra as Effect
                // The key is selected before navigation starts.
                context.select(key)
                a_2.a(NavigateJob(context, 1), NavigateEffect(extra, context, null))
            }
            else -> {
                val controller = context as SwipeController
                val state = extra as DragState
                // Resets the controller, its timestamp and its offset before the new key is
                // applied.
                controller.reset()
                controller.lastFrame = Long.MIN_VALUE
                controller.setOffset(0f)
                val anchor = controller.anchor.value
                // The anchor is checked first, so a key that equals both anchor and current gives
                // -4f. A key that matches neither gives -3f. current is compared here before it is
                // overwritten below.
                val f = when (key) {
                    anchor -> -4f
                    controller.current.value -> -5f
                    else -> -3f
                }
                state.setTarget(key)
                state.setTime(0L)
                controller.current.value = key
                controller.setOffset(0f)
                controller.setAnchor(key)
                state.setFraction(f)
                // settle runs only for a key that matched neither the anchor nor the previous
                // current value.
                if (f == -3f) controller.settle()
                // finish comes last, after target, time and fraction are set.
                state.finish()
            }
        }
    }
}
