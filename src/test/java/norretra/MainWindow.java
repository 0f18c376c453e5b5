package norretra;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: a real main window built behind the licence check, as if main had accepted a
 * stored licence, and a user who answers its modal dialogs.
 */
final class MainWindow {

    final MWECalcr frame;

    private MainWindow(MWECalcr frame) {
        this.frame = frame;
    }

    /** Sets main's static licence fields as an accepted stored licence would, then builds the frame. */
    static MainWindow open() throws Exception {
        setStatic("ComplexMathCalcNorreTra_License", true);
        setStatic("ComplexMathCalcNorreTra_UNM", "XXXXX.XXXXX");
        setStatic("ComplexMathCalcNorreTra_UID", "XXXXXXXXXX");
        setStatic("ComplexMathCalcNorreTra_LID", "XXXX.XXXX.XXXX.XXXX.XXXX");
        MWECalcr[] built = new MWECalcr[1];
        SwingUtilities.invokeAndWait(() -> built[0] = new MWECalcr());
        return new MainWindow(built[0]);
    }

    private static void setStatic(String name, Object value) throws Exception {
        Field f = MWECalcr.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** A field of the main window, such as a tab ("CoT") or a menu item ("jMOpen_"). */
    <T> T get(String name) throws Exception {
        return field(frame, name);
    }

    /** A private field of any of the program's objects. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Selects the tab of that name and presses it, as a mouse click on it does; returns its messages. */
    List<String> tab(String name) throws Exception {
        javax.swing.JTabbedPane tabs = get("jTPSETAB_");
        return run(() -> {
            tabs.setSelectedIndex(tabs.indexOfTab(name));
            frame.jTPSETAB_MousePressed(null);
        }, null);
    }

    /**
     * Clicks a menu item ("jMOpen_", "jMSave_", ...) and answers the dialogs it shows: a file
     * chooser gets {@code file} and its approve button (or Cancel when file is null), a message
     * dialog is closed. Returns the texts of the message dialogs in the order shown.
     */
    List<String> menu(String item, File file) throws Exception {
        JMenuItem menuItem = get(item);
        return run(() -> menuItem.doClick(0), file);
    }

    private List<String> run(Runnable action, File file) throws Exception {
        List<String> messages = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeLater(() -> {
            try {
                action.run();
            } finally {
                done.set(true);
            }
        });
        long end = System.currentTimeMillis() + 20000;
        while (!done.get()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the action did not finish; messages " + messages);
            }
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        answer((JDialog) w, file, messages);
                    }
                }
            });
            Thread.sleep(20);
        }
        return messages;
    }

    private static void answer(JDialog dialog, File file, List<String> messages) {
        JFileChooser chooser = find(dialog, JFileChooser.class);
        if (chooser != null) {
            if (file == null) {
                chooser.cancelSelection();
            } else {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
            return;
        }
        JOptionPane pane = find(dialog, JOptionPane.class);
        if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
            messages.add(String.valueOf(pane.getMessage()));
            pane.setValue(JOptionPane.OK_OPTION);
        }
    }

    static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void dispose() throws Exception {
        SwingUtilities.invokeAndWait(frame::dispose);
    }
}
