package app.session

import com.quatavel.famtrak.core.network.model.CreateCircleRequest

/** API call wrapped by [CircleRepository]; [kind] selects the endpoint, [arg] is its string argument. */
class CircleRequestLambda(
    private val owner: CircleRepository,
    private val arg: String,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * Any kind other than 0, 1 or 2 falls through to locateCircle, so unknown values never throw
     * here.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> owner.api.createCircle(CreateCircleRequest(arg))
        1 -> owner.api.acceptInvite(arg)
        2 -> owner.api.getCircle(arg)
        else -> owner.api.locateCircle(arg)
    }
}
