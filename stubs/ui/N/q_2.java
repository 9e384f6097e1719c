// Stand-in of the Compose renderer: the Composer (ComposerImpl) and its composition, shown as plain Android Views.
package N;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Every pass runs the whole root content into a fresh view tree; groups keep their remembered
 * slots by key and position across passes. State writes, collected flows and clicks schedule the
 * next pass on the main looper (one pass for any number of them).
 */
public final class q_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<q_2> SHOWN = new CopyOnWriteArraySet<>();

    /** getCompoundKeyHash(): the key of the innermost group */
    public int P;
    /** getInserting(): always false, so nodes and key hashes go through the slots read in place */
    public boolean O_3;

    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    /** the coroutine scope of effects (main thread), cancelled when the composition is disposed */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** LocalContentColor (a Compose colour value; 0 is unspecified) */
    public long contentColor;

    private final ViewGroup host;
    private final Function2 content;
    private final Group root = new Group(0);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<ViewGroup> parents = new ArrayList<>();
    private final ArrayList<Effect> started = new ArrayList<>();
    private final ArrayList<Effect> stopped = new ArrayList<>();
    private volatile boolean scheduled;
    private boolean disposed;

    public q_2(Context context, LifecycleOwner lifecycleOwner, ViewGroup host, Function2 content) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.host = host;
        this.content = content;
        SHOWN.add(this);
    }

    /** Something a composition depends on changed: every shown composition composes again. */
    public static void invalidateAll() {
        for (q_2 composer : SHOWN) composer.invalidate();
    }

    public void invalidate() {
        if (scheduled || disposed) return;
        scheduled = true;
        MAIN.post(this::compose);
    }

    /** One pass: composes the content into a fresh tree, swaps it in, then stops and starts effects. */
    public void compose() {
        scheduled = false;
        if (disposed) return;
        LinearLayout tree = new LinearLayout(context);
        tree.setOrientation(LinearLayout.VERTICAL);
        parents.clear();
        parents.add(tree);
        groups.clear();
        root.slot = root.child = 0;
        groups.add(root);
        contentColor = 0;
        content.invoke(this, 0);
        end(root);
        host.removeAllViews();
        host.addView(tree, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ArrayList<Effect> stop = new ArrayList<>(stopped), start = new ArrayList<>(started);
        stopped.clear();
        started.clear();
        for (Effect effect : stop) effect.stop();
        for (Effect effect : start) effect.start();
    }

    /** Leaves composition: stops every effect and cancels the scope. */
    public void dispose() {
        if (disposed) return;
        disposed = true;
        SHOWN.remove(this);
        forget(root, 0, 0);
        for (Effect effect : stopped) effect.stop();
        stopped.clear();
        started.clear();
        CoroutineScopeKt.cancel(scope, null);
        host.removeAllViews();
    }

    // ---- the Composer members the decompiled code calls ----

    /** getSkipping(): never, every pass composes everything */
    public boolean B() {
        return false;
    }

    /** skipToGroupEnd() */
    public void P() {
    }

    /** startReplaceGroup(key) */
    public void U(int key) {
        Group parent = groups.get(groups.size() - 1);
        Group group = null;
        for (int i = parent.child; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                group = parent.children.remove(i);
                break;
            }
        }
        if (group == null) group = new Group(key);
        parent.children.add(parent.child++, group);
        group.slot = group.child = 0;
        groups.add(group);
        P = key;
    }

    /** end(isNode): endReplaceGroup(), or endNode() when true */
    public void p(boolean isNode) {
        end(groups.remove(groups.size() - 1));
        P = groups.get(groups.size() - 1).key;
        if (isNode) parents.remove(parents.size() - 1);
    }

    /** rememberedValue(): the next slot of the current group, N.m_2.a when there is none yet */
    public Object K() {
        Group group = groups.get(groups.size() - 1);
        if (group.slot == group.slots.size()) group.slots.add(m_2.a);
        return group.slots.get(group.slot++);
    }

    /** updateRememberedValue(value): replaces the slot K() read last */
    public void e0(Object value) {
        Group group = groups.get(groups.size() - 1);
        if (group.slot == 0) K();
        Object old = group.slots.set(group.slot - 1, value);
        if (old == value) return;
        if (old instanceof Effect) stopped.add((Effect) old);
        if (value instanceof Effect) started.add((Effect) value);
    }

    /** changed(value) */
    public boolean f(Object value) {
        Object old = K();
        if (old != m_2.a && java.util.Objects.equals(old, value)) return false;
        e0(value);
        return true;
    }

    /** changedInstance(value) */
    public boolean h(Object value) {
        Object old = K();
        if (old != m_2.a && old == value) return false;
        e0(value);
        return true;
    }

    /** changed(int) */
    public boolean d(int value) {
        return f(value);
    }

    /** consume(local): the value provided for a composition local (its default here) */
    public Object k(V0 local) {
        return local.a;
    }

    /** getCurrentCompositionLocalMap() */
    public m0_2 m() {
        return m0_2.a;
    }

    /** startReusableNode(): the node's view is made when its measure policy is set (N.e_2.S) */
    public void Y() {
        U(125);
        parents.add(null);
    }

    /** createNode(factory) */
    public void l(y0.n_2 factory) {
    }

    /** useNode() */
    public void h0() {
    }

    // ---- for the stand-in's composables ----

    /** Adds a view to the current node, then applies the modifier to it. */
    public <T extends View> T add(T view, Z.q_2 modifier) {
        ViewGroup parent = null;
        for (int i = parents.size() - 1; parent == null; i--) parent = parents.get(i);
        parent.addView(view);
        if (modifier != null) modifier.applyTo(view);
        return view;
    }

    /** Adds a container and makes it the current node until pop(). */
    public <T extends ViewGroup> T push(T view, Z.q_2 modifier) {
        add(view, modifier);
        parents.add(view);
        return view;
    }

    public void pop() {
        parents.remove(parents.size() - 1);
    }

    /** The node Y() opened gets its view. */
    void node(ViewGroup view) {
        parents.remove(parents.size() - 1);
        add(view, null);
        parents.add(view);
    }

    /** The current node's view (the one a modifier set by N.e_2.S applies to). */
    View current() {
        return parents.get(parents.size() - 1);
    }

    /** A vertical or horizontal LinearLayout, with spacing between its children (dp). */
    public LinearLayout linear(boolean vertical, float spacing) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(dp(spacing), dp(spacing));
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        return layout;
    }

    /** A Compose colour value (sRGB: the ARGB in the high 32 bits) of an ARGB int. */
    public static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB int of a Compose colour value; fallback when it is unspecified (0 or Color.Unspecified). */
    public static int argb(long color, int fallback) {
        return (color >>> 32) == 0 ? fallback : (int) (color >>> 32);
    }

    /** The colour of text and icons here: LocalContentColor, else the plain onSurface colour. */
    public int textColor(long color) {
        return argb(color, argb(contentColor, 0xFF1C1B1F));
    }

    public int dp(float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** Runs a composable slot (the decompiled Function2 form) in its own group. */
    public void slot(Object lambda) {
        if (lambda == null) return;
        U(key(lambda));
        ((Function2) lambda).invoke(this, 0);
        p(false);
    }

    /** Runs a composable slot with a receiver scope (Function3 form) in its own group. */
    public void slot(Object lambda, Object scope) {
        if (lambda == null) return;
        U(key(lambda));
        ((Function3) lambda).invoke(scope, this, 0);
        p(false);
    }

    /** Runs a lazy item's content (Function4 form: scope, index) in a group with the item's key. */
    public void item(Object lambda, Object scope, int index, Object itemKey) {
        U(itemKey == null ? index : itemKey.hashCode());
        ((Function4) lambda).invoke(scope, index, this, 0);
        p(false);
    }

    /** Composes a slot aside and returns its text (e.g. a text field's label as its hint). */
    public String textOf(Object lambda) {
        if (lambda == null) return null;
        LinearLayout aside = new LinearLayout(context);
        parents.add(aside);
        slot(lambda);
        parents.remove(parents.size() - 1);
        StringBuilder text = new StringBuilder();
        collect(aside, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private static int key(Object lambda) {
        return lambda instanceof V.a_2 ? ((V.a_2) lambda).a : lambda.getClass().getName().hashCode();
    }

    /** A remembered effect: started after the pass that remembered it, stopped when it leaves. */
    public interface Effect {
        void start();

        void stop();
    }

    /** LaunchedEffect: runs its suspend block in the composition's scope while it is remembered. */
    public static final class Launched implements Effect {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        public Launched(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void start() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void stop() {
            if (job != null) job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /** mutableStateOf: a write of a different value composes every shown composition again. */
    public static final class State implements b0_2 {
        private volatile Object value;

        public State(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            if (java.util.Objects.equals(this.value, value)) return;
            this.value = value;
            invalidateAll();
        }
    }

    private void end(Group group) {
        forget(group, group.slot, group.child);
    }

    /** Drops a group's slots and children from the given positions on, stopping their effects. */
    private void forget(Group group, int fromSlot, int fromChild) {
        while (group.slots.size() > fromSlot) {
            Object old = group.slots.remove(group.slots.size() - 1);
            if (old instanceof Effect && !started.remove(old)) stopped.add((Effect) old);
        }
        while (group.children.size() > fromChild) forget(group.children.remove(group.children.size() - 1), 0, 0);
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }
    }
}
