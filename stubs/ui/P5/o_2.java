// Stand-in of the Compose renderer: PathBuilder (e = its nodes; l moveTo, j lineTo, k/h/i/p line forms, f/g/n curve forms, e() close); the stand-in draws no path.
package P5;

import java.util.ArrayList;

public final class o_2 {
    public final ArrayList e = new ArrayList();

    public o_2(int unused) {
    }

    public void e() {
    }

    public void f(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    public void g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public void h(float d) {
    }

    public void i(float d) {
    }

    public void j(float x, float y) {
    }

    public void k(float dx, float dy) {
    }

    public void l(float x, float y) {
    }

    public void n(float dx1, float dy1, float dx2, float dy2) {
    }

    public void p(float d) {
    }
}
