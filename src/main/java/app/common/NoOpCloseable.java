package app.common;

import java.io.Closeable;

/** Closeable whose close() does nothing. */
public final class NoOpCloseable implements Closeable {

    /**
     * One shared instance serves every caller, since the class has no fields.
     */
    public static final NoOpCloseable instance = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
