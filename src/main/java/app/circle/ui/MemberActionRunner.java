/*
 * Serves as a Function0 for two separate jobs chosen by constructor. Variant 0 stores a Member in
 * a state holder. Variant 1 drives a W5.r_2 reader for a W5.n_2 connection until reading stops or
 * fails, reports the outcome to the connection and closes the reader on every exit path.
 */
package app.circle.ui;

import N.b0_2;

import com.quatavel.famtrak.core.network.model.Member;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.Util;

public final class MemberActionRunner implements Function0 {
    public final int variant;
    public final Object target;
    public final Object source;

    public MemberActionRunner(Member source, b0_2 target) {
        variant = 0;
        this.source = source;
        this.target = target;
    }

    public MemberActionRunner(W5.n_2 target, W5.r_2 source) {
        variant = 1;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((b0_2) this.target).setValue((Member) this.source);
                return Unit.INSTANCE;
            default:
                {
                    W5.n_2 connection = (W5.n_2) this.target;
                    W5.r_2 reader = (W5.r_2) this.source;
                    try {
                        // The first call passes true and must return true. A false result raises
                        // an IOException that the catch below handles like any other read failure.
                        // For example, if reader.a(true, this) returns false, connection.a(2, 2,
                        // e) runs and the reader is closed.
                        if (!reader.a(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Reading continues while reader.a(false, this) returns true. A false
                        // return ends the loop and leads to connection.a(1, 9, null).
                        while (reader.a(false, this)) {}
                    } catch (IOException e) {
                        connection.a(2, 2, e);
                        Util.closeQuietly(reader);
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        connection.a(3, 3, null);
                        Util.closeQuietly(reader);
                        throw e;
                    }
                    connection.a(1, 9, null);
                    Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                }
        }
    }
}
