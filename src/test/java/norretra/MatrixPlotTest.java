/*
 * Opens a fresh main window and fills the Matrix tab so that M holds Z and A holds diag(100) Ω,
 * then switches to Matrix Plot. One test checks the S values that the switch hands over. The
 * others build MatPrint reflectively from the plot tab's private state and draw page 0 on a white
 * letter-sized image. They then test single pixels for the blue M and red A points, before and
 * after pressing A.
 */
package norretra;

import static norretra.MatrixTabTest.Z;
import static norretra.MatrixTabTest.click;
import static norretra.MatrixTabTest.setReal;
import static norretra.MainWindow.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Matrix Plot as the main window feeds it from the Matrix tab, and its printout. */
class MatrixPlotTest {

    /**
     * Plain 24-bit RGB, matching what colour returns.
     */
    private static final int RED = 0xFF0000, BLUE = 0x0000FF;

    private MainWindow window;
    private MatrixPlotTab plot;

    /** On the Matrix tab: M = A = Z (S all 0.25), then A = diag(100) ohm (S = diag(1/3)); then Matrix Plot. */
    @BeforeEach
    void feedThePlot() throws Exception {
        window = MainWindow.open();
        window.tab("Matrix");
        MatrixTab tab = window.get("MaT");
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Z goes into A first so that M=A stores it; A is then overwritten, and B stays
                // blank.
                setReal(tab, "A", Z);
                click(tab, "jB_MeqA_");
                setReal(tab, "A", 100, 0, 0, 100);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        window.tab("Matrix Plot");
        plot = window.get("MpT");
    }

    @AfterEach
    void closeWindow() throws Exception {
        window.dispose();
    }

    private void press(String button) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) get(button)).doClick(0));
    }

    private Object get(String name) {
        try {
            return field(plot, name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The page MatPrint draws, built from the plot tab's state as doPrint builds it. */
    private BufferedImage printout() throws Exception {
        List<Object> args = new ArrayList<>();
        // The argument list must match the parameters of the first declared MatPrint constructor,
        // in order: these two getters, 24 coordinates for A, B and M, a name and a flag.
        for (String m : new String[] {"getBottonActive", "getPolarMax"}) {
            Method method = MatrixPlotTab.class.getDeclaredMethod(m);
            method.setAccessible(true);
            args.add(method.invoke(plot));
        }
        for (String m : new String[] {"A", "B", "M"}) {
            for (String e : new String[] {"11x", "11y", "12x", "12y", "21x", "21y", "22x", "22y"}) {
                args.add(get(m + e));
            }
        }
        args.add("tester");
        args.add(true);
        // A wrong count or type makes newInstance throw IllegalArgumentException.
        Printable page = (Printable) MatPrint.class.getDeclaredConstructors()[0].newInstance(args.toArray());
        BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // White background, so unmarked pixels are neither red nor blue.
        g.setColor(Color.white);
        g.fillRect(0, 0, 612, 792);
        assertEquals(Printable.PAGE_EXISTS, page.print(g, new PageFormat(), 0));
        return image;
    }

    private static int colour(BufferedImage image, int x, int y) {
        // getRGB returns TYPE_INT_RGB pixels with the alpha byte set, so it is masked off.
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    @Test
    void switchingToMatrixPlotHandsOverABAndMAsS() throws Exception {
        // A's 100 Ω diagonal gives (100 − 50)/(100 + 50) = 1/3, blank B gives zeros, and M's Z
        // gives 0.25 everywhere.
        double[] expected = {1 / 3.0, 0, 0, 1 / 3.0, 0, 0, 0, 0, 0.25, 0.25, 0.25, 0.25};
        String[] names = {"A11x", "A12x", "A21x", "A22x", "B11x", "B12x", "B21x", "B22x", "M11x", "M12x", "M21x", "M22x"};
        for (int k = 0; k < names.length; k++) {
            assertEquals(expected[k], (double) get(names[k]), 1e-4, names[k]);
        }
        assertTrue(((AbstractButton) get("jB_M_")).isEnabled());
    }

    /**
     * Panel centres on the page: S11 (172.8, 232.8), S12 (398.4, 232.8), S21 (172.8, 448.4);
     * a radius is 82.8. Smith panels put S at S * 82.8; polar panels scale by the rounded
     * maximum, 0.5 for M's 0.25, so M lands half a radius (41.4) right of centre.
     */
    @Test
    void mIsPrintedWithOnlyTheMButtonOn() throws Exception {
        press("jB_M_");
        BufferedImage page = printout();
        // S11 is a Smith panel: 172.8 + 0.25 × 82.8 = 193.5, which is the pixel 193.
        assertEquals(BLUE, colour(page, 193, 232), "M in S11 at 0.25");
        // S12 is a polar panel: 398.4 + 41.4 = 439.8, which is the pixel 439.
        assertEquals(BLUE, colour(page, 439, 232), "M in S12 at 0.25 of 0.5");
        // 172.8 + 41.4 = 214.2 on the S21 row 448.4, which is the pixel (214, 448).
        assertEquals(BLUE, colour(page, 214, 448), "M in S21 at 0.25 of 0.5");
    }

    @Test
    void aIsPrintedOnlyOnceTheAButtonIsOn() throws Exception {
        press("jB_M_");
        BufferedImage page = printout();
        assertNotEquals(RED, colour(page, 172, 232), "no point A at 0 while A is off");
        // A's S11 value of 1/3 would land at 172.8 + 27.6 = 200.4, which is the pixel 200.
        assertNotEquals(RED, colour(page, 200, 232), "no point A while A is off");
        press("jB_A_");
        // The page is drawn again after the press, now with A in red.
        assertEquals(RED, colour(printout(), 200, 232), "A in S11 at 1/3");
    }
}
