/*
 * Declares one method that turns a measure scope, packed size and int into an int.
 */
package app.ui;

public interface IntrinsicSizer {
    int measureIntrinsicSize(T0.i measureScope, long size, int i);
}
