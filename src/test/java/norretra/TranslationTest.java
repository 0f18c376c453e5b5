/*
 * Tests File > Open and File > Translation on a fresh MainWindow per test, checking the written
 * files against an independent complex-number computation. C, mul, inv and z compute the expected
 * Z matrix from each sample row as Z = 50 (I + S)(I - S)^-1, and Y as its inverse. importSample
 * and choose are also used by TransPlotTest. assertRow turns an expected matrix into the nine
 * numbers of an output line.
 */
package norretra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Translation tab: File > Open imports a parameter file, File > Translation writes it as S/Z/Y/H/F. */
class TranslationTest {

    /** A complex number, enough for the S-to-Z check. */
    record C(double re, double im) {
        /**
         * Converts polar to rectangular with the angle in degrees: ma(0.5, -30) is about (0.4330,
         * -0.25).
         */
        static C ma(double mag, double deg) {
            return new C(mag * Math.cos(Math.toRadians(deg)), mag * Math.sin(Math.toRadians(deg)));
        }

        C plus(C o) {
            return new C(re + o.re, im + o.im);
        }

        C times(C o) {
            return new C(re * o.re - im * o.im, re * o.im + im * o.re);
        }

        C over(C o) {
            // Division multiplies by the conjugate: (a+bi)/(c+di) = ((ac+bd) + (bc-ad)i) /
            // (c^2+d^2); a zero divisor gives infinite or NaN parts.
            double d = o.re * o.re + o.im * o.im;
            return new C((re * o.re + im * o.im) / d, (im * o.re - re * o.im) / d);
        }
    }

    static final C ONE = new C(1, 0), MINUS = new C(-1, 0);

