// Stand-in for AppLovin SDK internal type (obfuscated library code, not available here).
package com.applovin.impl;

public class tl {
}
