/*
 * Chooses one small action by kind and casts target to whatever type that action needs, so kind
 * and target must be created in matching pairs. The short cases run a callback, build serial
 * descriptors, call selectMember(null), compute onboarding progress, hand two location permission
 * names to W, or return target itself. Case 8 checks a continuation for cycles and enqueues it
 * between database calls, and case 9 cancels listed jobs, runs a stored statement and calls
 * l2.i.b. The default case decodes an image in separate reads of one source (bounds, EXIF,
 * pixels), then applies EXIF flip and rotation and density scaling. Any Throwable leaves invoke
 * through sneakyThrow.
 */
package app.circle.ui;

import D3.t0_2;

import L5.T_2;
import L5.U_2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.circles.CircleViewModel;
import app.onboarding.OnboardingStep;
import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Each instance pairs one kind code with the object that case casts target to; a mismatched pair
 * fails with ClassCastException when invoke runs.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The try wraps every case so that checked exceptions can leave invoke even though its
        // signature declares none, such as those rethrown from exceptionSource.g in the decode
        // path.
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    ((Function0) target).invoke();
                    return unit;
                }
                case 1: {
                    J5.c_2 polymorphicKind = J5.c_2.d;
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    H5.c_2 serializer = (H5.c_2) target;
                    // The descriptor gets the serial name kotlinx.serialization.Polymorphic and no
                    // element descriptors, with the serializer wrapped in A2.b_2 using code 3. The
                    // result is then paired with serializer.a in J5.b_2.
                    J5.g descriptor = t0_2.l("kotlinx.serialization.Polymorphic", polymorphicKind, descriptors,
                            new A2.b_2(3, serializer));
                    m5.e_2 baseClass = serializer.a;
                    return new J5.b_2(descriptor, baseClass);
                }
                case 2: {
                    J5.g descriptor = (J5.g) target;
                    // Passes the descriptor together with its own j field to U_2.e and returns
                    // that result.
                    return U_2.e(descriptor, descriptor.j);
                }
                case 3:
                    ((CircleViewModel) target).selectMember(null);
                    return unit;
                case 4: {
                    OnboardingViewModel viewModel = (OnboardingViewModel) target;
                    OnboardingStep step = ((OnboardingUiState) viewModel.state.getValue()).currentStep;
                    a5.b_2 steps = viewModel.steps;
                    // Progress is the one-based position of the current step divided by the step
                    // count, in float arithmetic. With four steps and the current step at index 1,
                    // this gives (1 + 1) / 4 = 0.5, and the last step gives 1.0.
                    return (steps.indexOf(step) + 1.0f) / steps.c();
                }
                case 5: {
                    String[] permissions = {
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                    };
                    ((d.f_2) target).W(permissions);
                    return unit;
                }
                case 6: {
                    J5.k_2 objectKind = J5.k_2.g;
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    T_2 serializer = (T_2) target;
                    // Built the same way as case 1, but under the name kotlin.Unit with J5.k_2.g
                    // as kind and A2.b_2 code 5. The descriptor is returned directly rather than
                    // wrapped.
                    return t0_2.l("kotlin.Unit", objectKind, descriptors, new A2.b_2(5, serializer));
                }
                case 7:
                    // target must be an Object array, which is passed to m5.j_2.i.
                    return m5.j_2.i((Object[]) target);
                case 8: {
                    l2.n_2 continuation = (l2.n_2) target;
                    continuation.getClass();
                    String logTag = u2.a_2.a;
                    // visited starts as a copy of continuation.l, so names can be checked against
                    // X's result without changing l.
                    HashSet visited = new HashSet<>();
                    visited.addAll(continuation.l);
                    HashSet prerequisites = l2.n_2.X(continuation);
                    Iterator iterator = visited.iterator();
                    boolean hasCycle = false;
                    while (true) {
                        if (iterator.hasNext()) {
                            // Any name from continuation.l that also appears in X's result counts
                            // as a cycle, and the loop stops at the first match.
                            if (prerequisites.contains((String) iterator.next())) {
                                hasCycle = true;
                                break;
                            }
                        } else {
                            // Reached only when no name matched; removing continuation.l from its
                            // own copy leaves visited empty.
                            visited.removeAll(continuation.l);
                            break;
                        }
                    }

                    if (hasCycle) {
                        // The message embeds the continuation's toString, so the exception shows
                        // which continuation failed.
                        StringBuilder sb = new StringBuilder("WorkContinuation has cycles (");
                        sb.append(continuation);
                        sb.append(")");
                        throw new IllegalStateException(sb.toString());
                    }

                    l2.r_2 workManager = continuation.h;
                    WorkDatabase workDatabase = workManager.g;
                    // c(), q() and k() bracket the enqueue work. k() sits in finally, so it runs
                    // even when X5.d_2.K or u2.a_2.a throws, and q() is reached only when both
                    // return normally.
                    workDatabase.c();
                    boolean needsScheduling;
                    try {
                        X5.d_2.K(workDatabase, workManager.f, continuation);
                        needsScheduling = u2.a_2.a(continuation);
                        workDatabase.q();
                    } finally {
                        workDatabase.k();
                    }
                    // l2.i.b runs only when u2.a_2.a returned true, and only after the finally
                    // block has called k().
                    if (needsScheduling) {
                        l2.i.b(workManager.f, workManager.g, workManager.i_2);
                    }

                    return unit;
                }
                case 9: {
                    l2.r_2 workManager = (l2.r_2) target;
                    workManager.getClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String schedulerTag = o2.d_2.j;
                    Context context = workManager.e;

                    // On SDK 34 and later, cancelAll is also called on the object returned by
                    // o2.a_2.b, before the jobscheduler system service is handled.
                    if (sdkInt >= 34) {
                        o2.a_2.b(context).cancelAll();
                    }

                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList jobs = o2.d_2.c(context, jobScheduler);
                    // o2.d_2.c may return null or an empty list, and either one skips the loop.
                    // Each listed job is passed by its id to o2.d_2.b.
                    if (jobs != null && !jobs.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) jobs) {
                            o2.d_2.b(jobScheduler, info.getId());
                        }
                    }

                    WorkDatabase workDatabase = workManager.g;
                    t2.q_2 workSpecDao = workDatabase.x();
                    Z1.s_2 roomDatabase = workSpecDao.a;
                    // The statement from workSpecDao.m has b() run between c() and q(), with k()
                    // in an inner finally. The outer finally always hands the statement back
                    // through the holder's k(), even when the database calls throw.
                    roomDatabase.b();
                    N.a_2 statementHolder = workSpecDao.m;
                    e2.i statement = statementHolder.a();
                    try {
                        roomDatabase.c();
                        try {
                            statement.b();
                            roomDatabase.q();
                        } finally {
                            roomDatabase.k();
                        }
                    } finally {
                        statementHolder.k(statement);
                    }

                    // l2.i.b gets the same three values as in case 8, but here it runs
                    // unconditionally.
                    l2.i.b(workManager.f, workDatabase, workManager.i_2);

                    return unit;
                }
                case 10:
                    // Returns the stored object unchanged.
                    return target;
                case 11:
                    // Reads v from the y2.n_2 target and returns its value cast to I2.i.
                    return (I2.i) ((y2.n_2) target).v.getValue();
                default: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    z2.d_2 decoder = (z2.d_2) target;
                    z2.m_2 imageSource = decoder.a;
                    c6.i bufferedSource = imageSource.b();
                    // exceptionSource wraps the buffered source, and its field g is checked after
                    // each read. A non-null value there is thrown, so the caller sees the stream's
                    // own exception instead of a null or partial result.
                    e6.v_2 exceptionSource = new e6.v_2(bufferedSource);
                    c6.D_2 safeSource = k2.H.p(exceptionSource);
                    // With inJustDecodeBounds true, BitmapFactory reads only the header and fills
                    // outWidth, outHeight, outMimeType and outConfig. This read goes through a
                    // c6.z_2 wrapper around safeSource, and safeSource is read again later for
                    // EXIF and for pixels.
                    options.inJustDecodeBounds = true;
                    c6.D_2 boundsSource = k2.H.p(new c6.z_2(safeSource));
                    BitmapFactory.decodeStream(new c6.C_2(boundsSource), null, options);
                    Exception boundsException = (Exception) exceptionSource.g;
                    if (boundsException != null) {
                        throw boundsException;
                    }
                    // Cleared so the final decode returns pixels; the out fields from the bounds
                    // read stay set and are used below.
                    options.inJustDecodeBounds = false;
                    Paint paint = z2.j_2.a;
                    String outMimeType = options.outMimeType;
                    Set supportedMimeTypes = z2.k_2.a;
                    int ordinal = decoder.d.ordinal();
                    z2.g exifData;
                    // Reads flip and rotation from the EXIF orientation, depending on the configured policy.
                    exif: {
                        // Ordinal 0 of decoder.d skips EXIF, ordinal 1 reads it only when the
                        // bounds MIME type is in z2.k_2.a, ordinal 2 always reads it, and any
                        // other ordinal throws C5.z_2. Ordinal 1 with a supported type falls
                        // through to the same reading code as ordinal 2.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new C5.z_2(0);
                                }
                            } else if (outMimeType == null || !supportedMimeTypes.contains(outMimeType)) {
                                exifData = z2.g.c;
                                break exif;
                            }
                            boolean exifStaticFlag = J1.g.l;
                            c6.D_2 exifSource = k2.H.p(new c6.z_2(safeSource));
                            c6.C_2 exifStream = new c6.C_2(exifSource);
                            z2.h_2 exifInput = new z2.h_2(exifStream);
                            J1.g exifInterface = new J1.g(exifInput);
                            // A missing Orientation attribute, or one whose value throws
                            // NumberFormatException, is treated as 1, which gives no flip and 0
                            // degrees.
                            J1.c_2 flipAttribute = exifInterface.c("Orientation");
                            int flipOrientation;
                            if (flipAttribute != null) {
                                try {
                                    flipOrientation = flipAttribute.e(exifInterface.f);
                                } catch (NumberFormatException ignored) {
                                    flipOrientation = 1;
                                }
                            } else {
                                flipOrientation = 1;
                            }
                            // Orientations 2, 4, 5 and 7 count as mirrored. For example, 7 gives a
                            // flip here plus 90 degrees from the switch below.
                            boolean isFlipped = flipOrientation == 2 || flipOrientation == 7
                                    || flipOrientation == 4 || flipOrientation == 5;
                            // Orientation is looked up a second time for the rotation, with the
                            // same fallback to 1.
                            J1.c_2 rotationAttribute = exifInterface.c("Orientation");
                            int rotationOrientation;
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = rotationAttribute.e(exifInterface.f);
                                } catch (NumberFormatException ignored) {
                                    rotationOrientation = 1;
                                }
                            } else {
                                rotationOrientation = 1;
                            }
                            int rotationDegrees;
                            // Values outside 3 to 8, such as the fallback 1 or the mirror-only 2,
                            // end at 0 degrees.
                            switch (rotationOrientation) {
                                case 3:
                                case 4:
                                    rotationDegrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotationDegrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotationDegrees = 90;
                                    break;
                                default:
                                    rotationDegrees = 0;
                                    break;
                            }
                            exifData = new z2.g(rotationDegrees, isFlipped);
                        } else {
                            exifData = z2.g.c;
                        }
                    }

                    // A failure recorded while reading EXIF through the stream is thrown here,
                    // before the pixel decode starts.
                    Exception exifException = (Exception) exceptionSource.g;
                    if (exifException != null) {
                        throw exifException;
                    }
                    options.inMutable = false;
                    I2.m_2 imageOptions = decoder.b;
                    ColorSpace colorSpace = imageOptions.c;
                    // A null colorSpace leaves BitmapFactory's default in place.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = imageOptions.h;
                    int rotation = exifData.b;
                    Bitmap.Config config = imageOptions.b;
                    boolean flipped = exifData.a;
                    // The transform below creates a bitmap with the decoded bitmap's config and
                    // draws into it through a Canvas. So when a flip or rotation is pending, an
                    // unset or HARDWARE config is replaced with ARGB_8888.
                    if ((flipped || rotation > 0) && ((config == null || config == Bitmap.Config.HARDWARE))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    boolean allowRgb565 = imageOptions.g;
                    // RGB_565 is chosen only for JPEG, which has no alpha channel, only when g is
                    // set, and only when the config is ARGB_8888 at this point.
                    if (allowRgb565 && config == Bitmap.Config.ARGB_8888
                            && m5.j_2.a(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source reported as RGBA_F16 by the bounds read keeps F16 unless HARDWARE
                    // was requested. This check runs after the RGB_565 step, so it overrides that
                    // step.
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = config;
                    S3.b_2 metadata = imageSource.a();
                    boolean isResource = metadata instanceof z2.n_2;
                    Context context = imageOptions.a;
                    J2.g size = imageOptions.d;
                    // For a z2.n_2 source whose size equals J2.g.c, no sampling is done, and
                    // BitmapFactory scales from the density in the metadata's e field to the
                    // display's densityDpi.
                    if (isResource && m5.j_2.a(size, J2.g.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;

                        options.inDensity = ((z2.n_2) metadata).e;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        int outHeight;
                        // If the bounds read produced no positive width or height, the image is
                        // decoded at full size with no scaling.
                        if (outWidth <= 0 || (outHeight = options.outHeight) <= 0) {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        } else {
                            int srcWidth;
                            int srcHeight;
                            // Target sizes are compared with the dimensions after rotation: a
                            // 4000x3000 image rotated 90 is treated as 3000x4000.
                            if (rotation != 90 && rotation != 270) {
                                srcWidth = outWidth;
                                srcHeight = outHeight;
                            } else {
                                srcWidth = outHeight;
                                srcHeight = outWidth;
                            }
                            J2.g originalSize = J2.g.c;
                            boolean isOriginal = m5.j_2.a(size, originalSize);
                            J2.f_2 scale = imageOptions.e;
                            int widthPx;
                            // When size equals J2.g.c the target equals the source, so both the
                            // sample size and the scale factor come out as 1.
                            if (isOriginal) {
                                widthPx = srcWidth;
                            } else {
                                widthPx = M2.e_2.d(size.a, scale);
                            }
                            int heightPx;
                            if (m5.j_2.a(size, originalSize)) {
                                heightPx = srcHeight;
                            } else {
                                heightPx = M2.e_2.d(size.b, scale);
                            }

                            // Integer division followed by highestOneBit rounds each ratio down to
                            // a power of two. For a 4000x3000 source and a 1000x1000 target, this
                            // gives 4 and highestOneBit(3) = 2; ordinal 0 of e takes the smaller
                            // (2) and ordinal 1 the larger (4).
                            int scaleWidth = Integer.highestOneBit(srcWidth / widthPx);
                            int scaleHeight = Integer.highestOneBit(srcHeight / heightPx);
                            int ordinal3 = scale.ordinal();
                            int sampleSize;
                            if (ordinal3 != 0) {
                                if (ordinal3 != 1) {
                                    throw new C5.z_2(0);
                                }
                                sampleSize = Math.max(scaleWidth, scaleHeight);
                            } else {
                                sampleSize = Math.min(scaleWidth, scaleHeight);
                            }
                            // A target larger than the source makes a ratio 0, and
                            // highestOneBit(0) is 0, so the sample size is raised to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;

                            double sample = sampleSize;
                            // fit and fill are the target divided by the sampled size. Continuing
                            // the example with sample 2: 1000 / 2000 = 0.5 and 1000 / 1500 ≈
                            // 0.667; ordinal 0 keeps the larger (0.667) and ordinal 1 the smaller
                            // (0.5).
                            double fit = widthPx / (srcWidth / sample);
                            double fill = heightPx / (srcHeight / sample);

                            int ordinal2 = scale.ordinal();
                            double scaleFactor;
                            if (ordinal2 != 0) {
                                if (ordinal2 != 1) {
                                    throw new C5.z_2(0);
                                }
                                scaleFactor = Math.min(fit, fill);
                            } else {
                                scaleFactor = Math.max(fit, fill);
                            }
                            // When f is set, the factor is capped at 1, so the image is never
                            // enlarged past its sampled size.
                            if (imageOptions.f && scaleFactor > 1.0d) {
                                scaleFactor = 1.0d;
                            }
                            boolean scaled = true;
                            if (scaleFactor == 1.0d) {
                                scaled = false;
                            }
                            options.inScaled = scaled;
                            if (scaled) {
                                // BitmapFactory scales by inTargetDensity / inDensity. Putting
                                // Integer.MAX_VALUE on one side keeps the other side large, so
                                // converting it to an int barely changes the ratio. For 0.667, the
                                // target density becomes about two thirds of Integer.MAX_VALUE.
                                if (scaleFactor > 1.0d) {
                                    options.inDensity = t0_2.y(Integer.MAX_VALUE / scaleFactor);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = t0_2.y(Integer.MAX_VALUE * scaleFactor);
                                }
                            }
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // The third read of safeSource, this time for pixels with all options set.
                        bitmap = BitmapFactory.decodeStream(new c6.C_2(safeSource), null, options);
                    } catch (Throwable throwable) {
                        // s3.a_2.m is called on safeSource with the throwable when decoding
                        // throws, and with null otherwise, so it runs once on either path.
                        try {
                            throw throwable;
                        } finally {
                            s3.a_2.m(safeSource, throwable);
                        }
                    }
                    s3.a_2.m(safeSource, null);
                    Exception decodeException = (Exception) exceptionSource.g;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    if (bitmap != null) {
                        // The bitmap's density is set to the display density, whatever inDensity
                        // was used for decoding.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0f;
                            float centerY = bitmap.getHeight() / 2.0f;
                            // The flip is applied first, mirroring across the vertical centre
                            // line, and then the rotation is applied about the same centre.
                            if (flipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate((float) rotation, centerX, centerY);
                            }
                            RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                            // Turning about the centre moves the bounds off the origin, so the
                            // mapped left and top are negated and added as a translation. For
                            // example, 100x50 rotated 90 about (50,25) maps to left 25 and top
                            // -25, so the translation is (-25, 25) and the content fills 0..50 by
                            // 0..100.
                            matrix.mapRect(rectF);
                            float left = rectF.left;
                            float dx = 0.0f;
                            if (left != 0.0f || rectF.top != 0.0f) {
                                if (left != 0.0f) {
                                    dx = -left;
                                }
                                float dy = rectF.top;
                                if (dy != 0.0f) {
                                    dy = -dy;
                                }
                                matrix.postTranslate(dx, dy);
                            }
                            Bitmap image;
                            // For 90 and 270 the output swaps width and height to match the mapped
                            // rect, and a null config from getConfig falls back to ARGB_8888.
                            if (rotation != 90 && rotation != 270) {
                                image = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                        bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig());
                            } else {
                                image = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(),
                                        bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig());
                            }
                            new Canvas(image).drawBitmap(bitmap, matrix, paint);
                            // The decoded bitmap is recycled once drawn, and only image is kept.
                            bitmap.recycle();
                            bitmap = image;
                        }

                        Resources resources = context.getResources();
                        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        // The flag in z2.f_2 is true when sampling or density scaling was applied.
                        // A resource decoded at its original size also counts, because inScaled is
                        // set to true for it.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        return new z2.f_2(drawable, isSampled);
                    }
                    // Reached only when the pixel decode returned null and the stream recorded no
                    // exception.
                    throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means " +
                            "BitmapFactory could not decode the image data " +
                            "read from the " +
                            "input source (e.g. network, disk, or memory) " +
                            "as it's not encoded as a valid image format.");
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the Throwable as it is, so the throw keyword on this line is
            // never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
