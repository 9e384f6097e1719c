/*
 * Holds a shared local spec built from default equality and the empty id source, which also yields
 * null.
 */
package app.support;

import composition.EqualityPolicy;
import composition.LocalSpec;

public abstract class DefaultKeys {
    public static final LocalSpec DEFAULT_KEY_SPEC = new LocalSpec(EqualityPolicy.DEFAULT, IdSource.EMPTY_SOURCE);
}
