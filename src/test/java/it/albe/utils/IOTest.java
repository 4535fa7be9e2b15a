/*
 * Tests IO in both modes by swapping the static console flag and the standard streams. Console
 * tests feed System.in and capture output in a byte buffer. Dialog tests start a daemon thread
 * that finds the shown JOptionPane and answers it, so the modal IO call can return. restore runs
 * after each test, so no flag or stream carries over into the next one.
 */
package it.albe.utils;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class IOTest {
    /**
     * The real streams, taken when the test instance is built, for restore to put back.
     */
    private final PrintStream out = System.out, err = System.err;
    private final InputStream in = System.in;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    @After
    public void restore() {
        IO.console = false;
        System.setOut(out);
        System.setErr(err);
        System.setIn(in);
    }

    /** Answers confirm in console mode with the given standard input; its prompts land in written. */
    private int confirm(String input) {
        IO.console = true;
        written.reset();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        // Autoflush makes every prompt reach written before the assertion reads it.
        System.setOut(new PrintStream(written, true));
        return IO.confirm(null, "Continuare? ");
    }

    @Test
    public void consolePrintWritesToStdoutWithNoNewline() {
        IO.console = true;
        System.setOut(new PrintStream(written, true));
        IO.print(null, "ciao");
        assertEquals("ciao", written.toString());
    }

    @Test
    public void consoleErrWritesToStderrWithNoNewline() {
        IO.console = true;
        System.setErr(new PrintStream(written, true));
        IO.err(null, "errore");
        assertEquals("errore", written.toString());
    }

    @Test
    public void consoleConfirmTakesOnlyExactYesOrNo() {
        assertEquals(0, confirm("yes\n"));
        assertEquals(0, confirm("YES\n"));
        assertEquals(1, confirm("no\n"));
        assertEquals(1, confirm("NO\n"));
        // Yes matches neither accepted form, so confirm asks again and takes the following no;
        // written then holds two prompts, because the helper reset it before this call only.
        assertEquals(1, confirm("Yes\nno\n"));
        assertEquals("Continuare? [YES/NO]: Continuare? [YES/NO]: ", written.toString());
        // When input runs out with no accepted answer, confirm gives -1.
        assertEquals(-1, confirm("Yes\n"));
    }

    /** Answers the next dialog shown with the given value, from another thread, and hands back its pane. */
    private static AtomicReference<JOptionPane> answer(Object value) {
        AtomicReference<JOptionPane> shown = new AtomicReference<>();
        Thread answerer = new Thread(() -> {
            // Polls every 50 ms until a dialog is showing; if several are showing, the last one
            // found wins.
            while(shown.get() == null) {
                for(Window w : Window.getWindows()) {
                    if(w.isShowing() && w instanceof JDialog) {
                        // Takes the JOptionPane to be the first component of the dialog's content
                        // pane.
                        shown.set((JOptionPane) ((JDialog) w).getContentPane().getComponent(0));
                    }
                }
                try {
                    Thread.sleep(50);
                } catch(InterruptedException e) {
                    return;
                }
            }
            // Setting the value runs on the event thread, and the pane's value change closes the
            // dialog so the blocked IO call returns.
            SwingUtilities.invokeLater(() -> shown.get().setValue(value));
        });
        // A daemon thread left polling when no dialog appears cannot keep the JVM alive.
        answerer.setDaemon(true);
        answerer.start();
        return shown;
    }

    @Test(timeout = 30000)
    public void dialogPrintShowsAnInformationMessage() {
        AtomicReference<JOptionPane> shown = answer(JOptionPane.OK_OPTION);
        IO.print(null, "ciao");
        assertEquals("ciao", shown.get().getMessage());
        assertEquals(JOptionPane.INFORMATION_MESSAGE, shown.get().getMessageType());
    }

    @Test(timeout = 30000)
    public void dialogErrShowsAnErrorMessage() {
        AtomicReference<JOptionPane> shown = answer(JOptionPane.OK_OPTION);
        IO.err(null, "errore");
        assertEquals("errore", shown.get().getMessage());
        assertEquals(JOptionPane.ERROR_MESSAGE, shown.get().getMessageType());
    }

    @Test(timeout = 30000)
    public void dialogConfirmReturnsTheOptionChosen() {
        AtomicReference<JOptionPane> shown = answer(JOptionPane.YES_OPTION);
        assertEquals(0, IO.confirm(null, "Continuare?"));
        assertEquals("Continuare?", shown.get().getMessage());
        assertEquals(JOptionPane.YES_NO_OPTION, shown.get().getOptionType());
        // Registered before the second call; the first dialog is closed by now, so only the new
        // one is showing.
        answer(JOptionPane.NO_OPTION);
        assertEquals(1, IO.confirm(null, "Continuare?"));
    }
}
