/*
 * a passes a suspending pointer-input element, keyed by pointerInputKey and running block, to the
 * modifier's g.
 */
package s0;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class w_2 {

  public static final i a = new i(Z4.u_2.e, null);

  public static final Z.q_2 a(Z.q_2 modifier, Object pointerInputKey,
      l5.e_2 block) {
    return modifier.g(new SuspendPointerInputElement(pointerInputKey, null, block, 6));
  }
}
