/*
 * Drives edge cases through the same window helpers as the other tests. Each case checks exact
 * text or bits after one typed value or button press.
 */
package DataRep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the jobs rest on: the 8- and 16-bit real encodings, grouping in Faculty Mode, and the
 * unsigned forms kept within the word.
 */
public class WordTest extends WindowDriver
{
    @Test
    public void eightBitRealRoundsOverflowsAndKeepsNegativeZero() throws Exception
    {
        menu("8 Bits");
        menu("Real");
        // 0.3 is stored as the nearest 8-bit real, 0.3125, and 300 is too large, so it becomes
        // Infinity.
        type("0.3");
        assertEquals("0.3125", value());
        type("300");
        assertEquals("Infinity", value());
        type("-0.0");
        assertEquals("-0.0", value());
        // Only the sign bit is set for negative zero.
        assertEquals("10000000", bits());
    }

    @Test
    public void sixteenBitRealRoundsUpToThePowerOfTwoAndKeepsTinyNegatives() throws Exception
    {
        menu("16 Bits");
        menu("Real");
        type("0.9999");
        assertEquals("1.0", value());
        // Only the sign is checked here, because a value this small need not survive in the word,
        // but the minus sign must.
        type("-1e-12");
        assertTrue(value(), value().startsWith("-"));
    }

    @Test
    public void facultyModeBuildsAnEightBitCharacterWord() throws Exception
    {
        menu("8 Bits");
        menu("Character");
        menu("Faculty Mode");
        assertTrue(frame.wordPanel.isShowing());
        assertEquals(8, frame.wordPanel.wordLength());
        type("A");
        assertEquals("01000001", bits());
    }

    @Test
    public void unsignedValuesHalveAndCarryOverWithinTheWord() throws Exception
    {
        menu("Unsigned Decimal");
        button("Complement");
        // Complementing 0 gives 2^32 - 1. Halving treats the word as unsigned, so the result is
        // 2147483647 and not a negative number.
        assertEquals("4294967295", value());
        button("Halve");
        assertEquals("2147483647", value());
        menu("8 Bits");
        type("200");
        button("Halve");
        assertEquals("100", value());
        type("200");
        // Growing the word from 8 to 16 bits keeps an unsigned 200 rather than reading its top bit
        // as a sign.
        menu("16 Bits");
        assertEquals("200", value());
    }

    @Test
    public void hexAndOctalHalveWithinTheWord() throws Exception
    {
        menu("8 Bits");
        menu("Hexadecimal");
        button("Clear");
        button("Complement");
        assertEquals("ff", value());
        button("Halve");
        assertEquals("7f", value());
        menu("Octal");
        button("Clear");
        // Decrementing 0 wraps to 255, octal 377, and halving gives 127, octal 177.
        button("Decrement");
        assertEquals("377", value());
        button("Halve");
        assertEquals("177", value());
    }
}
