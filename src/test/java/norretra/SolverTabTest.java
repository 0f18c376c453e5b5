/*
 * Drives a fresh SolverTab per test on the event thread. An equation is typed, Evaluation fills a
 * table with one row per unknown, values are typed into its second column, and Solve writes the
 * selected row's result there. The checks cover direct solving, numeric search, malformed input
 * and Clear.
 */
package norretra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Solver tab: Evaluation lists the unknowns of "left = right", Solve computes the selected one. */
class SolverTabTest {

    private SolverTab tab;

    @BeforeEach
    void build() throws Exception {
        SwingUtilities.invokeAndWait(() -> tab = new SolverTab(358, 286));
    }

    private <T> T field(String name) throws Exception {
        return MainWindow.field(tab, name);
    }

    /**
     * FutureTask lets the event-thread work return a value; get rethrows any failure wrapped in
     * ExecutionException, so a failed lookup still fails the test.
     */
    private static <T> T onEdt(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /** Types the equation, clicks Evaluation, types "name=value" into the rows; returns the status. */
    private String evaluate(String equation, String... values) throws Exception {
        return onEdt(() -> {
            tab.set_jTextArea_Solve_(equation);
            ((JButton) field("jBEvaluation_")).doClick();
            JTable table = field("jTable1");
            for (int row = 0; row < table.getRowCount(); row++) {
                for (String v : values) {
                    // Matching on the name plus '=' keeps x=3 off a row named xx.
                    if (v.startsWith(table.getValueAt(row, 0) + "=")) {
                        table.setValueAt(v.substring(v.indexOf('=') + 1), row, 1);
                    }
                }
            }
            return tab.get_jLStatus_();
        });
    }

    /** Selects the row of that unknown, clicks Solve and returns its Number cell. */
    private String solve(String unknown) throws Exception {
        return onEdt(() -> {
            JTable table = field("jTable1");
            for (int row = 0; row < table.getRowCount(); row++) {
                if (table.getValueAt(row, 0).equals(unknown)) {
                    table.setRowSelectionInterval(row, row);
                }
            }
            ((JButton) field("jBSolve_")).doClick();
            return (String) table.getValueAt(table.getSelectedRow(), 1);
        });
    }

    @Test
    void solvesALoneUnknownDirectlyAndOthersByNumericSearch() throws Exception {
        evaluate("y = 2*x + 1", "x=3");
        assertEquals("7.0", solve("y"));
        onEdt(() -> {
            JTable table = field("jTable1");
            int x = table.getValueAt(0, 0).equals("x") ? 0 : 1;
            // The editor is left open with 4 in it, and the next Solve gives 2*4+1 = 9, so Solve
            // uses the text still being edited.
            table.editCellAt(x, 1);
            ((JTextField) table.getEditorComponent()).setText("4");
            return null;
        });
        assertEquals("9.0", solve("y"));
        evaluate("x^2 = 2");
        // x^2 = 2 has no value given, so x is found by search; sqrt(2) is 1.41421356 to eight
        // decimals.
        assertEquals("1.41421356", solve("x"));
    }

    /** Unknown on both sides; no real root; factorial of a bracketed value. */
    @Test
    void unknownOnBothSidesNoRealRootAndFactorial() throws Exception {
        // x+1 = -x gives x = -0.5; -x*x-1 is below zero for every x, so the log has no real root
        // and Error is shown.
        evaluate("x+1 = -x");
        String bothSides = solve("x");
        evaluate("y = log(-x*x-1)", "y=1");
        String noRoot = solve("x");
        evaluate("y = x!", "x=5");
        String factorial = solve("y");
        assertEquals(List.of("-5.0E-1", "Error", "1.2E2"), List.of(bothSides, noRoot, factorial));
    }

    /** A factorial after a subtraction, trial points that give NaN, an unknown inside a longer name. */
    @Test
    void factorialAfterSubtractionNaNTrialPointsAndRepeatedLetters() throws Exception {
        // The factorial binds to 2 before the subtraction, so 3-2 gives 1, while -3! is refused.
        evaluate("y = 3-2!");
        assertEquals("1.0", solve("y"));
        evaluate("y = -3!");
        assertEquals("Error", solve("y"));
        // (x-1)^0.5 = 2.5 means x-1 = 6.25, so x = 7.25.
        evaluate("y = (x-1)^0.5", "y=2.5");
        assertEquals("7.25", solve("x"));
        // xx is its own unknown: x = 2*0.123456789 = 0.246913578.
        evaluate("x = 2*xx", "xx=0.123456789");
        assertEquals("2.46913578E-1", solve("x"));
    }

    @Test
    void mistakesShowErrorInTheStatus() throws Exception {
        assertEquals("Error", evaluate("y = 2*x +"));
        assertEquals("Error", evaluate("2x"));
        // After an Evaluation error, Solve stays disabled.
        assertFalse(this.<JButton>field("jBSolve_").isEnabled());
        evaluate("y = 2*x + 1");
        // Solve clicked with no row selected reports Error.
        assertEquals("Error", onEdt(() -> {
            ((JButton) field("jBSolve_")).doClick();
            return tab.get_jLStatus_();
        }));
    }

    @Test
    void clearEmptiesTheTabAndDisablesSolve() throws Exception {
        evaluate("y = 2*x + 1", "x=3");
        solve("y");
        onEdt(() -> {
            // Setting the file label first shows that Clear empties it as well.
            tab.set_jLFName_("line.txt");
            ((JButton) field("jBClear_")).doClick();
            return null;
        });
        JTable table = field("jTable1");
        assertEquals(List.of("", 0, "", "", false), List.of(tab.get_jTextArea_Solve_(), table.getRowCount(),
                tab.get_jLStatus_(), tab.get_jLFName_(), this.<JButton>field("jBSolve_").isEnabled()));
    }
}
