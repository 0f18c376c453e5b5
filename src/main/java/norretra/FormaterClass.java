/*
 * Rounds double values and numeric text to a given number of digits and returns them as doubles or
 * as text. Set_String does the core work. It scans the text form of a double for its sign, point
 * and exponent, scales the mantissa to one leading digit, rounds it half up, and returns plain or
 * E-notation text. Set_Double and both Set_String_NF overloads call it, and Set_String_NF expands
 * any E-notation back into plain decimal text after range checks. lengthCheck cuts the fraction of
 * an NF result to a digit budget and then formats it again. Set_DoubleS and Set_String share the
 * instance fields, so calls on one instance must not overlap.
 */
package norretra;

public class FormaterClass {
	
	/**
	 * The fields from here to tempBai hold working state shared by Set_DoubleS and Set_String.
	 * Each call resets the fields it reads before scanning, so no value carries meaning from one
	 * call to the next.
	 */
	private int index ;
	private double scale;
	private int places ;
	/**
	 * Holds String.valueOf of the number being scanned, for example "123.456" or "1.2345E10".
	 */
	private String NumberString;
	private String NumberReturn;
	private int NumberLength;
	/**
	 * Holds the index of the last mantissa character. When the text has an exponent, this is the
	 * index just before 'E'.
	 */
	private int NumberEnd;
	private boolean NumberE ;
	/**
	 * Holds the index of the first exponent character after 'E'. It is 0 when the text has no
	 * exponent.
	 */
	private int NumberEE ;
	/**
	 * Set to 1 when the text starts with a sign, so digit counts skip that character.
	 */
	private int NumberStart ;
	private int NumberPoint ;
	private boolean NumberP ;
	/**
	 * Holds the numeric result. Set_DoubleS returns it, and Set_Double(double,int) reads its
	 * parsed value from it.
	 */
	private double NumberSS ;
	/**
	 * Holds the text result of Set_String, which Set_Double(double,int) parses back into a double.
	 */
	private String NumberSString;
	/**
	 * tempNumber is the unsigned mantissa, tempShisu its decimal exponent, and tempCounter with
	 * tempBai track the power of ten used to scale the mantissa.
	 */
	private double tempNumber ;
	private int tempShisu ;
	private int tempCounter ;
	private double tempBai;
	
	/**
	 * 
	 * Return double value 
	 * @param
	 * NumberS
	 */
	double Set_Double(double NumberS)
	{
		return NumberS;
	}

	/**
	 * 
	 * Return double with digits
	 * 
	 * @param
	 * NumberS,NumS
	 */

