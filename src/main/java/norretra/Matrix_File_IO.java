/*
 * Converts between in-memory text and a line-based layout holding two or three named 2x2 complex
 * matrices, labelled A, B and optionally M. The CheckAndBuild overloads validate each matrix's
 * type token, format token and entry pairs, then compose one space-separated line per matrix into
 * StringFileData, which getString hands out. CheckAndExpload takes such text apart line by line
 * and token by token into the CompFileString table. The get accessors read single cells of that
 * table, so they reflect only the last call to CheckAndExpload. All numeric validation goes
 * through the inherited CheckOne.
 */
package norretra;

/**
 * Inherits CheckOne, which every numeric check in this class calls.
 */
public class Matrix_File_IO extends ComplexNumberChecker 
{
	// Writing files to be written.

	public boolean CheckAndBuild(
		String A, String ZYa, String RIa,
							   String r11a, String i11a, String r12a, String i12a, String r21a, String i21a, String r22a, String i22a,
							   String B, String ZYb, String RIb,
							   String r11b, String i11b, String r12b, String i12b, String r21b, String i21b, String r22b, String i22b)
	{
		// Validates matrices A and B and rewrites StringFileData only when every check passes, so
		// on failure the previous text is left untouched. Check is threaded through each step, and
		// the first failure skips all later tests.
		boolean Check = true;
		int i = 0;
		int ja = 0,jb = 0,jm = 0;

		// The tables are refilled on every call because their field initialisers only allocate
		// them without filling them, and the loops below read them.
		ZZ[0] = "Z"; ZZ[1] = "Y"; ZZ[2] = "H"; ZZ[3] = "S"; ZZ[4] = "F"; 
		RI[0] = "R/I"; RI[1] = "M/A"; 
		
		ja = 0; jb = 0; jm = 0;
		// Counts how many table entries equal each token. The entries are distinct, so the count
		// is 1 for a listed token and 0 otherwise, including for a null token, since equals(null)
		// is false. Example: ZYa "S" matches only ZZ[3], giving ja = 1.
		for(i=0;i<5;i++) 
		{
			if(ZZ[i].equals(ZYa)) ja = ja + 1;
			if(ZZ[i].equals(ZYb)) jb = jb + 1;
		}
		if(ja != 1) Check = false;
		if(jb != 1) Check = false;
		
		if(Check) {
			i = 0;
			ja = 0; jb = 0; 
			for(i=0;i<2;i++) 
			{
				if(RI[i].equals(RIa)) ja = ja + 1;			
				if(RI[i].equals(RIb)) jb = jb + 1;			
			}
			if(ja != 1) Check = false;
			if(jb != 1) Check = false;
		}
		// Entries are checked in the order 11, 21, 12, 22, the same order they are written out,
		// even though the parameters list 12 before 21.
		if(Check) if(!super.CheckOne(r11a,i11a)) Check = false;		
		if(Check) if(!super.CheckOne(r21a,i21a)) Check = false;	
		if(Check) if(!super.CheckOne(r12a,i12a)) Check = false;	
		if(Check) if(!super.CheckOne(r22a,i22a)) Check = false;		

		if(Check) if(!super.CheckOne(r11b,i11b)) Check = false;		
		if(Check) if(!super.CheckOne(r21b,i21b)) Check = false;	
		if(Check) if(!super.CheckOne(r12b,i12b)) Check = false;	
		if(Check) if(!super.CheckOne(r22b,i22b)) Check = false;	

		if(Check){
			StringFileData = "";
			// Each line holds name, type and format, then the real and imaginary parts of entries
			// 11, 21, 12 and 22. Single spaces separate the fields, and a space comes before the
			// newline, so CheckAndExpload can cut the last number at a space like the others.
			StringFileData = A + " " + ZYa +" " + RIa +" " +r11a + " " + i11a + " " + r21a + " " + i21a + " " + r12a + " " + i12a + " " + r22a + " " + i22a + " \n";
			StringFileData = StringFileData + B + " " + ZYb +" " + RIb +" " +r11b + " " + i11b + " " + r21b + " " + i21b + " " + r12b + " " + i12b + " " + r22b + " " + i22b + " \n";
			// This extra line holding a lone space ends a two-matrix text; CheckAndExpload treats
			// a third line of " \n" as meaning there is no M matrix.
			StringFileData = StringFileData + " \n";		
		}

		return Check;		
	}

