package app.location.fix;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class CompatViewApi {
   /**
    * ForegroundServiceStartNotAllowedException exists only from API 31, so callers must check
    * SDK_INT first, as LocationServiceStarter does.
    */
   public static boolean isForegroundStartNotAllowed(Exception e) {
      return e instanceof ForegroundServiceStartNotAllowedException;
   }

   public static void noOp() {
   }

   public static ScrollCaptureTarget createScrollCaptureTarget(View $this$createScrollCaptureTarget, Rect scrollBounds, Point positionInWindow, ScrollCaptureCallback callback) {
      return new ScrollCaptureTarget($this$createScrollCaptureTarget, scrollBounds, positionInWindow, callback);
   }

   public static TranslationResponseValue getTranslatedText(ViewTranslationResponse $this$translatedText) {
      // Reads and writes use the same key, android:text, so a response value is found under the
      // key a request set.
      return $this$translatedText.getValue("android:text");
   }

   public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId id, long supportedFormats) {
      return new ViewTranslationRequest.Builder(id, supportedFormats);
   }

   public static void setExpedited(JobInfo.Builder $this$setExpedited) {
      // setExpedited exists only from API 31.
      $this$setExpedited.setExpedited(true);
   }

   public static void clearRenderEffect(RenderNode $this$clearRenderEffect) {
      // Passing null removes any render effect set earlier on this node.
      $this$clearRenderEffect.setRenderEffect(null);
   }

   public static void clearViewRenderEffect(View $this$clearViewRenderEffect) {
      // Passing null removes any render effect set earlier on the view.
      $this$clearViewRenderEffect.setRenderEffect(null);
   }

   public static void setTranslationText(ViewTranslationRequest.Builder $this$setTranslationText, TranslationRequestValue value) {
      $this$setTranslationText.setValue("android:text", value);
   }
}
