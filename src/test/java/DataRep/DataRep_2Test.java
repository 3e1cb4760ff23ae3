/*
 * Exercises the main window end to end through the WindowDriver helpers. Each step clicks a
 * control or types into the value field on the event thread, then reads back the value text or the
 * bit labels. Every test gets a freshly opened window, so it starts from the defaults checked
 * first and never from another test's settings.
 */
package DataRep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * One test for each job of the main window, driven through its bit buttons, value field,
 * operation buttons and menus.
 */
public class DataRep_2Test extends WindowDriver
{
    @Test
    public void startsWithA32BitSignedWordReadingZero()
    {
        assertEquals("Data Representation Program", frame.getTitle());
        assertTrue(frame.wordPanel.isShowing());
        assertEquals(32, frame.wordPanel.wordLength());
        assertEquals(Word.SIGNED, frame.wordPanel.getDataType());
        assertEquals("0", value());
    }

    @Test
    public void bitButtonsSetTheValue() throws Exception
    {
        // Bit 31 is the rightmost, lowest-order bit, so setting it alone reads 1.
        clickBit(31);
        assertEquals("1", value());
        // Bit 0 is the sign bit of the two's-complement word: -2147483648 + 1 gives -2147483647.
        clickBit(0);
        assertEquals("-2147483647", value());
    }

    @Test
    public void typedValueSetsTheBitsAndBadTextPutsTheValueBack() throws Exception
    {
        // -5 is written back in two's complement, leftmost bit first, with only the 4s place clear
        // below the sign.
        type("-5");
        assertEquals("11111111111111111111111111111011", bits());
        // Text that does not parse leaves the word as it was, and the field shows the old value
        // again.
        type("abc");
        assertEquals("-5", value());
    }

    @Test
    public void operationButtonsOnAnIntegerWord() throws Exception
    {
        type("5");
        button("Double");
        assertEquals("10", value());
        button("Halve");
        assertEquals("5", value());
        // Each button works on the previous result: ~5 is -6, which Increment takes to -5 and
        // Decrement back to -6.
        button("Complement");
        assertEquals("-6", value());
        button("Increment");
        assertEquals("-5", value());
        button("Decrement");
        assertEquals("-6", value());
        button("Clear");
        assertEquals("0", value());
    }

    @Test
    public void doubleAndIncrementOnARealWord() throws Exception
    {
        // On a real word the buttons act on the number itself, so Increment adds one: 3.0 becomes
        // 4.0.
        menu("Real");
        type("1.5");
        button("Double");
        assertEquals("3.0", value());
        button("Increment");
        assertEquals("4.0", value());
    }

    @Test
    public void dataTypesShowTheSameBitsInTheirOwnForm() throws Exception
    {
        // The bits are set once, as 01000001. After that only the data type changes, so each
        // reading (65, hex 41, octal 1*64+0*8+1, A) is the same byte.
        menu("8 Bits");
        type("65");
        menu("Unsigned Decimal");
        assertEquals("65", value());
        menu("Hexadecimal");
        assertEquals("41", value());
        menu("Octal");
        assertEquals("101", value());
        menu("Real");
        assertEquals("2.25", value());
        menu("Character");
        assertEquals("A", value());
        assertEquals("01000001", bits());
    }

    @Test
    public void wordSizesBuildTheMatchingWordAndKeepARealValue() throws Exception
    {
        menu("Real");
        type("1.5");
        for (int size : new int[] {8, 16, 64})
        {
            menu(size + " Bits");
            assertEquals(size, frame.wordPanel.wordLength());
            assertEquals("1.5", value());
        }
    }

    @Test
    public void sixtyFourBitsIsRefusedWhileUnsigned() throws Exception
    {
        // The refused change keeps the 32-bit word and its value 7, and menuWithDialog answers the
        // message with OK.
        menu("Unsigned Decimal");
        type("7");
        assertEquals("64 bit words do not support Character or Unsigned data types.",
                menuWithDialog("64 Bits", null));
        assertEquals(32, frame.wordPanel.wordLength());
        assertEquals("7", value());
    }

    @Test
    public void facultyModeGroupsTheBitsDifferently() throws Exception
    {
        menu("Hexadecimal");
        Word.Bit[] bits = frame.wordPanel.bits;
        // In Student Mode, bits 3 and 4 share a container, and Faculty Mode splits them apart. The
        // bits array is read again after each choice, so the test checks the word now on screen.
        assertSame(bits[3].getParent(), bits[4].getParent());
        menu("Faculty Mode");
        bits = frame.wordPanel.bits;
        assertNotSame(bits[3].getParent(), bits[4].getParent());
        menu("Student Mode");
        bits = frame.wordPanel.bits;
        assertSame(bits[3].getParent(), bits[4].getParent());
    }

    @Test
    public void fontsTakeTheWordsSizesOrTheChosenOne() throws Exception
    {
        menu("Small Font");
        assertEquals(8, frame.wordPanel.fontSize);
        menu("Large Font");
        assertEquals(20, frame.wordPanel.fontSize);
        menu("Medium Font");
        assertEquals(16, frame.wordPanel.fontSize);
        menuWithDialog("Choose Font", "12");
        assertEquals(12, frame.wordPanel.fontSize);
        // A size that is not a number keeps the previous 16 and leaves the window open.
        menuWithDialog("Choose Font", "abc");
        assertEquals(16, frame.wordPanel.fontSize);
        assertTrue(frame.isShowing());
    }

    @Test
    public void aboutShowsItsMessage() throws Exception
    {
        assertTrue(menuWithDialog("About ...", null).contains("Version 2"));
    }
}