	double Set_DoubleS(double NumberS,int NumS)
	{
		/**
		 * NumberS : double NumS : int
		 * 
		 */
		
		if (Double.isNaN(NumberS)==false)
		{
		// Rounds by counting the digit characters in the text form rather than using logarithms.
		NumberString = String.valueOf(NumberS);
		NumberLength = NumberString.length();
		index = 0;
		scale = 0.0;
		NumberSS = 0.0;
		NumberStart = 0;
		NumberPoint = 0;
		NumberEE = 0;
		NumberEnd = 0;
		NumberE = false;
		NumberP = false;
		// The result starts as the input, so any path that does not round returns the input
		// unchanged. This includes a NumS at or above the digit count.
		NumberSS = NumberS;
		// locate sign, decimal point and exponent in the text form
		while (index < NumberLength) {
			if (NumberE == false) {
				if (index == 0) {
					if (NumberString.charAt(index) == '-') {
						NumberStart = 1;
					}
					if (NumberString.charAt(index) == '+') {
						NumberStart = 1;
					}
				}
				if (NumberString.charAt(index) == '.') {
					NumberPoint = index;
					NumberP = true;
				}
				if (NumberString.charAt(index) == 'E') {
					// Once 'E' is found the scan stops updating NumberEnd and NumberPoint, so a
					// '.' or '-' inside the exponent is ignored.
					NumberEnd = index - 1;
					NumberEE = index + 1;
					NumberE = true;
				}
			}
			if (NumberE == false) {
				NumberEnd = index;
			}
			index++;
		}
		// The left side reduces to NumberEnd - NumberStart, the count of mantissa digits. For
		// "123.456" that is 3 + 3 = 6, so rounding happens only when NumS < 6.
		if (NumS < ((NumberPoint - NumberStart) + (NumberEnd - NumberPoint))) {
			if (NumberP == true) {
				// places is the number of fraction digits to keep. For "123.456" with NumS 4 it is
				// 4 - 3 = 1, and a zero or negative value means rounding at or left of the point.
				index = NumS - (NumberPoint - NumberStart);
				places = index;
				if (index > 0) {
					scale = 1;
					while (index > 0) {
						scale = scale * 10;
						index--;
					}
					if (NumberE == true) {
						// Only the mantissa text is rounded, then the original exponent is put
						// back. For example, "1.2345E10" with NumS 3 gives places 2, then 1.23,
						// then "1.23E10".
						NumberSS = Double.parseDouble(NumberString.substring(0, NumberEnd + 1));
						NumberReturn = String.valueOf(Math.floor((NumberSS * scale) + 0.5) / scale)
						+ "E" + NumberString.substring(NumberEE, NumberLength);
						NumberSS = Double.parseDouble(NumberReturn);
					}
					if (NumberE == false) {
						NumberSS = Double.parseDouble(NumberString.substring(0, NumberEnd + 1));
						// Rounds half up via floor(x*scale + 0.5). For 123.456 with scale 10 this
						// gives 1235 / 10 = 123.5.
						NumberReturn = String.valueOf(Math.floor((NumberSS * scale) + 0.5) / scale);
						NumberSS = Double.parseDouble(NumberReturn);
					}
				}
				// places 0 means NumS equals the count of integer digits, so a value without an
				// exponent is returned as it is.
				if (places == 0) {
					if (NumberE == false) {
						NumberSS = NumberS;
					}
				}
				if (places < 0) {
					if (NumberE == false) {
						scale = 1;
						while (places < 0) {
							scale = scale * 10;
							places++;
						}
					}
					NumberSS = Double.parseDouble(NumberString.substring(0, NumberEnd + 1));
					// Rounds to a power of ten left of the point. For 123.456 with NumS 2, places
					// is -1 and scale is 10, so floor(12.3456 + 0.5) * 10 = 120.0.
					NumberSS = Math.floor((NumberSS / scale) + 0.5) * scale;
				}
				
			}

			
		}
		
		}else{
			// NaN is passed through unchanged.
			NumberSS = NumberS;
		}
		
		return NumberSS;
	}
	
	double Set_Double(double NumberS,int NumS)
	{
		// Rounds through text. NaN comes back as "NaN", which parses to NaN, and any text that
		// does not parse also yields NaN.
		NumberSString = Set_String(NumberS,NumS);
		try
		{
			NumberSS = Double.parseDouble(NumberSString);
		}catch(NumberFormatException e){
			NumberSS = Double.NaN;
		}
		
		/* return double */
		return NumberSS;
	}
	
	
	
	/**
	 * Return String with digits
	 * 
	 * @param
	 * StringS,NumS
	 * 
	 * 
	 */
	String Set_String(String StringS,int NumS)
	{
		double DoubleS = 0.0;
		try
		{
			DoubleS = Double.parseDouble(StringS);
		}catch(NumberFormatException e){
			// Text that is not a number is formatted as 1.0E200 instead, so the result is never an
			// exception.
			DoubleS = 1.0E200;
		}
		
		return Set_String(DoubleS,NumS);
	}

