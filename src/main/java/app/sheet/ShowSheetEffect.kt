/*
 * Shows the sheet, suspending until the controller's show returns.
 */
package app.sheet

suspend fun showSheetEffect(sheetController: SheetController) {
    sheetController.show()
}
