/*
 * Chooses the value the sheet settles on: the computed target if confirmValueChange accepts it,
 * otherwise the current value. It then passes that value with targetOffset to the animation call.
 */
package app.sheet

import androidx.compose.material3.internal.a_2

suspend fun animateSheetOffsetEffect(sheetController: SheetController, targetOffset: Float) {
    val anchoredState = sheetController.anchoredState
    val currentOffset = anchoredState.currentValueState.value
    val offset = anchoredState.offset()
    val targetState = anchoredState.computeTarget(offset, targetOffset, currentOffset)
    val snapState = if (anchoredState.confirmValueChange(targetState)) targetState else currentOffset
    a_2.b(
        anchoredState,
        snapState,
        targetOffset
    )
}
