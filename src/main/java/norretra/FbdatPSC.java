/*
 * Uses the same character code table and file layout as Fbdat, but ends each of the three
 * int-coded fields with 91 instead of 81. It reads and writes the same relative .cfg path as
 * Fbdat. Each reader stops only at its own terminator, so it does not recognise the other class's
 * separator. The constructor fills LiStS, WriteBdat encodes the fields plus a framed path, and
 * ReadBdat decodes them into the fields the getters return. Both I/O methods return "OK" or "NG".
 */
package norretra;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores three text fields and a path in NorreTra.cfg, using the same character codes as Fbdat but
 * ending each field with the code 91.
 */
public class FbdatPSC {
	
	
    /**
     * Provides the middle segment of the framed path string.
     */
    private CurrentPH PH = new CurrentPH(".\\MWECalc.jar");
	
    /**
     * Leaves rows 27-29 and 57-59 null; all loops skip those rows.
     */
    public FbdatPSC() {
        
        // Lowercase letters map to 11-38 without 20 or 30.
        LiStS[0][0] = "a";LiStS[0][1] = "11";
        LiStS[1][0] = "b";LiStS[1][1] = "12";
        LiStS[2][0] = "c";LiStS[2][1] = "13";
        LiStS[3][0] = "d";LiStS[3][1] = "14";
        LiStS[4][0] = "e";LiStS[4][1] = "15";
        LiStS[5][0] = "f";LiStS[5][1] = "16";
        LiStS[6][0] = "g";LiStS[6][1] = "17";
        LiStS[7][0] = "h";LiStS[7][1] = "18";
        LiStS[8][0] = "i";LiStS[8][1] = "19";
        LiStS[9][0] = "j";LiStS[9][1] = "21";
        LiStS[10][0] = "k";LiStS[10][1] = "22";
        LiStS[11][0] = "l";LiStS[11][1] = "23";
        LiStS[12][0] = "m";LiStS[12][1] = "24";
        LiStS[13][0] = "n";LiStS[13][1] = "25";
        LiStS[14][0] = "o";LiStS[14][1] = "26";
        LiStS[15][0] = "p";LiStS[15][1] = "27";
        LiStS[16][0] = "q";LiStS[16][1] = "28";
        LiStS[17][0] = "r";LiStS[17][1] = "29";
        LiStS[18][0] = "s";LiStS[18][1] = "31";
        LiStS[19][0] = "t";LiStS[19][1] = "32";
        LiStS[20][0] = "u";LiStS[20][1] = "33";
        LiStS[21][0] = "v";LiStS[21][1] = "34";
        LiStS[22][0] = "w";LiStS[22][1] = "35";
        LiStS[23][0] = "x";LiStS[23][1] = "36";
        LiStS[24][0] = "y";LiStS[24][1] = "37";
        LiStS[25][0] = "z";LiStS[25][1] = "38";
        // Space is coded 39, in the lowercase range.
        LiStS[26][0] = " ";LiStS[26][1] = "39";
	
        // Uppercase letters run 41-68, skipping 50 and 60.
        LiStS[30][0] = "A";LiStS[30][1] = "41";
        LiStS[31][0] = "B";LiStS[31][1] = "42";
        LiStS[32][0] = "C";LiStS[32][1] = "43";
        LiStS[33][0] = "D";LiStS[33][1] = "44";
        LiStS[34][0] = "E";LiStS[34][1] = "45";
        LiStS[35][0] = "F";LiStS[35][1] = "46";
        LiStS[36][0] = "G";LiStS[36][1] = "47";
        LiStS[37][0] = "H";LiStS[37][1] = "48";
        LiStS[38][0] = "I";LiStS[38][1] = "49";
        LiStS[39][0] = "J";LiStS[39][1] = "51";
        LiStS[40][0] = "K";LiStS[40][1] = "52";
        LiStS[41][0] = "L";LiStS[41][1] = "53";
        LiStS[42][0] = "M";LiStS[42][1] = "54";
        LiStS[43][0] = "N";LiStS[43][1] = "55";
        LiStS[44][0] = "O";LiStS[44][1] = "56";
        LiStS[45][0] = "P";LiStS[45][1] = "57";
        LiStS[46][0] = "Q";LiStS[46][1] = "58";
        LiStS[47][0] = "R";LiStS[47][1] = "59";
        LiStS[48][0] = "S";LiStS[48][1] = "61";
        LiStS[49][0] = "T";LiStS[49][1] = "62";
        LiStS[50][0] = "U";LiStS[50][1] = "63";
        LiStS[51][0] = "V";LiStS[51][1] = "64";
        LiStS[52][0] = "W";LiStS[52][1] = "65";
        LiStS[53][0] = "X";LiStS[53][1] = "66";
        LiStS[54][0] = "Y";LiStS[54][1] = "67";
        LiStS[55][0] = "Z";LiStS[55][1] = "68";
        LiStS[56][0] = ",";LiStS[56][1] = "69";
	
        // Digits are 70-79; for example, 3 becomes 73.
        LiStS[60][0] = "0";LiStS[60][1] = "70";
        LiStS[61][0] = "1";LiStS[61][1] = "71";
        LiStS[62][0] = "2";LiStS[62][1] = "72";
        LiStS[63][0] = "3";LiStS[63][1] = "73";
        LiStS[64][0] = "4";LiStS[64][1] = "74";
        LiStS[65][0] = "5";LiStS[65][1] = "75";
        LiStS[66][0] = "6";LiStS[66][1] = "76";
        LiStS[67][0] = "7";LiStS[67][1] = "77";
        LiStS[68][0] = "8";LiStS[68][1] = "78";
        LiStS[69][0] = "9";LiStS[69][1] = "79";
        LiStS[70][0] = ".";LiStS[70][1] = "80";
        // Neither 81 nor 91 is a character code, so the terminator 91 never collides with a
        // character.
        LiStS[71][0] = "*";LiStS[71][1] = "83";
	
 }

