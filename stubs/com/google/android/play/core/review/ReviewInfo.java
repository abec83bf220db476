// Stand-in for Play In-App Review ReviewInfo (library code, not available here).
package com.google.android.play.core.review;

public class ReviewInfo {
}
