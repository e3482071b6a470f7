/*
 * Checks the two input rules of Validation with one passing and two failing samples each: a
 * ten-digit number and a 12 prefix fail the mobile check, and a four-character string and an
 * all-digit string fail the password check.
 */
package com.ixvoro.dduser.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationTest {

    @Test
    public void mobileIsElevenDigitsStartingWith13To19() {
        assertTrue(Validation.isMobile("13812345678"));
        assertFalse(Validation.isMobile("1381234567"));
        assertFalse(Validation.isMobile("12812345678"));
    }

    @Test
    public void passwordIsSixToSixteenLettersAndDigitsWithBoth() {
        assertTrue(Validation.isPassword("abc123"));
        assertFalse(Validation.isPassword("ab12"));
        assertFalse(Validation.isPassword("12345678"));
    }
}