	String Set_String(double NumberS,int NumS)
	{
		// NaN returns "NaN". Zero, including -0.0 (which equals 0.0), returns "0.0" without
		// scanning.
		if (Double.isNaN(NumberS) == false) {
			if (NumberS != 0.0){
		NumberString = String.valueOf(NumberS);
		NumberLength = NumberString.length();
		index = 0;
		scale = 0.0;
		NumberSS = 0.0;
		NumberStart = 0;
		NumberPoint = 0;
		NumberEE = 0;
		NumberEnd = 0;
		NumberE = false;
		NumberP = false;
		NumberSS = NumberS;
		tempShisu = 0;
		while (index < NumberLength) {
			if (NumberE == false) {
				if (index == 0) {
					if (NumberString.charAt(index) == '-') {
						NumberStart = 1;
					}
					if (NumberString.charAt(index) == '+') {
						NumberStart = 1;
					}
				}
				if (NumberString.charAt(index) == '.') {
					NumberPoint = index;
					NumberP = true;
				}
				if (NumberString.charAt(index) == 'E') {
					NumberEnd = index - 1;
					NumberEE = index + 1;
					NumberE = true;
				}
			}
			if (NumberE == false) {
				NumberEnd = index;
			}
			index++;
		}
		// ==============Mantissa==========
		tempNumber = Double.parseDouble(NumberString.substring(NumberStart, NumberEnd + 1));
		// ==============Mantissa==========
		// ==============Exponent==========
		if (NumberE == true) {
			// Integer.parseInt accepts the signed exponent text that String.valueOf emits, such as
			// "-5".
			tempShisu = Integer.parseInt(NumberString.substring(NumberEE));
		}
		// ==============Exponent==========

		index = 0;
		scale = 0.0;
		// normalize the mantissa to [1, 10) and move the shift into the exponent
		tempCounter = 0;
		tempBai = 1.0;
		// Scales the mantissa into [1, 10) and adds the shift to the exponent. For 123.456,
		// tempBai reaches 100 and the counter reaches 2, giving 1.23456 with exponent 2. For 0.05,
		// tempBai reaches 0.01 and the counter reaches -2.
		if (tempNumber >= 10.0) {
			while ((tempNumber / tempBai) >= 10.0) {
				tempCounter++;
				tempBai = tempBai * 10.0;
			}
		} else if (tempNumber < 1.0) {
			while ((tempNumber / tempBai) < 1.0) {
				tempCounter--;
				tempBai = tempBai / 10.0;
			}
		}

		tempNumber = tempNumber / tempBai;
		tempShisu = tempShisu + tempCounter;

		index = 0;
		scale = 1.0;
		//局所ループ
		while (NumS > index) {
			scale = scale * 10.0;
			index++;
		}
		// Rounds the magnitude half up. For 1.23456 with NumS 2: floor(123.456 + 0.5) / 100 =
		// 1.23.
		tempNumber = (tempNumber * scale) + 0.5;
		tempNumber = Math.floor(tempNumber) / scale;
		// ===========Minus ====
		if (NumberString.charAt(0) == '-') {
			tempNumber = 0.0 - tempNumber;
		}
		// ===========Minus ==== 
		
		// ===========Bridge==== 
		if (tempShisu != 0) {
			NumberSString = String.valueOf(tempNumber) +"E"+ String.valueOf(tempShisu);
		} else {
			NumberSString = String.valueOf(tempNumber);
		}}else{
			NumberSString = "0.0";
		}
		// ===========Bridge==== 
		 
		}else{
			/**
			 * NaN
			 */
			NumberSString = "NaN";
		}		
		/** return string*/
		return NumberSString;

	}

