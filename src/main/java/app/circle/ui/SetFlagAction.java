package app.circle.ui;

import N.b0_2;

import app.sharing.ui.ScopeFactory;

/**
 * Writes a fixed value into state by index. True: 2, 3, 4, 12. False: 0, 5, 9, 10. Null: 1, so the
 * state must accept null for that index. Indices 6, 7, 8, 11 and the default call helpers instead
 * of setValue.
 */
public final class SetFlagAction implements l5.a_2 {

   public final int index;
   public final b0_2 state;

   public SetFlagAction(b0_2 state, int index) {
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object b() {
      switch(this.index) {
         case 0:
            this.state.setValue(false);
            return Y4.A_2.a;
         case 1:
            this.state.setValue(null);
            return Y4.A_2.a;
         case 2:case 3:
            this.state.setValue(true);
            return Y4.A_2.a;
         case 4:
            this.state.setValue(true);
            return Y4.A_2.a;
         case 5:
            this.state.setValue(false);
            return Y4.A_2.a;
         case 6:
            CircleUiHelpers.setBooleanState(this.state, true);
            return Y4.A_2.a;
         case 7:
            CircleUiHelpers.setBooleanState(this.state, false);
            return Y4.A_2.a;
         case 8:
            ScopeFactory.setBooleanState(this.state, false);
            return Y4.A_2.a;
         case 9:
            this.state.setValue(false);
            return Y4.A_2.a;
         case 10:
            this.state.setValue(false);
            return Y4.A_2.a;
         case 11:
            ScopeFactory.setBooleanState(this.state, true);
            return Y4.A_2.a;
         case 12:
            this.state.setValue(true);
            return Y4.A_2.a;
         // Covers 13 and every other unlisted index, and acts the same as index 8.
         default:
            ScopeFactory.setBooleanState(this.state, false);
            return Y4.A_2.a;
      }
   }
}
