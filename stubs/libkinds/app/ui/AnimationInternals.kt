// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// compose-animation SeekableTransitionState / navigation-compose internals, under the app names the merged CircleMemberJob uses.
package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

class Navigator {
    fun select(key: Any?) {}
}

class Effect

class NavigateJob(val navigator: Navigator, val kind: Int)

class NavigateEffect(val effect: Effect, val navigator: Navigator, val completion: Any?)

class SwipeController {
    var lastFrame = 0L
    val anchor = MutableStateFlow<Any?>(null)
    val current = MutableStateFlow<Any?>(null)
    fun reset() {}
    fun setOffset(offset: Float) {}
    fun setAnchor(key: Any?) {}
    fun settle() {}
}

class DragState {
    fun setTarget(key: Any?) {}
    fun setTime(time: Long) {}
    fun setFraction(fraction: Float) {}
    fun finish() {}
}
