// Stand-in for AppMetrica internal type (obfuscated library code, not available here).
package io.appmetrica.analytics.impl;

public class e2_2 {
}
