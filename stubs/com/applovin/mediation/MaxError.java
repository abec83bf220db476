// Stand-in for AppLovin MAX MaxError (library code, not available here).
package com.applovin.mediation;

public interface MaxError {
}