	String Set_String_NF(double NumberS,int NumS)
	{
		/**
		 * Return String with Unusual number
		 * 
		 */
		/**
		 * NumberS : double NumS : int
		 * 
		 */
		String ReturnS = "";
		String TempS1 = "";
		String TempS2 = "";
		String TempS3 = "";
		String TempS4 = "";
		String TempS5 = "";
		String TempS6 = "";
		String TempS1S = "";
		int TempI1 = 0;
		int TempI2 = 0;
		int TempI3 = 0;
		int TempI4 = 0;
		int TempS3i = 0;
		int TempS4i = 0;
		int TempS5i = 0;
		int TempS6i = 0;
		double NumberSS = 0.0;
		double NumberSSS = 0.0;
		boolean OK_ = false;
		boolean FUG_M = false;
		boolean FUG_P = false;

		// String.valueOf spells non-finite values "NaN", "Infinity" or "-Infinity", and all of
		// them give "Error".
		if (String.valueOf(NumberS).equals("NaN")) {
			ReturnS = "Error";
			OK_ = true;
		}
		if (String.valueOf(NumberS).equals("Infinity")) {
			ReturnS = "Error";
			OK_ = true;
		}
		if (String.valueOf(NumberS).equals("+Infinity")) {
			ReturnS = "Error";
			OK_ = true;
		}
		if (String.valueOf(NumberS).equals("-Infinity")) {
			ReturnS = "Error";
			OK_ = true;
		}
		if (OK_ == false) {
			// A magnitude above 10^NumS is out of range. For example, NumS 3 rejects 1500.
			if (NumberS > Math.pow(10, NumS)) {
				ReturnS = "Error";
				OK_ = true;
			}
		}
		if (OK_ == false) {
			if (NumberS < (0 - Math.pow(10, NumS))) {
				ReturnS = "Error";
				OK_ = true;
			}
		}
		if (OK_ == false) {
			// A magnitude below 10^-NumS becomes "0.0". For example, 0.0004 with NumS 3.
			if (Math.abs(NumberS) < (1 / Math.pow(10, NumS))) {
				ReturnS = "0.0";
				OK_ = true;
			}
		}
		if (OK_ == false) {
			// Formatting with NumS - 1 fraction digits keeps NumS significant digits. With a zero
			// exponent there is no 'E', so 3.14159 with NumS 3 returns "3.14" directly.
			TempS1 = Set_String(NumberS, NumS - 1);
		}
		if (OK_ == false) {
			if (TempS1.indexOf("E") == -1) {
				ReturnS = TempS1;
				OK_ = true;
			}
		}if (OK_ == false) {
			NumberSS = NumberS;
			}
			if (OK_ == false) {

			// 一桁小さい表示にして、その表示の桁とE位置で計算
			TempS1S = Set_String(NumberS, NumS - 1);
			if (TempS1S.indexOf("E") != -1) {
				NumberSSS = Double.parseDouble(TempS1S.substring(TempS1S.indexOf("E") + 1));
				if (NumberSSS < 0) {
					// The exponent terms cancel, so this rounds to NumS decimal places. For
					// 0.012345 with NumS 3: floor(12.345 + 0.5) / 1000 = 0.012.
					NumberSS = Math.floor(NumberS * Math.pow(10, NumS + NumberSSS - NumberSSS) + 0.5)
							/ Math.pow(10, NumS + NumberSSS - NumberSSS);
				}
			}
		}
		if (OK_ == false) {
			TempS1S = "";
			// The value is formatted again after that rounding. A result without an exponent is
			// returned here.
			TempS1S = Set_String(NumberSS, NumS - 1);
			if (TempS1S.indexOf("E") == -1) {
				ReturnS = String.valueOf(TempS1S);
				OK_ = true;
			}

		}
		if (OK_ == false) {
			// 指数部===================================================
			TempS1 = Set_String(NumberSS, NumS - 1);
			TempI1 = TempS1.length();
			TempS2 = TempS1.substring(0, TempS1.indexOf("E"));
			TempI2 = Integer.parseInt(TempS1.substring(TempS1.indexOf("E") + 1));
	
			// 仮数部===================================================
			if (TempS2.substring(0, 1).equals("-")) {
				FUG_M = true;
				TempS3 = TempS2.substring(1);
				TempS2 = TempS3;
				TempS3 = "";
			}
			if (TempS2.substring(0, 1).equals("+")) {
				FUG_P = true;
				TempS3 = TempS2.substring(1);
				TempS2 = TempS3;
				TempS3 = "";
			}
			TempI3 = TempS2.indexOf(".");
			TempS3 = TempS2.substring(0, TempI3);
			TempS4 = TempS2.substring(TempI3 + 1);
			TempS3i = TempS3.length();
			TempS4i = TempS4.length();
	
			// 演算 1001.00 -100 ========================================
			if (TempI2 > 0) {
				if (TempI2 < TempS4i) {
				if (FUG_M)
				{ReturnS = (
						"-"+
						TempS3 + 
						TempS4.substring(0, TempI2) + 
						"." + 
						TempS4.substring(TempI2));}
				if (FUG_P)
				{ReturnS = (
						TempS3 +
						TempS4.substring(0, TempI2) + 
						"."+ 
						TempS4.substring(TempI2));}
				if (FUG_M == false && FUG_P == false) 
				{ReturnS = (
						TempS3+
						TempS4.substring(0, TempI2) + 
						"."+ TempS4.substring(TempI2));}
				OK_ = true;
				}
	
			if (TempI2 > TempS4i) {
				TempS5 = TempS3 + TempS4;
				TempS5i = TempI2 - TempS4i;
	
				// pad with zeros up to the exponent
				while (TempS5i > 0) {
					TempS6 = TempS5 + "0";
					TempS5 = TempS6;
					TempS5i--;
				}
				TempS6 = (TempS5 + ".0");
				if (FUG_M) {
					TempS5 = ("-" + TempS6);
				}
				if (FUG_P) {
					TempS5 = (TempS6);
				}
				if (FUG_M == false && FUG_P == false) {
					TempS5 = (TempS6);
				}
				ReturnS = (TempS5);
				OK_ = true;
			}
			if (TempI2 == TempS4i) {
				TempS6 = ( TempS3 + TempS4  + ".0");
				if (FUG_M) {
					TempS5 = ( "-" + TempS6);
				}
				if (FUG_P) {
					TempS5 = TempS6;
				}
				if (FUG_M == false && FUG_P == false) {
					TempS5 = TempS6;
				}
				ReturnS = (TempS5);
				OK_ = true;
			}
			}
	
			// A negative exponent moves the point left. With a one-digit integer part, "1.23E-2"
			// is padded with one zero to give "0.0123", and "1.23E-1" gives "0.123".
			if (TempI2 < 0) {
				TempI4 = Math.abs(TempI2);
				if (TempI4 < TempS3i) {
					if (FUG_M) {
						ReturnS = (
								"-"+
								TempS3.substring(0, (TempS3i - TempI4)) + "." + TempS3.substring(TempS3i - TempI4) + TempS4);
					}
					if (FUG_P) {
						ReturnS = (TempS3.substring(0, (TempS3i - TempI4)) + "." + TempS3.substring(TempS3i - TempI4) + TempS4);
					}
					if (FUG_M == false && FUG_P == false) {
						ReturnS = (TempS3.substring(0, (TempS3i - TempI4)) + "." + TempS3.substring(TempS3i - TempI4) + TempS4);
					}
					OK_ = true;
				}
				if (TempI4 > TempS3i) {
					TempS5i = TempI4 - TempS3i;

					TempS5 = TempS3 + TempS4;
					while (TempS5i > 0) {
						TempS6 = "0" + TempS5;
						TempS5 = TempS6;
						TempS5i--;
					}
					TempS6 = TempS5;
					if (FUG_M) {
						TempS5 = ("-0." + TempS6);
					}
					if (FUG_P) {
						TempS5 = ("0." + TempS6);
					}
					if (FUG_M == false && FUG_P == false) {
						TempS5 = ("0." + TempS6);
					}
					ReturnS = (TempS5);
					OK_ = true;
				}
				if (TempI4 == TempS3i) {
					if (FUG_M) {
						TempS5 = ("-0." + TempS3 + TempS4);
					}
					if (FUG_P) {
						TempS5 = ("0." + TempS3 + TempS4);
					}
					if (FUG_M == false && FUG_P == false) {
						TempS5 = ("0." + TempS3 + TempS4);
					}
					ReturnS = (TempS5);
					OK_ = true;
				}
			}
	
		}

		return ReturnS;

	}
	String Set_String_NF(String NumberS,int NumS)
	{
		/**
		 * Return String with Unusual number
		 * 
		 */
	
		String ReturnS = "";
		String TempS1 = "";
		String TempS2 = "";
		String TempS3 = "";
		String TempS4 = "";
		String TempS5 = "";
		String TempS6 = "";
		String TempS1S = "";
		int TempI1 = 0;
		int TempI2 = 0;
		int TempI3 = 0;
		int TempI4 = 0;
		int TempS3i = 0;
		int TempS4i = 0;
		int TempS5i = 0;
		int TempS6i = 0;
		double Dummy = 0.0;
		double NumberSS = 0.0;
		double NumberSSS = 0.0;
		boolean OK_ = false;
		boolean FUG_M = false;
		boolean FUG_P = false;

		// Matches the same literal spellings as the double overload. Any other text that does not
		// parse is caught just below.
		if (NumberS.equals("NaN")) {
			ReturnS = "Error";
			OK_ = true;
		}
		if (NumberS.equals("Infinity")) {
			ReturnS = "Error";
			OK_ = true;
		}
		if (NumberS.equals("+Infinity")) {
			ReturnS = "Error";
			OK_ = true;
		}
		if (NumberS.equals("-Infinity")) {
			ReturnS = "Error";
			OK_ = true;
		}
		try {
			if (OK_ == false) {
				// Dummy is used only for the range checks. The text itself is carried forward.
				Dummy = Double.parseDouble(NumberS);
			}
		} catch (NumberFormatException e) {
			ReturnS = "Error";
			OK_ = true;
		}
		if (OK_ == false) {
			if (Dummy > Math.pow(10, NumS)) {
				ReturnS = "Error";
				OK_ = true;
			}
		}
		if (OK_ == false) {
			if (Dummy < (0 - Math.pow(10, NumS))) {
				ReturnS = "Error";
				OK_ = true;
			}
		}
		if (OK_ == false) {
			if (Math.abs(Dummy) < (1 / Math.pow(10, NumS))) {
				ReturnS = "0.0";
				OK_ = true;
			}
		}
		if (OK_ == false) {
			TempS1 = (NumberS);
		}
		if (OK_ == false) {
			// Text without an upper-case 'E' is returned exactly as given, with no rounding.
			// "3.14159" with NumS 2 stays "3.14159".
			if (TempS1.indexOf("E") == -1) {
				ReturnS = (TempS1);
				OK_ = true;
			}
		}
		if (OK_ == false) {
			// 一桁小さい表示にして、その表示の桁とE位置で計算
			TempS1S = Set_String(Double.parseDouble(NumberS), NumS - 1);
			if (TempS1S.indexOf("E") != -1) {
				NumberSSS = Double.parseDouble(TempS1S.substring(TempS1S.indexOf("E") + 1));
				if (NumberSSS < 0) {
					NumberSS = Math
							.floor(Double.parseDouble(NumberS) * Math.pow(10, NumS + (NumberSSS) - (NumberSSS)) + 0.5)
							/ Math.pow(10, NumS + (NumberSSS) - (NumberSSS));
				} else {
					NumberSS = Double.parseDouble(TempS1S);
				}
			} else {
				ReturnS = TempS1S;
				OK_ = true;
			}
		}
		if (OK_ == false) {
			// 指数部===================================================
			TempS1 = Set_String(NumberSS, NumS - 1);
			TempI1 = TempS1.length();
			TempS2 = TempS1.substring(0, TempS1.indexOf("E"));
			TempI2 = Integer.parseInt(TempS1.substring(TempS1.indexOf("E") + 1));
			// 仮数部===================================================
			if (TempS2.substring(0, 1).equals("-")) {
				FUG_M = true;
				TempS3 = TempS2.substring(1);
				TempS2 = TempS3;
				TempS3 = "";
			}
			if (TempS2.substring(0, 1).equals("+")) {
				FUG_P = true;
				TempS3 = TempS2.substring(1);
				TempS2 = TempS3;
				TempS3 = "";
			}
			TempI3 = TempS2.indexOf(".");
			TempS3 = TempS2.substring(0, TempI3);
			TempS4 = TempS2.substring(TempI3 + 1);
			TempS3i = TempS3.length();
			TempS4i = TempS4.length();

			// 演算 1001.00 -100 ========================================
			if (TempI2 > 0) {
				if (TempI2 < TempS4i) {
					if (FUG_M) {
						ReturnS = (
								"-"+
								TempS3 + 
								TempS4.substring(0, TempI2) + 
								"."+ 
								TempS4.substring(TempI2));
					}
					if (FUG_P) {
						ReturnS = (
								TempS3+
								TempS4.substring(0, TempI2) + 
								"." + 
								TempS4.substring(TempI2));
					}
					if (FUG_M == false && FUG_P == false) {
						ReturnS = (
								TempS3+
								TempS4.substring(0, TempI2) + 
								"." + 
								TempS4.substring(TempI2));
					}
					OK_ = true;
				}
				if (TempI2 > TempS4i) {
					TempS5 = (TempS3 + TempS4);
					TempS5i = TempI2 - TempS4i;
					while (TempS5i > 0) {
						TempS6 = (TempS5 + "0");
						TempS5 = TempS6;
						TempS5i--;
					}
					TempS6 = TempS5 + ".0";
					if (FUG_M == true) {
						TempS5 = ("-" + TempS6);
					}
					if (FUG_P == true) {
						TempS5 = (TempS6);
					}
					if (FUG_M == false && FUG_P == false) {
						TempS5 = (TempS6);
					}
					ReturnS = (TempS5);
					OK_ = true;
				}
				if (TempI2 == TempS4i) {
					TempS6 = (TempS3 + TempS4 + ".0");
					if (FUG_M == true) {
						TempS5 = ("-" + TempS6);
					}
					if (FUG_P == true) {
						TempS5 = (TempS6);
					}
					if (FUG_M == false && FUG_P == false) {
						TempS5 = (TempS6);
					}
					ReturnS = (TempS5);
					OK_ = true;
				}
			}
			
			if (TempI2 < 0) {
				TempI4 = Math.abs(TempI2);
				if (TempI4 < TempS3i) {
					if (FUG_M) {
						ReturnS = (
								"-"+
								TempS3.substring(0, (TempS3i - TempI4)) + 
								"."+ 
								TempS3.substring(TempS3i - TempI4) + 
								TempS4);
					}
					if (FUG_P) {
						ReturnS = (TempS3.substring(0, (TempS3i - TempI4)) + "."+ TempS3.substring(TempS3i - TempI4) + TempS4);
					}
					if (FUG_M == false && FUG_P == false) {
						ReturnS = (TempS3.substring(0, (TempS3i - TempI4)) + "." + TempS3.substring(TempS3i - TempI4) + TempS4);
					}
					OK_ = true;
				}
				if (TempI4 > TempS3i) {
					TempS5i = TempI4 - TempS3i;
					TempS5 = TempS3 + TempS4;
					while (TempS5i > 0) {
						TempS6 = "0" + TempS5;
						TempS5 = TempS6;
						TempS5i--;
					}
					TempS6 = TempS5;
					if (FUG_M) {
						TempS5 = ("-0." + TempS6);
					}
					if (FUG_P) {
						TempS5 = ("0."+TempS6);
					}
					if (FUG_M == false && FUG_P == false) {
						TempS5 = ("0."+TempS6);
					}
					ReturnS = (TempS5);
					OK_ = true;
				}
				if (TempI4 == TempS3i) {
					if (FUG_M) {
						TempS5 = ("-0."+TempS3+ TempS4);
					}
					if (FUG_P) {
						TempS5 = ("0." + TempS3 + TempS4);
					}
					if (FUG_M == false && FUG_P == false) {
						TempS5 = ("0."+ TempS3+ TempS4);
					}
					ReturnS = (TempS5);
					OK_ = true;
				}
			}
		}
		return ReturnS;
	}
	String lengthCheck(double value, int digits){
		
		String text = "";
		// String.valueOf gives E-notation for very large or small magnitudes, such as "1.0E-5",
		// which the NF step then expands.
		text = String.valueOf(value);
		
		/*
		 * Argument as double. 
		 * making text format
		 */
		
		return lengthCheck(text,digits);
	}

