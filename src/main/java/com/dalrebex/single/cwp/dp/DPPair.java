/*
 * Generic two-value key with no setters. equals and hashCode both go through Objects on the two
 * fields, so null members are allowed, and pairs built separately with equal parts match in list
 * lookups and hash collections.
 */
package com.dalrebex.single.cwp.dp;

import java.util.Objects;

/**
 * 二元组（桥吊号, 倍位号），按值比较
 */
public class DPPair<A, B> {
    private A first;
    private B second;

    public DPPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DPPair)) return false;
        DPPair<?, ?> that = (DPPair<?, ?>) o;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
