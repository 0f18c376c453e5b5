/*
 * Wraps the numeric complex-circuit routines of its superclass so they accept text. Each method
 * maps the mode codes "MA" and "RI" to the "M/A" and "R/I" labels the superclass takes, screens
 * the number strings, and calls the superclass only when every check passes. Failures show up
 * either as the string "Error" (Z_Freq_Unit_Set, Convert_Set) or as a false return value (the
 * methods ending in R). Convert_Set stores its formatted results in two fields that Get_AX and
 * Get_AY read back, so those getters only make sense after it has run. GetAns_X and GetAns_Y
 * instead format the superclass's current X and Y whenever they are called.
 */
package norretra;

public class Complex_Calc_Patch extends Complex_Calc_Numbers_Class {
		
		// ********************** //
		// * Z Freq Unit Set All * //
		// ********************** //
		String Z_Freq_Unit_Set(String Complex_F_UnitS, String Temp_F_UnitS, String Temp_FreqS) {
			
			// Returns "Error" when the frequency text is not a number or is negative; zero passes.
			// Otherwise the parsed value goes through the superclass method of the same name and
			// is formatted with 4 as the Set_String argument. For example, "-1" gives "Error"
			// without any superclass call.
			double Aa=0;
			
			boolean flags = true;
			
			try{
				Aa = Double.parseDouble(Temp_FreqS);
				
				if(Aa<0) flags=false;
			}
			catch(NumberFormatException ee) {flags=false;}
			
			
			String Aans;
			if(flags==false) Aans="Error";
			else{
				Aa = super.Z_Freq_Unit_Set(Complex_F_UnitS, Temp_F_UnitS, Aa);
				Aans = super.Set_String(Aa, 4);
			}
			return Aans;
		}
		
		// ****************************************** //    
		// *           X , Y Convert Setting            * //
		// ********************************************** //
		//　YtoZ ZtoY ZtoA AtoZ ZtoR　などの複素回路定数の双方向計算。
		//　文字型を与える。
		void Convert_Set(String ZYG_After, String ZYG_Befor, String MARI_After, String MARI_Befor, String Ax, String Ay) {
			
			
			double Aa=0,Ab=0;
			boolean Aaa=true, Abb=true;
			
			String MARI_AfterR="", MARI_BeforR="";
					
			// Both outputs are cleared first, so a failed call never leaves the results of an
			// earlier call in AX_String and AY_String.
			AX_String="";
			AY_String="";
			
			// *********************//
			// *   X Y の数値抽出  *//
			// ********************//
			if(MARI_After.equals("MA")) MARI_AfterR = "M/A";
			// A code other than "MA" or "RI" leaves the label empty, and the empty label is passed
			// on unchanged; the methods ending in R fall back to "R/I" instead.
			if(MARI_After.equals("RI")) MARI_AfterR = "R/I";
			if(MARI_Befor.equals("MA")) MARI_BeforR = "M/A";
			if(MARI_Befor.equals("RI")) MARI_BeforR = "R/I";
			
			try{
				Aa = Double.parseDouble(Ax);
			}
			catch(NumberFormatException ee) {Aaa=false;}
			
			try{
				Ab = Double.parseDouble(Ay);
			}
			catch(NumberFormatException ee) {Abb=false;}
			
			// Both values must parse. If either fails, both outputs become "Error", so Ax="1.5"
			// with Ay="abc" yields "Error" for X and Y alike.
			if(Aaa==true){
				if(Abb==true){
					
					super.Convert_Set(ZYG_After,  ZYG_Befor, MARI_AfterR, MARI_BeforR, Aa, Ab);
					
					// The results are read back from the superclass right after the conversion and
					// formatted with 8 as the Set_String argument.
					AX_String=super.Set_String(super.Convert_Get_X(), 8);
					AY_String=super.Set_String(super.Convert_Get_Y(), 8);
				}
				else {
					AX_String="Error";
					AY_String="Error";
				}
			}
			else{
				AX_String="Error";
				AY_String="Error";
			}
		
			MARI_AfterR = null;
			MARI_BeforR = null;
			MARI_AfterR = null;
			MARI_BeforR = null;
			
		}
		
		
		
