/*
 * Base for the window tests. It opens a fresh main window before each test and disposes of it
 * afterwards. Every action on the window runs through SwingUtilities.invokeAndWait, so it has
 * finished before the test reads the value field or the bit labels. Dialog-opening menu items are
 * the exception: menuWithDialog clicks them with invokeLater and then polls for the dialog from
 * the test thread.
 */
package DataRep;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Opens the main window as main does and drives it through its own controls on the Swing event
 * thread; state is read after each step has run there.
 */
public abstract class WindowDriver
{
    DataRep_2 frame;

    @Before
    public void open() throws Exception
    {
        SwingUtilities.invokeAndWait(() ->
        {
            frame = new DataRep_2();
            frame.setVisible(true);
        });
    }

    @After
    public void close() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    void menu(String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> item(text).doClick());
    }

    void button(String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> find(frame.getContentPane(), text).doClick());
    }

    void clickBit(int i) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> frame.wordPanel.bits[i].doClick());
    }

    /** Types the text into the value field and presses Enter. */
    void type(String text) throws Exception
    {
        // postActionEvent fires the field's action listeners just as pressing Enter would.
        SwingUtilities.invokeAndWait(() ->
        {
            frame.wordPanel.valueField.setText(text);
            frame.wordPanel.valueField.postActionEvent();
        });
    }

    String value()
    {
        return frame.wordPanel.valueField.getText();
    }

    String bits()
    {
        StringBuilder b = new StringBuilder();
        for (Word.Bit bit : frame.wordPanel.bits)
            b.append(bit.getText());
        return b.toString();
    }

    /**
     * Clicks a menu item that opens a JOptionPane, answers it with input (null for a message) and
     * returns the dialog's message once the handler has finished.
     */
    String menuWithDialog(String text, String input) throws Exception
    {
        // A modal dialog blocks the event thread until it closes, so the click is queued rather
        // than waited on; invokeAndWait here would never return.
        SwingUtilities.invokeLater(() -> item(text).doClick());
        AtomicReference<Object> message = new AtomicReference<>();
        // Polls every 50 ms, up to 100 times (about 5 seconds), until a dialog has been seen.
        for (int i = 0; i < 100 && message.get() == null; i++)
        {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() ->
            {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                    {
                        // The pane is taken as the dialog's first content component and its
                        // message read before it closes.
                        JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                        message.set(pane.getMessage());
                        if (input != null)
                            pane.setInputValue(input);
                        // The input is set before the value because setting the value closes the
                        // dialog, and the handler then reads whatever input the pane holds.
                        pane.setValue(JOptionPane.OK_OPTION);
                    }
            });
        }
        // Runs after the handler's remaining work already queued on the event thread, so its
        // effects are visible on return.
        SwingUtilities.invokeAndWait(() -> { });
        // Returns the text "null" if no dialog appeared within the polling time.
        return String.valueOf(message.get());
    }

    private JMenuItem item(String text)
    {
        for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++)
        {
            JMenu menu = frame.getJMenuBar().getMenu(m);
            for (int i = 0; i < menu.getItemCount(); i++)
                if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText()))
                    return menu.getItem(i);
        }
        throw new AssertionError("no menu item " + text);
    }

    /**
     * Searches depth first and returns the first button with that text, or null.
     */
    private static JButton find(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JButton && text.equals(((JButton) child).getText()))
                return (JButton) child;
            if (child instanceof Container)
            {
                JButton b = find((Container) child, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }
}
