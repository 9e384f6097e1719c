/*
 * Singleton that builds a ViewWrapper: o casts its argument to View, so any other type fails with
 * ClassCastException.
 */
package app.view;

import android.view.View;

public final class ViewWrapperFactory extends m5.h_2 implements l5.c_2 {
    public static final ViewWrapperFactory FACTORY = new ViewWrapperFactory(1, ViewWrapper.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewWrapperFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object o(Object obj) {
        View view = (View) obj;
        return new ViewWrapper(view);
    }
}