		// ********************** //
		// * 複素回路定数の計算部 * //
		// ********************** //
		// 単純な複素回路定数の計算部
		// 文字型入力を受け付ける
		
		//*************************************************
		// A = B + C								return
		//*************************************************	
		boolean CalcPlusR(String A1a, String A2a, String B1a, String B2a, String C1a, String C2a, String B1aa, String B2aa, String C1aa, String C2aa) {
			
			// Parameters come in name and mode-code pairs: A1a/A2a for the result, B1a/B2a and
			// C1a/C2a for the operands. B1aa, B2aa, C1aa and C2aa are the four number strings. The
			// method returns false, and skips the superclass call, when any of the four is
			// rejected.
			String B1A="", B2A="", C1A="", C2A="";
			
			double B1=0, B2=0, C1=0, C2=0;
			
			String A_MARI="", B_MARI="", C_MARI="";
			
			// Any mode code other than "MA", including an empty one, is treated as "R/I".
			if(A2a.equals("MA")) A_MARI = "M/A";
			else A_MARI = "R/I";
			
			if(B2a.equals("MA")) B_MARI = "M/A";
			else B_MARI = "R/I";
			
			if(C2a.equals("MA")) C_MARI = "M/A";
			else C_MARI = "R/I";
			
			boolean Flags = true;
			
			// Set_String_NF with length Leng serves only as a validity screen here; its formatted
			// text is discarded, and only an "Error" result matters.
			B1A = super.Set_String_NF(B1aa, Leng);
			B2A = super.Set_String_NF(B2aa, Leng);
			C1A = super.Set_String_NF(C1aa, Leng);
			C2A = super.Set_String_NF(C2aa, Leng);
			
			if(B1A.equals("Error")) Flags = false;
			if(B2A.equals("Error")) Flags = false;
			if(C1A.equals("Error")) Flags = false;
			if(C2A.equals("Error")) Flags = false;
			
			if(Flags) {
				
				// An exception here is swallowed and leaves the operand at 0, so the screen above
				// is what decides which inputs reach the calculation.
				try{B1 = Double.parseDouble(B1aa);}catch(NumberFormatException ee) {}
				try{B2 = Double.parseDouble(B2aa);}catch(NumberFormatException ee) {}
				try{C1 = Double.parseDouble(C1aa);}catch(NumberFormatException ee) {}
				try{C2 = Double.parseDouble(C2aa);}catch(NumberFormatException ee) {}
				
				super.Calc_Plus(A1a,  A_MARI, B1a, B_MARI, C1a, C_MARI, B1, B2, C1, C2);
				
			}
			B1A=null;
			B2A=null;
			C1A=null;
			C2A=null;
			A_MARI=null;
			B_MARI=null;
			C_MARI=null;
			
			return Flags;
		}
	
		
		//*************************************************
		// A = B - C								return
		//*************************************************	
		boolean CalcMinusR(String A1a, String A2a, String B1a, String B2a, String C1a, String C2a, String B1aa, String B2aa, String C1aa, String C2aa) {
			
			// Uses the same checks and mode mapping as CalcPlusR, but hands the operands to
			// Calc_Minus. The returned flag only says whether that call was made.
			String B1A="", B2A="", C1A="", C2A="";
			
			double B1=0, B2=0, C1=0, C2=0;
			String A_MARI="", B_MARI="", C_MARI="";
			
			if(A2a.equals("MA")) A_MARI = "M/A";
			else A_MARI = "R/I";
			
			if(B2a.equals("MA")) B_MARI = "M/A";
			else B_MARI = "R/I";
			
			if(C2a.equals("MA")) C_MARI = "M/A";
			else C_MARI = "R/I";
			
			boolean Flags = true;
			
			B1A = super.Set_String_NF(B1aa, Leng);
			B2A = super.Set_String_NF(B2aa, Leng);
			C1A = super.Set_String_NF(C1aa, Leng);
			C2A = super.Set_String_NF(C2aa, Leng);
			
			if(B1A.equals("Error")) Flags = false;
			if(B2A.equals("Error")) Flags = false;
			if(C1A.equals("Error")) Flags = false;
			if(C2A.equals("Error")) Flags = false;
			
			if(Flags) {
				
				try{B1 = Double.parseDouble(B1aa);}catch(NumberFormatException ee) {}
				try{B2 = Double.parseDouble(B2aa);}catch(NumberFormatException ee) {}
				try{C1 = Double.parseDouble(C1aa);}catch(NumberFormatException ee) {}
				try{C2 = Double.parseDouble(C2aa);}catch(NumberFormatException ee) {}
				
				super.Calc_Minus(A1a,  A_MARI, B1a, B_MARI, C1a, C_MARI, B1, B2, C1, C2);
				
			}
			B1A=null;
			B2A=null;
			C1A=null;
			C2A=null;
			A_MARI=null;
			B_MARI=null;
			C_MARI=null;
			
			return Flags;
		}
		
