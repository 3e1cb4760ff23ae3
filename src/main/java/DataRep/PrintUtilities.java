package DataRep;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints one component on a single page with java.awt.print, once the user confirms the
 * platform's print dialog. Printer errors go to the caller.
 */
public class PrintUtilities
        implements Printable
{
    public static void printComponent(Component c)
            throws PrinterException
    {
        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(new PrintUtilities(c));
        // Printing starts only if the user confirms the dialog; cancelling returns quietly, with
        // no exception.
        if(printJob.printDialog())
            printJob.print();
    }


    PrintUtilities(Component componentToBePrinted)
    {
        this.componentToBePrinted = componentToBePrinted;
    }


    /**
     * Page 0 holds the whole component, moved to the imageable area and scaled down to its width
     * when the component is wider. There is no later page.
     */
    @Override
    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    {
        // The print system keeps asking for pages until it gets NO_SUCH_PAGE, so every index above
        // zero ends the job.
        if(pageIndex > 0)
            return NO_SUCH_PAGE;
        Graphics2D g2d = (Graphics2D) g;
        // Translate comes before scale, so this offset stays in unscaled page units.
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        // For example, an imageable width of 468 and a component width of 936 give 0.5. A
        // zero-width component gives Infinity, which skips the scaling.
        double scale = pageFormat.getImageableWidth() / componentToBePrinted.getWidth();
        // Only shrinks: a narrower component prints at its own size.
        if(scale < 1.0)
            g2d.scale(scale, scale);
        componentToBePrinted.printAll(g2d);
        return PAGE_EXISTS;
    }

    private final Component componentToBePrinted;
}
