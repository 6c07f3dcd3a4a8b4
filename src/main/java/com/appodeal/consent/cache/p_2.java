/*
 * Holds a lazily built array of six o_2 entries, taken from the c fields of l_2, m_2, n_2, k_2,
 * i_2 and j_2, in that order.
 */
package com.appodeal.consent.cache;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class p_2 {

    // The entries array is built once, on first access
    public static final Lazy a = LazyKt.lazy(p_2::b);

    public static final o_2[] a() {
        return (o_2[]) a.getValue();
    }

    public static final o_2[] b() {
        return new o_2[] { l_2.c, m_2.c, n_2.c, k_2.c, i_2.c, j_2.c };
    }
}
