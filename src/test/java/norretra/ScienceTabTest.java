/*
 * Drives a ScienceTab through its own key buttons on the Swing event thread and checks the display
 * text, status label and memory mark after each key sequence. One tab is kept across the presses
 * of a test, so later sequences start from what earlier ones left, which is why most of them begin
 * with AC.
 */
package norretra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** The Science tab as MWECalcr builds it, driven through its own keys. */
class ScienceTabTest {

    private ScienceTab tab;

    /** Clicks the keys named in {@code keys} (space separated); returns display, status and memory mark. */
    private String press(String keys) throws Exception {
        String[] shown = new String[1];
        // invokeAndWait blocks until the clicks and reads have run on the event thread; the
        // one-slot array carries the text out of the lambda.
        SwingUtilities.invokeAndWait(() -> {
            if (tab == null) tab = new ScienceTab(358, 286);
            for (String k : keys.split(" ")) BasicTabTest.key(tab, k).doClick();
            try {
                shown[0] = ((JTextField) field("jTNumber_")).getText() + " | "
                        + ((JLabel) field("jLStatus_")).getText() + " | " + ((JLabel) field("jLMemory_")).getText();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return shown[0];
    }

    private Object field(String name) throws Exception {
        return MainWindow.field(tab, name);
    }

    @Test
    void evaluatesExpressionsAndReportsMistakes() throws Exception {
        // Precedence: (1+3)^2 is 16, times 3 is 48, plus 2 gives 50, shown as 5.0E1.
        assertEquals("5.0E1 | OK | ", press("2 + 3 * ( 1 + 3 ) ^ 2 EXE"));
        assertEquals("2.142477796077E1 | OK | ", press("AC sin() 3 0 ) * fact() 4 ) + sqrt() 9 ) * PI EXE"));
        assertEquals("(1+2 |  '(',')' unmatched  | ", press("AC ( 1 + 2 EXE"));
        assertEquals("1+ | Serial Error | ", press("AC 1 + EXE"));
        assertEquals("-1.0 | OK | ", press("AC 3 - 2 ^ 2 EXE"));
        assertEquals("-2.0 | OK | ", press("AC int() - 2 ) EXE"));
        assertEquals("Error | OK | ", press("AC ln() - 1 ) + 1 EXE"));
    }

    @Test
    void cursorKeysEditAndMemoryKeysHoldExpressionText() throws Exception {
        // DEL removes the 1 left of the cursor, >> steps past the 2, and 9 is inserted there; the
        // bar in the display marks the cursor.
        assertEquals("29|3 | 9 | ", press("1 2 3 << << DEL >> 9"));
        assertEquals("2.93E2 | OK | ", press("EXE"));
        assertEquals("293 | << | ", press("<<"));
        // M+ followed by M- keeps the text 12-(3+4), which EXE then evaluates to 5.
        assertEquals("12-(3+4) | MR | M", press("AC 1 2 M+ AC 3 + 4 M- AC MR"));
        assertEquals("5.0 | OK | M", press("EXE"));
        assertEquals("5.0 | MC | ", press("MC"));
    }
}