		//*************************************************
		// A = B * C								return
		//*************************************************	
		boolean CalcKakeR(String A1a, String A2a, String B1a, String B2a, String C1a, String C2a, String B1aa, String B2aa, String C1aa, String C2aa) {
			
			// Uses the same checks and mode mapping as CalcPlusR, but hands the operands to
			// Calc_Kake when all four number strings pass the screen.
			String B1A="", B2A="", C1A="", C2A="";
			
			double B1=0, B2=0, C1=0, C2=0;
			String A_MARI="", B_MARI="", C_MARI="";
			
			if(A2a.equals("MA")) A_MARI = "M/A";
			else A_MARI = "R/I";
			
			if(B2a.equals("MA")) B_MARI = "M/A";
			else B_MARI = "R/I";
			
			if(C2a.equals("MA")) C_MARI = "M/A";
			else C_MARI = "R/I";
			
			
			boolean Flags = true;
			
			B1A = super.Set_String_NF(B1aa, Leng);
			B2A = super.Set_String_NF(B2aa, Leng);
			C1A = super.Set_String_NF(C1aa, Leng);
			C2A = super.Set_String_NF(C2aa, Leng);
			
			if(B1A.equals("Error")) Flags = false;
			if(B2A.equals("Error")) Flags = false;
			if(C1A.equals("Error")) Flags = false;
			if(C2A.equals("Error")) Flags = false;
			
			if(Flags) {
				
				try{B1 = Double.parseDouble(B1aa);}catch(NumberFormatException ee) {}
				try{B2 = Double.parseDouble(B2aa);}catch(NumberFormatException ee) {}
				try{C1 = Double.parseDouble(C1aa);}catch(NumberFormatException ee) {}
				try{C2 = Double.parseDouble(C2aa);}catch(NumberFormatException ee) {}
				super.Calc_Kake(A1a,  A_MARI, B1a, B_MARI, C1a, C_MARI, B1, B2, C1, C2);
				}
			B1A=null;
			B2A=null;
			C1A=null;
			C2A=null;
			A_MARI=null;
			B_MARI=null;
			C_MARI=null;
			
			return Flags;
		}
		
		
		//*************************************************
		// A = B/C									return
		//*************************************************	
		boolean CalcWariR(String A1a, String A2a, String B1a, String B2a, String C1a, String C2a, String B1aa, String B2aa, String C1aa, String C2aa) {
			
			// Uses the same checks and mode mapping as CalcPlusR with Calc_Wari. Zero operands
			// pass the screen and reach Calc_Wari as they are.
			String B1A="", B2A="", C1A="", C2A="";
			
			double B1=0, B2=0, C1=0, C2=0;
			String A_MARI="", B_MARI="", C_MARI="";
			
			if(A2a.equals("MA")) A_MARI = "M/A";
			else A_MARI = "R/I";
			
			if(B2a.equals("MA")) B_MARI = "M/A";
			else B_MARI = "R/I";
			
			if(C2a.equals("MA")) C_MARI = "M/A";
			else C_MARI = "R/I";
			
			boolean Flags = true;
			
			B1A = super.Set_String_NF(B1aa, Leng);
			B2A = super.Set_String_NF(B2aa, Leng);
			C1A = super.Set_String_NF(C1aa, Leng);
			C2A = super.Set_String_NF(C2aa, Leng);
			
			if(B1A.equals("Error")) Flags = false;
			if(B2A.equals("Error")) Flags = false;
			if(C1A.equals("Error")) Flags = false;
			if(C2A.equals("Error")) Flags = false;
			
			if(Flags) {
				
				try{B1 = Double.parseDouble(B1aa);}catch(NumberFormatException ee) {}
				try{B2 = Double.parseDouble(B2aa);}catch(NumberFormatException ee) {}
				try{C1 = Double.parseDouble(C1aa);}catch(NumberFormatException ee) {}
				try{C2 = Double.parseDouble(C2aa);}catch(NumberFormatException ee) {}
				
				super.Calc_Wari(A1a,  A_MARI, B1a, B_MARI, C1a, C_MARI, B1, B2, C1, C2);
				
			}
			B1A=null;
			B2A=null;
			C1A=null;
			C2A=null;
			A_MARI=null;
			B_MARI=null;
			C_MARI=null;
			
			return Flags;
		}
		
