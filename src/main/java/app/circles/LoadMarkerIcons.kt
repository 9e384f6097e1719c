/*
 * Loads each member's photo through Coil as a 128 px, circle-cropped software image, turns it into
 * a Bitmap, and merges the results into the view model's photos map keyed by user id. Requests run
 * one after another on the main dispatcher. A member whose load fails is skipped and keeps any
 * photo already stored for it.
 */
package app.circles

import android.graphics.Bitmap
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.quatavel.famtrak.core.network.model.MemberLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMarkerIcons(
    private val members: MutableList<MemberLocation>,
    private val owner: CircleViewModel
) {
    suspend operator fun invoke() {
        val newIcons = HashMap<String, Bitmap>()
        val imageLoader = Coil.imageLoader(owner.appContext)

        for (member in members) {
            val request = ImageRequest.Builder(owner.appContext)
                .data(member.photoUrl)
                .allowHardware(false)
                .size(128)
                .transformations(CircleCropTransformation())
                .build()

            // execute suspends until this request finishes, so the next member's load waits for
            // it.
            val result = withContext(Dispatchers.Main.immediate) {
                imageLoader.execute(request)
            }

            if (result is SuccessResult) {
                val bitmap = when (val drawable = result.drawable) {
                    is android.graphics.drawable.BitmapDrawable -> {
                        val source = requireNotNull(drawable.bitmap) { "bitmap is null" }
                        val w = drawable.intrinsicWidth
                        val h = drawable.intrinsicHeight
                        // A bitmap that already matches the drawable's intrinsic size is used as
                        // it is; otherwise it is rescaled to that size with filtering.
                        if (w == source.width && h == source.height) source
                        else android.graphics.Bitmap.createScaledBitmap(source, w, h, true)
                    }
                    else -> {
                        // Render non-bitmap drawables into a new bitmap, restoring their bounds afterwards
                        val w = drawable.intrinsicWidth
                        val h = drawable.intrinsicHeight
                        val lBounds = drawable.bounds
                        val left = lBounds.left
                        val top = lBounds.top
                        val right = lBounds.right
                        val bottom = lBounds.bottom
                        val bmp = android.graphics.Bitmap.createBitmap(
                            w,
                            h,
                            android.graphics.Bitmap.Config.ARGB_8888
                        )
                        // draw() paints into the drawable's current bounds, so the bounds are
                        // pointed at the whole new bitmap first.
                        drawable.setBounds(0, 0, w, h)
                        val canvas = android.graphics.Canvas(bmp)
                        drawable.draw(canvas)
                        drawable.setBounds(left, top, right, bottom)
                        bmp
                    }
                }
                // If a userId appears twice, the later member's bitmap is kept.
                newIcons[member.userId] = bitmap
            }
        }

        // Map plus lets new bitmaps replace older entries with the same key; nothing is written
        // when every load failed.
        if (newIcons.isNotEmpty()) {
            owner.mutableState.value = owner.mutableState.value.let { cur ->
                cur.copy(photos = cur.photos + newIcons)
            }
        }
    }
}
