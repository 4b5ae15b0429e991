/*
 * Immutable string value holder; the no-argument constructor fills in "no" as the value.
 */
package com.k.basemanager.model;

public class Tag {
    final String value;
    public Tag() {
        this.value = "no";
    }
    public Tag( String value ) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
