/*
 * Expands to PartiallyExpanded when that anchor is present, otherwise to Expanded, suspending
 * until expandTo returns.
 */
package app.sheet

suspend fun expandSheetEffect(sheetController: SheetController) {
    val expansions = sheetController.anchoredState.anchors()
    val expansion = if (expansions.anchorMap.containsKey(SheetExpansion.PartiallyExpanded)) {
        SheetExpansion.PartiallyExpanded
    } else {
        SheetExpansion.Expanded
    }
    sheetController.expandTo(expansion)
}
