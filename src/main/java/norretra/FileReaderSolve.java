package norretra;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the text files of the Solver, Complex and Matrix tabs, and the four start folders that
 * File > Quit stores in NorreTra.ini.
 */
public class FileReaderSolve {

    private String IniFileName = "NorreTra.ini";
    private String IniDirName = ".";
    private String SolverDIR = ".";
    private String ComplexDIR = ".";
    private String MatrixDIR = ".";
    private String TransDIR = ".";

    // The whole text, each line ended by "\n", or "File Not Found" / "Can Not Open".
    public String ReadData(String FileName) {
        StringBuffer Data = new StringBuffer();
        String s = null;
        try (BufferedReader jobject = new BufferedReader(new FileReader(FileName))) {
            while ((s = jobject.readLine()) != null) {
                Data.append(s).append("\n");
            }
        } catch (FileNotFoundException objex) {
            return "File Not Found";
        } catch (IOException ex) {
            return "Can Not Open";
        }
        return Data.toString();
    }

    // One folder a line: Solver, Complex, Matrix, Translation. A missing line keeps ".".
    public void ReadData() {
        String[] DIRs = {".", ".", ".", "."};
        String Data = ReadData(new File(IniDirName, IniFileName).getPath());
        if ((Data.equals("File Not Found") != true) && (Data.equals("Can Not Open") != true)) {
            String[] Lines = Data.split("\n");
            for (int i = 0; i < DIRs.length && i < Lines.length; ++i) {
                if (Lines[i].length() > 0) {
                    DIRs[i] = Lines[i];
                }
            }
        }
        SolverDIR = DIRs[0];
        ComplexDIR = DIRs[1];
        MatrixDIR = DIRs[2];
        TransDIR = DIRs[3];
    }

    public String getSolverDIR() {
        return SolverDIR;
    }

    public String getComplexDIR() {
        return ComplexDIR;
    }

    public String getMatrixDIR() {
        return MatrixDIR;
    }

    public String getTransDIR() {
        return TransDIR;
    }
}
