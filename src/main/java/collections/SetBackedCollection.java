/*
 * Collection that can also be viewed as a Set through asSet.
 */
package collections;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set asSet();
}
