/*
 * Declares one method that measures with a scope, packed size, int and layout direction.
 */
package app.ui;

public interface LayoutMeasurer {
    int measureWithConstraints(T0.i measureScope, long size, int i, T0.k_2 layoutDirection);
}