	/**
	 * Same validation as the two-matrix overload, extended to a third matrix M, with the same type
	 * and format tables and the same left-to-right short-circuit through CheckOne.
	 */
	public boolean CheckAndBuild(
		String A, String ZYa, String RIa,
							   String r11a, String i11a, String r12a, String i12a, String r21a, String i21a, String r22a, String i22a,
							   String B, String ZYb, String RIb,
							   String r11b, String i11b, String r12b, String i12b, String r21b, String i21b, String r22b, String i22b,
							   String M, String ZYm, String RIm,
							   String r11m, String i11m, String r12m, String i12m, String r21m, String i21m, String r22m, String i22m)
	{
		boolean Check = true;
		int i = 0;
		int ja = 0,jb = 0,jm = 0;

		ZZ[0] = "Z"; ZZ[1] = "Y"; ZZ[2] = "H"; ZZ[3] = "S"; ZZ[4] = "F"; 
		RI[0] = "R/I"; RI[1] = "M/A"; 
		
		ja = 0; jb = 0; jm = 0;
		for(i=0;i<5;i++) 
		{
			if(ZZ[i].equals(ZYa)) ja = ja + 1;
			if(ZZ[i].equals(ZYb)) jb = jb + 1;
			if(ZZ[i].equals(ZYm)) jm = jm + 1;
		}
		if(ja != 1) Check = false;
		if(jb != 1) Check = false;
		if(jm != 1) Check = false;
		
		if(Check) {
			i = 0;
			ja = 0; jb = 0; jm = 0;
			for(i=0;i<2;i++) 
			{
				if(RI[i].equals(RIa)) ja = ja + 1;			
				if(RI[i].equals(RIb)) jb = jb + 1;			
				if(RI[i].equals(RIm)) jm = jm + 1;
			}
			if(ja != 1) Check = false;
			if(jb != 1) Check = false;
			if(jm != 1) Check = false;
		}
		if(Check) if(!super.CheckOne(r11a,i11a)) Check = false;		
		if(Check) if(!super.CheckOne(r21a,i21a)) Check = false;	
		if(Check) if(!super.CheckOne(r12a,i12a)) Check = false;	
		if(Check) if(!super.CheckOne(r22a,i22a)) Check = false;		

		if(Check) if(!super.CheckOne(r11b,i11b)) Check = false;		
		if(Check) if(!super.CheckOne(r21b,i21b)) Check = false;	
		if(Check) if(!super.CheckOne(r12b,i12b)) Check = false;	
		if(Check) if(!super.CheckOne(r22b,i22b)) Check = false;
		
		if(Check) if(!super.CheckOne(r11m,i11m)) Check = false;		
		if(Check) if(!super.CheckOne(r21m,i21m)) Check = false;	
		if(Check) if(!super.CheckOne(r12m,i12m)) Check = false;	
		if(Check) if(!super.CheckOne(r22m,i22m)) Check = false;	
		
		if(Check){
			StringFileData = "";
			StringFileData = A + " " + ZYa +" " + RIa +" " +r11a + " " + i11a + " " + r21a + " " + i21a + " " + r12a + " " + i12a + " " + r22a + " " + i22a + " \n";
			StringFileData = StringFileData + B + " " + ZYb +" " + RIb +" " +r11b + " " + i11b + " " + r21b + " " + i21b + " " + r12b + " " + i12b + " " + r22b + " " + i22b + " \n";
			// No blank terminator line follows here, so the text is exactly three lines; the
			// leading M name is what CheckAndExpload looks for to keep the third row.
			StringFileData = StringFileData + M + " " + ZYm +" " + RIm +" " +r11m + " " + i11m + " " + r21m + " " + i21m + " " + r12m + " " + i12m + " " + r22m + " " + i22m + " \n";
		}

		return Check;		
	}



	/**
	 * Returns the text from the last successful CheckAndBuild, or null if none has succeeded yet,
	 * since StringFileData has no initial value.
	 */
	public String getString()
	{
		returnStringFileData = StringFileData;
		return returnStringFileData;
	}