		//********************************************************************************
		// A = YtoZ ZtoY ZtoA AtoZ ZtoR　などの複素回路定数の双方向計算。
		//********************************************************************************	
		boolean Convert_SetR(String A1a, String A2a, String B1a, String B2a, String B1aa, String B2aa) {
			
			// Two-operand form of the string Convert_Set. A1a and B1a are passed to the
			// superclass's Convert_Set in the same after-then-before order, but this method writes
			// nothing to AX_String or AY_String and reports failure by returning false.
			String B1A="", B2A="";
			
			double B1=0, B2=0;
			String A_MARI="", B_MARI="";
			
			if(A2a.equals("MA")) A_MARI = "M/A";
			else A_MARI = "R/I";
			
			if(B2a.equals("MA")) B_MARI = "M/A";
			else B_MARI = "R/I";
			
		
			boolean Flags = true;
			
			B1A = super.Set_String_NF(B1aa, Leng);
			B2A = super.Set_String_NF(B2aa, Leng);
			
			if(B1A.equals("Error")) Flags = false;
			if(B2A.equals("Error")) Flags = false;
	
			
			if(Flags) {
				
				try{B1 = Double.parseDouble(B1aa);}catch(NumberFormatException ee) {}
				try{B2 = Double.parseDouble(B2aa);}catch(NumberFormatException ee) {}
				
				super.Convert_Set(A1a, B1a, A_MARI, B_MARI, B1, B2);
			}
			B1A=null;
			B2A=null;
			A_MARI=null;
			B_MARI=null;

			return Flags;
		}
		
		//********************************************************************************
		// Comvert_AtoZ
		//********************************************************************************
		boolean Comvert_AtoZR(String A1a, String A2a, String B1aa, String B2aa, String Freq, String Unit) {
			
			// Besides screening the two number strings, the frequency must parse and be strictly
			// positive. "0", "-5" or "NaN" all make it return false without calling Comvert_AtoZ.
			String B1A="", B2A="";
			
			double B1=0, B2=0, B3=0;
			String A_MARI="";
			
			if(A2a.equals("MA")) A_MARI = "M/A";
			else A_MARI = "R/I";
			
			boolean Flags = true;
			
			B1A = super.Set_String_NF(B1aa, Leng);
			B2A = super.Set_String_NF(B2aa, Leng);
			
			if(B1A.equals("Error")) Flags = false;
			if(B2A.equals("Error")) Flags = false;
			
			try{
				B3 = Double.parseDouble(Freq);
			
				// The negated comparison also rejects NaN, since NaN > 0 is false.
				if(!(B3>0)) Flags=false;
			}
			catch(NumberFormatException ee) {Flags=false;}
			
			if(Flags) {
				
				try{B1 = Double.parseDouble(B1aa);}catch(NumberFormatException ee) {}
				try{B2 = Double.parseDouble(B2aa);}catch(NumberFormatException ee) {}
				// Freq is parsed a second time; it is known to be valid here, so B3 keeps the
				// value checked above.
				try{B3 = Double.parseDouble(Freq);}catch(NumberFormatException ee) {}
				
				super.Comvert_AtoZ(A1a, A_MARI, B1, B2, B3, Unit);
			}
			
			return Flags;
		}
		
