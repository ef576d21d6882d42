package com.google.firebase.components;

/**
 * Stand-in for Firebase's qualified type, a Google service not rebuilt here: a type and the
 * qualifier annotation that tells its registrations apart.
 */
public final class Qualified {
    public final Class qualifier;
    public final Class type;

    public Qualified(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
