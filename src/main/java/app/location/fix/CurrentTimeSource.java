package app.location.fix;

// Function reference to System.currentTimeMillis, used as the tracker's clock.
public final class CurrentTimeSource extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   /**
    * Arity 0 and the JVM descriptor ()J describe a method with no arguments that returns a long.
    */
   public static final CurrentTimeSource CURRENT_TIME =
      new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeSource(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      // The result is boxed to a Long, so callers unbox it through Number.
      return System.currentTimeMillis();
   }
}
