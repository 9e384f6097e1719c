package app.forms;

import app.circle.ui.TextContent;

/** The name field's label and the submit button's content of the name form (RoleSectionContent 2 and 3). */
public final class FormComposables {
    public static final V.a_2 nameFieldLabel = new V.a_2(1930127374, new TextContent("Circle name"), false);
    public static final V.a_2 submitButtonContent = new V.a_2(-1176585110, new TextContent("Create"), false);

    private FormComposables() {
    }
}