    static C[][] mul(C[][] a, C[][] b) {
        C[][] p = new C[2][2];
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 2; c++) {
                p[r][c] = a[r][0].times(b[0][c]).plus(a[r][1].times(b[1][c]));
            }
        }
        return p;
    }

    static C[][] inv(C[][] m) {
        // det = ad - bc is built with MINUS because C has no subtraction; the inverse swaps the
        // diagonal and negates the other two entries, all divided by det.
        C det = m[0][0].times(m[1][1]).plus(MINUS.times(m[0][1]).times(m[1][0]));
        return new C[][] {{m[1][1].over(det), MINUS.times(m[0][1]).over(det)},
            {MINUS.times(m[1][0]).over(det), m[0][0].over(det)}};
    }

    /** Z = Z0 (I + S)(I - S)^-1 with Z0 = 50, from a sample row "f |S11| deg |S21| deg |S12| deg |S22| deg". */
    static C[][] z(double... row) {
        // Sample columns run S11, S21, S12, S22, so s21 goes to row 1, column 0 and s12 to row 0,
        // column 1.
        C s11 = C.ma(row[1], row[2]), s21 = C.ma(row[3], row[4]), s12 = C.ma(row[5], row[6]), s22 = C.ma(row[7], row[8]);
        C[][] iPlusS = {{ONE.plus(s11), s12}, {s21, ONE.plus(s22)}};
        C[][] iMinusS = {{ONE.plus(MINUS.times(s11)), MINUS.times(s12)}, {MINUS.times(s21), ONE.plus(MINUS.times(s22))}};
        C[][] z = mul(iPlusS, inv(iMinusS));
        for (C[] line : z) {
            for (int c = 0; c < 2; c++) {
                // The product is scaled by the 50 ohm reference last.
                line[c] = line[c].times(new C(50, 0));
            }
        }
        return z;
    }

    /**
     * These are the expected data rows of the sample file, one per frequency, with columns as z
     * reads them.
     */
    static final double[][] ROWS = {{1.0, 0.5, -30, 0.9, 60, 0.05, 45, 0.4, -60},
        {2.0, 0.45, -60, 0.85, 30, 0.06, 40, 0.35, -90}, {3.0, 0.4, -90, 0.8, 0, 0.07, 35, 0.3, -120}};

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

    /** Picks the index mark and the output choices on the Translation tab, as the user does. */
    static void choose(MainWindow window, String combo, String item) throws Exception {
        JComboBox<?> box = MainWindow.field(window.get("TrT"), combo);
        SwingUtilities.invokeAndWait(() -> box.setSelectedItem(item));
    }

    /** Copies a sample from src/test/resources/trans into dir, then File > Open with that index mark. */
    static List<String> importSample(MainWindow window, Path dir, String name, String mark) throws Exception {
        Path copy = dir.resolve(name);
        try (InputStream in = TranslationTest.class.getResourceAsStream("/trans/" + name)) {
            // Files.copy refuses an existing target, so each name can be copied only once per
            // temporary directory.
            Files.copy(in, copy);
        }
        choose(window, "jCombo_index_", mark);
        return window.menu("jMOpen_", copy.toFile());
    }

    /** File > Translation to type/format; returns the written file's lines. */
    private List<String> translate(String type, String format, String extension) throws Exception {
        choose(window, "jCombo_szyhf_", type);
        choose(window, "jCombo_mari_", format);
        // The output file takes the input's name with the new extension; index 1 holds the option
        // line and indexes 2 to 4 hold the three rows.
        assertEquals(List.of("Check and Transtation OK"), window.menu("jMTrans_", null));
        return Files.readAllLines(dir.resolve("sample." + extension));
    }

    private static void assertRow(double freq, C[][] m, boolean magAngle, String line) {
        double[] want = new double[9];
        want[0] = freq;
        // Output columns follow the input order 11, 21, 12, 22.
        C[] order = {m[0][0], m[1][0], m[0][1], m[1][1]};
        for (int k = 0; k < 4; k++) {
            C c = order[k];
            want[2 * k + 1] = magAngle ? Math.hypot(c.re, c.im) : c.re;
            want[2 * k + 2] = magAngle ? Math.toDegrees(Math.atan2(c.im, c.re)) : c.im;
        }
        // Splitting on runs of spaces allows padded columns.
        double[] got = Arrays.stream(line.trim().split(" +")).mapToDouble(Double::parseDouble).toArray();
        assertEquals(9, got.length, line);
        for (int k = 0; k < 9; k++) {
            // The tolerance is relative, 1e-5 of the value, but never below 1e-5 absolute.
            assertEquals(want[k], got[k], 1e-5 * Math.max(1, Math.abs(want[k])), line + " column " + k);
        }
    }

    @Test
    void importedFileIsWrittenAsZInRiAndAsYInMa() throws Exception {
        assertEquals(List.of(), importSample(window, dir, "sample.s2p", "#"));
        List<String> zri = translate("Z", "RI", "z2p");
        assertEquals(5, zri.size());
        assertEquals("# GHZ Z RI", zri.get(1));
        for (int i = 0; i < 3; i++) {
            assertRow(ROWS[i][0], z(ROWS[i]), false, zri.get(i + 2));
        }
        List<String> yma = translate("Y", "MA", "y2p");
        assertEquals("# GHZ Y MA", yma.get(1));
        for (int i = 0; i < 3; i++) {
            // Y is the inverse of the Z matrix, written as magnitude and angle in degrees.
            assertRow(ROWS[i][0], inv(z(ROWS[i])), true, yma.get(i + 2));
        }
    }

    @Test
    void anOpenOnTheMatrixTabLeavesTheImportToTranslate() throws Exception {
        importSample(window, dir, "sample.s2p", "#");
        // An Open on the Matrix tab with no file reports nothing, and the earlier import is still
        // there to translate.
        window.tab("Matrix");
        assertEquals(List.of(), window.menu("jMOpen_", null));
        window.tab("Translation");
        assertEquals("# GHZ Z RI", translate("Z", "RI", "z2p").get(1));
    }

    @Test
    void noMarkAWrongMarkAndNoOutputTypeAreReported() throws Exception {
        File sample = dir.resolve("sample.s2p").toFile();
        // With no index mark chosen, the file is refused before it even exists on disk.
        assertEquals(List.of("Error\n Select Index Mark."), window.menu("jMOpen_", sample));
        assertEquals(List.of("Error\n Index Mark or Format Error"), importSample(window, dir, "sample.s2p", "$"));
        // The wrong mark left nothing loaded, so translating reports empty data.
        assertEquals(List.of("Error\n Data Emptiy"), window.menu("jMTrans_", null));
        choose(window, "jCombo_index_", "#");
        assertEquals(List.of(), window.menu("jMOpen_", sample));
        // After a good Open, translating with no output type chosen is refused.
        assertEquals(List.of("Error\n Select S,Z,Y,H,F,MA,RI"), window.menu("jMTrans_", null));
    }

    @Test
    void aBadMiddleRowIsReportedWhileANineWordCommentIsKept() throws Exception {
        String head = "! freq S11 S21 S12 S22, magnitude / angle\n# GHz S MA R 50\n1.0 0.5 -30 0.9 60 0.05 45 0.4 -60\n";
        String last = "3.0 0.4 -90 0.8 0 0.07 35 0.3 -120\n";
        // The middle row has x90 for a number; Open accepts it, and only Translation reports it.
        Path bad = Files.writeString(dir.resolve("bad.s2p"), head + "2.0 0.45 -60 0.85 30 0.06 40 0.35 x90\n" + last);
        choose(window, "jCombo_index_", "#");
        assertEquals(List.of(), window.menu("jMOpen_", bad.toFile()));
        choose(window, "jCombo_szyhf_", "Z");
        choose(window, "jCombo_mari_", "RI");
        assertEquals(List.of("Error\nTranslation Data Error"), window.menu("jMTrans_", null));
        // A comment with as many words as a data row is carried into the output after the first
        // row.
        String comment = "!Freq S11m S11a S21m S21a S12m S12a S22m S22a";
        Path sample = Files.writeString(dir.resolve("sample.s2p"), head + comment + "\n" + last);
        assertEquals(List.of(), window.menu("jMOpen_", sample.toFile()));
        assertEquals(comment, translate("Z", "RI", "z2p").get(3));
    }
}
