// Stand-in of maps-compose GoogleMap (com.google.maps.android.compose.GoogleMapKt), which needs the Compose runtime and a map
// renderer: a plain placeholder box, in a land colour, that composes its content (the markers) inside it.
package com.google.maps.android.compose;

import android.widget.LinearLayout;

public final class GoogleMapKt {
    private GoogleMapKt() {
    }

    /** GoogleMap(cameraPositionState = ..., content = ...) */
    public static void GoogleMap(CameraPositionState cameraPositionState, Object content, N.q_2 composer, int changed) {
        LinearLayout box = composer.linear(true, 8);
        box.setBackgroundColor(0xFFE3EDD9);
        composer.push(box, null);
        composer.slot(content);
        composer.pop();
    }
}
