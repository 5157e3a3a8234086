/*
 * Shared constants: the log tag and three placement ID strings.
 */
package com.brivato.utils;

import com.brivato.MainActivity;

public class Constant {

    /**
     * Taken from MainActivity's simple class name, so renaming that class changes this tag.
     */
    public static final String TAG = MainActivity.class.getSimpleName();

    public static final String INTERSTITIAL_PLACEMENT_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID";

    public static final String NATIVE_PLACEMENT_ID = "YOUR_NATIVE_PLACEMENT_ID";

    public static final String BANNER_PLACEMENT_ID = "YOUR_BANNER_PLACEMENT_ID";

}
