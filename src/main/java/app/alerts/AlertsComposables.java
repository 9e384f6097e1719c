/*
 * Holds six shared V.a_2 wrappers, each built once in the static initializer around one of the
 * TopBarContent or AlertsListContent singletons, so callers reuse the same objects.
 */
package app.alerts;

// Composable lambda singletons used by the alerts screen
public abstract class AlertsComposables {
    public static final V.a_2 titleText;
    public static final V.a_2 backIcon;
    public static final V.a_2 markAllReadButton;
    public static final V.a_2 refreshIcon;
    public static final V.a_2 emptyMessage;
    public static final V.a_2 loadOlderButton;

    static {
        // Each wrapper gets a different fixed integer and false; the second argument alone decides
        // which text or icon is drawn.
        titleText = new V.a_2(1811706517, TopBarContent.titleContent, false);
        backIcon = new V.a_2(1195339060, TopBarContent.backIconContent, false);
        markAllReadButton = new V.a_2(-1571485597, AlertsListContent.markAllReadContent, false);
        refreshIcon = new V.a_2(-1199697469, TopBarContent.refreshIconContent, false);
        emptyMessage = new V.a_2(-1528557099, AlertsListContent.emptyContent, false);
        loadOlderButton = new V.a_2(426853705, AlertsListContent.loadOlderContent, false);
    }
}
