/*
 * A shared j3.b_2 implementation whose equality and hash are fixed. equals returns true for the
 * same reference and false for any other type; otherwise its result depends on five v_2.k(null,
 * null) calls. hashCode hashes a constant nine-element array of false and null values, so each
 * call returns the same number.
 */
package app.auth;

import java.util.Arrays;

import l3.v_2;

public final class ConfigDefaults implements j3.b_2 {

    public static final ConfigDefaults INSTANCE = new ConfigDefaults();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigDefaults)) return false;
        return v_2.k(null, null)
            && v_2.k(null, null)
            && v_2.k(null, null)
            && v_2.k(null, null)
            && v_2.k(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
            Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null
        });
    }
}
