/*
 * Tests a stand-alone ComplexTab for row arithmetic, copies, conversions and the Z=A / A=Z
 * frequency keys. It also tests the tab inside a real main window for File > Save and Open. Fields
 * and buttons are reached by name through reflection, and the expected results are the tab's own
 * display strings, exponent form included. ComplexPlotTest also uses edt.
 */
package norretra;

import static norretra.MainWindow.field;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Complex tab: arithmetic, row copies and conversions, Z=A / A=Z, and File > Save / Open. */
class ComplexTabTest {

    @TempDir
    Path dir;

    private ComplexTab tab = new ComplexTab(358, 286);

    /**
     * Like Runnable, but allowed to throw the checked exceptions of the reflective lookups.
     */
    interface Step {
        void run() throws Exception;
    }

    /** Runs the step on the event thread. */
    static void edt(Step step) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                // Rethrown unchecked; invokeAndWait hands it to the test wrapped in an
                // InvocationTargetException.
                throw new RuntimeException(e);
            }
        });
    }

    /** Sets the row's two fields ("A", "B", "C" or "Z"). */
    private void row(String r, String x, String y) throws Exception {
        ((JTextField) field(tab, "jT_" + r + "_R_")).setText(x);
        ((JTextField) field(tab, "jT_" + r + "_I_")).setText(y);
    }

    /** The row's two fields as "x / y". */
    private String row(String r) throws Exception {
        return ((JTextField) field(tab, "jT_" + r + "_R_")).getText() + " / "
                + ((JTextField) field(tab, "jT_" + r + "_I_")).getText();
    }

    private String click(String button, String r) throws Exception {
        ((AbstractButton) field(tab, "jB_" + button + "_")).doClick(0);
        return row(r);
    }

    private void select(String combo, String item) throws Exception {
        ((JComboBox<?>) field(tab, combo)).setSelectedItem(item);
    }

    @Test
    void arithmeticInRealImaginaryAndMagnitudeAngle() throws Exception {
        row("B", "3", "4");
        row("C", "1", "-2");
        // B = 3+j4 and C = 1−j2 give sum 4+j2, difference 2+j6, product 11−j2 and quotient
        // (3+j4)(1+j2)/5 = −1+j2.
        assertEquals("4.0 / 2.0", click("A_BpC", "A"));
        assertEquals("2.0 / 6.0", click("A_BmC", "A"));
        assertEquals("1.1E1 / -2.0", click("A_BkC", "A"));
        assertEquals("-1.0 / 2.0", click("A_BwC", "A"));
        row("B", "2.5E0", "0");
        assertEquals("3.5 / -2.0", click("A_BpC", "A"));
        // With all rows in magnitude/angle form, 2∠30° × 4∠60° = 8∠90°.
        for (String r : List.of("A", "B", "C")) {
            select("jCombo_" + r + "_MA_", "MA");
        }
        row("B", "2", "30");
        row("C", "4", "60");
        assertEquals("8.0 / 9.0E1", click("A_BkC", "A"));
    }

    @Test
    void rowCopiesAndCombosConvertKindAndForm() throws Exception {
        row("B", "100", "0");
        select("jCombo_A_ZY_", "Gamma");
        // B's 100 Ω copied into A shows as Gamma 1/3; copying that rounded value back to C gives
        // 99.999999 Ω.
        assertEquals("3.3333333E-1 / 0.0", click("A_B", "A"));
        assertEquals("9.9999999E1 / 0.0", click("C_A", "C"));
        select("jCombo_B_ZY_", "Gamma");
        assertEquals("3.33333333E-1 / 0.0", row("B"));
        row("C", "3", "4");
        // 3+j4 becomes magnitude 5 and angle atan2(4, 3) = 53.13°.
        select("jCombo_C_MA_", "MA");
        assertEquals("5.0 / 5.31301024E1", row("C"));
    }

    @Test
    void impedanceAtAFrequencyToInductanceAndBack() throws Exception {
        row("A", "50", "50");
        // The positive reactance becomes an inductance at the Z row's frequency: 2π × 10^9 ×
        // 7.9577E-9 ≈ 50, which matches 1 GHz.
        assertEquals("5.0E1 / 7.9577E-9", click("Z_A", "Z"));
        assertEquals("H", ((JComboBox<?>) field(tab, "jCombo_Z_FH_")).getSelectedItem());
        row("A", "0", "0");
        // Converting back from the rounded inductance gives ωL = 49.999704, not 50.
        assertEquals("5.0E1 / 4.9999704E1", click("A_Z", "A"));
        row("A", "50", "-50");
        // The negative reactance becomes a capacitance 1/(2π × 10^9 × 50) = 3.1831E-12, and the
        // unit combo turns to F.
        assertEquals("5.0E1 / 3.1831E-12", click("Z_A", "Z"));
        assertEquals("F", ((JComboBox<?>) field(tab, "jCombo_Z_FH_")).getSelectedItem());
        assertEquals("5.0E1 / -4.9999982E1", click("A_Z", "A"));
    }

    @Test
    void aFieldThatIsNoNumberGivesError() throws Exception {
        row("B", "abc", "4");
        // One unreadable field turns both parts of the result into Error.
        assertEquals("Error / Error", click("A_BpC", "A"));
    }

    @Test
    void savedRowsOpenBackWithTheirFrequencyUnit() throws Exception {
        MainWindow window = MainWindow.open();
        try {
            window.tab("Complex");
            tab = window.get("CoT");
            File file = dir.resolve("c.txt").toFile();
            edt(() -> {
                select("jComboBox_Z_GMHz_", "MHz");
                row("Z", "75", "1.0E-9");
                select("jCombo_Z_FH_", "F");
                ((JTextField) field(tab, "jT_Z_Freq_")).setText("2.0");
                select("jCombo_B_ZY_", "Y");
                row("B", "3", "4");
            });
            assertEquals(List.of(), window.menu("jMSave_", file));
            // One line a row: A to C as kind, form and two numbers, and Z as frequency, unit, two
            // numbers and H/F. The untouched rows A and C hold 50+j0.
            String saved = "A Z R/I 5.0E1 0.0\nB Y R/I 3 4\nC Z R/I 5.0E1 0.0\nZ 2.0 MHz 75 1.0E-9 F\n";
            assertEquals(saved, Files.readString(file.toPath()));
            edt(() -> {
                // Changing the unit, H/F, B's kind and B's values means the final check proves
                // that Open restores all of them.
                select("jComboBox_Z_GMHz_", "GHz"); // the tab now shows GHz, as a new one does
                select("jCombo_Z_FH_", "H");
                select("jCombo_B_ZY_", "Z");
                row("B", "0", "0");
            });
            assertEquals(List.of(), window.menu("jMOpen_", file));
            assertEquals(saved, tab.toFile());
        } finally {
            window.dispose();
        }
    }
}