		//********************************************************************************
		// Comvert_ZtoA
		//********************************************************************************
		boolean Comvert_ZtoAR(String A1a, String A2a, String B1aa, String B2aa, String Freq, String Unit, String UnitFH ) {
			
			// Applies the same validation as Comvert_AtoZR, including the strictly positive
			// frequency. The extra UnitFH string is passed through unchecked to Comvert_ZtoA.
			String B1A="", B2A="";
			
			double B1=0, B2=0, B3=0;
			String A_MARI="";
			
			if(A2a.equals("MA")) A_MARI = "M/A";
			else A_MARI = "R/I";
			
			boolean Flags = true;
			
			B1A = super.Set_String_NF(B1aa, Leng);
			B2A = super.Set_String_NF(B2aa, Leng);
			
			if(B1A.equals("Error")) Flags = false;
			if(B2A.equals("Error")) Flags = false;
			
			try{
				B3 = Double.parseDouble(Freq);
			
				if(!(B3>0)) Flags=false;
			}
			catch(NumberFormatException ee) {Flags=false;}
			
			if(Flags) {
				
				try{B1 = Double.parseDouble(B1aa);}catch(NumberFormatException ee) {}
				try{B2 = Double.parseDouble(B2aa);}catch(NumberFormatException ee) {}
				try{B3 = Double.parseDouble(Freq);}catch(NumberFormatException ee) {}
				
				super.Comvert_ZtoA(A1a, A_MARI, B1, B2, B3, Unit, UnitFH);
			}
			return Flags;
		}
		
		
		//***********************************
		//// * X の計算結果を返す * ///
		//***********************************
		String GetAns_X(){
			// With Leng at 11, this formats the superclass's current X with 7 as the Set_String
			// argument; the int overload lets the caller choose that value.
			return super.Set_String(super.Convert_Get_X(), Leng-4);
		}
		
		//***********************************
		//// * Y の計算結果を返す * ///
		//***********************************
		String GetAns_Y(){
			// Formats the superclass's current Y with Leng-4, which is 7, as the Set_String
			// argument.
			return super.Set_String(super.Convert_Get_Y(), Leng-4);
		}
		
		//***********************************
		//// * X の計算結果を返す * ///
		//***********************************
		String GetAns_X(int nn){
			return super.Set_String(super.Convert_Get_X(), nn);
		}
		
		//***********************************
		//// * Y の計算結果を返す * ///
		//***********************************
		String GetAns_Y(int nn){
			return super.Set_String(super.Convert_Get_Y(), nn);
		}
		
		/**
		 * Returns the X text stored by the string Convert_Set, either a formatted number or
		 * "Error"; it is empty before the first call.
		 */
		String Get_AX(){
			
			return AX_String;
		}
		
		String Get_AY(){
			
			return AY_String;
		}
		
		/**
		 * Output of the string Convert_Set, reset to empty at the start of each call.
		 */
		private String AX_String="";
		private String AY_String="";
		
		/**
		 * Shared width: passed to Set_String_NF for input screening and, reduced by 4, to
		 * Set_String in GetAns_X and GetAns_Y.
		 */
		private int Leng=11;
		
}
