package com.google.common.collect

// Guava classes under the R8 names the code uses for them.

typealias a0_2<E> = ImmutableList<E>

typealias c0_2<K, V> = ImmutableMap<K, V>

typealias l1_2<E> = Ordering<E>