    /**
     * Write the encoded fields and the path to NorreTra.cfg
     */
    public String WriteBdat(String UNM, String UID, String LID, String Pth) {
		
		int i=0;
		int j=0;
		// Cleared so a previous "NG" does not persist.
		OKNG = "OK";
		String Str = "";

		
		// Write NorreTra.cfg; each field is terminated by the separator code 91
		try {
                // Creates the file or truncates any existing content, including a file written by
                // Fbdat.
                DataOutputStream ao = new DataOutputStream(new FileOutputStream(".\\MWECalc.cfg"));
				
				// A null field throws NullPointerException out of this method. Unsupported
				// characters produce no int; for example, "x!" writes only 36.
				for (i=0; i<UNM.length();i++){
					Str =  UNM.substring(i,i+1);
					// Column 0 entries are unique, so each input character yields at most one
					// code.
					for (j=0; j < 27; j++){
						if (Str.equals(LiStS[j][0])) {
							// Each code takes four big-endian bytes.
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}
					for (j=30; j < 57; j++){
						if (Str.equals(LiStS[j][0])) {
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}
					for (j=60; j < 72; j++){
						if (Str.equals(LiStS[j][0])) {
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}	
				}
				// An empty UNM produces just this 91.
				ao.writeInt(91);
				for (i=0; i<UID.length();i++){
					Str =  UID.substring(i,i+1);
					for (j=0; j < 27; j++){
						if (Str.equals(LiStS[j][0])) {
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}
					for (j=30; j < 57; j++){
						if (Str.equals(LiStS[j][0])) {
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}
					for (j=60; j < 72; j++){
						if (Str.equals(LiStS[j][0])) {
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}	
				}
				ao.writeInt(91);
				for (i=0; i<LID.length();i++){
					Str =  LID.substring(i,i+1);
					for (j=0; j < 27; j++){
						if (Str.equals(LiStS[j][0])) {
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}
					for (j=30; j < 57; j++){
						if (Str.equals(LiStS[j][0])) {
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}
					for (j=60; j < 72; j++){
						if (Str.equals(LiStS[j][0])) {
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}
					}	
				}
				ao.writeInt(91);
				
				// For Pth "p" and getPATH() "Q", the result is "+p+Q+=".
				String PTH_PATH = "+"+Pth+"+"+PH.getPATH()+"+=";					
				// The two-byte length written first lets readUTF recover exactly this string.
				ao.writeUTF(PTH_PATH);
				
				ao.close();	
		}			
        catch (FileNotFoundException e0) {
            // Any I/O failure, including a missing directory, yields "NG".
            OKNG = "NG";
		}
		catch (IOException e1) {
            OKNG = "NG";
		}	
		
		return OKNG;
    }


    /**
     * Read the encoded fields and the path from NorreTra.cfg
     */
    public String ReadBdat() {        
		// Fields are cleared first, so a failed read leaves partial or empty values.
		OKNG     = "OK";

		StringUNM = "";
		StringUID = "";
		StringLID = "";
		StringPth = "";

		String T = "";
		String Str = "";
		int i=0;
		int j=0;
		String NorreTra_PATH = "";		
		
		// Read NorreTra.cfg
		try {
                    // Without the file, every field stays "" and the result is "NG".
                    DataInputStream ai = new DataInputStream(new FileInputStream(".\\MWECalc.cfg"));
			
			i=0;
			T = "";
			// The loop ends through the break on 91; if the file ends first, EOFException leads to
			// "NG".
			while (i != 91){
				i = ai.readInt();
				// The int is turned into text to match column 1; 62 becomes "62", which decodes to
				// "T".
				Str = String.valueOf(i);
				if (i==91) break;
				for (j=0;j<27;j++) {
					if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
				}
				for (j=30;j<57;j++) {
					if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
				}
				for (j=60;j<72;j++) {
					if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
				}	
				// For 62, 19, 91 the first field becomes "Ti".
				if (StringUNM.equals("")) {
					StringUNM = T;
				}
				else {
					StringUNM = StringUNM.concat(T);
				}
			}

			// The second field continues directly after the first 91.
			i=0;
			T = "";
			Str = "";
			while (i!= 91){
					i = ai.readInt();
					Str = String.valueOf(i);
					if (i==91) break;
					for (j=0;j<27;j++) {
						if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
					}
					for (j=30;j<57;j++) {
						if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
					}
					for (j=60;j<72;j++) {
						if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
					}	
					if (StringUID.equals("")) {
							StringUID = T;
						}
					else {
							StringUID = StringUID.concat(T);
						 }	
			}	

			// Reads the third field, after which the stream is at the UTF string.
			i=0;
			T = "";
			Str = "";
			while (i != 91){
				i = ai.readInt();
				Str = String.valueOf(i);
				if (i==91) break;
				for (j=0;j<27;j++) {
					if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
				}
				for (j=30;j<57;j++) {
					if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
				}
				for (j=60;j<72;j++) {
					if (Str.equals(LiStS[j][1])) T = LiStS[j][0];
				}	
				if (StringLID.equals("")) {
					StringLID = T;
				}
				else {
					StringLID = StringLID.concat(T);
				 }
			}	

			// Stores the framed string with its "+" separators and "+=" ending, exactly as
			// written.
			StringPth = ai.readUTF();

			ai.close();			
		}			
        catch (FileNotFoundException e0) {
            OKNG = "NG";
		}
		catch (IOException e1) {
            OKNG = "NG";
		}	
				
		// Callers should check for "OK" before using the getters.
		return OKNG;
    }


    public String getUNM() {
        return StringUNM;
    }

    public String getUID() {
        return StringUID;
    }

    public String getLID() {
        return StringLID;

    }

    /**
     * Returns the full framed string, not the plain path.
     */
    public String getPth() {
        return StringPth;

    }

	/**
	 * Frames the decoded first field instead of the path; with StringUNM "Ti" and getPATH() "Q"
	 * this gives "+Ti+Q+=".
	 */
	public String buildPath() {
		String SSG = "";
		SSG = "+"+StringUNM+"+"+PH.getPATH()+"+=";
		return SSG;
	}

   /**
    * Updated by every WriteBdat or ReadBdat call.
    */
   private String OKNG = "OK";
   /**
    * Starts as "", so getters return "" until a read succeeds.
    */
   private String StringUNM = "";
   private String StringUID = "";
   private String StringLID = "";
   private String StringPth = "";

   
    /**
     * Row 71 is the last filled row; a new entry must sit in a scanned range to be found.
     */
    private String[][] LiStS = new String[72][2];
   
}
