package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase's component registrar, a Google service not rebuilt here: a library's
 * list of the components it registers.
 */
public interface ComponentRegistrar {
    List getComponents();
}
