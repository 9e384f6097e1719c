/*
 * Stores the label, description, colour value, content and changed flags given at construction.
 * When invoked, it forwards them with the composer to SettingsComponents.settingCard and ignores
 * p2.
 */
package app.account.ui;

import N.q_2;

import app.settings.SettingsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogHost implements Function2 {

    public final String label;
    public final String description;
    public final long colorValue;
    public final V.a_2 content;
    public final int changed;

    public ErrorDialogHost(
            String label,
            String description,
            long colorValue,
            V.a_2 content,
            int changed
    ) {
        this.label = label;
        this.description = description;
        this.colorValue = colorValue;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q_2 composer = (q_2) p1;
        // changed | 1 sets the lowest bit before N.e_2.X: 0 becomes 1, 6 becomes 7, and 7 stays 7.
        SettingsComponents.settingCard(
                label,
                description,
                colorValue,
                content,
                (q_2) composer,
                N.e_2.X(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