	String lengthCheck(String numberText, int digits){
		
		/**
		 * [in]
		 * 
		 * String numberText 
		 * 
		 * int digits
		 * 
		 * [out]
		 * 
		 * String
		 */
		
		String TempS2 = numberText ;

		// Formats first, so the truncation below works on plain decimal text. On "Error" the block
		// is skipped and TempD2 stays 0.0, which the final call formats.
		TempS2 = Set_String_NF(numberText,digits);

		int TempS3i = 0;
		int TempS4i = 0;
		int TempS5i = 0;
		int TempI4 = 0;
		int TempI5 = 0;
		int TempI6 = 0;			
		int TempI7 = 0;
		int TempI8 = 0;
		int TempI9 = 0;
		double TempD1 = 0.0;
		double TempD2 = 0.0;
		String Sback = "";
		String TempS1 = "";
		String TempS3 = "";
		String TempS4 = "";
		String TempS7 = "";		
		
		boolean FGU_M = false;
		boolean FGU_P = false;

		//================= Minus =
		
		if(TempS2.indexOf("Error") == -1)
		{
		// The sign is removed before splitting so the integer-part length counts digits only. NF
		// results carry a '-' only at the front.
		TempI6 = TempS2.indexOf("-");
		
		if (TempI6!=-1){
			FGU_M = true;
			TempS1 = TempS2.substring(1);
			TempS2 = TempS1;

		TempI4 = TempS2.length();
			TempI8 = TempI4;
			TempI5 = TempS2.indexOf(".");
			if(TempI5!=-1){
			TempI8--;
			}
		}
		
		TempI7 = TempS2.indexOf("+");
		if (TempI7!=-1){
			FGU_P = true;
			TempS1 = TempS2.substring(1);
			TempS2 = TempS1;

			TempI4 = TempS2.length();
			TempI8 = TempI4;
			TempI5 = TempS2.indexOf(".");
			if(TempI5!=-1){
			TempI8--;
			}
		}
			//================= Minus =
		if(TempI6 == -1 && TempI7 == -1){
		TempI4 = TempS2.length();
		TempI8 = TempI4;
		TempI5 = TempS2.indexOf(".");
		if(TempI5!=-1){
		TempI8--;
		}
		}
		
		// The fraction budget is digits minus the integer length. For "123.456" with digits 5 that
		// is 2, and a budget of 0 or less stays 0.
		if(TempI5!=-1){
		TempS3 = TempS2.substring(0, TempI5);
		TempS4 = TempS2.substring(TempI5 + 1);
		TempS3i = TempS3.length();
		TempS4i = TempS4.length();
		
		// number of fraction digits left after the integer part
		if(digits - TempS3i > 0){
			TempS5i = (digits - TempS3i);
			}

		}
		
		
		// TempD1 becomes 10 to the budget. With no point or no budget it stays 1, which cuts to a
		// whole number.
		TempD1 = 1.0;
		while(TempS5i > 0)
		{
			TempS5i--;
			TempD1 = TempD1*10;	
			}
		
		// truncate to the remaining fraction digits
		TempD2 = (Math.floor((Double.parseDouble(TempS2) * TempD1) )/TempD1);
		
		if (FGU_M==true)
		{
			// Puts the sign back on the truncated magnitude.
			TempD2 = 0.0 - ( Math.floor((Double.parseDouble(TempS2) * TempD1) )/TempD1);
		}
		if (FGU_P==true)
		{
			TempD2 = (Math.floor((Double.parseDouble(TempS2) * TempD1) )/TempD1);}
			
		}

		// The truncated value goes through NF again. 123.45 with digits 5 becomes "1.2345E2",
		// which expands to "123.45".
		return Set_String_NF(TempD2,digits);
	}
	
}
