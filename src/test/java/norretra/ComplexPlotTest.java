/*
 * Opens a fresh main window per test, fills rows A, B and C of the Complex tab and switches to
 * Complex Plot. One test checks which point buttons the switch enables and the Gamma coordinates
 * handed over. The other presses A and B, builds a CompPrint from the plot's state and renders
 * page 0 onto an image, then checks one pixel per point and that page 1 does not exist.
 */
package norretra;

import static norretra.ComplexTabTest.edt;
import static norretra.MainWindow.field;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Complex Plot tab as the main window feeds it from the Complex tab, and its printout. */
class ComplexPlotTest {

    private MainWindow window;
    private ComplexTab co;
    private ComplexPlotTab plot;

    /** A = 100 Ω (Gamma 1/3), B = 50+j50 Ω (Gamma 0.2+j0.4), C = "abc"; then the Complex Plot tab. */
    @BeforeEach
    void switchToPlot() throws Exception {
        window = MainWindow.open();
        window.tab("Complex");
        co = window.get("CoT");
        plot = window.get("CpT");
        // Field suffixes and texts come in pairs; C gets a non-number, so it yields no point.
        String[] texts = {"A_R", "100", "A_I", "0", "B_R", "50", "B_I", "50", "C_R", "abc"};
        edt(() -> {
            for (int i = 0; i < texts.length; i += 2) {
                ((JTextField) field(co, "jT_" + texts[i] + "_")).setText(texts[i + 1]);
            }
        });
        window.tab("Complex Plot");
    }

    @AfterEach
    void closeWindow() throws Exception {
        window.dispose();
    }

    private boolean enabled(String button) throws Exception {
        return ((AbstractButton) field(plot, "jButton" + button)).isEnabled();
    }

    private double xy(String name) throws Exception {
        return (double) field(plot, name);
    }

    @Test
    void switchingHandsTheRowsToThePlot() throws Exception {
        assertEquals(List.of(true, true, false), List.of(enabled("A"), enabled("B"), enabled("C")));
        // With 50 Ω as reference, (100 − 50)/(100 + 50) = 1/3, and j50/(100 + j50) = (2500 +
        // j5000)/12500 = 0.2 + j0.4.
        assertArrayEquals(new double[] {1.0 / 3, 0, 0.2, 0.4}, new double[] {xy("Ax"), xy("Ay"), xy("Bx"), xy("By")}, 1e-6);
    }

    @Test
    void printoutDrawsThePressedPointsOnPageZeroOnly() throws Exception {
        edt(() -> {
            ((AbstractButton) field(plot, "jButtonA")).doClick(0);
            ((AbstractButton) field(plot, "jButtonB")).doClick(0);
        });
        Smith_Plot view = (Smith_Plot) field(plot, "Smith_Plot_View");
        boolean[] pressed = {view.getA_ButtonPress(), view.getB_ButtonPress(), view.getC_ButtonPress()};
        // As doPrint builds it before the printer dialogs (plot type not changed: 0, Impedance).
        Printable print = new CompPrint(pressed, co.getPrint(), xy("Ax"), xy("Ay"), xy("Bx"), xy("By"), xy("Cx"), xy("Cy"),
                0, "test", true);
        // 612 by 792 is the letter page of the default PageFormat, in points.
        BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        PageFormat page = new PageFormat();
        assertEquals(Printable.PAGE_EXISTS, print.print(image.createGraphics(), page, 0));
        // Chart 331.2 wide at (90, 150): a point (x, y) lands at 255.6 + 165.6 x, 315.6 - 165.6 y.
        assertEquals(Color.red.getRGB(), image.getRGB(311, 316));
        // B at (0.2, 0.4) lands at (288.72, 249.36), which is the pixel (289, 249), drawn green.
        assertEquals(Color.green.getRGB(), image.getRGB(289, 249));
        // A second page index gives NO_SUCH_PAGE.
        assertEquals(Printable.NO_SUCH_PAGE, print.print(image.createGraphics(), page, 1));
    }
}
