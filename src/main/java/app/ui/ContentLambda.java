/*
 * Performs one of three composable calls, chosen by classId, when j is invoked with a composer and
 * an int. Case 0 calls L.r_2.a and case 1 calls L.S_2.b, each with the offset, a H0.J_2 receiver
 * and the content lambda. Every other classId calls C.e_2.a with a G.m_2 receiver and Z.q_2
 * content. Every branch passes N.e_2.X(flags | 1) as its final argument.
 */
package app.ui;

public final class ContentLambda extends m5.k_2 implements l5.e_2 {
    public final Object content;
    public final int flags;
    public final long offset;
    public final Object receiver;
    // Selects which composable call this lambda performs.
    public final int classId;

    /**
     * The caller chooses classId, and it should be 0 or 1 here, since the casts in those branches
     * expect an H0.J_2 receiver and l5.e_2 content.
     */
    public ContentLambda(long offset, H0.J_2 receiver, l5.e_2 content, int flags, int classId) {
        super(2);
        this.classId = classId;
        this.offset = offset;
        this.receiver = receiver;
        this.content = content;
        this.flags = flags;
    }

    /**
     * classId is fixed at 2, so j takes the default branch, and additionalSize is stored in flags.
     */
    public ContentLambda(G.m_2 receiver, Z.q_2 content, long offset, int additionalSize) {
        super(2);
        this.classId = 2;
        this.receiver = receiver;
        this.content = content;
        this.offset = offset;
        this.flags = additionalSize;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                N.q_2 composer = (N.q_2) p0;
                ((Number) p1).intValue();
                // flags has its low bit set before N.e_2.X, whatever value it was given.
                int changed = N.e_2.X(this.flags | 1);
                L.r_2.a(this.offset, (H0.J_2) this.receiver, (l5.e_2) this.content, composer, changed);
                return Y4.A_2.a;
            }

            case 1: {
                N.q_2 composer = (N.q_2) p0;
                ((Number) p1).intValue();
                int changed = N.e_2.X(this.flags | 1);
                L.S_2.b(this.offset, (H0.J_2) this.receiver, (l5.e_2) this.content, composer, changed);
                return Y4.A_2.a;
            }

            default: {
                N.q_2 composer = (N.q_2) p0;
                ((Number) p1).intValue();
                int changed = N.e_2.X(this.flags | 1);
                long offset = this.offset;
                C.e_2.a((G.m_2) this.receiver, (Z.q_2) this.content, offset, composer, changed);
                return Y4.A_2.a;
            }
        }

    }

}
