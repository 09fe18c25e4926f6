/*
 * Identifies one lockable slot by vessel location and load/discharge type, with a lock flag that
 * can be toggled. equals and hashCode use only the two identity fields, so the flag has no effect
 * on lookups in sets or maps keyed by this type.
 */
package com.dalrebex.entity;

import java.util.Objects;

/**
 * 栈位锁：船箱位与装卸类型，相等性按(vLocation, lduldfg)
 */
public class CWPStowageLockLocation {
    private String vLocation;
    private String lduldfg;
    private boolean lockFlag = true; // 默认锁住

    public CWPStowageLockLocation(String vLocation, String lduldfg) {
        this.vLocation = vLocation;
        this.lduldfg = lduldfg;
    }

    public String getvLocation() {
        return vLocation;
    }

    public String getLduldfg() {
        return lduldfg;
    }

    public boolean getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(boolean lockFlag) {
        this.lockFlag = lockFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CWPStowageLockLocation)) return false;
        CWPStowageLockLocation that = (CWPStowageLockLocation) o;
        // Objects.equals treats two nulls as equal, so two locks with null locations and the same
        // type match.
        return Objects.equals(vLocation, that.vLocation) && Objects.equals(lduldfg, that.lduldfg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vLocation, lduldfg);
    }
}
