/*
 * Opens a fresh MainWindow per test, imports a sample parameter file on the Translation tab, then
 * switches to Trans Plot. It reads the plot panels' sweep arrays, the marker slider and A button,
 * and the print data. Each plot's sweep is compared point by point with magnitude and angle pairs
 * turned into real and imaginary parts. The A button is checked by reading the Matrix tab's A
 * fields against Z parameters computed in TranslationTest.
 */
package norretra;

import static norretra.MainWindow.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import norretra.TranslationTest.C;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Trans Plot tab: the imported file over frequency, its A button, and its printout. */
class TransPlotTest {

    /**
     * JUnit gives each test a new temporary directory for its sample files.
     */
    @TempDir
    Path dir;

    private MainWindow window;

    @BeforeEach
    void openWindow() throws Exception {
        window = MainWindow.open();
        window.tab("Translation");
    }

    @AfterEach
    void closeWindow() throws Exception {
        window.dispose();
    }

    /** The sweep a plot holds, point k as x = Re, y = Im, against "|S| deg" pairs. */
    private void assertSweep(String plot, double... magDeg) throws Exception {
        // Row 0 of sweepData holds the real parts and row 1 the imaginary parts; 0.5 at -30
        // degrees is 0.4330 and -0.25.
        double[][] sweep = field(field(window.get("TpT"), plot), "sweepData");
        for (int k = 0; k < magDeg.length / 2; k++) {
            C want = C.ma(magDeg[2 * k], magDeg[2 * k + 1]);
            assertEquals(want.re(), sweep[0][k], 1e-9, plot + " point " + k);
            assertEquals(want.im(), sweep[1][k], 1e-9, plot + " point " + k);
        }
    }

    @Test
    void thePlotHoldsTheDataAndTheAButtonLoadsThatFrequencyIntoMatrixA() throws Exception {
        TranslationTest.importSample(window, dir, "sample.s2p", "#");
        assertEquals(List.of(), window.tab("Trans Plot"));
        // These pairs match the S11 and S21 columns of TranslationTest.ROWS.
        assertSweep("Matrix_Plot_S11_Line", 0.5, -30, 0.45, -60, 0.4, -90);
        assertSweep("Matrix_Plot_S21_Line", 0.9, 60, 0.85, 30, 0.8, 0);
        TransPlotTab plot = window.get("TpT");
        JSlider marker = field(plot, "jS_GMKHZ_");
        JButton a = field(plot, "jB_A_");
        SwingUtilities.invokeAndWait(() -> {
            // Marker position 1 is the second frequency, so A must hold the Z matrix of ROWS[1].
            marker.setValue(1);
            a.doClick();
        });
        window.tab("Matrix");
        C[][] z = TranslationTest.z(TranslationTest.ROWS[1]);
        MatrixTab matrix = window.get("MaT");
        for (String ij : new String[] {"11", "12", "21", "22"}) {
            // The digits of ij index the matrix: "21" picks row 1, column 0.
            C want = z[ij.charAt(0) - '1'][ij.charAt(1) - '1'];
            JTextField re = field(matrix, "jTF_A_" + ij + "_r_"), im = field(matrix, "jTF_A_" + ij + "_i_");
            // The comparison uses a 1e-4 tolerance, looser than the sweep check.
            assertEquals(want.re(), Double.parseDouble(re.getText()), 1e-4, "A" + ij);
            assertEquals(want.im(), Double.parseDouble(im.getText()), 1e-4, "A" + ij);
        }
    }

    @Test
    void anEmptyLineBeforeTheDataStillPlots() throws Exception {
        // A blank line sits between the option line and the only data row, and the S11 point must
        // still be read.
        Path gap = Files.writeString(dir.resolve("gap.s2p"), "# GHz S MA R 50\n\n1.0 0.5 -30 0.9 60 0.05 45 0.4 -60\n");
        TranslationTest.choose(window, "jCombo_index_", "#");
        assertEquals(List.of(), window.menu("jMOpen_", gap.toFile()));
        assertEquals(List.of(), window.tab("Trans Plot"));
        assertSweep("Matrix_Plot_S11_Line", 0.5, -30);
    }

    @Test
    void aFileWithThreeSweptParametersPlotsTheBlockTheSlidersPick() throws Exception {
        assertEquals(List.of(), TranslationTest.importSample(window, dir, "swept3.s2p", "#"));
        JSlider h = field(window.get("TrT"), "jSlider_VAR3_");
        // Moving the third-parameter slider to 1 selects the second block of the file, and the
        // first two S11 points of that block are checked.
        SwingUtilities.invokeAndWait(() -> h.setValue(1));
        assertEquals(List.of(), window.tab("Trans Plot"));
        assertSweep("Matrix_Plot_S11_Line", 0.3, -20, 0.25, -50);
    }

    @Test
    void thePrintoutAsDoPrintBuildsItDrawsPageZeroAndNoPageOne() throws Exception {
        TranslationTest.importSample(window, dir, "sample.s2p", "#");
        window.tab("Trans Plot");
        TransPlotTab plot = window.get("TpT");
        TransTab trans = window.get("TrT");
        JSlider marker = field(plot, "jS_GMKHZ_");
        JLabel unit = field(plot, "jL_GMKHZ_");
        // The Printable is built from the same tab state a print would use, with the version text
        // and licence flag passed in.
        Printable print = new MatrixPrint(trans.getVARS(), field(plot, "LocalData"), unit.getText(), marker.getValue(),
                marker.getMajorTickSpacing(), (double) field(plot, "Max_12_print"), (double) field(plot, "Max_21_print"),
                "NorreTra. Version 2.0.5", (boolean) window.get("PrintLicenseON"));
        PageFormat page = new PageFormat();
        BufferedImage image = new BufferedImage((int) page.getWidth(), (int) page.getHeight(), BufferedImage.TYPE_INT_ARGB);
        assertEquals(Printable.PAGE_EXISTS, print.print(image.createGraphics(), page, 0));
        int w = image.getWidth();
        // The ARGB image starts fully transparent, so any nonzero pixel shows that page 0 drew
        // something.
        assertTrue(IntStream.range(0, w * image.getHeight()).anyMatch(k -> image.getRGB(k % w, k / w) != 0));
        assertEquals(Printable.NO_SUCH_PAGE, print.print(image.createGraphics(), page, 1));
    }
}
