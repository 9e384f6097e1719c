/*
 * Implements Y_2 by forwarding each of its four methods to a delegate that is read from
 * policyState at every call. Because nothing is cached, a later change to the stored value
 * redirects all following calls without building a new wrapper.
 */
package app.ui;

import N.i0_2;

import w.Y_2;

/**
 * A {@link Y_2} that keeps its delegate in snapshot state and forwards every call to it.
 */
public final class LazyMeasurePolicy implements Y_2 {

    public LazyMeasurePolicy(Y_2 policy) {
        // Wraps the initial policy by passing it to N.e_2.L together with N.V_2.j.
        this.policyState = N.e_2.L(policy, N.V_2.j);
    }
    public final i0_2 policyState;
    @Override
    public final int a(T0.b_2 measurable) {
        return ((Y_2) policyState.getValue()).a(measurable);
    }

    @Override
    public final int b(T0.b_2 measurable, T0.k_2 direction) {
        return ((Y_2) policyState.getValue()).b(measurable,direction);
    }

    @Override
    public final int c(T0.b_2 measurable) {
        return ((Y_2) policyState.getValue()).c(measurable);
    }

    @Override
    public final int d(T0.b_2 measurable, T0.k_2 direction) {
        return ((Y_2) policyState.getValue()).d(measurable,direction);
    }
    
}
