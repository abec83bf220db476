// Stand-in for Kotlin JvmClassMapping (library code, not available here).
package jvm;

import reflect.ClassInfo;

public final class ClassMapping {
    public static Class<?> javaClassOf(ClassInfo type) {
        return null;
    }
}
