/*
 * Builds the help frame on the event thread and checks that its HTML pane comes to show the index
 * page. It then clicks the Trans Plot button and checks that page's text. Both checks poll the
 * pane, and the pages are only found when the tests run from the project root.
 */
package norretra;

import static norretra.MainWindow.field;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.Test;

/** The help pane, run from the project root, shows the Help folder's pages. */
class HelpTest {

    @Test
    void showsIndexThenTransPlotPage() throws Exception {
        EditorPaneFramePSEC[] help = new EditorPaneFramePSEC[1];
        SwingUtilities.invokeAndWait(() -> help[0] = new EditorPaneFramePSEC());
        JEditorPane pane = field(help[0], "jEditorPaneHTM_");
        assertTrue(shows(pane, "Pick a topic"), "index page");
        JButton transPlot = field(help[0], "jBTransP_");
        SwingUtilities.invokeAndWait(transPlot::doClick);
        assertTrue(shows(pane, "moves a marker along the frequency points"), "Trans Plot page");
    }

    /** Waits up to 10 s for the pane's background load to show the text. */
    private static boolean shows(JEditorPane pane, String text) throws Exception {
        String[] shown = {""};
        // 100 polls 100 ms apart make the 10 s limit; the loop stops as soon as the text appears.
        for (int i = 0; i < 100 && !shown[0].contains(text); i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> {
                Document doc = pane.getDocument();
                try {
                    // Read on the event thread, since the load may still be changing the document.
                    shown[0] = doc.getText(0, doc.getLength());
                } catch (javax.swing.text.BadLocationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        return shown[0].contains(text);
    }
}
