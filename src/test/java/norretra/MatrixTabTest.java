/*
 * Tests a stand-alone MatrixTab: the A+B, A−B and A×B keys, the S-only cascade, and kind
 * conversions among Z, S, Y, H and F. It also covers real/imaginary against magnitude/angle, the
 * memory and clear keys, the Error result, and File > Save / Open in a real window. Results are
 * parsed as doubles and compared within 1e-4. MatrixPlotTest shares Z, setReal and click.
 */
package norretra;

import static norretra.MainWindow.field;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Matrix tab's keys, its S/Z/Y/H/F and R/I, M/A conversions, and File > Save / Open. */
class MatrixTabTest {

    /** Z = [[100, 50], [50, 100]] ohm, real parts only (imaginary parts zero). */
    static final double[] Z = {100, 50, 50, 100};

    /**
     * Built on the test thread for the stand-alone tests; the save test swaps in the window's own
     * tab.
     */
    private MatrixTab tab = new MatrixTab(358, 286);

    /** The k-th field of matrix m ("A" or "B") in the order 11r 11i 12r 12i 21r 21i 22r 22i. */
    static JTextField tf(MatrixTab t, String m, int k) throws Exception {
        // k / 2 * 2 picks the element from "11122122", and an even k means the real field. For
        // example, k = 5 gives substring(4, 6) = "21", so matrix A gives jTF_A_21_i_.
        return (JTextField) field(t, "jTF_" + m + "_" + "11122122".substring(k / 2 * 2, k / 2 * 2 + 2) + (k % 2 == 0 ? "_r_" : "_i_"));
    }

    static void set(MatrixTab t, String m, double... ri) throws Exception {
        // Needs eight values; fewer throw ArrayIndexOutOfBoundsException.
        for (int k = 0; k < 8; k++) {
            tf(t, m, k).setText(String.valueOf(ri[k]));
        }
    }

    /** Real parts only, imaginary parts zero. */
    static void setReal(MatrixTab t, String m, double... r) throws Exception {
        set(t, m, r[0], 0, r[1], 0, r[2], 0, r[3], 0);
    }

    private String[] text(String m) throws Exception {
        String[] s = new String[8];
        for (int k = 0; k < 8; k++) {
            s[k] = tf(tab, m, k).getText();
        }
        return s;
    }

    private void assertMatrix(String m, double... ri) throws Exception {
        // A field showing Error makes parseDouble throw, so this check suits numeric results only.
        double[] got = Arrays.stream(text(m)).mapToDouble(Double::parseDouble).toArray();
        // Four values are real parts, spread out with zero imaginary parts; on failure the message
        // lists the parsed fields.
        assertArrayEquals(ri.length == 4 ? new double[] {ri[0], 0, ri[1], 0, ri[2], 0, ri[3], 0} : ri, got, 1e-4, Arrays.toString(got));
    }

    static void click(Object t, String button) throws Exception {
        ((AbstractButton) field(t, button)).doClick(0);
    }

    private void select(String combo, String item) throws Exception {
        ((JComboBox<?>) field(tab, combo)).setSelectedItem(item);
    }

    @Test
    void sumDifferenceAndProductReplaceA() throws Exception {
        setReal(tab, "A", 1, 2, 3, 4);
        setReal(tab, "B", 5, 6, 7, 8);
        click(tab, "jB_ApB_");
        assertMatrix("A", 6, 8, 10, 12);
        click(tab, "jB_AmB_");
        assertMatrix("A", 1, 2, 3, 4);
        // Each key replaces A and leaves B. A + B − B restores [[1,2],[3,4]], and A × B =
        // [[1·5+2·7, 1·6+2·8], [3·5+4·7, 3·6+4·8]] = [[19,22],[43,50]].
        click(tab, "jB_AbB_");
        assertMatrix("A", 19, 22, 43, 50);
        assertMatrix("B", 5, 6, 7, 8);
    }

    @Test
    void cascadeJoinsTwoSMatricesAndIsOfferedOnlyForS() throws Exception {
        // Disabled while A's kind is not S.
        assertFalse(((AbstractButton) field(tab, "jB_AcB_")).isEnabled());
        select("jCombo_A_zy_", "S");
        setReal(tab, "A", 0.2, 0.5, 0.25, 0.5);
        setReal(tab, "B", 0.5, 0.4, 0.6, 0.1);
        click(tab, "jB_AcB_");
        // d = 1 - 0.5*0.5 = 0.75; S11 = 0.2 + 0.25*0.5*0.5/d, S12 = 0.5*0.4/d, S21 = 0.25*0.6/d,
        // S22 = 0.1 + 0.4*0.5*0.6/d
        assertMatrix("A", 0.2 + 0.0625 / 0.75, 0.2 / 0.75, 0.2, 0.26);
    }

