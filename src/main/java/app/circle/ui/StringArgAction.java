package app.circle.ui;

/**
 * Both branches forward text to callback exactly once, so index never changes the outcome.
 */
public final class StringArgAction implements l5.a_2 {

   public final int index;

   public final l5.c_2 callback;

   public final String text;

   public StringArgAction(int index, String text, l5.c_2 callback) {
      this.index = index;
      this.callback = callback;
      this.text = text;
   }

   @Override
   public final Object b() {
      switch(this.index) {
         case 0:
            this.callback.o(this.text);
            return Y4.A_2.a;
         default:
            this.callback.o(this.text);
            return Y4.A_2.a;
      }
   }
}
