package s0;

public final class z_2 extends e5.c_2 {
  public Object h;
  public int j;
  public final A_2 i;

  public z_2(A_2 owner, e5.a_2 completion) {
    super(completion);
    this.i = owner;
  }

  /**
   * Saves the resumed result in h before re-entering i.
   */
  @Override
  public final Object r(Object result) {
    this.h = result;
    // Mark the call as resumed before re-entering it.
    this.j |= Integer.MIN_VALUE;
    return this.i.i(0L, null, this);
  }
}
