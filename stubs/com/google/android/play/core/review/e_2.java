// Stand-in for Play In-App Review's review service (obfuscated library code, not available here).
package com.google.android.play.core.review;

import android.content.Context;

import L4.f_2;
import L4.m_2;

public final class e_2 {
    public static final f_2 c = new f_2("ReviewService");

    /** The Play Store connection: there is no Play Store here, so it stays null. */
    public final m_2 a = null;
    public final String b;

    public e_2(Context context) {
        b = context.getPackageName();
    }
}
