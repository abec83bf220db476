// Stand-in for Yandex Mobile Ads AdRequestError (library code, not available here).
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
