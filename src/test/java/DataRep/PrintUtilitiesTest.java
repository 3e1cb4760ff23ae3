/*
 * Calls the print method directly, asking for page 0 and then page 1, with a default PageFormat.
 * The graphics it draws on belong to a white-filled in-memory image rather than a printer, so no
 * print dialog or printer is involved.
 */
package DataRep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class PrintUtilitiesTest extends WindowDriver
{
    @Test
    public void drawsTheWindowOnPageZeroOnly() throws Exception
    {
        // The image starts all white, so any non-white pixel found later can only have come from
        // the frame being painted.
        BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 612, 792);
        PrintUtilities printable = new PrintUtilities(frame);
        int[] answers = new int[2];
        // Both calls run on the event thread; the array lets the lambda hand its results back to
        // the test.
        SwingUtilities.invokeAndWait(() ->
        {
            answers[0] = printable.print(g, new PageFormat(), 0);
            answers[1] = printable.print(g, new PageFormat(), 1);
        });
        assertEquals(Printable.PAGE_EXISTS, answers[0]);
        assertEquals(Printable.NO_SUCH_PAGE, answers[1]);
        boolean drawn = false;
        // The scan stops at the first pixel that differs from white.
        for (int x = 0; x < 612 && !drawn; x++)
            for (int y = 0; y < 792 && !drawn; y++)
                drawn = page.getRGB(x, y) != Color.WHITE.getRGB();
        assertTrue(drawn);
    }
}
