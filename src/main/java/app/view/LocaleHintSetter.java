/*
 * Fills an EditorInfo's hintLocales from the items of hintLocales, or sets it to null when
 * m5.j_2.a matches the input against O0.b_2.g.
 */
package app.view;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleHintSetter {
    public static final LocaleHintSetter INSTANCE = new LocaleHintSetter();

    public final void setHintLocales(EditorInfo editorInfo, O0.b_2 hintLocales) {
        O0.b_2 emptyList = O0.b_2.g;
        if (m5.j_2.a(hintLocales, emptyList)) {
            editorInfo.hintLocales = null;
        } else {
            ArrayList arrayList = new ArrayList(Z4.n_2.J(hintLocales, 10));
            Iterator it = hintLocales.iterator();
            while (it.hasNext()) {
                arrayList.add(((O0.a_2) it.next()).a);
            }
            // Each item's field a must be a Locale, or toArray throws ArrayStoreException; the
            // copied array then backs the new LocaleList.
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeCopy = Arrays.copyOf(localeArr, localeArr.length);
            editorInfo.hintLocales = new LocaleList(localeCopy);
        }
    }
}
