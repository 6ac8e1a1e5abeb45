/*
 * Groups independent static helpers: an attribute id array, a sentinel object, a routine that
 * walks the chains of a container and issues calls on a system object, a routine that cancels the
 * Job held in a coroutine context, and the builder of the edit dialog opened from the selection
 * menu. applyChainConstraints works in two phases for each chain head. A one-time walk stores
 * counts, first and last widgets and links on the head, and an emit phase reads those fields to
 * call system.f, d, g, b, m and c. showEditDialog inflates its layout, checks each required child,
 * then hands the binding, adapter and dialog to listener objects.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import ads.CompletionSymbol;
import databinding.InsertDialogBinding;

import kotlin.coroutines.CoroutineContext;

import t.b_2;
import t.c_2;
import t.d_2;
import t.e_2;

import tk.seldelia.hexeditor.R;

import kotlinx.coroutines.Job;

public class PopupEditHelper
{
    /**
     * Attribute ids in a fixed order. A TypedArray obtained with this array holds each value at
     * its position here, so reordering entries shifts the index every reader must use.
     */
    public static final int[] RecyclerViewAttrs = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
    };
    public static final Object noDecision = new CompletionSymbol("NO_DECISION", 1);

    // Defines each chain of the container (once) and adds its constraints to the solver.
    public static void applyChainConstraints(e_2 container, r.d_2 system, ArrayList list, int orientation) {
        int anchorOffset;
        int chainsSize;
        b_2[] chainHeads;
        // Orientation 0 reads the z0 count and C0 heads and uses the anchor pair Q[0]/Q[1]. Any
        // other value reads A0 and B0 and uses Q[2]/Q[3]. anchorOffset is always even, so offset +
        // 1 is the second anchor of the pair.
        if (orientation == 0) {
            chainsSize = container.z0;
            chainHeads = container.C0;
            anchorOffset = 0;
        } else {
            chainsSize = container.A0;
            chainHeads = container.B0;
            anchorOffset = 2;
        }
        // A head gets the walk below only while its t flag is false. Afterwards it is marked and,
        // unless list filters it out, its stored fields drive the emit phase.
        for (int chainIndex = 0; chainIndex < chainsSize; chainIndex++) {
            b_2 chainHead = chainHeads[chainIndex];
            boolean defined = chainHead.t;
            // Declared per chain so it starts null each time; only the final spread step may set
            // it.
            r.h lastTargetVariable = null;
            if (!defined) {
                // The walk picks anchors from the head's own o, not from the orientation argument:
                // o 0 gives Q[0]/Q[1] and o 1 gives Q[2]/Q[3]. The emit phase uses anchorOffset,
                // derived from orientation, instead.
                int anchorIndex = chainHead.o * 2;
                d_2 widget = chainHead.a;
                d_2 previous = widget;
                boolean done = false;
                while (!done) {
                    // i counts every widget visited, including those whose h0 is 8, while l counts
                    // only the others. The spread branches later compare i with j.
                    chainHead.i++;
                    d_2[] nextWidgets = widget.n0;
                    int chainOrientation = chainHead.o;
                    // Clears this widget's n0 and m0 slots for o before the walk relinks them, so
                    // links left from an earlier walk do not survive on widgets that are no longer
                    // followed.
                    nextWidgets[chainOrientation] = null;
                    widget.m0[chainOrientation] = null;
                    if (widget.h0 != 8) {
                        chainHead.l++;
                        // m gathers size plus both margins of each widget whose h0 is not 8,
                        // taking r() for o 0 and l() for o 1 unless k(o) is 3; n gathers the
                        // margins only. Example: two such widgets 40 wide with margins 8 and 8
                        // give m = 56 + 56 = 112 and n = 32.
                        if (widget.k(chainOrientation) != 3) {
                            int size = chainHead.m;
                            int headOrientation = chainHead.o;
                            chainHead.m = size + (headOrientation == 0 ? widget.r() : headOrientation == 1 ? widget.l() : 0);
                        }
                        chainHead.m = widget.Q[anchorIndex].d() + chainHead.m;
                        chainHead.m = widget.Q[anchorIndex + 1].d() + chainHead.m;
                        chainHead.n = widget.Q[anchorIndex].d() + chainHead.n;
                        chainHead.n = widget.Q[anchorIndex + 1].d() + chainHead.n;
                        // b is set once and d is set on every counted widget, so after the walk
                        // they are the first and last widgets whose h0 is not 8. Both stay null
                        // when there are none.
                        if (chainHead.b == null) {
                            chainHead.b = widget;
                        }
                        chainHead.d = widget;
                        int[] dimensionBehaviors = widget.T;
                        int headOrientation = chainHead.o;
                        // A widget with T[o] equal to 3 and s[o] of 0, 3 or 2 counts in j, adds
                        // any positive l0 weight to k, and is linked through m0 from f to g in
                        // walk order.
                        if (dimensionBehaviors[headOrientation] == 3) {
                            int[] matchDefaults = widget.s;
                            if (matchDefaults[headOrientation] == 0 || matchDefaults[headOrientation] == 3
                                    || matchDefaults[headOrientation] == 2) {
                                chainHead.j++;
                                float[] weights = widget.l0;
                                float weight = weights[headOrientation];
                                if (weight > 0.0F) {
                                    chainHead.k += weights[headOrientation];
                                }
                                // Only widgets with s[o] 0 or 3 enter list h, which later receives
                                // the weight rows. A negative weight sets q, and a zero or
                                // positive weight sets r.
                                if (widget.h0 != 8 && dimensionBehaviors[headOrientation] == 3
                                        && (matchDefaults[headOrientation] == 0 || matchDefaults[headOrientation] == 3)) {
                                    if (weight < 0.0F) {
                                        chainHead.q = true;
                                    } else {
                                        chainHead.r = true;
                                    }
                                    if (chainHead.h == null) {
                                        chainHead.h = new ArrayList<>();
                                    }
                                    chainHead.h.add(widget);
                                }
                                if (chainHead.f == null) {
                                    chainHead.f = widget;
                                }
                                // g holds the previous matched widget, so its m0 slot for o is
                                // pointed at this one before g moves on.
                                d_2 lastMatch = chainHead.g;
                                if (lastMatch != null) {
                                    lastMatch.m0[chainHead.o] = widget;
                                }
                                chainHead.g = widget;
                            }
                        }
                    }
                    // Links the previous widget's n0 to this one. On the first pass previous
                    // equals widget, so the first widget gets no self link.
                    if (previous != widget) {
                        previous.n0[chainHead.o] = widget;
                    }
                    // The next widget only belongs to the chain if it points back at this one.
                    c_2 nextTarget = widget.Q[anchorIndex + 1].f;
                    d_2 next;
                    if (nextTarget != null) {
                        next = nextTarget.d;
                        c_2[] nextAnchors = next.Q;
                        if (nextAnchors[anchorIndex].f == null || nextAnchors[anchorIndex].f.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    // With no valid next widget, the loop stops and widget stays on the last
                    // member, which is stored as c below.
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                // Removes the outer margins of the first and last counted widgets from m.
                // Continuing the example, 112 - 8 - 8 = 96, the span between those outer anchors.
                d_2 firstVisible = chainHead.b;
                if (firstVisible != null) {
                    chainHead.m -= firstVisible.Q[anchorIndex].d();
                }
                d_2 lastVisible = chainHead.d;
                if (lastVisible != null) {
                    chainHead.m -= lastVisible.Q[anchorIndex + 1].d();
                }
                chainHead.c = widget;
                // e is the widget whose j0 or k0 and e0 or f0 are read later. It is the last
                // widget only for o 0 with p set; otherwise it is the first widget a.
                if (chainHead.o == 0 && chainHead.p) {
                    chainHead.e = widget;
                } else {
                    chainHead.e = chainHead.a;
                }
                // s is true only when h holds both negative-weight and non-negative-weight
                // widgets; it changes how negative weights are handled in the weight step.
                chainHead.s = chainHead.r && chainHead.q;
            }
            // Once t is set, later calls with the same head skip the walk and reuse its stored
            // counts and links as they are.
            chainHead.t = true;
            // A null list emits every chain; otherwise only chains whose first widget the list
            // contains, compared with equals, are emitted.
            if (list == null || list.contains(chainHead.a)) {
                d_2 firstWidget = chainHead.a;
                d_2 lastWidget = chainHead.c;
                d_2 firstVisible = chainHead.b;
                d_2 lastVisible = chainHead.d;
                d_2 head = chainHead.e;
                float totalWeights = chainHead.k;
                boolean isWrapContent = container.T[orientation] == 2;
                boolean isChainSpread;
                boolean isChainSpreadInside;
                boolean isChainPacked;
                // Style values 0, 1 and 2 pick the spread, spread-inside and packed branches. Any
                // other value leaves all three false, so only the steps that test no style flag
                // emit anything, plus the single-visible-widget case.
                if (orientation == 0) {
                    int chainStyle = head.j0;
                    isChainSpread = chainStyle == 0;
                    isChainSpreadInside = chainStyle == 1;
                    isChainPacked = chainStyle == 2;
                } else {
                    int chainStyle = head.k0;
                    isChainSpread = chainStyle == 0;
                    isChainSpreadInside = chainStyle == 1;
                    isChainPacked = chainStyle == 2;
                }
                d_2 widget = firstWidget;
                boolean done = false;
                // Walks the chain from firstWidget again with the same mutual-link test. It issues
                // each widget's begin connection and, under wrap content, its container calls.
                while (!done) {
                    c_2 begin = widget.Q[anchorOffset];
                    // Strength starts at 1 for packed chains and 4 otherwise. Packed widgets other
                    // than firstWidget and firstVisible rise to 8, and in a non-packed chain a
                    // widget with T 3 and s 0 uses 5 once it has a begin target. Example: the
                    // third widget of a packed chain gets 8.
                    int strength = isChainPacked ? 1 : 4;
                    int margin = begin.d();
                    boolean isSpreadOnly = widget.T[orientation] == 3 && widget.s[orientation] == 0;
                    c_2 beginTarget = begin.f;
                    // Widgets after the first add their begin target's own margin, while the first
                    // widget uses only its begin margin. Margins 6 and 4 give 10 for later widgets
                    // and 6 for the first.
                    if (beginTarget != null && widget != firstWidget) {
                        margin = beginTarget.d() + margin;
                    }
                    if (isChainPacked && widget != firstWidget && widget != firstVisible) {
                        strength = 8;
                    }
                    c_2 target = begin.f;
                    if (target != null) {
                        // Each begin with a target gets a system.f call, at 6 for firstVisible and
                        // 8 for the rest. It then gets a system.d call at the chosen strength,
                        // both at the same margin.
                        if (widget == firstVisible) {
                            system.f(begin.i, target.i, margin, 6);
                        } else {
                            system.f(begin.i, target.i, margin, 8);
                        }
                        if (isSpreadOnly && !isChainPacked) {
                            strength = 5;
                        }
                        // A packed chain's firstVisible whose S entry for this orientation is true
                        // uses 5 in place of the strength chosen above.
                        int finalStrength = widget == firstVisible && isChainPacked && widget.S[orientation] ? 5 : strength;
                        system.d(begin.i, begin.f.i, margin, finalStrength);
                    }
                    // Under wrap content, each widget's begin is tied to the container's begin at
                    // strength 8. Widgets whose h0 is not 8 and whose T is 3 also get their end
                    // tied to their begin with margin 0 at 5.
                    if (isWrapContent) {
                        if (widget.h0 != 8 && widget.T[orientation] == 3) {
                            c_2[] anchors = widget.Q;
                            system.f(anchors[anchorOffset + 1].i, anchors[anchorOffset].i, 0, 5);
                        }
                        system.f(widget.Q[anchorOffset].i, container.Q[anchorOffset].i, 0, 8);
                    }
                    // Same mutual-link test as in the walk, here on the anchorOffset pair. The
                    // loop ends on the first widget without a valid next widget.
                    c_2 nextTarget = widget.Q[anchorOffset + 1].f;
                    d_2 next;
                    if (nextTarget != null) {
                        next = nextTarget.d;
                        c_2[] nextAnchors = next.Q;
                        if (nextAnchors[anchorOffset].f == null || nextAnchors[anchorOffset].f.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // Runs only when the last widget's end has a target. lastVisible's end is then
                // tied to that target by system.g at strength 6, with its margin negated. Before
                // that, a system.d call at 5 or 4 is added when lastVisible's own end targets the
                // container, either for a last visible widget with T 3 and s 0 in a non-packed
                // chain or for any packed chain.
                if (lastVisible != null) {
                    c_2[] lastAnchors = lastWidget.Q;
                    int endIndex = anchorOffset + 1;
                    if (lastAnchors[endIndex].f != null) {
                        c_2 end = lastVisible.Q[endIndex];
                        c_2 endTarget;
                        if (lastVisible.T[orientation] == 3 && lastVisible.s[orientation] == 0 && !isChainPacked
                                && (endTarget = end.f).d == container) {
                            system.d(end.i, endTarget.i, -end.d(), 5);
                        } else if (isChainPacked) {
                            c_2 packedTarget = end.f;
                            if (packedTarget.d == container) {
                                system.d(end.i, packedTarget.i, -end.d(), 4);
                            }
                        }
                        system.g(end.i, lastWidget.Q[endIndex].f.i, -end.d(), 6);
                    }
                }
                // Under wrap content, the container's end variable is related to the last widget's
                // end with that anchor's margin at strength 8. This matches the per-widget begin
                // calls to the container above.
                if (isWrapContent) {
                    c_2[] containerAnchors = container.Q;
                    int endIndex = anchorOffset + 1;
                    r.h containerEnd = containerAnchors[endIndex].i;
                    c_2[] lastAnchors = lastWidget.Q;
                    system.f(containerEnd, lastAnchors[endIndex].i, lastAnchors[endIndex].d(), 8);
                }
                // Distribute the space between weighted match-constraint widgets.
                ArrayList<d_2> weightedWidgets = chainHead.h;
                if (weightedWidgets != null) {
                    int size = weightedWidgets.size();
                    // This whole step, including the zero-weight calls, is skipped when h holds
                    // fewer than two widgets.
                    if (size > 1) {
                        // When negative weights are present but s is false, totalWeights becomes
                        // the count j and each negative weight is read as 1 below, so those
                        // widgets are related evenly. Example: j of 3 gives totalWeights 3.0.
                        if (chainHead.q && !chainHead.s) {
                            totalWeights = chainHead.j;
                        }
                        d_2 lastMatch = null;
                        float lastWeight = 0.0F;
                        for (int index = 0; index < size; index++) {
                            d_2 match = weightedWidgets.get(index);
                            float weight = match.l0[orientation];
                            r.h endVariable;
                            r.h beginVariable;
                            int equalityStrength;
                            // Leaving this block, by break or by falling through, ends in one
                            // system.d call between the widget's end and begin at margin 0. The
                            // strength is 4 for a negative weight when s is set and 8 for a zero
                            // weight. Nonzero weights instead relate to the previous weighted
                            // widget and continue past that call.
                            weightBlock: {
                                if (weight < 0.0F) {
                                    if (chainHead.s) {
                                        c_2[] anchors = match.Q;
                                        endVariable = anchors[anchorOffset + 1].i;
                                        beginVariable = anchors[anchorOffset].i;
                                        equalityStrength = 4;
                                        break weightBlock;
                                    }
                                    weight = 1.0F;
                                }
                                if (weight != 0.0F) {
                                    if (lastMatch != null) {
                                        c_2[] lastAnchors = lastMatch.Q;
                                        r.h lastBegin = lastAnchors[anchorOffset].i;
                                        int endIndex = anchorOffset + 1;
                                        r.h lastEnd = lastAnchors[endIndex].i;
                                        c_2[] matchAnchors = match.Q;
                                        r.h matchBegin = matchAnchors[anchorOffset].i;
                                        r.h matchEnd = matchAnchors[endIndex].i;
                                        r.b_2 row = system.m();
                                        row.b = 0.0F;
                                        // Equal weights, or a totalWeights of 0, give plain +1/-1
                                        // coefficients on both pairs; otherwise the match pair is
                                        // scaled. The row's constant b stays 0.
                                        if (totalWeights != 0.0F && lastWeight != weight) {
                                            if (lastWeight == 0.0F) {
                                                row.d.d(lastBegin, 1.0F);
                                                row.d.d(lastEnd, -1.0F);
                                            } else if (weight == 0.0F) {
                                                row.d.d(matchBegin, 1.0F);
                                                row.d.d(matchEnd, -1.0F);
                                            } else {
                                                // ratio reduces to lastWeight / weight. Example:
                                                // weights 1 and 2 with a total of 3 give (1/3)/(2/3)
                                                // = 0.5, so the row holds lastBegin - lastEnd + 0.5
                                                // matchEnd - 0.5 matchBegin.
                                                float ratio = lastWeight / totalWeights / (weight / totalWeights);
                                                row.d.d(lastBegin, 1.0F);
                                                row.d.d(lastEnd, -1.0F);
                                                row.d.d(matchEnd, ratio);
                                                row.d.d(matchBegin, -ratio);
                                            }
                                        } else {
                                            row.d.d(lastBegin, 1.0F);
                                            row.d.d(lastEnd, -1.0F);
                                            row.d.d(matchEnd, 1.0F);
                                            row.d.d(matchBegin, -1.0F);
                                        }
                                        // A row is added only between consecutive nonzero-weight
                                        // widgets; the first such widget just becomes lastMatch.
                                        system.c(row);
                                    }
                                    lastWeight = weight;
                                    lastMatch = match;
                                    continue;
                                }
                                c_2[] anchors = match.Q;
                                endVariable = anchors[anchorOffset + 1].i;
                                beginVariable = anchors[anchorOffset].i;
                                equalityStrength = 8;
                            }
                            system.d(endVariable, beginVariable, 0, equalityStrength);
                        }
                    }
                }
                // A single visible widget, or any packed chain, gets one system.b call from
                // firstVisible's begin to lastVisible's end at strength 7. It is weighted by
                // head's e0 for orientation 0 or f0 otherwise.
                if (firstVisible != null && (firstVisible == lastVisible || isChainPacked)) {
                    c_2 begin = firstWidget.Q[anchorOffset];
                    c_2[] lastAnchors = lastWidget.Q;
                    int endIndex = anchorOffset + 1;
                    c_2 end = lastAnchors[endIndex];
                    c_2 beginTarget = begin.f;
                    r.h beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.i;
                    } else {
                        beginTargetVariable = null;
                    }
                    c_2 endTarget = end.f;
                    r.h endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.i;
                    } else {
                        endTargetVariable = null;
                    }
                    c_2 visibleBegin = firstVisible.Q[anchorOffset];
                    // The targets come from the outermost widgets, while the anchors and margins
                    // used come from the outermost visible ones.
                    if (lastVisible != null) {
                        end = lastVisible.Q[endIndex];
                    }
                    // Skipped unless the first widget's begin and the last widget's end both have
                    // targets.
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        float bias = orientation == 0 ? head.e0 : head.f0;
                        int beginMargin = visibleBegin.d();
                        int endMargin = end.d();
                        system.b(visibleBegin.i, beginTargetVariable, beginMargin, bias, endTargetVariable, end.i, endMargin, 7);
                    }
                } else if (isChainSpread && firstVisible != null) {
                    // Spread: each visible widget is placed with bias 0.5. Its begin side is the
                    // previous visible end, or the first widget's begin target for the first; its
                    // end side is the next visible begin, or the last widget's end target for the
                    // last.
                    int matchCount = chainHead.j;
                    // True only when every visited widget was a counted match, that is, i equals j
                    // and j is positive; a single widget whose h0 is 8 raises i above j. Example:
                    // three matched widgets give i 3 and j 3, so strength 8 instead of 5.
                    boolean applyFixedEquality = matchCount > 0 && chainHead.i == matchCount;
                    d_2 previousVisible = firstVisible;
                    d_2 nextVisible;
                    for (d_2 current = previousVisible; current != null; current = nextVisible) {
                        // The loop has an empty body: its header steps along n0 past widgets whose
                        // h0 is 8, leaving nextVisible on the next other widget or null.
                        for (nextVisible = current.n0[orientation]; nextVisible != null && nextVisible.h0 == 8; nextVisible = nextVisible.n0[orientation]) {}
                        // current is always a widget whose h0 is not 8 here. A current with no
                        // later such widget is handled only when it is lastVisible.
                        if (nextVisible != null || current == lastVisible) {
                            c_2 begin = current.Q[anchorOffset];
                            r.h beginVariable = begin.i;
                            c_2 beginTarget = begin.f;
                            r.h beginTargetVariable;
                            if (beginTarget != null) {
                                beginTargetVariable = beginTarget.i;
                            } else {
                                beginTargetVariable = null;
                            }
                            if (previousVisible != current) {
                                beginTargetVariable = previousVisible.Q[anchorOffset + 1].i;
                            } else if (current == firstVisible) {
                                c_2[] firstAnchors = firstWidget.Q;
                                if (firstAnchors[anchorOffset].f == null) {
                                    beginTargetVariable = null;
                                } else {
                                    beginTargetVariable = firstAnchors[anchorOffset].f.i;
                                }
                            }
                            int beginMargin = begin.d();
                            c_2[] currentAnchors = current.Q;
                            int endIndex = anchorOffset + 1;
                            int endMargin = currentAnchors[endIndex].d();
                            c_2 nextBegin;
                            r.h nextBeginVariable;
                            if (nextVisible != null) {
                                nextBegin = nextVisible.Q[anchorOffset];
                                nextBeginVariable = nextBegin.i;
                            } else {
                                nextBegin = lastWidget.Q[endIndex].f;
                                if (nextBegin == null) {
                                    nextBeginVariable = null;
                                } else {
                                    nextBeginVariable = nextBegin.i;
                                }
                            }
                            r.h endVariable = current.Q[endIndex].i;
                            if (nextBegin != null) {
                                endMargin += nextBegin.d();
                            }
                            // margin adds the previous visible end margin to this begin margin,
                            // for example 4 + 6 = 10. For the first visible widget,
                            // previousVisible is the widget itself, so that sum is replaced by its
                            // begin margin alone.
                            int margin = previousVisible.Q[endIndex].d() + beginMargin;
                            if (beginVariable != null && beginTargetVariable != null && nextBeginVariable != null && endVariable != null) {
                                if (current == firstVisible) {
                                    margin = firstVisible.Q[anchorOffset].d();
                                }
                                // Strength is 8 under applyFixedEquality and 5 otherwise. On the
                                // end side, the last visible widget passes its own end margin;
                                // every other widget passes its end margin plus the next begin
                                // margin.
                                system.b(beginVariable, beginTargetVariable, margin, 0.5F, nextBeginVariable, endVariable,
                                        current == lastVisible ? lastVisible.Q[endIndex].d() : endMargin, applyFixedEquality ? 8 : 5);
                            }
                        }
                        if (current.h0 != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (isChainSpreadInside && firstVisible != null) {
                    // Spread inside: only widgets strictly between firstVisible and lastVisible
                    // get a 0.5 bias call. Each is placed between the previous visible end and the
                    // next visible begin, at 8 under applyFixedEquality or 4 otherwise.
                    int matchCount = chainHead.j;
                    boolean applyFixedEquality = matchCount > 0 && chainHead.i == matchCount;
                    d_2 current = firstVisible;
                    d_2 previousVisible = current;
                    d_2 nextVisible;
                    for (; current != null; current = nextVisible) {
                        for (nextVisible = current.n0[orientation]; nextVisible != null && nextVisible.h0 == 8; nextVisible = nextVisible.n0[orientation]) {}
                        if (current != firstVisible && current != lastVisible && nextVisible != null) {
                            // A next widget that is lastVisible is treated as absent, so the last
                            // inner widget is bounded by lastVisible's begin and uses its own end
                            // variable.
                            if (nextVisible == lastVisible) {
                                nextVisible = null;
                            }
                            c_2 begin = current.Q[anchorOffset];
                            r.h beginVariable = begin.i;
                            c_2[] previousAnchors = previousVisible.Q;
                            int endIndex = anchorOffset + 1;
                            r.h beginTargetVariable = previousAnchors[endIndex].i;
                            int beginMargin = begin.d();
                            int endMargin = current.Q[endIndex].d();
                            c_2 nextBegin;
                            r.h nextBeginVariable;
                            c_2 endAnchor;
                            r.h endVariable;
                            if (nextVisible != null) {
                                nextBegin = nextVisible.Q[anchorOffset];
                                nextBeginVariable = nextBegin.i;
                                endAnchor = nextBegin.f;
                                if (endAnchor == null) {
                                    endVariable = null;
                                } else {
                                    endVariable = endAnchor.i;
                                }
                            } else {
                                nextBegin = lastVisible.Q[anchorOffset];
                                if (nextBegin != null) {
                                    nextBeginVariable = nextBegin.i;
                                } else {
                                    nextBeginVariable = null;
                                }
                                endAnchor = current.Q[endIndex];
                                endVariable = endAnchor.i;
                            }
                            int totalEndMargin = nextBegin != null ? nextBegin.d() + endMargin : endMargin;
                            int totalBeginMargin = previousVisible.Q[endIndex].d() + beginMargin;
                            int strength = applyFixedEquality ? 8 : 4;
                            if (beginVariable != null && beginTargetVariable != null && nextBeginVariable != null && endVariable != null) {
                                system.b(beginVariable, beginTargetVariable, totalBeginMargin, 0.5F, nextBeginVariable, endVariable, totalEndMargin, strength);
                            }
                        }
                        if (current.h0 != 8) {
                            previousVisible = current;
                        }
                    }
                    // Then the outer visible widgets are tied to the chain's outer targets at
                    // strength 5. A single visible widget instead gets one 0.5 bias call between
                    // both targets.
                    c_2 begin = firstVisible.Q[anchorOffset];
                    c_2 beginTarget = firstWidget.Q[anchorOffset].f;
                    // lastVisible is non-null here because the walk sets d whenever it sets b, and
                    // firstVisible is non-null on this branch.
                    c_2[] lastVisibleAnchors = lastVisible.Q;
                    int endIndex = anchorOffset + 1;
                    c_2 end = lastVisibleAnchors[endIndex];
                    c_2 endTarget = lastWidget.Q[endIndex].f;
                    if (beginTarget != null) {
                        if (firstVisible != lastVisible) {
                            system.d(begin.i, beginTarget.i, begin.d(), 5);
                        } else if (endTarget != null) {
                            system.b(begin.i, beginTarget.i, begin.d(), 0.5F, end.i, endTarget.i, end.d(), 5);
                        }
                    }
                    if (endTarget != null && firstVisible != lastVisible) {
                        system.d(end.i, endTarget.i, -end.d(), 5);
                    }
                }
                // Spread and spread-inside chains with several visible widgets end with a 0.5 bias
                // call at strength 5, from firstVisible's begin target to the chain's end target.
                if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    c_2[] firstAnchors = firstVisible.Q;
                    c_2 begin = firstAnchors[anchorOffset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    c_2[] lastVisibleAnchors = lastVisible.Q;
                    int endIndex = anchorOffset + 1;
                    c_2 end = lastVisibleAnchors[endIndex];
                    c_2 beginTarget = begin.f;
                    r.h beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.i;
                    } else {
                        beginTargetVariable = null;
                    }
                    c_2 endTarget = end.f;
                    r.h endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.i;
                    } else {
                        endTargetVariable = null;
                    }
                    // When trailing widgets follow lastVisible, the end target comes from the last
                    // widget's end instead. If that end has no target, endTargetVariable becomes
                    // null and the call is skipped.
                    if (lastWidget != lastVisible) {
                        c_2 lastEndTarget = lastWidget.Q[endIndex].f;
                        if (lastEndTarget != null) {
                            lastTargetVariable = lastEndTarget.i;
                        }
                        endTargetVariable = lastTargetVariable;
                    }
                    if (firstVisible == lastVisible) {
                        begin = firstAnchors[anchorOffset];
                        end = firstAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.d();
                        int endMargin = lastVisible.Q[endIndex].d();
                        system.b(begin.i, beginTargetVariable, beginMargin, 0.5F, endTargetVariable, end.i, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * When the context has no element under Job.Key, nothing happens. The other parameters are
     * not read.
     */
    public static void cancelJobFromContext(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        // Looks up the element under Job.Key and cancels it with a null cause, which kotlinx
        // coroutines turns into a default cancellation exception.
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Builds the edit dialog for hexAdapter and shows it; overwrite is only passed on to
     * InsertClickListener.
     */
    public static final void showEditDialog(Context context, HexAdapter hexAdapter, boolean overwrite) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_edit, null, false);
        // i is set to each id just before that view is looked up, so when a lookup returns null
        // the exception at the end names the first missing view.
        int i = R.id.btnApply;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnApply);
        if (button != null) {
            i = R.id.btnCancel;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (button2 != null) {
                i = R.id.editValue;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editValue);
                if (editText != null) {
                    i = R.id.radioDec;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioDec);
                    if (radioButton != null) {
                        i = R.id.radioHex;
                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioHex);
                        if (radioButton2 != null) {
                            i = R.id.radioString;
                            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioString);
                            if (radioButton3 != null) {
                                i = R.id.textSample;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textSample);
                                if (textView != null) {
                                    // The inflated root must be a LinearLayoutCompat; otherwise
                                    // this cast throws ClassCastException.
                                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                                    InsertDialogBinding insertDialogBinding = new InsertDialogBinding(root, button, button2, editText, radioButton, radioButton2, radioButton3, textView);
                                    Dialog dialog = new Dialog(context);
                                    // Back presses and outside touches do not close the dialog;
                                    // the listeners on both buttons are given the dialog instead.
                                    dialog.setCancelable(false);
                                    dialog.setTitle(R.string.edit);
                                    dialog.setContentView(root);
                                    // One listener instance serves all three format radio buttons.
                                    FormatCheckedChangeListener formatCheckedChangeListener = new FormatCheckedChangeListener(insertDialogBinding, context);
                                    radioButton.setOnCheckedChangeListener(formatCheckedChangeListener);
                                    radioButton2.setOnCheckedChangeListener(formatCheckedChangeListener);
                                    ((RadioButton) insertDialogBinding.radioString).setOnCheckedChangeListener(formatCheckedChangeListener);
                                    // setChecked notifies listeners only when the checked state
                                    // changes, which is why the listener is also called directly
                                    // below.
                                    radioButton2.setChecked(true);
                                    button2.setOnClickListener(new DismissClickListener(dialog));
                                    button.setOnClickListener(new InsertClickListener(insertDialogBinding, hexAdapter, overwrite, dialog));
                                    TextView textView2 = (TextView) insertDialogBinding.textSample;
                                    Locale locale = Locale.US;
                                    String string = context.getString(R.string.sample_format);
                                    // Locale.US keeps the sample text independent of the device
                                    // locale.
                                    String format = String.format(locale, string, "0f bc 21 de");
                                    textView2.setText(format);
                                    // Runs the listener once for the hex choice after the sample
                                    // text is set, whatever state the layout gave the hex button.
                                    formatCheckedChangeListener.onCheckedChanged(radioButton2, true);
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; getResourceName turns the id left in i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
