/*
 * Holds a shared local spec built from default equality and the id source that yields null.
 */
package app.support;

import composition.EqualityPolicy;
import composition.LocalSpec;

public abstract class AltKeys {
    public static final LocalSpec ALT_KEY_SPEC = new LocalSpec(EqualityPolicy.DEFAULT, IdSource.NULL_SOURCE);
}
