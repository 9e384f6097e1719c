/*
 * Hides the sheet, suspending until the controller's hide returns.
 */
package app.sheet

suspend fun hideSheetEffect(sheetController: SheetController) {
    sheetController.hide()
}
