package s0;

import x5.m0_2;

public final class x_2 extends e5.c_2 {
  public m0_2 h;
  public Object i;
  public int k;
  public final A_2 j;

  public x_2(A_2 owner, e5.a_2 completion) {
    super(completion);
    this.j = owner;
  }

  /**
   * Saves the resumed result in i before re-entering h.
   */
  @Override
  public final Object r(Object result) {
    this.i = result;
    // Mark the call as resumed before re-entering it.
    this.k |= Integer.MIN_VALUE;
    return this.j.h(0L, null, this);
  }
}
