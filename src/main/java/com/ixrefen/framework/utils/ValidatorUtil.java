package com.ixrefen.framework.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types.
 */
public class ValidatorUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * null is not a mobile number. E.g. 13812345678 matches and 12812345678 does not.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
