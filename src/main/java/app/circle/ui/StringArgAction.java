/*
 * When invoked, passes the stored text to the stored one-argument callback and returns
 * Unit.INSTANCE. Both branches do this, so the index does not change the outcome.
 */
package app.circle.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringArgAction implements Function0 {

   public final int index;

   public final Function1 callback;

   public final String text;

   public StringArgAction(int index, String text, Function1 callback) {
      this.index = index;
      this.callback = callback;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            // The callback's return value is dropped.
            this.callback.invoke(this.text);
            return Unit.INSTANCE;
         default:
            this.callback.invoke(this.text);
            return Unit.INSTANCE;
      }
   }
}
