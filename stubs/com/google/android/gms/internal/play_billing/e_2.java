// Stand-in for com.google.android.gms.internal.play_billing.zzu (the ImmutableList shaded into Google Play
// Billing; e_2 in the app's code, zzj = copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class e_2<E> extends AbstractList<E> {
    private final List<E> items;

    private e_2(List<E> items) {
        this.items = items;
    }

    public static <E> e_2<E> zzj(Collection<? extends E> items) {
        return new e_2<>(new ArrayList<E>(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
