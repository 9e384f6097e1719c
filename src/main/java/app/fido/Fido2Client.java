/*
 * Declares the shared c_2 API descriptor named Fido.FIDO2_API, built once from a t0_2 and a w_2
 * key, and a client type whose constructor passes all five arguments unchanged to f_2.
 */
package app.fido;

import D3.t0_2;

import Z1.w_2;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import j3.e_2;
import j3.f_2;

import t2.c_2;

public final class Fido2Client extends f_2 {
    public static final c_2 fido2Api;

    static {
        w_2 clientKey = new w_2(17);
        c_2 api = new c_2("Fido.FIDO2_API", new t0_2(0), clientKey);
        fido2Api = api;
    }

    public Fido2Client(Context context, HiddenActivity hiddenActivity, c_2 api, j3.b_2 callbacks, e_2 settings) {
        super(context, hiddenActivity, api, callbacks, settings);
    }
}
