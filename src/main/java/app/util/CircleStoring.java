package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Hands text to the Android share sheet. */
public final class CircleStoring {
    private CircleStoring() {
    }

    /** An ACTION_SEND chooser with text as its plain-text body. */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, "Share invite link");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
