package app.components;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import coil.Coil;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The avatar's LaunchedEffect(url): loads the photo with the app's image loader (Coil, as the map's
 * marker icons load) into the remembered state. Without a url, or when the load fails, the state
 * stays empty and the placeholder shows.
 */
public final class AvatarLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final String url;
    public final N.b0_2 photo;
    public int label;

    public AvatarLoadCoroutine(Context context, String url, N.b0_2 photo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.url = url;
        this.photo = photo;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new AvatarLoadCoroutine(context, url, photo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (url == null) {
                    return Unit.INSTANCE;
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
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof SuccessResult && ((SuccessResult) result).getDrawable() instanceof BitmapDrawable) {
            photo.setValue(((BitmapDrawable) ((SuccessResult) result).getDrawable()).getBitmap());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AvatarLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
