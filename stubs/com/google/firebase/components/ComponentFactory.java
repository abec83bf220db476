// Stand-in for Firebase ComponentFactory (library code, not available here).
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
