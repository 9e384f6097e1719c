package app.header;

import app.circle.ui.TextContent;

/** Content of a titled row's action button (CircleItemContent variant 2). */
public final class HeaderComposables {
    public static final V.a_2 actionButtonContent = new V.a_2(-1630617562, new TextContent("Open"), false);

    private HeaderComposables() {
    }
}
