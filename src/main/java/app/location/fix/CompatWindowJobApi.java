package app.location.fix;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.WindowManager;

/**
 * Static wrappers for platform methods and fields that exist only from API 28 onward. The device
 * must have them before any wrapper runs, or the class fails to load.
 */
public abstract class CompatWindowJobApi {
   public static void setDisplayCutoutAlways(WindowManager.LayoutParams $this$setDisplayCutoutAlways) {
      // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, which the platform accepts only from API 30.
      $this$setDisplayCutoutAlways.layoutInDisplayCutoutMode = 3;
   }

   public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void setImportantWhileForeground(JobInfo.Builder $this$setImportantWhileForeground) {
      $this$setImportantWhileForeground.setImportantWhileForeground(true);
   }

   public static void setRequiredNetwork(JobInfo.Builder $this$setRequiredNetwork, NetworkRequest network) {
      $this$setRequiredNetwork.setRequiredNetwork(network);
   }

   public static void buildPrecomputedParams(PrecomputedText.Params.Builder $this$buildPrecomputedParams) {
      // The built Params object is discarded; this method only runs build.
      $this$buildPrecomputedParams.build();
   }

   public static void applyLineSpacingFallbacks(StaticLayout.Builder $this$applyLineSpacingFallbacks, boolean use) {
      $this$applyLineSpacingFallbacks.setUseLineSpacingFromFallbacks(use);
   }

   public static void setDisplayCutoutShortEdges(WindowManager.LayoutParams $this$setDisplayCutoutShortEdges) {
      // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
      $this$setDisplayCutoutShortEdges.layoutInDisplayCutoutMode = 1;
   }
}
