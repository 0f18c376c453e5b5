/*
 * Drives a BasicTab of 358 by 286 through its own key buttons, found by their labels, and reads
 * the jTFBT display after each run of keys. The tab is built on the first press and kept for the
 * whole test, so each press continues from the state the previous one left, and later assertions
 * in a test depend on earlier ones.
 */
package norretra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** The Basic tab as MWECalcr builds it, driven through its own keys. */
class BasicTabTest {

    private BasicTab tab;

    /** Clicks the keys named in {@code keys} (space separated) and returns the display text. */
    private String press(String keys) throws Exception {
        String[] shown = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            // Created inside the event-thread task, so the Swing components are built on that
            // thread.
            if (tab == null) tab = new BasicTab(358, 286);
            // A label that matches no button makes key return null, and doClick then throws.
            for (String k : keys.split(" ")) key(tab, k).doClick();
            try {
                shown[0] = ((JTextField) MainWindow.field(tab, "jTFBT")).getText();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return shown[0];
    }

    /**
     * Searches nested containers depth first and returns the first button whose text equals the
     * label, or null.
     */
    static AbstractButton key(Container c, String text) {
        for (Component k : c.getComponents()) {
            AbstractButton b = k instanceof AbstractButton a && a.getText().equals(text) ? a
                    : k instanceof Container n ? key(n, text) : null;
            if (b != null) return b;
        }
        return null;
    }

    @Test
    void chainsArithmeticPercentRootSignAndClears() throws Exception {
        assertEquals("5.0", press("2 + 3 ="));
        assertEquals("14.0", press("* 4 - 6 ="));
        assertEquals("25.0", press("AC 5 0 / 2 0 0 %"));
        assertEquals("8.0", press("7 + 1 ="));
        assertEquals("3.0", press("AC 9 √"));
        assertEquals("-3.0", press("+/-"));
        assertEquals("0.0", press("AC √"));
        // C clears only the entry 3, so 2 + 4 = gives 6.0; after AC the addition is gone too, and
        // = leaves the typed 4 as it was entered.
        assertEquals("6.0", press("AC 2 + 3 C 4 ="));
        assertEquals("4", press("AC 2 + 3 AC 4 ="));
    }

    @Test
    void memoryKeysLeaveTheNextCalculationIntact() throws Exception {
        assertEquals("7.0", press("5 M+ 3 + 4 ="));
        assertEquals("12.0", press("AC 5 M- 3 * 4 ="));
        assertEquals("7.0", press("MC 5 M+ AC 2 + MR ="));
        assertEquals("0.0", press("MC MR"));
        assertEquals("2.0", press("+ 2 ="));
    }

    @Test
    void divisionByZeroShowsError() throws Exception {
        assertEquals("Error", press("1 / 0 ="));
    }
}
