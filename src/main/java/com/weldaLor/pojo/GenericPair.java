/*
 * A mutable pair of two independently typed values; both start null and change only through the
 * setters.
 */
package com.weldaLor.pojo;

public class GenericPair<A, B> {
    private A first;
    private B second;

    public A getFirst() {
        return first;
    }

    public void setFirst(A first) {
        this.first = first;
    }

    public B getSecond() {
        return second;
    }

    public void setSecond(B second) {
        this.second = second;
    }
}
