/*
 * Keeps a string table pairing unique names in row 0 with values in row 1 at the same column.
 * Names fill row 0 from column 0 with no gaps; each scan stops at the first empty string or at the
 * row end. The cursors i and j are shared fields reset by each method.
 */
package norretra;

public class Solve_DATA {
	Solve_DATA(int NumX, int NumY) {
		DataX =new String[NumX][NumY];
		// Only rows 0 and 1 start as empty strings, which the scans treat as free columns.
		for (int X = 0; X < 2; X++) {
			for (int Y = 0; Y < NumY; Y++) {
				DataX[X][Y] = "";
			}
		}
	}

	public void Solve_String_Set(String StringS) {
		i = 0;
		j = 0;
		Ib = true;
		// Skips duplicates. With every column used the name is not added.
		while (j < DataX[i].length && DataX[i][j].equals("")==false) {
			if (DataX[i][j].equals(StringS)==true){
				Ib = false;
			}
			j++;
		}
		if (Ib && j < DataX[i].length) {
			DataX[i][j] = StringS;
		}
	}

	public String Solve_String_Get(int NumX) {
		return DataX[0][NumX];
	}
	
	public void Solve_Double_Set(String StringS, String StringD) {
		i = 0;
		j = 0;
		try { 
			while (DataX[i][j].equals("")==false) {
				if (DataX[i][j].equals(StringS)) {
					// Every matching column gets the value; an absent name stores nothing.
					DataX[i + 1][j] = StringD;
				}
				j++;
			}
		}
		catch(java.lang.ArrayIndexOutOfBoundsException exception) {
			
		}
	}

	public String Solve_Double_Get(String StringS) {
		i = 0;
		j = 0;
		try { 
			while (DataX[i][j].equals("")==false) {
				if (DataX[i][j].equals(StringS)) {
					StringData = DataX[i + 1][j];
				}
				j++;
			}
		}
		catch(java.lang.ArrayIndexOutOfBoundsException exception) {
			
		}
		return StringData;		
	}

	/**
	 * Counts names by scanning row 0 up to the first empty column or the row end.
	 */
	public int Solve_NumberOfUnNoun() {
		i = 0;
		j = 0;
		try { 
			while (DataX[i][j].equals("")==false) {
				j++;
			}
		}
		catch(java.lang.ArrayIndexOutOfBoundsException exception) {
			
		}		
		return j;
	}

	private String[][] DataX;
	private int i;
	private int j;
	private boolean Ib;
	private String StringData;	
}
