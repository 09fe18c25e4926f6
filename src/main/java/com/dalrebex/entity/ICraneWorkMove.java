/*
 * Contract giving a crane work move's LD type and vessel location.
 */
package com.dalrebex.entity;

public interface ICraneWorkMove {
    public String getLDType();
    public String getVLocation();
}
