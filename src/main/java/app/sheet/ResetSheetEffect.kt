/*
 * Resets the sheet by hiding it, just as the hide effect does.
 */
package app.sheet

suspend fun resetSheetEffect(sheetController: SheetController) {
    sheetController.hide()
}
