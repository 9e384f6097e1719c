package app.components;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import Y4.A_2;

import coil.Coil;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The avatar's LaunchedEffect(url): loads the photo with the app's image loader (Coil, as the map's
 * marker icons load) into the remembered state. Without a url, or when the load fails, the state
 * stays empty and the placeholder shows.
 */
public final class AvatarLoadCoroutine extends e5.i implements l5.e_2 {

    public final Context context;
    public final String url;
    public final N.b0_2 photo;
    public int label;

    public AvatarLoadCoroutine(Context context, String url, N.b0_2 photo, c5.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.url = url;
        this.photo = photo;
    }

    @Override
    public final c5.c_2 p(c5.c_2 continuation, Object o) {
        return new AvatarLoadCoroutine(context, url, photo, continuation);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                Y4.a_2.e(result);
                if (url == null) {
                    return A_2.a;
                }
                label = 1;
                // Hardware bitmaps are disabled so the photo can be drawn onto a software Canvas.
                ImageRequest request = new ImageRequest.Builder(context).data(url).allowHardware(false).build();
                result = Coil.imageLoader(context).execute(request, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Y4.a_2.e(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof SuccessResult && ((SuccessResult) result).getDrawable() instanceof BitmapDrawable) {
            photo.setValue(((BitmapDrawable) ((SuccessResult) result).getDrawable()).getBitmap());
        }
        return A_2.a;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((AvatarLoadCoroutine) p((c5.c_2) p2, (x5.u_2) p1)).r(A_2.a);
    }
}
