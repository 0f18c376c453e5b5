package norretra;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the text files of the Solver, Complex and Matrix tabs, and the start folders that
 * File > Quit stores in NorreTra.ini. Each write returns "OK" or an error text.
 */
public class FileWriteSolve {

    private String IniFileName = "NorreTra.ini";
    private String IniDirName = ".";

    // Dirname is the chosen folder's name, which the full path already holds.
    public String FileWrite(String Dirname, String FileName, String Data) {
        String NextChange = "OK";
        try (FileWriter file = new FileWriter(FileName)) {
            file.write(Data);
        } catch (FileNotFoundException ex) {
            NextChange = "No File";
        } catch (IOException ex) {
            NextChange = "Can Not Open";
        }
        return NextChange;
    }

    public String FileWrite(String Data) {
        return FileWrite(IniDirName, new File(IniDirName, IniFileName).getPath(), Data);
    }
}
