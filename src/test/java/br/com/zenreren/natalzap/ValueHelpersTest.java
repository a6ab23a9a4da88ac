/*
 * Tests funcoes' and utils' pure helpers with plain JUnit and no Robolectric, passing null
 * wherever a BA is taken.
 */
package br.com.zenreren.natalzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;

import java.util.Arrays;

import org.junit.Test;

/** funcoes' value helpers and utils' text helpers, which need no Android. */
public class ValueHelpersTest {
    @Test
    public void funcoesValueHelpers() throws Exception {
        assertTrue(funcoes._isequaltoone(null, 1));
        assertFalse(funcoes._isequaltoone(null, 2));
        assertTrue(funcoes._isnull(null, null));
        assertFalse(funcoes._isnull(null, ""));
        // With the stub's ticks in milliseconds this is 86,400,000.
        long day = Common.DateTime.TicksPerDay;
        // A span of 1.5 days gives 1, so partial days are dropped.
        assertEquals(1, funcoes._daysbetween(null, 0, day * 3 / 2));
        // A span of one millisecond backwards gives -1, so negative spans round down rather than
        // toward zero.
        assertEquals(-1, funcoes._daysbetween(null, day, day - 1));
        assertEquals("2 - NETWORK_ERROR", funcoes._describeerror(null, "2"));
        // A code without a known name still gets the " - " separator, followed by an empty name.
        assertEquals("7 - ", funcoes._describeerror(null, "7"));
    }

    @Test
    public void utilsTextHelpers() throws Exception {
        assertEquals("meio", utils.substringBetween(null, "a[meio]b", "[", "]"));
        // With the same opening and closing delimiter, the close is searched for after the opening
        // one.
        assertEquals("meio", utils.substringBetween(null, "'meio'", "'", "'"));
        // A missing closing delimiter gives an empty string.
        assertEquals("", utils.substringBetween(null, "a[meio", "[", "]"));
        assertEquals("Nat", utils.leftString(null, "Natal", 3));
        // Asking for more characters than the string has returns the whole string.
        assertEquals("Natal", utils.leftString(null, "Natal", 9));
        // The start is 1-based: position 2 of "Natal", three characters, is "ata".
        assertEquals("ata", utils.midString(null, "Natal", 2, 3));
        assertEquals("tal", utils.rightString(null, "Natal", 3));
        assertEquals("Natal", utils.rightString(null, "Natal", 9));
        // Empty fields between adjacent delimiters are kept.
        assertEquals(Arrays.asList("a", "", "b"), utils.splitString(null, "a,,b", ",").getObject());
        // The delimiter is matched literally, not as a regular expression.
        assertEquals(Arrays.asList("a", "b"), utils.splitString(null, "a||b", "||").getObject());
        // Decimal text is truncated, a negative number gives 0, and non-numeric text gives 0.
        assertEquals(12, utils.toNonNegativeInt(null, "12.9"));
        assertEquals(0, utils.toNonNegativeInt(null, "-3"));
        assertEquals(0, utils.toNonNegativeInt(null, "doze"));
    }
}
