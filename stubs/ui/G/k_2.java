// Stand-in of the Compose renderer: the lazy list's MutableIntervalList (a(size, interval) = addInterval).
package G;

import java.util.ArrayList;

public final class k_2 {
    public final ArrayList<Object[]> intervals = new ArrayList<>();

    public void a(int size, Object interval) {
        intervals.add(new Object[] {size, interval});
    }
}
