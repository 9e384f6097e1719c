/*
 * Builds one H0.J_2 by blending every span and paragraph attribute of from and to at fraction,
 * then hands it to L.S_2.b with the color read from startProvider and the content lambda. Most
 * attributes go through H0.D_2.b or H0.D_2.c, colors through g0.J_2.v and floats through s3.a_2.z.
 * Null attributes are swapped for fixed defaults before blending so that both sides always have a
 * value. When animated is true, the blended style is first passed to H0.J_2.a with the color read
 * from endProvider.
 */
package app.ui;

import r.q0_2;

/**
 * Interpolates between two text styles by {@code fraction} and provides the result to {@code content}.
 */
public final class TextStyleTransition extends m5.k_2 implements l5.e_2 {
    public final boolean animated;
    public final q0_2 endProvider;
    public final float fraction;
    public final H0.J_2 from;
    public final q0_2 startProvider;
    public final H0.J_2 to;
    public final l5.e_2 content;

    public TextStyleTransition(H0.J_2 from, H0.J_2 to, float fraction, q0_2 startProvider, l5.e_2 content, boolean animated, q0_2 endProvider) {
        super(2);
        this.from = from;
        this.to = to;
        this.fraction = fraction;
        this.startProvider = startProvider;
        this.content = content;
        this.animated = animated;
        this.endProvider = endProvider;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        N.q_2 composer = (N.q_2) p0;
        // When the low two bits of p1 equal 2 and composer.B() returns true, the blending is
        // skipped and composer.P() is called instead.
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            H0.J_2 start = this.from;
            H0.J_2 end = this.to;
            H0.C_2 startSpan = start.a;
            S0.m_2 startForeground = startSpan.a;
            H0.C_2 endSpan = end.a;
            S0.m_2 endForeground = endSpan.a;
            boolean startIsBrush = startForeground instanceof S0.b_2;
            // S0.l_2.a stays as the foreground whenever a blended color is 16L or the blended
            // brush is null.
            S0.m_2 foreground = S0.l_2.a;
            float fraction = this.fraction;
            // 16L marks an unspecified color.
            if (!startIsBrush && !(endForeground instanceof S0.b_2)) {
                long color = g0.J_2.v(startForeground.b(), endForeground.b(), fraction);
                if (color != 16L) {
                    foreground = new S0.c_2(color);
                }
            } else if (startIsBrush && endForeground instanceof S0.b_2) {
                g0.p_2 brush = (g0.p_2) H0.D_2.b(((S0.b_2) startForeground).a, ((S0.b_2) endForeground).a, fraction);
                float alpha = s3.a_2.z(((S0.b_2) startForeground).b, ((S0.b_2) endForeground).b, fraction);
                if (brush != null) {
                    // A g0.P_2 result collapses to a single color with the blended alpha applied
                    // through X5.l_2.F, while a g0.q_2 result keeps its brush and carries alpha in
                    // a new S0.b_2.
                    if (brush instanceof g0.P_2) {
                        long color = X5.l_2.F(((g0.P_2) brush).a, alpha);
                        if (color != 16L) {
                            foreground = new S0.c_2(color);
                        }
                    } else {
                        if (!(brush instanceof g0.q_2)) {
                            // Any blended brush that is neither g0.P_2 nor g0.q_2 throws C5.z_2.
                            throw new C5.z_2(0);
                        }
                        g0.q_2 shaderBrush = (g0.q_2) brush;
                        foreground = new S0.b_2(shaderBrush, alpha);
                    }
                }
            } else {
                foreground = (S0.m_2) H0.D_2.b(startForeground, endForeground, fraction);
            }
            M0.r_2 fontFamily = (M0.r_2) H0.D_2.b(startSpan.f, endSpan.f, fraction);
            long fontSize = H0.D_2.c(startSpan.b, endSpan.b, fraction);
            M0.k_2 startWeightValue = startSpan.c;
            // A missing font weight on either side becomes M0.k_2.g before blending.
            M0.k_2 startWeight = startWeightValue == null ? M0.k_2.g : startWeightValue;
            M0.k_2 endWeightValue = endSpan.c;
            M0.k_2 endWeight = endWeightValue == null ? M0.k_2.g : endWeightValue;
            // The weight comes from s3.a_2.A over the two weight values and then goes through
            // u3.e_2.p with the bounds 1 and 1000 before it is wrapped in M0.k_2.
            int weight = u3.e_2.p(s3.a_2.A(fraction, startWeight.e, endWeight.e), 1, 1000);
            M0.k_2 fontWeight = new M0.k_2(weight);
            M0.i fontStyle = (M0.i) H0.D_2.b(startSpan.d, endSpan.d, fraction);
            M0.j_2 fontSynthesis = (M0.j_2) H0.D_2.b(startSpan.e, endSpan.e, fraction);
            String featureSettings = (String) H0.D_2.b(startSpan.g, endSpan.g, fraction);
            long letterSpacing = H0.D_2.c(startSpan.h, endSpan.h, fraction);
            S0.a_2 startShift = startSpan.i;
            // A missing baseline shift counts as 0 on its side.
            float startShiftValue = startShift != null ? startShift.a : 0.0F;
            S0.a_2 endShift = endSpan.i;
            float baselineShift = s3.a_2.z(startShiftValue, endShift != null ? endShift.a : 0.0F, fraction);
            S0.n_2 endTransform = S0.n_2.c;
            S0.n_2 startTransform = startSpan.j;
            // startTransform takes the default S0.n_2.c before endTransform can be replaced by the
            // end value, so a null start always falls back to the default and never to the end
            // transform.
            if (startTransform == null) {
                startTransform = endTransform;
            }
            S0.n_2 endTransformValue = endSpan.j;
            if (endTransformValue != null) {
                endTransform = endTransformValue;
            }
            float scaleX = s3.a_2.z(startTransform.a, endTransform.a, fraction);
            float skewX = s3.a_2.z(startTransform.b, endTransform.b, fraction);
            S0.n_2 transform = new S0.n_2(scaleX, skewX);
            O0.b_2 localeList = (O0.b_2) H0.D_2.b(startSpan.k, endSpan.k, fraction);
            long background = g0.J_2.v(startSpan.l, endSpan.l, fraction);
            S0.j_2 decoration = (S0.j_2) H0.D_2.b(startSpan.m, endSpan.m, fraction);
            g0.M_2 startShadow = startSpan.n;
            if (startShadow == null) {
                // A missing shadow on either side is replaced by new g0.M_2(), so color, offset
                // and blur can always be blended field by field.
                startShadow = new g0.M_2();
            }
            g0.M_2 endShadow = endSpan.n;
            if (endShadow == null) {
                endShadow = new g0.M_2();
            }
            long shadowColor = g0.J_2.v(startShadow.a, endShadow.a, fraction);
            long startOffset = startShadow.b;
            // The offset long keeps the raw float bits of x in its high 32 bits and of y in its
            // low 32 bits.
            float startOffsetX = Float.intBitsToFloat((int) (startOffset >> 32));
            long endOffset = endShadow.b;
            float offsetX = s3.a_2.z(startOffsetX, Float.intBitsToFloat((int) (endOffset >> 32)), fraction);
            float offsetY = s3.a_2.z(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                    Float.intBitsToFloat((int) (endOffset & 0xffffffffL)), fraction);
            // Packs both offset components into one long.
            long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            float blurRadius = s3.a_2.z(startShadow.c, endShadow.c, fraction);
            g0.M_2 shadow = new g0.M_2(shadowColor, offset, blurRadius);
            H0.w_2 startPlatform = startSpan.o;
            // The result is null only when both sides are null. Otherwise it is the start value,
            // or H0.w_2.a when the start is null; the end value is never used.
            H0.w_2 platformStyle = startPlatform == null && endSpan.o == null ? null : startPlatform == null ? H0.w_2.a : startPlatform;
            i0.e_2 drawStyle = (i0.e_2) H0.D_2.b(startSpan.p, endSpan.p, fraction);
            S0.a_2 shift = new S0.a_2(baselineShift);
            H0.C_2 spanStyle = new H0.C_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                    letterSpacing, shift, transform, localeList, background, decoration, shadow, platformStyle, drawStyle);
            H0.t_2 startParagraph = start.b;
            int startAlign = startParagraph.a;
            // The int fields are wrapped in S0.i, S0.k_2, S0.e_2 and S0.d_2 so they can go through
            // H0.D_2.b, and .a then reads the chosen int back.
            S0.i startAlignValue = new S0.i(startAlign);
            H0.t_2 endParagraph = end.b;
            int endAlign = endParagraph.a;
            int textAlign = ((S0.i) H0.D_2.b(startAlignValue, new S0.i(endAlign), fraction)).a;
            int startDirection = startParagraph.b;
            S0.k_2 startDirectionValue = new S0.k_2(startDirection);
            int endDirection = endParagraph.b;
            int textDirection = ((S0.k_2) H0.D_2.b(startDirectionValue, new S0.k_2(endDirection), fraction)).a;
            long lineHeight = H0.D_2.c(startParagraph.c, endParagraph.c, fraction);
            S0.o_2 startIndent = startParagraph.d;
            if (startIndent == null) {
                // A missing text indent on either side becomes S0.o_2.c before the first-line and
                // rest-line values are blended.
                startIndent = S0.o_2.c;
            }
            S0.o_2 endIndent = endParagraph.d;
            if (endIndent == null) {
                endIndent = S0.o_2.c;
            }
            long firstLine = H0.D_2.c(startIndent.a, endIndent.a, fraction);
            long restLine = H0.D_2.c(startIndent.b, endIndent.b, fraction);
            S0.o_2 textIndent = new S0.o_2(firstLine, restLine);
            H0.v_2 platformParagraph = startParagraph.e;
            H0.v_2 endPlatformParagraph = endParagraph.e;
            // The platform paragraph stays null when both sides are null. Otherwise a missing side
            // takes H0.v_2.b, and a new H0.v_2 is built only when the two flags differ; equal
            // flags keep the start object or the default.
            if (platformParagraph == null && endPlatformParagraph == null) {
                platformParagraph = null;
            } else {
                H0.v_2 defaultPlatform = H0.v_2.b;
                if (platformParagraph == null) {
                    platformParagraph = defaultPlatform;
                }
                H0.v_2 endPlatform = endPlatformParagraph == null ? defaultPlatform : endPlatformParagraph;
                boolean startFlag = platformParagraph.a;
                boolean endFlag = endPlatform.a;
                if (startFlag != endFlag) {
                    ((H0.i) H0.D_2.b(new H0.i(), new H0.i(), fraction)).getClass();
                    boolean flag = (Boolean) H0.D_2.b(startFlag, endFlag, fraction);
                    platformParagraph = new H0.v_2(flag);
                }
            }
            S0.g lineBreak = (S0.g) H0.D_2.b(startParagraph.f, endParagraph.f, fraction);
            int startStrategy = startParagraph.g;
            S0.e_2 startStrategyValue = new S0.e_2(startStrategy);
            int endStrategy = endParagraph.g;
            int strategy = ((S0.e_2) H0.D_2.b(startStrategyValue, new S0.e_2(endStrategy), fraction)).a;
            int startHyphens = startParagraph.h;
            S0.d_2 startHyphensValue = new S0.d_2(startHyphens);
            int endHyphens = endParagraph.h;
            int hyphens = ((S0.d_2) H0.D_2.b(startHyphensValue, new S0.d_2(endHyphens), fraction)).a;
            S0.p_2 textMotion = (S0.p_2) H0.D_2.b(startParagraph.i_2, endParagraph.i_2, fraction);
            H0.t_2 paragraphStyle = new H0.t_2(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineBreak,
                    strategy, hyphens, textMotion);
            H0.J_2 lerpedStyle = new H0.J_2(spanStyle, paragraphStyle);
            // The value passed to H0.J_2.a is the a of endProvider's current g0.u_2, along with
            // the fixed mask 16777214.
            H0.J_2 style = this.animated
                    ? H0.J_2.a(lerpedStyle, ((g0.u_2) this.endProvider.n.getValue()).a, 0L, null, null, 0L, 0L, null, null, 16777214)
                    : lerpedStyle;
            // The blended style is used as given, with startProvider's current value passed first
            // and a changed value of 0.
            L.S_2.b(((g0.u_2) this.startProvider.n.getValue()).a, style, this.content, composer, 0);
        }

        return Y4.A_2.a;
    }

}