	// Reading files to be processed.

	public String getAname()
	{
		// The name, zy, ri and entry accessors index CompFileString by row (0 = A, 1 = B, 2 = M)
		// and by column in file order. A cell is null if the last CheckAndExpload failed before
		// reaching it, or, for M, if the text held only two matrices.
		returnStringFileData = CompFileString[0][0];
		return returnStringFileData;
	}
	public String getBname()
	{
		returnStringFileData = CompFileString[1][0];
		return returnStringFileData;
	}
	public String getMname()
	{
		returnStringFileData = CompFileString[2][0];
		return returnStringFileData;
	}
	
	public String getAzy()
	{
		returnStringFileData = CompFileString[0][1];
		return returnStringFileData;
	}
	public String getBzy()
	{
		returnStringFileData = CompFileString[1][1];
		return returnStringFileData;
	}
	public String getMzy()
	{
		returnStringFileData = CompFileString[2][1];
		return returnStringFileData;
	}
	

	public String getAri()
	{
		returnStringFileData = CompFileString[0][2];
		return returnStringFileData;
	}
	public String getBri()
	{
		returnStringFileData = CompFileString[1][2];
		return returnStringFileData;
	}
	public String getMri()
	{
		returnStringFileData = CompFileString[2][2];
		return returnStringFileData;
	}


	public String getA11r()
	{
		// Columns 3 to 10 hold the real and imaginary text of entries 11, 21, 12 and 22 in that
		// order, so entry 11 maps to columns 3 and 4 while entry 21 maps to 5 and 6.
		returnStringFileData = CompFileString[0][3];
		return returnStringFileData;
	}
	public String getB11r()
	{
		returnStringFileData = CompFileString[1][3];
		return returnStringFileData;
	}
	public String getM11r()
	{
		returnStringFileData = CompFileString[2][3];
		return returnStringFileData;
	}
	
	public String getA11i()
	{
		returnStringFileData = CompFileString[0][4];
		return returnStringFileData;
	}
	public String getB11i()
	{
		returnStringFileData = CompFileString[1][4];
		return returnStringFileData;
	}
	public String getM11i()
	{
		returnStringFileData = CompFileString[2][4];
		return returnStringFileData;
	}


	public String getA21r()
	{
		returnStringFileData = CompFileString[0][5];
		return returnStringFileData;
	}
	public String getB21r()
	{
		returnStringFileData = CompFileString[1][5];
		return returnStringFileData;
	}
	public String getM21r()
	{
		returnStringFileData = CompFileString[2][5];
		return returnStringFileData;

	}
	
	public String getA21i()
	{
		returnStringFileData = CompFileString[0][6];
		return returnStringFileData;
	}
	public String getB21i()
	{
		returnStringFileData = CompFileString[1][6];
		return returnStringFileData;
	}
	public String getM21i()
	{
		returnStringFileData = CompFileString[2][6];
		return returnStringFileData;
	}


	public String getA12r()
	{
		returnStringFileData = CompFileString[0][7];
		return returnStringFileData;
	}
	public String getB12r()
	{
		returnStringFileData = CompFileString[1][7];
		return returnStringFileData;
	}
	public String getM12r()
	{
		returnStringFileData = CompFileString[2][7];
		return returnStringFileData;

	}
	
	public String getA12i()
	{
		returnStringFileData = CompFileString[0][8];
		return returnStringFileData;
	}
	public String getB12i()
	{
		returnStringFileData = CompFileString[1][8];
		return returnStringFileData;
	}
	public String getM12i()
	{
		returnStringFileData = CompFileString[2][8];
		return returnStringFileData;
	}

	public String getA22r()
	{
		returnStringFileData = CompFileString[0][9];
		return returnStringFileData;
	}
	public String getB22r()
	{
		returnStringFileData = CompFileString[1][9];
		return returnStringFileData;
	}
	public String getM22r()
	{
		returnStringFileData = CompFileString[2][9];
		return returnStringFileData;

	}
	
	public String getA22i()
	{
		returnStringFileData = CompFileString[0][10];
		return returnStringFileData;
	}
	public String getB22i()
	{
		returnStringFileData = CompFileString[1][10];
		return returnStringFileData;
	}
	public String getM22i()
	{
		returnStringFileData = CompFileString[2][10];
		return returnStringFileData;
	}


	