    @Test
    void kindConversionsMatchHandWorkedValues() throws Exception {
        setReal(tab, "A", Z);
        setReal(tab, "B", 100, 0, 0, 100);
        // The combo converts both A and B; B's diagonal 100 Ω becomes (100 − 50)/(100 + 50) = 1/3.
        select("jCombo_A_zy_", "S");
        // z = Z/50 = [[2,1],[1,2]]; S = (z-1)(z+1)^-1 = [[1,1],[1,1]]*[[3,-1],[-1,3]]/8
        assertMatrix("A", 0.25, 0.25, 0.25, 0.25);
        assertMatrix("B", 1 / 3.0, 0, 0, 1 / 3.0);
        select("jCombo_A_zy_", "Y");
        // Y is Z inverted: det Z = 100·100 − 50·50 = 7500, so Y = [[100, −50], [−50, 100]] / 7500.
        assertMatrix("A", 100 / 7500.0, -50 / 7500.0, -50 / 7500.0, 100 / 7500.0);
        select("jCombo_A_zy_", "H");
        // h11 = det Z / Z22, h12 = Z12 / Z22, h21 = -Z21 / Z22, h22 = 1 / Z22
        assertMatrix("A", 75, 0.5, -0.5, 0.01);
        select("jCombo_A_zy_", "F");
        // A = Z11 / Z21, B = det Z / Z21, C = 1 / Z21, D = Z22 / Z21
        assertMatrix("A", 2, 150, 0.02, 2);
        assertEquals("Error", text("B")[0], "a diagonal Z has no F matrix (Z21 = 0)");
        select("jCombo_A_zy_", "Z");
        // After the chain S, Y, H, F, going back to Z restores the start within 1e-4.
        assertMatrix("A", Z);
    }

    @Test
    void realImaginaryToMagnitudeAngleAndBack() throws Exception {
        set(tab, "A", 3, 4, 0, -2, 1, 1, 0, 0);
        select("jCombo_A_mari_", "MA");
        // 3+j4 is 5∠53.13°, −j2 is 2∠−90°, 1+j1 is √2∠45°, and 0 stays 0∠0.
        assertMatrix("A", 5, Math.toDegrees(Math.atan2(4, 3)), 2, -90, Math.sqrt(2), 45, 0, 0);
        // The form combos of A and B move together.
        assertEquals("MA", ((JComboBox<?>) field(tab, "jCombo_B_mari_")).getSelectedItem());
        select("jCombo_B_mari_", "RI");
        assertMatrix("A", 3, 4, 0, -2, 1, 1, 0, 0);
    }

    @Test
    void memoryCopyAndClearKeys() throws Exception {
        setReal(tab, "A", Z);
        // M keeps Z, and AC then clears A.
        click(tab, "jB_MeqA_");
        click(tab, "jB_AC_");
        assertMatrix("A", 0, 0, 0, 0);
        select("jCombo_A_zy_", "S");
        click(tab, "jB_AeqM_");
        // Recalled into A while A shows S, M comes back in S form, 0.25 throughout.
        assertMatrix("A", 0.25, 0.25, 0.25, 0.25);
        // B = A, then clear A, then A = B copies the value back.
        click(tab, "jB_BeqA_");
        click(tab, "jB_AC_");
        click(tab, "jB_AeqB_");
        assertMatrix("A", 0.25, 0.25, 0.25, 0.25);
        click(tab, "jB_BC_");
        assertMatrix("B", 0, 0, 0, 0);
        // MC empties the memory, so recalling it after AC gives zeros.
        click(tab, "jB_MC_");
        click(tab, "jB_AC_");
        click(tab, "jB_AeqM_");
        assertMatrix("A", 0, 0, 0, 0);
    }

    @Test
    void aWordInAFieldMakesEveryResultError() throws Exception {
        tf(tab, "A", 0).setText("abc");
        click(tab, "jB_ApB_");
        // All eight fields show Error, not just the one that held the word.
        assertEquals(List.of("Error"), Arrays.stream(text("A")).distinct().toList());
    }

    @Test
    void savedThenOpenedRestoresABAndM(@TempDir Path dir) throws Exception {
        MainWindow window = MainWindow.open();
        try {
            window.tab("Matrix");
            tab = window.get("MaT");
            SwingUtilities.invokeAndWait(() -> {
                try {
                    set(tab, "A", 1, 2, 3, 4, 5, 6, 7, 8);
                    click(tab, "jB_MeqA_");
                    setReal(tab, "B", Z);
                    // A is switched to magnitude/angle, so the saved text also covers the form.
                    select("jCombo_A_mari_", "MA");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // The tab's text before saving is the reference for the reopened state.
            String saved = tab.toFile();
            File file = dir.resolve("m.txt").toFile();
            assertEquals(List.of(), window.menu("jMSave_", file));
            SwingUtilities.invokeAndWait(() -> {
                try {
                    select("jCombo_A_mari_", "RI");
                    click(tab, "jB_AC_");
                    click(tab, "jB_BC_");
                    click(tab, "jB_MC_");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // Clearing and switching back to RI must change the text; otherwise the last check
            // would prove nothing.
            assertNotEquals(saved, tab.toFile());
            assertEquals(List.of(), window.menu("jMOpen_", file));
            assertEquals(saved, tab.toFile());
        } finally {
            window.dispose();
        }
    }
}
