package app.circle.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that [CircleViewModel.runAction] launches in the view model's scope: it runs the
 * action handed in (a CircleInviteJob, InviteResponseJob or CircleMemberJob).
 */
class CreateInviteJob(
    private val action: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action()
}
