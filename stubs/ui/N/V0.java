// Stand-in of the Compose renderer: ProvidableCompositionLocal with its (plain) default value a.
package N;

public final class V0 {
    public final Object a;

    public V0(Object defaultValue) {
        this.a = defaultValue;
    }
}
