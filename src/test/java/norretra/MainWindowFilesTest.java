/*
 * Drives File > Open and Save on the Solver tab of a fresh main window. Each file chooser is
 * answered with a path under a JUnit temp folder, and the message dialog texts are collected. The
 * last test writes and reads NorreTra.ini directly through FileWriteSolve and FileReaderSolve,
 * keeping any existing copy.
 */
package norretra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** File > Open and Save on the Solver tab, and the start folders kept in NorreTra.ini. */
class MainWindowFilesTest {

    @TempDir
    Path dir;

    private MainWindow window;

    @BeforeEach
    void openWindow() throws Exception {
        window = MainWindow.open();
        window.tab("Solver");
    }

    @AfterEach
    void closeWindow() throws Exception {
        window.dispose();
    }

    @Test
    void solverTextSavedThenOpenedComesBack() throws Exception {
        SolverTab solver = window.get("ST");
        solver.set_jTextArea_Solve_("y = 2*x + 1\n");
        File file = dir.resolve("line.txt").toFile();
        assertEquals(List.of(), window.menu("jMSave_", file));
        assertEquals("line.txt", solver.get_jLFName_());
        solver.set_jTextArea_Solve_("");
        assertEquals(List.of(), window.menu("jMOpen_", file));
        assertEquals("y = 2*x + 1\n", solver.get_jTextArea_Solve_());
    }

    @Test
    void saveKeepsTheWholeFolderAndReportsAFailedWrite() throws Exception {
        SolverTab solver = window.get("ST");
        solver.set_jTextArea_Solve_("y = 2*x + 1\n");
        // A folder named eq.txt holding eq.txt, so the folder path itself looks like a file name;
        // the remembered Solve_file_dir must still be that whole folder plus a separator.
        File file = Files.createDirectory(dir.resolve("eq.txt")).resolve("eq.txt").toFile();
        assertEquals(List.of(), window.menu("jMSave_", file));
        assertEquals(file.getParent() + File.separator, window.<String>get("Solve_file_dir"));
        // The folder none does not exist, so the write fails and exactly one message dialog is
        // shown.
        assertEquals(List.of("Error\n Write Error"), window.menu("jMSave_", dir.resolve("none").resolve("eq.txt").toFile()));
    }

    @Test
    void windowsLineEndsAreDroppedAndAMissingFileIsReported() throws Exception {
        SolverTab solver = window.get("ST");
        Path crlf = dir.resolve("crlf.txt");
        Files.write(crlf, "a = b\r\nb = 2\r\n".getBytes(StandardCharsets.US_ASCII));
        window.menu("jMOpen_", crlf.toFile());
        // The \r of each CRLF is gone, and only the \n line ends remain.
        assertEquals("a = b\nb = 2\n", solver.get_jTextArea_Solve_());
        assertEquals(List.of("Error\n File Not Found"), window.menu("jMOpen_", dir.resolve("none.txt").toFile()));
        // The error text also takes the place of the file name label.
        assertEquals("File Not Found", solver.get_jLFName_());
    }

    @Test
    void startFoldersRoundTripThroughTheIniFile() throws Exception {
        Path ini = Path.of("NorreTra.ini");
        // The working folder's real ini file is saved here and put back in finally, because the
        // test overwrites it.
        byte[] kept = Files.exists(ini) ? Files.readAllBytes(ini) : null;
        try {
            // Only two lines are written, so Matrix and Translation fall back to ReadData's ".".
            assertEquals("OK", new FileWriteSolve().FileWrite("/s/\n/c/\n"));
            FileReaderSolve reader = new FileReaderSolve();
            reader.ReadData();
            assertEquals(List.of("/s/", "/c/", ".", "."),
                    List.of(reader.getSolverDIR(), reader.getComplexDIR(), reader.getMatrixDIR(), reader.getTransDIR()));
        } finally {
            if (kept == null) {
                Files.deleteIfExists(ini);
            } else {
                Files.write(ini, kept);
            }
        }
    }
}
