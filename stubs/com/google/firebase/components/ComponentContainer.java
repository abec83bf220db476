// Stand-in for Firebase ComponentContainer (library code, not available here).
package com.google.firebase.components;

public interface ComponentContainer {
}
