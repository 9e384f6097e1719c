/*
 * Holds a shared t0_2 built with 3 and, at class initialisation, constructs Scope objects for
 * "profile" and "email".
 */
package app.auth;

import D3.t0_2;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {

    public static final t0_2 defaultOptions =  new t0_2(3);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }

}
