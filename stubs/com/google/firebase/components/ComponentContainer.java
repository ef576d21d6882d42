package com.google.firebase.components;

/**
 * Stand-in for Firebase's component container, a Google service not rebuilt here: gives the
 * instance registered under a qualified type.
 */
public interface ComponentContainer {
    Object get(Qualified type);
}
