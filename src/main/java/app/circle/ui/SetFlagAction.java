/*
 * Writes a fixed value into the captured b0_2 when invoked, with the value and route chosen by
 * index. Indices 0, 5, 9 and 10 store false, 1 stores null, and 2, 3, 4 and 12 store true, all
 * through setValue. Indices 6 and 7 go through CircleUiHelpers.setBooleanState with true and
 * false. Indices 11 and 8 go through ScopeFactory.setBooleanState with true and false.
 */
package app.circle.ui;

import N.b0_2;

import app.sharing.ui.ScopeFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {

   public final int index;
   public final b0_2 state;

   public SetFlagAction(b0_2 state, int index) {
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            this.state.setValue(false);
            return Unit.INSTANCE;
         case 1:
            this.state.setValue(null);
            return Unit.INSTANCE;
         case 2:case 3:
            this.state.setValue(true);
            return Unit.INSTANCE;
         case 4:
            this.state.setValue(true);
            return Unit.INSTANCE;
         case 5:
            this.state.setValue(false);
            return Unit.INSTANCE;
         case 6:
            CircleUiHelpers.setBooleanState(this.state, true);
            return Unit.INSTANCE;
         case 7:
            CircleUiHelpers.setBooleanState(this.state, false);
            return Unit.INSTANCE;
         case 8:
            ScopeFactory.setBooleanState(this.state, false);
            return Unit.INSTANCE;
         case 9:
            this.state.setValue(false);
            return Unit.INSTANCE;
         case 10:
            this.state.setValue(false);
            return Unit.INSTANCE;
         case 11:
            ScopeFactory.setBooleanState(this.state, true);
            return Unit.INSTANCE;
         case 12:
            this.state.setValue(true);
            return Unit.INSTANCE;
         // Index 13 and any unlisted index, negative ones included, end here and store false
         // through ScopeFactory, as index 8 does.
         default:
            ScopeFactory.setBooleanState(this.state, false);
            return Unit.INSTANCE;
      }
   }
}