	/**
	 * Splits Sdata into up to three lines, collapses repeated spaces and fills CompFileString,
	 * returning false at the first malformed token. Cells filled before a failure stay set.
	 */
	public boolean CheckAndExpload(String Sdata)
	{
		boolean Check = true;
		
		String Temp1 = "";
		String Temp2 = "";
		String A = "";
		String B = "";
		String C = "";
		String Z = "";
		String AA = "";
		String BB = "";
		String CC = "";
		String ZZ = "";
				
		int i = 0,ii = 0;
		
		// Both tables are cleared first so the accessors never return values left over from an
		// earlier parse.
		for(i=0;i<3;i++){
			CompTempString[i] = null;
		}
				
		for(i=0;i<3;i++){
			for(ii=0;ii<11;ii++){
				CompFileString[i][ii] = null;
			}
		}		
		
		
		i = 0;
		ii = 0;
		int j = 0,k = 0;

		ABCZ[0] = "A"; ABCZ[1] = "B"; ABCZ[2] = "M"; 

		ZYG[0] = "Z"; ZYG[1] = "Y"; ZYG[2] = "H"; ZYG[3] = "S"; ZYG[4] = "F"; 

		RIMA[0] = "R/I"; RIMA[1] = "M/A"; 
		
		
		int indexAend = 0, indexBend = 0, indexCend = 0, indexZend = 0;
		
		// ii is the number of rows to parse. It starts at 3 and drops to 2 when the third line is
		// missing, blank or contains no M.
		ii=3;
		Temp1 = Sdata;
		Sdata = null;
		
		// The first line must end in a newline, and its text without the newline becomes row 0.
		// indexAend is still 0 here, so the inner test always passes.
		if(Temp1.indexOf("\n") != -1) {
			if(indexAend == 0) {
			   indexAend = Temp1.indexOf("\n");
			   CompTempString[0] = Temp1.substring(0,indexAend);
			   Temp2 = Temp1.substring(indexAend+1);
			   Temp1 = Temp2;
			}
		}else {			
			Check = false;
		}		
		
		if(Check) {
			if(Temp1.indexOf("\n") != -1) {
				if(indexBend == 0) {
				   indexBend = Temp1.indexOf("\n");
				   CompTempString[1] = Temp1.substring(0,indexBend);
					// If the second newline is the last character, there is no third line and only
					// two rows are parsed. CompTempString[2] then stays null, which is why later
					// uses of it are guarded by ii == 3.
					if(Temp1.length() > indexBend+1){
				   Temp2 = Temp1.substring(indexBend+1);
				   Temp1 = Temp2;
					} else{
						ii=2;
					}
				}			
			}else {			
				ii=2;
				Check = false;
			}
		}		

		if(Check) {
			if(ii == 3) {
			   if(indexCend == 0) {
			   	// The third row takes everything left, including any trailing newline. Example:
			   	// text built by the two-matrix CheckAndBuild leaves " \n" here, which sets ii to
			   	// 2.
			   	indexCend = Temp1.length();
			   	CompTempString[2] = Temp1.substring(0,indexCend);
			   	if(CompTempString[2].equals(" ")) ii=2;
			   	if(CompTempString[2].equals(" \n")) ii=2;
			   }
			}
		}


		if(Check) {
			
			// Each pass removes one space from the first double space until none remain, so runs
			// of spaces collapse to one. Example: "A  Z   R/I" becomes "A Z R/I" after three
			// passes.
			while (CompTempString[0].indexOf("  ") != -1) {
				AA = CompTempString[0].substring(0,CompTempString[0].indexOf("  ")) + 
						 CompTempString[0].substring(CompTempString[0].indexOf("  ") + 1);
				CompTempString[0] = AA;
			}

			while (CompTempString[1].indexOf("  ") != -1) {
				BB = CompTempString[1].substring(0,CompTempString[1].indexOf("  ")) + 
						 CompTempString[1].substring(CompTempString[1].indexOf("  ") + 1);
				CompTempString[1] = BB;
			}
			
			if(ii == 3) {
				while (CompTempString[2].indexOf("  ") != -1) {
					CC = CompTempString[2].substring(0,CompTempString[2].indexOf("  ")) + 
							 CompTempString[2].substring(CompTempString[2].indexOf("  ") + 1);
					CompTempString[2] = CC;
				}
			}
		}


		if(Check && ii == 3) {
			// Any M character keeps the row, including the M in an M/A format token. A third line
			// lacking the M name can therefore still reach the name check below and fail there.
			if(CompTempString[2].indexOf("M") == -1) 
				ii = 2;
		}
		
		// Check Matrix.
		


		if(Check) { 
			// Each row is consumed token by token: the text before the first space is tested and
			// stored, then the row is cut to what follows that space.
			for(i=0;i<ii;i++) 
			{
				if(Check) {
					if(!CompTempString[i].equals("")){
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								// Row names are positional: row 0 must be named A, row 1 B and row
								// 2 M, so reordered lines fail.
								if(CompTempString[i].substring(0,indexAend).equals(ABCZ[i])){
									CompFileString[i][0] = ABCZ[i];
									if(CompTempString[i].length() >= indexAend+1){
										AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}
								}else{
									Check = false;
								}
							}else{
								Check = false;
							}
						}else{
							Check = false;			
						}
					} else{ 
						Check = false;	
					}
				}
								
				if(Check) { 
					if(i<3) {
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								k = 0;
								for(j=0;j<5;j++) 
								{
									// k counts matches against the five type tokens; anything
									// other than exactly one match fails the parse.
									if(CompTempString[i].substring(0,indexAend).equals(ZYG[j])) {
										k++;
										CompFileString[i][1] = ZYG[j];
									}
								}
								if(k == 1){
									if(CompTempString[i].length() >= indexAend+1){
										AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}
								}
								if(!(k == 1)) {
									Check = false;
								}
							}else{
								Check = false;
							}
						}
					}
				}

				if(Check) { 
					if(!CompTempString[i].equals(" ")){
						if(CompTempString[i].indexOf(" ") != -1) {
							indexAend = CompTempString[i].indexOf(" ");
							k = 0;
							for(j=0;j<2;j++) 
							{
								// The format token must be R/I or M/A, with the same
								// exactly-one-match rule as the type token.
								if(CompTempString[i].substring(0,indexAend).equals(RIMA[j])) {
									CompFileString[i][2] = RIMA[j];			
									k++;
								}
							}
							if(k == 1){
								if(CompTempString[i].length() >= indexAend+1){
									AA = CompTempString[i].substring(indexAend+1);
									CompTempString[i] = AA;
								}else{
									Check = false;
								}
							}
							if(!(k == 1)) {
								Check = false;
							}
						}else{
							Check = false;
						}

					}else{
						Check = false;			
					}
				}

				if(Check) { 
					if(i<4) {  
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								CompFileString[i][3] = CompTempString[i].substring(0,indexAend);
								// Each number is passed to CheckOne with "1.0" as the second
								// argument, so the token is checked on its own rather than as a
								// real and imaginary pair.
								if(!super.CheckOne(CompFileString[i][3],"1.0")) {
									Check = false;
								}else{
									// Strictly more text must follow the space, because another
									// number is still expected after this one.
									if(CompTempString[i].length() > indexAend+1){
							   			AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}						
								}
							}else{
								Check = false;
							}
						}else{
							Check = false;			
						}
					}
				}
				
				if(Check) { 
					if(i<4) { 
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								CompFileString[i][4] = CompTempString[i].substring(0,indexAend);
								if(!super.CheckOne(CompFileString[i][4],"1.0")) {
									Check = false;
								}else{						
									if(CompTempString[i].length() > indexAend+1){
							   			AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}
								}
							}else{
								Check = false;
							}
						}else{
							Check = false;			
						}
					}
				}
				
				if(Check) { 
					if(i<4) { 
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								CompFileString[i][5] = CompTempString[i].substring(0,indexAend);
								if(!super.CheckOne(CompFileString[i][5],"1.0")) {
									Check = false;
								}else{
									if(CompTempString[i].length() > indexAend+1){
							   			AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}
								}
							}else{
								Check = false;
							}
						}else{
							Check = false;			
						}
					}
				}
			
				if(Check) { 
					if(i<4) { 
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								CompFileString[i][6] = CompTempString[i].substring(0,indexAend);
								if(!super.CheckOne(CompFileString[i][6],"1.0")) {
									Check = false;
								}else{
									if(CompTempString[i].length() > indexAend+1){
							   			AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}
								}
							}else{
								Check = false;
							}
						}else{
							Check = false;			
						}
					}
				}
			
				if(Check) { 
					if(i<4) { 
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								CompFileString[i][7] = CompTempString[i].substring(0,indexAend);
								if(!super.CheckOne(CompFileString[i][7],"1.0")) {
									Check = false;
								}else{
									if(CompTempString[i].length() > indexAend+1){
							   			AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}
								}
							}else{
								Check = false;
							}
						}else{
							Check = false;			
						}
					}
				}
			
				if(Check) { 
					if(i<4) { 
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								CompFileString[i][8] = CompTempString[i].substring(0,indexAend);
								if(!super.CheckOne(CompFileString[i][8],"1.0")) {
									Check = false;
								}else{
									if(CompTempString[i].length() > indexAend+1){
							   			AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}
								}
							}else{
								Check = false;
							}
						}else{
							Check = false;			
						}
					}
				}
			
				if(Check) { 
					if(i<4) { 
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
								CompFileString[i][9] = CompTempString[i].substring(0,indexAend);
								if(!super.CheckOne(CompFileString[i][9],"1.0")) {
									Check = false;
								}else{
									if(CompTempString[i].length() > indexAend+1){
							   			AA = CompTempString[i].substring(indexAend+1);
										CompTempString[i] = AA;
									}else{
										Check = false;
									}
								}
							}else{
								Check = false;
							}
						}else{
							Check = false;			
						}
					}
				}
			
				if(Check) { 
					if(i<4) { 
						// The final imaginary part may end at a space or at the end of the row,
						// and anything after that space is ignored. Example: a row ending "0.5 "
						// yields "0.5", and a row ending "0.5" with no space yields the same.
						if(!CompTempString[i].equals(" ")){
							if(CompTempString[i].indexOf(" ") != -1) {
								indexAend = CompTempString[i].indexOf(" ");
							}else{
								indexAend = CompTempString[i].length();
							}
							CompFileString[i][10] = CompTempString[i].substring(0,indexAend);
							if(!super.CheckOne(CompFileString[i][10],"1.0")) {
								Check = false;
							}
						}else{
							Check = false;			
						}
					}
				}
			
			}
		}
		
		return Check;
	}






	private String AAA = "";
	private String BBB = "";
	private String MMM = "";

	private String AIR = "";
	private String BIR = "";
	private String MIR = "";

	private String A11R = "";
	private String A11I = "";
	private String A21R = "";
	private String A21I = "";
	private String A12R = "";
	private String A12I = "";
	private String A22R = "";
	private String A22I = "";

	private String B11R = "";
	private String B11I = "";
	private String B21R = "";
	private String B21I = "";
	private String B12R = "";
	private String B12I = "";
	private String B22R = "";
	private String B22I = "";
	
	private String M11R = "";
	private String M11I = "";
	private String M21R = "";
	private String M21I = "";
	private String M12R = "";
	private String M12I = "";
	private String M22R = "";
	private String M22I = "";
	
	/**
	 * Parse results: one row per matrix A, B and M, and eleven columns: name, type, format and
	 * eight number strings.
	 */
	private String[][] CompFileString = new String[3][11];	
	/**
	 * Working copies of the three lines, shortened in place as tokens are consumed.
	 */
	private String[] CompTempString = new String[3];
	/**
	 * Expected row names, type tokens and format tokens for CheckAndExpload, refilled on each
	 * call.
	 */
	private String[] ABCZ = new String[3];
	private String[] ZYG = new String[5];
	private String[] RIMA = new String[2];

	/**
	 * Type and format tables for CheckAndBuild, refilled on each call.
	 */
	private String[] ZZ = new String[5];
	private String[] RI = new String[2];	
	/**
	 * Text produced by the last successful CheckAndBuild; null until one succeeds.
	 */
	private String StringFileData;
	/**
	 * Scratch value shared by every getter; it holds whatever the last getter returned.
	 */
	private String returnStringFileData;

}
