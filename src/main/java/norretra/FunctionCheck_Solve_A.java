/*
 * Solves a one-line equation string for a chosen variable and validates equation strings, building
 * on the checks inherited from Solve_Check_FunctionS. Check_1st strips newlines, spaces and tabs,
 * splits the text at its single '=' into the left and right side fields, counts each side's
 * variable names and registers them in a Solve_DATA store, and flags a side that is the variable
 * alone. Calc then replaces every other variable with its stored value, evaluates the sides as
 * numbers, and either reads the answer directly or searches for an X that makes right minus left
 * vanish. TempUnNounNumberS is set only by NumbersUnNounS, so Calc substitutes nothing until that
 * method has run after Check_1st; values arrive through setDouble. Results and failures travel as
 * strings, with "OK" and "Error" as the status words.
 */
package norretra;

public class FunctionCheck_Solve_A extends Solve_Check_FunctionS {

	/**
	 * Helpers reused by every Calc call. ReplaceX.Replase is called with an expression, a variable
	 * name and a value string, and its result is used as the rewritten expression.
	 * CalcX.CalculationS turns an expression string into a result string that is parsed with
	 * Double.parseDouble. F_format.Set_DoubleS is applied to every search position and step.
	 * STrace.IndexOF is asked whether a variable name occurs in a side.
	 */
	private Solve_Replase_FunctionS ReplaceX = new Solve_Replase_FunctionS();
	private Science_CompressAndCalc_FunctionS CalcX = new Science_CompressAndCalc_FunctionS();
	private FormaterClass F_format = new FormaterClass();
	private Solve_Trace STrace = new Solve_Trace();
	
	/**
	 * Result of the most recent FunctionCheck call; it is reset to true at the start of each call.
	 */
	private boolean FunctionCheckBoolean ;

	// Solves the equation for the variable StringS
	public String Calc(String StringS) {
		// Drop & Search
		String String_Calc_Tx = "",
		       String_Calc_Txx = "",
		       String_Calc_Sx = "",
		       String_Calc_Sxx = "",
		       String_Calc_Ux = "",
		       String_Calc_Uxx = "",
		       String_Calc_Rx = "",
		       String_Calc_RxX  = "";
		
		// StringSx holds a built pattern such as "-x", or a raw evaluation before it is negated.
		String StringSx = "",
		       StringSxx = "",
		       StringUx = "",
		       StringUxx = "";
		
		// Check & Calc
		double DoubleSx = 0.0,
			   DoubleSxx = 0.0,
			   DoubleUx = 0.0,
			   DoubleUxx = 0.0;
			   
		// In the searches, DoubleA is the trial position: X itself in the linear searches and the
		// exponent in the power-of-ten searches. DoubleAstep is its signed step, DoubleBx and
		// DoubleCx are the evaluated right and left sides, and DoubleAx is Bx-Cx. DoubleAy is the
		// difference the direction rules compare against, and DoubleAtemp records the position
		// that passed a test.
		double DoubleA = 0.0,
		       DoubleAtemp = 0.0,
		       DoubleAtemp1 = 0.0,
		       DoubleAtemp2 = 0.0,
		       DoubleAtemp3 = 0.0,
		       DoubleB = 0.0,
		       DoubleBC = 0.0,
		       DoubleBsafe_m12 = 1e-12,
		       DoubleC = 0.0,
		       DoubleD = 0.0,
		       DoubleAx = 0.0,
		       DoubleBx = 0.0,
		       DoubleCx = 0.0,
		       DoubleAy = 0.0,
		       DoubleAz = 0.0,
		       DoubleBy = 0.0,
		       DoubleBz = 0.0,
		       DoubleAstep = 1.0;
			   
		// ErX1 tells whether the previous evaluation gave finite numbers and ErX2 tells the same
		// for the current one. ErX3 becomes true once any finite evaluation has been seen since
		// the last reset. Together they drive the walk back after a run of failed evaluations.
		boolean ErX1 = false,
		        ErX2 = false,
		        ErX3 = false,
		        ReturnUp = false,
		        ReturnDn = false;
		
		// Counts steps in the current loop. A loop stops once the count passes X2000ba1 or
		// X2000bb1 (2000), so each loop makes at most 2001 evaluations.
		int ErXCounter = 0;
		// Maximum number of search steps
		int X2000ba1 = 2000,
		    X2000bb1 = 2000;  
		// chkOK lets only the first matching direction rule act on a step. The X2000B flags are
		// cleared when a step limit is hit.
		boolean chkOK = true,
		        X2000B1 = true,
		        X2000B2 = true,
		        X2000B3 = true,
		        X2000B4 = true;   
		
		// DoubleAstepS is how many steps to walk back. It is set to 1 after each finite evaluation
		// and grows by 1 for each failed one that follows. DoubleErX3 keeps the last finite
		// difference.
		double  DoubleAstepS = 0.0;
		double  DoubleErX3   = 0.0;
		
		// StepA goes false when the step has shrunk below 1e-99 in size, and that ends the loop.
		boolean StepA = true;
		
		// Tolerances
		DoubleB = 1e-12;
		// DoubleB (1e-12) bounds |right-left| relative to either side, or bounds a side absolutely
		// when the other is exactly zero. DoubleBC (1e-8) is the relative half-width of the "range
		// BC" band tests.
		DoubleBC = 1e-08;
		DoubleC = 1E14;
		DoubleD = 1e-16;
		
		// J ends as the store index of the solved variable. When the name is registered twice
		// (once per side), J takes the later index.
		int I = 0,
		    J = 0;
		
		// Direct case for the right side. Check_1st sets CheckR only when the right side is
		// exactly one variable name that STrace.IndexOF does not report in the left side. When
		// that name is the one asked for, the answer is the left side evaluated with every other
		// variable replaced. The string from CalcX is returned as it is, provided it parses as a
		// double.
		if( CheckR == true &&  StringS.equals(FunctionCheckStringR) == true ) {							// Right side.
			I = 0;
			// Only the opposite side is evaluated, because it does not hold the solved variable.
			String_Calc_Txx = FunctionCheckStringL;
			
			// Each pass rewrites the text produced by the previous pass, so after the loop every
			// registered name other than StringS has been replaced by its getDouble string.
			while(I < TempUnNounNumberS) {				// drop
				if( getString(I).equals(StringS) == false ) {
					String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
					String_Calc_Txx = String_Calc_Tx;
				}
				I++;
			}
			
			String_Calc_Rx = CalcX.CalculationS(String_Calc_Txx);
			try {
				DoubleSx = Double.parseDouble(String_Calc_Rx) ;
			}
			catch ( NumberFormatException ee ) {
				String_Calc_Rx = "Error";
				DoubleSx = 0.0;
			}
		}
		
		// Mirror of the right-side case: the left side is the variable alone, and the right side
		// is evaluated.
		if( CheckL == true && StringS.equals(FunctionCheckStringL) == true ) {							// Left side.
			I = 0;
			String_Calc_Txx = FunctionCheckStringR;
			
			while(I < TempUnNounNumberS) {				// drop
				if( getString(I).equals(StringS) == false ) {
					String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
					String_Calc_Txx = String_Calc_Tx;
				}
				I++;
			}
			
			String_Calc_Rx = CalcX.CalculationS(String_Calc_Txx);
			try {
				DoubleSx = Double.parseDouble(String_Calc_Rx) ;
			}
			catch ( NumberFormatException ee ) {
				String_Calc_Rx = "Error";
				DoubleSx = 0.0;
			}
		}
		// L() + R() Drop & Calculation 
		// Right  -X
		if( String_Calc_Rx.equals("") == true && STrace.IndexOF(FunctionCheckStringL,StringS) == false ) {
			StringSx = new StringBuffer().append("-").append(StringS).toString();
			if( StringSx.equals(FunctionCheckStringR) == true ) {
				I = 0;
				String_Calc_Txx = FunctionCheckStringL;
				while(I < TempUnNounNumberS) {
					// drop all except the variable
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
						String_Calc_Txx = String_Calc_Tx;
					}
					I++;
				}
				// The raw result is kept in StringSx so that the negated value, not the raw one,
				// becomes the answer.
				StringSx = CalcX.CalculationS(String_Calc_Txx);
				try {
					String_Calc_Rx = String.valueOf(0.0 - Double.parseDouble(StringSx)) ;
				}
				catch ( NumberFormatException ee ) {
					String_Calc_Rx = "Error";
				}
			}
		}
		// Right	+X
		if( String_Calc_Rx.equals("") == true && STrace.IndexOF(FunctionCheckStringL,StringS) == false ) {
			StringSx = new StringBuffer().append("+").append(StringS).toString();
			if( StringSx.equals(FunctionCheckStringR) == true ) {
				I = 0;
				String_Calc_Txx = FunctionCheckStringL;
				while(I < TempUnNounNumberS) {
					// drop all except the variable
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
						String_Calc_Txx = String_Calc_Tx;
					}
					I++;
				}
				String_Calc_Rx = CalcX.CalculationS(String_Calc_Txx);
				try {
					DoubleSx = Double.parseDouble(String_Calc_Rx) ;
				}
				catch ( NumberFormatException ee ) {
					String_Calc_Rx = "Error";
					DoubleSx = 0.0;
				}
			}
		}
		// Right	(X)
		if( String_Calc_Rx.equals("") == true && STrace.IndexOF(FunctionCheckStringL,StringS) == false ) {
			StringSx = new StringBuffer().append("(").append(StringS).append(")").toString();
			if( StringSx.equals(FunctionCheckStringR) == true ) {
				I = 0;
				String_Calc_Txx = FunctionCheckStringL;
				while(I < TempUnNounNumberS) {
					// drop all except the variable
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
						String_Calc_Txx = String_Calc_Tx;
					}
					I++;
				}
				String_Calc_Rx = CalcX.CalculationS(String_Calc_Txx);
				try {
					DoubleSx = Double.parseDouble(String_Calc_Rx) ;
				}
				catch ( NumberFormatException ee ) {
					String_Calc_Rx = "Error";
					DoubleSx = 0.0;
				}
			}
		}
		// Right	-(X)
		if( String_Calc_Rx.equals("") == true && STrace.IndexOF(FunctionCheckStringL,StringS) == false ) {
			StringSx = new StringBuffer().append("-(").append(StringS).append(")").toString();
			if( StringSx.equals(FunctionCheckStringR) == true ) {
				I = 0;
				String_Calc_Txx = FunctionCheckStringL;
				while(I < TempUnNounNumberS) {
					// drop all except the variable
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
						String_Calc_Txx = String_Calc_Tx;
					}
					I++;
				}
				StringSx = CalcX.CalculationS(String_Calc_Txx);
				try {
					String_Calc_Rx = String.valueOf(0.0 - Double.parseDouble(StringSx)) ;
				}
				catch ( NumberFormatException ee ) {
					String_Calc_Rx = "Error";
				}
			}
		}
		
		// Left	-X
		if( String_Calc_Rx.equals("") == true && STrace.IndexOF(FunctionCheckStringR,StringS) == false ) {
			StringSx = new StringBuffer().append("-").append(StringS).toString();
			if( StringSx.equals(FunctionCheckStringL) == true ) {
				I = 0;
				String_Calc_Txx = FunctionCheckStringR;
				while(I < TempUnNounNumberS) {
					// drop all except the variable
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
						String_Calc_Txx = String_Calc_Tx;
					}
					I++;
				}
				StringSx = CalcX.CalculationS(String_Calc_Txx);
				try {
					String_Calc_Rx = String.valueOf(0.0 - Double.parseDouble(StringSx)) ;
				}
				catch ( NumberFormatException ee ) {
					String_Calc_Rx = "Error";
				}
			}
		}
		// Left	+X
		if( String_Calc_Rx.equals("") == true && STrace.IndexOF(FunctionCheckStringR,StringS) == false ) {
			StringSx = new StringBuffer().append("+").append(StringS).toString();
			if( StringSx.equals(FunctionCheckStringL) == true ) {
				I = 0;
				String_Calc_Txx = FunctionCheckStringR;
				while(I < TempUnNounNumberS) {
					// drop all except the variable
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
						String_Calc_Txx = String_Calc_Tx;
					}
					I++;
				}
				String_Calc_Rx = CalcX.CalculationS(String_Calc_Txx);
				try {
					DoubleSx = Double.parseDouble(String_Calc_Rx) ;
				}
				catch ( NumberFormatException ee ) {
					String_Calc_Rx = "Error";
				}
			}
		}
		// Left	(X)
		if( String_Calc_Rx.equals("") == true && STrace.IndexOF(FunctionCheckStringR,StringS) == false ) {
			StringSx = new StringBuffer().append("(").append(StringS).append(")").toString();
			if( StringSx.equals(FunctionCheckStringL) == true ) {
				I = 0;
				String_Calc_Txx = FunctionCheckStringR;
				while(I < TempUnNounNumberS) {
					// drop all except the variable
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
						String_Calc_Txx = String_Calc_Tx;
					}
					I++;
				}
				String_Calc_Rx = CalcX.CalculationS(String_Calc_Txx);
				try {
					DoubleSx = Double.parseDouble(String_Calc_Rx) ;
				}
				catch ( NumberFormatException ee ) {
					String_Calc_Rx = "Error";
				}
			}
		}
		// Left	-(X)
		if( String_Calc_Rx.equals("") == true && STrace.IndexOF(FunctionCheckStringR,StringS) == false ) {
			StringSx = new StringBuffer().append("-(").append(StringS).append(")").toString();
			if( StringSx.equals(FunctionCheckStringL) == true ) {
				I = 0;
				String_Calc_Txx = FunctionCheckStringR;
				while(I < TempUnNounNumberS) {
					// drop all except the variable
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Tx = ReplaceX.Replase(String_Calc_Txx,getString(I),getDouble(getString(I)));
						String_Calc_Txx = String_Calc_Tx;
					}
					I++;
				}
				StringSx = CalcX.CalculationS(String_Calc_Txx);
				try {
					String_Calc_Rx = String.valueOf(0.0 - Double.parseDouble(StringSx)) ;
				}
				catch ( NumberFormatException ee ) {
					String_Calc_Rx = "Error";
				}
			}
		}
		
		// Numerical search
		if( String_Calc_Rx.equals("") == true ) {
				StringSx = null;
				String_Calc_Txx = "";
				String_Calc_Sxx = "";
				String_Calc_Uxx = "";
				String_Calc_Tx = "";
				String_Calc_Sx = "";
				String_Calc_Ux = "";
				
				// Try X = 0
				if( String_Calc_Rx.equals("") == true ) {
				DoubleA = 0.0;									// X
				// String_Calc_Sxx is built from the right side and String_Calc_Uxx from the left.
				// Once the other variables are replaced, these prepared texts are reused for every
				// trial X in the stage.
				String_Calc_Sxx = FunctionCheckStringR;		// Right
				String_Calc_Uxx = FunctionCheckStringL;		// Left
				I = 0;
				// Both sides get the same substitutions. The loop also records in J where the
				// solved variable sits, so that only that name is replaced by trial values.
				while(I < TempUnNounNumberS) {				// drop
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(I),getDouble(getString(I)));						
						String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(I),getDouble(getString(I)));
						String_Calc_Sxx = String_Calc_Sx;
						String_Calc_Uxx = String_Calc_Ux;
					}
					else { J = I; }
					I++;
				}
				// The variable is replaced by String.valueOf of the trial value, "0.0" here, on
				// both sides.
				String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf(DoubleA));
				String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf(DoubleA));
				// ErX1 starts true and is cleared when either side fails to parse or any of Bx, Cx
				// or Ax is infinite or NaN. No acceptance test is then applied.
				ErX1 = true;
				try {
					DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
					DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
					DoubleAx = DoubleBx-DoubleCx;
				}
				catch ( NumberFormatException ee ) { ErX1 = false; } // Not a number
				if(ErX1 == true) { // Infinity / NaN
					if(Double.NEGATIVE_INFINITY == DoubleAx) { ErX1 = false; }
					if(Double.NEGATIVE_INFINITY == DoubleBx) { ErX1 = false; }
					if(Double.NEGATIVE_INFINITY == DoubleCx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleAx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleBx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleCx) { ErX1 = false; }
					if(Double.isNaN(DoubleAx))               { ErX1 = false; }
					if(Double.isNaN(DoubleBx))               { ErX1 = false; }
					if(Double.isNaN(DoubleCx))               { ErX1 = false; }
				}
				// Acceptance tests, tried in order until one sets the answer: exact zero
				// difference, both sides zero, |Bx-Cx| below 1e-12 times either side, and one side
				// exactly zero with the other below 1e-12. For example, Bx=5 and Cx=5+4e-12 give a
				// difference of 4e-12, which is below 5e-12, so the trial is accepted.
				if(ErX1 == true) {
					if( DoubleAx == 0.0 ) {													// Ans. complete 
						String_Calc_Rx= String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if((String_Calc_Rx).equals("") == true ) {
						if( DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_Rx).equals("") == true ) {
						if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_Rx).equals("") == true ) {
						if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_Rx).equals("") == true ) {
						if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_Rx).equals("") == true ) {
						if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_Rx).equals("") == true ) {
						if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_Rx).equals("") == true ) {
						if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_Rx).equals("") == true ) {
						// Absolute test for the case where the right side is exactly zero. For
						// example, Cx=3e-13 is accepted because 3e-13 < 1e-12.
						if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_Rx).equals("") == true ) {
						if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
							String_Calc_Rx = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					// Compare with range BC ( Percentage )
					if((String_Calc_Rx).equals("") == true ) {
						if(DoubleBx > 0.0) {
							if(DoubleCx != 0.0) {
								if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
									if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
										String_Calc_Rx = String.valueOf(DoubleA);
										DoubleAtemp = DoubleA;
									}
								}
							}
						}
					}
					// For a negative right side, Bx*BC is negative and the band bounds swap. With
					// Bx=-100, Cx must lie between -100.000001 and -99.999999.
					if((String_Calc_Rx).equals("") == true ) {
						if(DoubleBx < 0.0) {
							if(DoubleCx != 0.0) {
								if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
									if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
										String_Calc_Rx = String.valueOf(DoubleA);
										DoubleAtemp = DoubleA;
									}
								}
							}
						}
					}
				}
				}
				
				String_Calc_Tx = "";					//  Setup
				String_Calc_Sx = "";
				String_Calc_Ux = "";
				// ErX1 is cleared so that the first loop step only records its difference, without
				// applying any direction rule.
				ErX1 = false;			// Initial Error Reset
				ErX3 = false;
				// Linear search starting at X = 1, first step downwards
				if(String_Calc_Rx.equals("") == true ) {
				DoubleAstep = -1.0;
				DoubleAy = DoubleAx;
				DoubleAz = DoubleAx;
				DoubleAstepS = 0.0;
				DoubleA = 1.0;
				
				// The loop exits once A falls below -360 at the top, or breaks when a step lands
				// on or above 360.
				while( DoubleA >= -360.0 ) {			
					// The step is passed through Set_DoubleS with argument 1 before each use,
					// including after every reversal or division by ten.
					DoubleAstep = F_format.Set_DoubleS(DoubleAstep,1);
					// Step range check
					if(DoubleAstep < -(1.000000000E+99) || DoubleAstep > 1.000000000E+99) { break; }
					// Step too small
					StepA = true;
					// Each time a sign change is bracketed the step is divided by ten, so the step
					// shrinks. Once the step is smaller than 1e-99 in size, the loop stops without
					// an answer.
					if((DoubleAstep < 1e-99) && (DoubleAstep > (-1e-99))) {
						StepA = false;
					}
					if( StepA == false ) { break; }
					DoubleA = DoubleA + ( DoubleAstep );
					// The position is passed through Set_DoubleS with argument 14 before it is
					// substituted, so the text given to Replase comes from that value.
					DoubleA = F_format.Set_DoubleS(DoubleA,14);
					// Up Limit
					if( DoubleA >= 360.0 ) { break; }
				
					// Only the solved variable is replaced here. The other variables were already
					// substituted into String_Calc_Sxx and String_Calc_Uxx before the loop.
					String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf(DoubleA));
					String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf(DoubleA));
					ErX2 = true;
					try {
						DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
						DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
						DoubleAx = DoubleBx-DoubleCx;
					}
					catch ( NumberFormatException ee ) { ErX2 = false; } // Not a number
					if(ErX2 == true) { // Infinity / NaN
						if(Double.NEGATIVE_INFINITY == DoubleAx) { ErX2 = false; }
						if(Double.NEGATIVE_INFINITY == DoubleBx) { ErX2 = false; }
						if(Double.NEGATIVE_INFINITY == DoubleCx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleAx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleBx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleCx) { ErX2 = false; }
						if(Double.isNaN(DoubleAx))               { ErX2 = false; }
						if(Double.isNaN(DoubleBx))               { ErX2 = false; }
						if(Double.isNaN(DoubleCx))               { ErX2 = false; }
					}
					// The same acceptance tests as for X=0. A pass stores String.valueOf(A) as the
					// answer and records A in DoubleAtemp for the sign check that follows.
					if(ErX2 == true) {
						if( DoubleAx == 0.0 ) {													// Ans. complete 
							String_Calc_Rx= String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						// Compare with range BC ( Percentage )
						if((String_Calc_Rx).equals("") == true ) {
							if(DoubleBx > 0.0) {
								if(DoubleCx != 0.0) {
									if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
										if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
											String_Calc_Rx = String.valueOf(DoubleA);
											DoubleAtemp = DoubleA;
										}
									}
								}
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if(DoubleBx < 0.0) {
								if(DoubleCx != 0.0) {
									if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
										if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {		// Ans. complete
											String_Calc_Rx = String.valueOf(DoubleA);
											DoubleAtemp = DoubleA;
										}
									}
								}
							}
						}
					}
					
					// The walk ends at the first accepted X.
					if( String_Calc_Rx.equals("") == false ) { break; }
					
					ErXCounter++;
					// Too many steps: can not solve
					if( ErXCounter > X2000ba1 ) { X2000B1 = false; }
					if( ErXCounter > X2000ba1 ) { break; }
					
					// Adjust direction and step size from the last two differences
					if(ErX2 == true) {
						if(ErX1 == true) {
							chkOK = true;
							if( DoubleAy > 0.0 && DoubleAx > 0.0) {
								if(DoubleAy > DoubleAx) {					// Approaching zero
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy > 0.0 && DoubleAx > 0.0){
								if(DoubleAy < DoubleAx) {					// Moving away: reverse
									DoubleAstep = F_format.Set_DoubleS(0.0-DoubleAstep,1);
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx < 0.0){
								if(DoubleAy < DoubleAx) {					// Approaching zero
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx < 0.0){
								if(DoubleAy > DoubleAx) {					// Moving away: reverse
									DoubleAstep = F_format.Set_DoubleS(0.0-DoubleAstep,1);
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy > 0.0 && DoubleAx < 0.0){		// Sign change
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx > 0.0){		// Sign change
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
							// Equal differences in a row give no direction to follow, so they are
							// treated like a sign change: undo one step and shrink the step.
							if ( chkOK == true && DoubleAy == DoubleAx){
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
							
							// Every rule that acted also moves Ay to the current difference, ready
							// for the next comparison.
							if( chkOK == false) {
								DoubleAy = DoubleAx;												// prepare for next step
							}
						}
						else {
							DoubleAy = DoubleAx;												// prepare for next step			
						}
					}
					// Count steps that failed to evaluate
					if( ErX2 == false && ErX3 == true ) { DoubleAstepS = DoubleAstepS + 1; }
					
					// First finite evaluation after failures. A moves back by step×DoubleAstepS to
					// the last good point, and the step is divided by ten. Example: good at 3,
					// failures at 2 and 1, good at 0 with step -1. DoubleAstepS reaches 3, so A =
					// 0-(-1×3) = 3. Both sign branches do the same thing.
					if( ErX2 == true ) {
						if(ErX1 == false && ErX3 == true) {										// back after failed steps
							if( DoubleAx > 0.0 ) {
								if( DoubleErX3 < 0.0) {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
								else {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
							}
							else {
								if( DoubleErX3 > 0.0 ) {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
								else {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
							}
						}
						
						// The current point becomes the last good point for any later run of
						// failures.
						ErX3 = ErX2;
						DoubleAstepS = 1.0;
						DoubleErX3 = DoubleAx;
						
					}
				
					// The current evaluation's status becomes the "previous" status for the next
					// step.
					ErX1 = ErX2;
				}
				}
				
				// Negative answer: check the positive value
				if(String_Calc_Rx.equals("") == false &&  DoubleAtemp < 0.0) { 
				DoubleA = 0.0 - DoubleAtemp;
				DoubleA = F_format.Set_DoubleS(DoubleA,14);
				
				String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf(DoubleA));
				String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf(DoubleA));
				ErX2 = true;
				try {
					DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
					DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
					DoubleAx = DoubleBx-DoubleCx;
				}
				catch ( NumberFormatException ee ) { ErX2 = false; }
				if(ErX2 == true) {
					if( DoubleAx == 0.0 ) {													// Ans. complete 
						String_Calc_Rx= String.valueOf(DoubleA);
					}
					if( DoubleBx == DoubleCx ) {										// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					// Compare with range BC ( Percentage )
					if(DoubleBx > 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_Rx = String.valueOf(DoubleA);
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
					if(DoubleBx < 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_Rx = String.valueOf(DoubleA);
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
				}
				}

				// DoubleAtemp is cleared so that the sign check after the second walk only sees
				// that walk's result.
				DoubleAz = 0.0;
				DoubleAtemp = 0.0;
				StringSx = null;
				String_Calc_Txx = "";
				String_Calc_Sxx = "";
				String_Calc_Uxx = "";
				String_Calc_Tx = "";
				String_Calc_Sx = "";
				String_Calc_Ux = "";
				
				// Linear search starting at X = -1, first step upwards
				if( String_Calc_Rx.equals("") == true ) {
				ErXCounter = 0;
				DoubleA = 0.0;
				DoubleAz = 0.0;
				String_Calc_Sxx = FunctionCheckStringR;		// Right
				String_Calc_Uxx = FunctionCheckStringL;		// Left
				I = 0;
				while(I < TempUnNounNumberS) {				// drop
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(I),getDouble(getString(I)));						
						String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(I),getDouble(getString(I)));
						String_Calc_Sxx = String_Calc_Sx;
						String_Calc_Uxx = String_Calc_Ux;
					}
					else { J = I; }
					I++;
				}
				String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf(DoubleA));
				String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf(DoubleA));
				ErX1 = true;
				try {
					DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
					DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
					DoubleAx = DoubleBx-DoubleCx;
				}
				catch ( NumberFormatException ee ) { ErX1 = false; } // Not a number
				if(ErX1 == true) { // Infinity / NaN
					if(Double.NEGATIVE_INFINITY == DoubleAx) { ErX1 = false; }
					if(Double.NEGATIVE_INFINITY == DoubleBx) { ErX1 = false; }
					if(Double.NEGATIVE_INFINITY == DoubleCx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleAx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleBx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleCx) { ErX1 = false; }
					if(Double.isNaN(DoubleAx))               { ErX1 = false; }
					if(Double.isNaN(DoubleBx))               { ErX1 = false; }
					if(Double.isNaN(DoubleCx))               { ErX1 = false; }
				}
				if(ErX1 == true) {
					if( DoubleAx == 0.0 ) {													// Ans. complete 
						String_Calc_RxX= String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
							String_Calc_RxX = String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
					}
					// Compare with range BC ( Percentage )
					if((String_Calc_RxX).equals("") == true ) {
						if(DoubleBx > 0.0) {
							if(DoubleCx != 0.0) {
								if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
									if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
										String_Calc_RxX = String.valueOf(DoubleA);
										DoubleAtemp = DoubleA;
									}
								}
							}
						}
					}
					if((String_Calc_RxX).equals("") == true ) {
						if(DoubleBx < 0.0) {
							if(DoubleCx != 0.0) {
								if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
									if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
										String_Calc_RxX = String.valueOf(DoubleA);
										DoubleAtemp = DoubleA;
									}
								}
							}
						}
					}
				}
				String_Calc_Tx = "";					//  Setup
				String_Calc_Sx = "";
				String_Calc_Ux = "";
				ErX1 = false;			// Initial Error Reset
				ErX2 = false;
				ErX3 = false;
				if(String_Calc_RxX.equals("") == true ) {
				DoubleAstep = 1.0;
				DoubleAy = DoubleAx;
				DoubleAz = DoubleAx;
				DoubleAstepS = 0.0;
				DoubleA = -1.0;
				
				// The loop exits once A rises above 360 at the top, or breaks when a step lands on
				// or below -360.
				while( DoubleA <= 360.0 ) {			
					DoubleAstep = F_format.Set_DoubleS(DoubleAstep,1);
					// Step range check
					if(DoubleAstep < -(1.000000000E+99) || DoubleAstep > 1.000000000E+99) { break; }
					// Step too small
					StepA = true;
					if((DoubleAstep < 1e-99) && (DoubleAstep > (-1e-99))) {
						StepA = false;
					}
					if( StepA == false ) { break; }
					DoubleA = DoubleA + ( DoubleAstep );
					DoubleA = F_format.Set_DoubleS(DoubleA,14);
					// Down Limit
					if( DoubleA <= -360.0) { break; }
					String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf(DoubleA));
					String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf(DoubleA));
					ErX2 = true;
					try {
						DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
						DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
						DoubleAx = DoubleBx-DoubleCx;
					}
					catch ( NumberFormatException ee ) { ErX2 = false; } // Not a number
					if(ErX2 == true) { // Infinity / NaN
						if(Double.NEGATIVE_INFINITY == DoubleAx) { ErX2 = false; }
						if(Double.NEGATIVE_INFINITY == DoubleBx) { ErX2 = false; }
						if(Double.NEGATIVE_INFINITY == DoubleCx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleAx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleBx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleCx) { ErX2 = false; }
						if(Double.isNaN(DoubleAx))               { ErX2 = false; }
						if(Double.isNaN(DoubleBx))               { ErX2 = false; }
						if(Double.isNaN(DoubleCx))               { ErX2 = false; }
					}
					
					if(ErX2 == true) {
						if( DoubleAx == 0.0 ) {													// Ans. complete 
							String_Calc_RxX= String.valueOf(DoubleA);
							DoubleAtemp = DoubleA;
						}
						if((String_Calc_RxX).equals("") == true ) {
							// This walk also accepts exactly equal sides as a separate test.
							if( DoubleBx == DoubleCx ) {										// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
								String_Calc_RxX = String.valueOf(DoubleA);
								DoubleAtemp = DoubleA;
							}
						}
						// Compare with range BC ( Percentage )
						if((String_Calc_RxX).equals("") == true ) {
							if(DoubleBx > 0.0) {
								if(DoubleCx != 0.0) {
									if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
										if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
											String_Calc_RxX = String.valueOf(DoubleA);
											DoubleAtemp = DoubleA;
										}
									}
								}
							}
						}
						if((String_Calc_RxX).equals("") == true ) {
							if(DoubleBx < 0.0) {
								if(DoubleCx != 0.0) {
									if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
										if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
											String_Calc_RxX = String.valueOf(DoubleA);
											DoubleAtemp = DoubleA;
										}
									}
								}
							}
						}
					}
					
					// The walk ends at the first accepted X.
					if( String_Calc_RxX.equals("") == false ) { break;  }
					
					ErXCounter++;
					// Too many steps: can not solve
					if( ErXCounter > X2000ba1 ) { X2000B1 = false; }
					if( ErXCounter > X2000ba1 ) { break;  }
					
					// Adjust direction and step size from the last two differences
					if(ErX2 == true) {
						if(ErX1 == true) {
							chkOK = true;
							if( DoubleAy > 0.0 && DoubleAx > 0.0) {
								if(DoubleAy > DoubleAx) {					// Approaching zero
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy > 0.0 && DoubleAx > 0.0){
								if(DoubleAy < DoubleAx) {					// Moving away: reverse
									DoubleAstep = F_format.Set_DoubleS(0.0-DoubleAstep,1);
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx < 0.0){
								if(DoubleAy < DoubleAx) {					// Approaching zero
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx < 0.0){
								if(DoubleAy > DoubleAx) {					// Moving away: reverse
									DoubleAstep = F_format.Set_DoubleS(0.0-DoubleAstep,1);
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy > 0.0 && DoubleAx < 0.0){		// Sign change
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx > 0.0){		// Sign change
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
							if ( chkOK == true && DoubleAy == DoubleAx){
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
							
							if( chkOK == false) {
								DoubleAy = DoubleAx;												// prepare for next step
							}
						}
						else {
							DoubleAy = DoubleAx;												// prepare for next step			
						}
					}
					// Count steps that failed to evaluate
					if( ErX2 == false && ErX3 == true ) { DoubleAstepS = DoubleAstepS + 1; }
					if( ErX2 == true ) {
						if(ErX1 == false && ErX3 == true) {										// back after failed steps
							if( DoubleAx > 0.0 ) {
								if( DoubleErX3 < 0.0) {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
								else {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
							}
							else {
								if( DoubleErX3 > 0.0 ) {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
								else {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
							}
						}
						ErX3 = ErX2;
						DoubleAstepS = 1.0;
						DoubleErX3 = DoubleAx;
					}
					ErX1 = ErX2;
				}
				}
				
				// A positive answer from this walk becomes the result at once. A negative one goes
				// through the positive retry below, and an answer of exactly 0 is left in
				// String_Calc_RxX.
				if(String_Calc_RxX.equals("") == false && (DoubleAtemp > 0.0)) {
					 String_Calc_Rx = String.valueOf(DoubleAtemp);
				}
				
				// Negative answer: check the positive value
				if( DoubleAtemp < 0.0) {
				DoubleA = 0.0 - DoubleAtemp;
				
				String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf(DoubleA));
				String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf(DoubleA));
				ErX2 = true;
				try {
					DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
					DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
					DoubleAx = DoubleBx-DoubleCx;
				}
				catch ( NumberFormatException ee ) { ErX2 = false; }
				if(ErX2 == true) {
					if( DoubleAx == 0.0 ) {													// Ans. complete 
						String_Calc_RxX= String.valueOf(DoubleA);
					}
					if( DoubleBx == DoubleCx ) {										// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
					}
					if( DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
					}
					if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
					}
					if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
					}
					if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
					}
					if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
					}
					if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
						String_Calc_RxX = String.valueOf(DoubleA);
						DoubleAtemp = DoubleA;
					}
					// Compare with range BC ( Percentage )
					if(DoubleBx > 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_RxX = String.valueOf(DoubleA);
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
					if(DoubleBx < 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_RxX = String.valueOf(DoubleA);
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
				}
				}
				
				if(String_Calc_RxX.equals("") == false && (DoubleAtemp > 0.0)) {
				    String_Calc_Rx = String.valueOf(DoubleAtemp);	
				}
				}
				
				// Search over positive powers of ten, X = 10^A
				ErX1 = false;			// Initial Error Reset
				ErX2 = false;
				ErX3 = false;
				ReturnUp = false;
				ReturnDn = false;
				ErXCounter = 0;
				if( String_Calc_Rx.equals("") == true) {
				DoubleAstep = -1.0;
				DoubleA = 99.0;
				String_Calc_Sxx = FunctionCheckStringR;		// Right
				String_Calc_Uxx = FunctionCheckStringL;		// Left
				I = 0;
				while(I < TempUnNounNumberS) {				// drop
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(I),getDouble(getString(I)));						
						String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(I),getDouble(getString(I)));
						String_Calc_Sxx = String_Calc_Sx;
						String_Calc_Uxx = String_Calc_Ux;
					}
					else { J = I; }
					I++;
				}
				// Math.pow(10, A) is substituted as text, so trial values appear as strings such
				// as "1.0E99".
				String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf(Math.pow (10.0,DoubleA)));
				String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf(Math.pow (10.0,DoubleA)));
				ErX1 = true;
				try {
					DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
					DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
					DoubleAx = DoubleBx-DoubleCx;
				}
				catch ( NumberFormatException ee ) { ErX1 = false; } // Not a number
				if(ErX1 == true) { // Infinity / NaN
					if(Double.NEGATIVE_INFINITY == DoubleAx) { ErX1 = false; }
					if(Double.NEGATIVE_INFINITY == DoubleBx) { ErX1 = false; }
					if(Double.NEGATIVE_INFINITY == DoubleCx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleAx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleBx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleCx) { ErX1 = false; }
					if(Double.isNaN(DoubleAx))               { ErX1 = false; }
					if(Double.isNaN(DoubleBx))               { ErX1 = false; }
					if(Double.isNaN(DoubleCx))               { ErX1 = false; }
				}
				if(ErX1 == true) {
					if( DoubleAx == 0.0 ) {													// Ans. complete 
						String_Calc_Rx= String.valueOf(Math.pow (10.0,DoubleA));
					}
					// Difference lost in rounding of the mean
					if((((DoubleBx + DoubleCx)/2.0) - DoubleCx) == 0.0) { DoubleAx = 0.0; }
					else if((((DoubleBx + DoubleCx)/2.0) - DoubleBx) == 0.0) { DoubleAx = 0.0; }
					if( DoubleAx == 0.0 ) {													// Ans. complete 
						String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true && DoubleBx == 0.0 && DoubleCx == 0.0 ) {		// Ans. complete
						String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true &&Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true &&Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true &&Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true &&Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					}
				if( String_Calc_Rx.equals("") == true ) {
				if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
					String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					DoubleAtemp = DoubleA;
				}
				}
				if( String_Calc_Rx.equals("") == true ) {
				if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
					String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					DoubleAtemp = DoubleA;
				}
				}
				if( String_Calc_Rx.equals("") == true ) {
				if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
					String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					DoubleAtemp = DoubleA;
				}
				}
				if( String_Calc_Rx.equals("") == true ) {
				if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
					String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
					DoubleAtemp = DoubleA;
				}
				}
				if( String_Calc_Rx.equals("") == true ) {
					if(DoubleBx > 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
				}
				if( String_Calc_Rx.equals("") == true ) {
					if(DoubleBx < 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
				}
				}
				}
				// Descending walk over exponents from 99 with step -1. It ends when A is no longer
				// above -99 at the top, when A returns exactly to 99 after reversals, when the
				// count passes 2000, or at the first accepted X.
				ErXCounter = 0;
				DoubleA = 99.0;  
				if( String_Calc_Rx.equals("") == true ) {
				DoubleAstep = -1.0;
				DoubleAy = DoubleAx;
				DoubleAz = DoubleAx;											
				// ErX1 is cleared so that the first step records only its difference.
				ErX1 = false;			// Initial Error Reset
				ErX2 = false;
				ErX3 = false;
		        
				while(DoubleA > -99.0) { 		//  Find solve
					DoubleAstep = F_format.Set_DoubleS(DoubleAstep,1);
					DoubleA = DoubleA + ( DoubleAstep );
					DoubleA = F_format.Set_DoubleS(DoubleA,14);
					if( DoubleA == 99.0 ) { break; }
			
					String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf(Math.pow (10.0,DoubleA)));
					String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf(Math.pow (10.0,DoubleA)));
					ErX2 = true;
					try {
						DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
						DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
						DoubleAx = DoubleBx-DoubleCx;
					}
					catch ( NumberFormatException ee ) { ErX2 = false; }
					if(ErX2 == true) { // Infinity / NaN
						if(Double.NEGATIVE_INFINITY == DoubleAx) { ErX2 = false; }
						if(Double.NEGATIVE_INFINITY == DoubleBx) { ErX2 = false; }
						if(Double.NEGATIVE_INFINITY == DoubleCx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleAx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleBx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleCx) { ErX2 = false; }
						if(Double.isNaN(DoubleAx))               { ErX2 = false; }
						if(Double.isNaN(DoubleBx))               { ErX2 = false; }
						if(Double.isNaN(DoubleCx))               { ErX2 = false; }
					}
					if(ErX2 == true) {
						if( DoubleAx == 0.0 ) {													// Ans. complete 
							String_Calc_Rx= String.valueOf(Math.pow (10.0,DoubleA));
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( DoubleBx == DoubleCx ) {										// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
								DoubleAtemp = DoubleA;
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if(DoubleBx > 0.0) {
								if(DoubleCx != 0.0) {
									if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
										if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
											String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
											DoubleAtemp = DoubleA;
										}
									}
								}
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if(DoubleBx < 0.0) {
								if(DoubleCx != 0.0) {
									if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
										if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
											String_Calc_Rx = String.valueOf(Math.pow (10.0,DoubleA));
											DoubleAtemp = DoubleA;
										}
									}
								}
							}
						}
						// The loop breaks as soon as an answer is set. The break sits inside the
						// finite-evaluation branch.
						if( String_Calc_Rx.equals("") == false ) { break; }
					}
					ErXCounter++;
					// Too many steps: can not solve
					if( ErXCounter > X2000bb1 ) { X2000B4 = false; }
					if( ErXCounter > X2000bb1 ) { break; }
						
					// Adjust direction and step size from the last two differences
					if(ErX2 == true) {
						if(ErX1 == true) {
							chkOK = true;
							if( DoubleAy > 0.0 && DoubleAx > 0.0) {
								if(DoubleAy > DoubleAx) {					// Approaching zero
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy > 0.0 && DoubleAx > 0.0){
								if(DoubleAy < DoubleAx) {					// Moving away: reverse
									DoubleAstep = F_format.Set_DoubleS(0.0-DoubleAstep,1);
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
						
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx < 0.0){
								if(DoubleAy < DoubleAx) {					// Approaching zero
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx < 0.0){
								if(DoubleAy > DoubleAx) {					// Moving away: reverse
									DoubleAstep = F_format.Set_DoubleS(0.0-DoubleAstep,1);
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy > 0.0 && DoubleAx < 0.0){		// Sign change
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx > 0.0){		// Sign change
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
			
							if( chkOK == false) {
								DoubleAy = DoubleAx;						// prepare for next step
							}
						}
						else {
							DoubleAy = DoubleAx;		// prepare for next step						
						}
					}
					// Count steps that failed to evaluate
					if( ErX2 == false && ErX3 == true ) { DoubleAstepS = DoubleAstepS + 1; }
			
					if( ErX2 == true ) {
						if(ErX1 == false && ErX3 == true) {		// back after failed steps
							if( DoubleAx > 0.0 ) {
								if( DoubleErX3 < 0.0) {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
								else {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
							}
							else {
								if( DoubleErX3 > 0.0 ) {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
								else {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
							}
						}
					
						ErX3 = ErX2;
						DoubleAstepS = 1.0;
						DoubleErX3 = DoubleAx;
					}
					ErX1 = ErX2;
					DoubleAz = DoubleAx - DoubleAy;
				}
				}
				
				// Search over negative powers of ten, X = -10^A
				ErX1 = false;			// Initial Error Reset
				ErX2 = false;
				ErX3 = false;
				ReturnUp = false;
				ReturnDn = false;

				ErXCounter = 0;
				if( String_Calc_Rx.equals("") == true ) {
				DoubleAstep = 1.0;
				DoubleA = -99.0;
				String_Calc_Sxx = FunctionCheckStringR;		// Right
				String_Calc_Uxx = FunctionCheckStringL;		// Left
				I = 0;
				while(I < TempUnNounNumberS) {				// drop
					if( getString(I).equals(StringS) == false ) {
						String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(I),getDouble(getString(I)));						
						String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(I),getDouble(getString(I)));
						String_Calc_Sxx = String_Calc_Sx;
						String_Calc_Uxx = String_Calc_Ux;
					}
					else { J = I; }
					I++;
				}
				// The negated power is substituted, so strings such as "-1.0E-99" go into both
				// sides.
				String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf( -Math.pow (10.0,DoubleA)));
				String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf( -Math.pow (10.0,DoubleA)));
				ErX1 = true;
				try {
					DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
					DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
					DoubleAx = DoubleBx-DoubleCx;
				}
				catch ( NumberFormatException ee ) { ErX1 = false; } // Not a number
				if(ErX1 == true) { // Infinity / NaN
					if(Double.NEGATIVE_INFINITY == DoubleAx) { ErX1 = false; }
					if(Double.NEGATIVE_INFINITY == DoubleBx) { ErX1 = false; }
					if(Double.NEGATIVE_INFINITY == DoubleCx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleAx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleBx) { ErX1 = false; }
					if(Double.POSITIVE_INFINITY == DoubleCx) { ErX1 = false; }
					if(Double.isNaN(DoubleAx))               { ErX1 = false; }
					if(Double.isNaN(DoubleBx))               { ErX1 = false; }
					if(Double.isNaN(DoubleCx))               { ErX1 = false; }
				}
				if(ErX1 == true) {
					if( DoubleAx == 0.0 ) {													// Ans. complete 
						String_Calc_Rx= String.valueOf( -Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true && DoubleBx == DoubleCx ) {										// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true && DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true && Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true && Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true && Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					}
					if( String_Calc_Rx.equals("") == true && Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					}
				if( String_Calc_Rx.equals("") == true && (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
					String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					DoubleAtemp = DoubleA;
				}
				if( String_Calc_Rx.equals("") == true && (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
					String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					DoubleAtemp = DoubleA;
				}
				if( String_Calc_Rx.equals("") == true && (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
					String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					DoubleAtemp = DoubleA;
				}
				if( String_Calc_Rx.equals("") == true && (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
					String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
					DoubleAtemp = DoubleA;
				}
				if( String_Calc_Rx.equals("") == true ) {
					if(DoubleBx > 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
				}
				if( String_Calc_Rx.equals("") == true ) {
					if(DoubleBx < 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
				}
				}
				}
			
				// Ascending walk over exponents from -99 with step +1, bounded by A>99 and the
				// 2000-step count.
				ErXCounter = 0;
				DoubleA = -99.0;  
				if( String_Calc_Rx.equals("") == true ) {
				DoubleAstep = 1.0;
				// ErX1 is not cleared before this loop. It still holds the initial check's status,
				// so the first step can already apply a direction rule against that difference.
				DoubleAy = DoubleAx;
				DoubleAz = DoubleAx;
				while(DoubleA >= -99.0) { 		//  Find solve							
					DoubleAstep = F_format.Set_DoubleS(DoubleAstep,1);
					DoubleA = DoubleA + ( DoubleAstep );
					DoubleA = F_format.Set_DoubleS(DoubleA,14);
					if( DoubleA > 99.0 ) { break; }
			
					String_Calc_Sx = ReplaceX.Replase(String_Calc_Sxx,getString(J),String.valueOf( -Math.pow (10.0,DoubleA)));
					String_Calc_Ux = ReplaceX.Replase(String_Calc_Uxx,getString(J),String.valueOf( -Math.pow (10.0,DoubleA)));
					ErX2 = true;
					try {
						DoubleBx = Double.parseDouble(CalcX.CalculationS(String_Calc_Sx)) ;
						DoubleCx = Double.parseDouble(CalcX.CalculationS(String_Calc_Ux)) ;
						DoubleAx = DoubleBx-DoubleCx;
					}
					catch ( NumberFormatException ee ) { ErX2 = false; }
					if(ErX2 == true) { // Infinity / NaN
						if(Double.NEGATIVE_INFINITY == DoubleAx) { ErX2 = false; }
						if(Double.NEGATIVE_INFINITY == DoubleBx) { ErX2 = false; }
						if(Double.NEGATIVE_INFINITY == DoubleCx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleAx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleBx) { ErX2 = false; }
						if(Double.POSITIVE_INFINITY == DoubleCx) { ErX2 = false; }
						if(Double.isNaN(DoubleAx))               { ErX2 = false; }
						if(Double.isNaN(DoubleBx))               { ErX2 = false; }
						if(Double.isNaN(DoubleCx))               { ErX2 = false; }
					}
					if(ErX2 == true) {
						if( DoubleAx == 0.0 ) {													// Ans. complete 
							String_Calc_Rx= String.valueOf( -Math.pow (10.0,DoubleA));
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( DoubleBx == DoubleCx ) {										// Ans. complete
								String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( DoubleBx == 0.0 && DoubleCx == 0.0 ) {										// Ans. complete
								String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleBx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleBx - DoubleCx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
							}
						}
						if((String_Calc_Rx).equals("") == true ) {
							if( Math.abs(DoubleCx - DoubleBx) < Math.abs(DoubleB*DoubleCx) ) {	// Ans. complete
								String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
							}
						}
					if( String_Calc_Rx.equals("") == true ) {
					if( (DoubleBx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleBx * DoubleB)) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
						DoubleAtemp = DoubleA;
					}
					}
					if( String_Calc_Rx.equals("") == true ) {
					if( (DoubleCx != 0.0) && (Math.abs(DoubleAx) < Math.abs(DoubleCx * DoubleB)) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
						DoubleAtemp = DoubleA;
					}
					}
					if( String_Calc_Rx.equals("") == true ) {
					if( (DoubleBx == 0.0) && (Math.abs(DoubleCx) < Math.abs(DoubleB)) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
						DoubleAtemp = DoubleA;
					}
					}
					if( String_Calc_Rx.equals("") == true ) {
					if( (DoubleCx == 0.0) && (Math.abs(DoubleBx) < Math.abs(DoubleB)) ) {	// Ans. complete
						String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
						DoubleAtemp = DoubleA;
					}
					}
					if( String_Calc_Rx.equals("") == true ) {
					if(DoubleBx > 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx < DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx > DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
					}
					if( String_Calc_Rx.equals("") == true ) {
					if(DoubleBx < 0.0) {
						if(DoubleCx != 0.0) {
							if( DoubleCx > DoubleBx + (DoubleBx*DoubleBC) ) {
								if( DoubleCx < DoubleBx - (DoubleBx*DoubleBC) ) {			// Ans. complete
									String_Calc_Rx = String.valueOf( -Math.pow (10.0,DoubleA));
									DoubleAtemp = DoubleA;
								}
							}
						}
					}
					}
					}
					ErXCounter++;
					// Too many steps: can not solve
					if( ErXCounter > X2000bb1 ) { X2000B4 = false; }
					if( ErXCounter > X2000bb1 ) { break; }
						
					// Adjust direction and step size from the last two differences
					if(ErX2 == true) {
						if(ErX1 == true) {
							chkOK = true;
							if( DoubleAy > 0.0 && DoubleAx > 0.0) {
								if(DoubleAy > DoubleAx) {					// Approaching zero
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy > 0.0 && DoubleAx > 0.0){
								if(DoubleAy < DoubleAx) {					// Moving away: reverse
									DoubleAstep = F_format.Set_DoubleS(0.0-DoubleAstep,1);
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
						
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx < 0.0){
								if(DoubleAy < DoubleAx) {					// Approaching zero
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx < 0.0){
								if(DoubleAy > DoubleAx) {					// Moving away: reverse
									DoubleAstep = F_format.Set_DoubleS(0.0-DoubleAstep,1);
									DoubleAy = DoubleAx;
									chkOK = false;
								}
							}
							if ( chkOK == true && DoubleAy > 0.0 && DoubleAx < 0.0){		// Sign change
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
							if ( chkOK == true && DoubleAy < 0.0 && DoubleAx > 0.0){		// Sign change
								DoubleA = DoubleA - DoubleAstep;					// Return Step
								DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
								chkOK = false;
							}
			
							if( chkOK == false) {
								DoubleAy = DoubleAx;						// prepare for next step
							}
						}
						else {
							DoubleAy = DoubleAx;		// prepare for next step						
						}
					}
					// Count steps that failed to evaluate
					if( ErX2 == false && ErX3 == true ) { DoubleAstepS = DoubleAstepS + 1; }
			
					if( ErX2 == true ) {
						if(ErX1 == false && ErX3 == true) {		// back after failed steps
							if( DoubleAx > 0.0 ) {
								if( DoubleErX3 < 0.0) {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
								else {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
							}
							else {
								if( DoubleErX3 > 0.0 ) {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
								else {
									DoubleA = DoubleA - (DoubleAstep * DoubleAstepS);				// Return Step
									DoubleAstep = F_format.Set_DoubleS(DoubleAstep/10.0,1);
									DoubleAy = DoubleErX3;
								}
							}
						}
					
						ErX3 = ErX2;
						DoubleAstepS = 1.0;
						DoubleErX3 = DoubleAx;
					}
					ErX1 = ErX2;
				}
				}
						
				// Final fallback: when every stage has failed, the second walk's String_Calc_RxX
				// is returned if it holds a value, and otherwise "Error".
				if((String_Calc_Rx).equals("")) {
						if( String_Calc_RxX.equals("") == true ) {				
						String_Calc_Rx = "Error";
						}
						else { String_Calc_Rx = String_Calc_RxX; }
				}
		}
		// Returns a number string, either CalcX's own text in the direct cases or String.valueOf
		// in the others, or "Error".
		return String_Calc_Rx;
	}
	
	/**
	 * Parses an equation and prepares the variable store that Calc needs. It deletes every
	 * newline, space and tab, requires exactly one '=' that is neither first nor last, and checks
	 * and counts the unknowns on each side. It creates a Solve_DATA store and registers every name
	 * in left-then-right order. It returns "OK" or "Error". Afterwards getFunction gives the names
	 * of both sides joined by a space.
	 */
	public String Check_1st(String Solve_String_0) {
			
			// Counts and direct-case flags are reset for each call. UnNounStringSL and
			// UnNounStringSR are not reset, so after an early error they still hold names from an
			// earlier call.
			NumS_L = 0;
			NumS_R = 0;
			NumS_RL = 0;
			
			CheckR = false;
			CheckL = false;			
			String Solve_Label1_ = "OK";
			// Solve_String_1 serves as the working copy here and is overwritten with the name list
			// at the end.
			Solve_String_1 = Solve_String_0;
			// Find \n Delete
			while( Solve_String_1.indexOf("\n") != -1 ) {
				if( Solve_String_1.indexOf("\n") != 0) {											
					if( Solve_String_1.indexOf("\n") != Solve_String_1.length() - 1 ) {
						Solve_String_2 = new StringBuffer().append(Solve_String_1.substring(0,Solve_String_1.indexOf("\n"))).append(Solve_String_1.substring(Solve_String_1.indexOf("\n")+1,Solve_String_1.length())).toString();
					}
					else {
						Solve_String_2 = Solve_String_1.substring(0,Solve_String_1.indexOf("\n"));	// last index
					}
				}
				else  {
					Solve_String_2 = Solve_String_1.substring(1,Solve_String_1.length());			// first index
				}
				Solve_String_1 = Solve_String_2;
			}
			
			// Find Space Delete
			while( Solve_String_1.indexOf(" ") != -1 ) {
				if( Solve_String_1.indexOf(" ") != 0) {											
					if( Solve_String_1.indexOf(" ") != Solve_String_1.length() - 1 ) {
						Solve_String_2 = new StringBuffer().append(Solve_String_1.substring(0,Solve_String_1.indexOf(" "))).append(Solve_String_1.substring(Solve_String_1.indexOf(" ")+1,Solve_String_1.length())).toString();
					}
					else {
						Solve_String_2 = Solve_String_1.substring(0,Solve_String_1.indexOf(" "));	// last index
					}
				}
				else  {
					Solve_String_2 = Solve_String_1.substring(1,Solve_String_1.length());			// first index
				}
				Solve_String_1 = Solve_String_2;
			}
			
			// Find Tab Delete
			while( Solve_String_1.indexOf("\t") != -1 ) {
				if( Solve_String_1.indexOf("\t") != 0) {											
					if( Solve_String_1.indexOf("\t") != Solve_String_1.length() - 1 ) {
						Solve_String_2 = new StringBuffer().append(Solve_String_1.substring(0,Solve_String_1.indexOf("\t"))).append(Solve_String_1.substring(Solve_String_1.indexOf("\t")+1,Solve_String_1.length())).toString();
					}
					else {
						Solve_String_2 = Solve_String_1.substring(0,Solve_String_1.indexOf("\t"));	// last index
					}
				}
				else  {
					Solve_String_2 = Solve_String_1.substring(1,Solve_String_1.length());			// first index
				}
				Solve_String_1 = Solve_String_2;
			}
			
			// Check "="
			Solve_Label1_ = "OK";
			// Examples: "x=2" is split into left "x" and right "2". Any of "x=", "=x", "x=y=z" or
			// "x2" with no '=' gives "Error".
			if( Solve_Label1_.equals( "OK" ) == true) {
				if( Solve_String_1.indexOf("=") != -1 ) {													// In case no "="
					if( Solve_String_1.indexOf("=") != 0 ) {												// '=' at start
						if( Solve_String_1.indexOf("=") != Solve_String_1.length() - 1 ) {					// '=' at end
							if( Solve_String_1.indexOf("=") == Solve_String_1.lastIndexOf("=") ) {			// only one '='
								// The right side is everything after the '=' and the left side
								// everything before it. Calc reads both fields later.
								FunctionCheckStringR = Solve_String_1.substring( Solve_String_1.indexOf("=") + 1 );	// Right side
								FunctionCheckStringL = Solve_String_1.substring( 0,Solve_String_1.indexOf("=") );		// Left side
							}
							else {
								Solve_Label1_ = "Error";
							}							
						}						
						else {
							Solve_Label1_ = "Error";
						}
					}					
					else {
						Solve_Label1_ = "Error";
					}					
				}
				else {
					Solve_Label1_ = "Error";
				}
			}
			
			// Counting Unknown
			if(Solve_Label1_.equals("Error") == false) {
				// CheckNumberSandSet leaves the count of unknowns in k_Solve.
				// super.getUnNounString then supplies that side's names as a space-separated
				// string, which the split loops below depend on.
				if ( CheckNumberSandSet(FunctionCheckStringL).equals("OK") == true ) {
					NumS_L = k_Solve;										// Left side variable number
					UnNounStringSL = super.getUnNounString();				// Left side variable string
					if ( CheckNumberSandSet(FunctionCheckStringR).equals("OK") == true ) {
						NumS_R = k_Solve;										// Right side variable number
						UnNounStringSR = super.getUnNounString();					// Right side variable string
						NumS_RL = NumS_L + NumS_R;
						UnNounStringSRL = new StringBuffer().append(UnNounStringSL).append(" ").append( UnNounStringSR ).toString();
						
						// Right & Left side of the Variable dimensions
						iniDim(NumS_RL);
						m_Solve = 0;
						n_Solve = 0;
						
						// Left side: split to Variable Set  
						if( NumS_L == 1 ) { 																// Only var
							if( FunctionCheckStringL.equals(UnNounStringSL) == true ) {
								if( STrace.IndexOF(FunctionCheckStringR,UnNounStringSL) == false ) {
									CheckL = true;		// Left side is the variable alone
								}
							}
							setString(UnNounStringSL);
						}						
						// Splits the name list on single spaces. For "a b c": m=0 gives n=1 and
						// "a"; m=2 gives n=3 and "b"; m=4 gives n=-1 and "c", and the loop stops.
						if( NumS_L > 1 ) {
							while (m_Solve < UnNounStringSL.length()) {
								n_Solve = UnNounStringSL.indexOf(" ",m_Solve);
								if( n_Solve == -1 ) { setString(UnNounStringSL.substring(m_Solve,UnNounStringSL.length())); }
								if( n_Solve != -1 ) { setString(UnNounStringSL.substring(m_Solve,n_Solve));  }
								if( n_Solve == -1 ) { break; }
								if( n_Solve != -1 ) { m_Solve = n_Solve + 1; }
							}
						}
						
						// Right side: split to Variable Set
						m_Solve = 0;
						n_Solve = 0;
						// Mirror of the left-side rule: CheckR is set only when the right side is
						// exactly the variable and the left side does not contain it.
						if( NumS_R == 1 ) {											// Only var
							if( FunctionCheckStringR.equals(UnNounStringSR) == true ) {
								if( STrace.IndexOF(FunctionCheckStringL,UnNounStringSR) == false ) {
									CheckR = true;		// Right side is the variable alone
								}
							}
							setString(UnNounStringSR);
						}
						if( NumS_R > 1 ) {
							while (m_Solve < UnNounStringSR.length()) {
								n_Solve = UnNounStringSR.indexOf(" ",m_Solve);
								if( n_Solve == -1 ) { setString(UnNounStringSR.substring(m_Solve,UnNounStringSR.length())); }
								if( n_Solve != -1 ) { setString(UnNounStringSR.substring(m_Solve,n_Solve));  }
								if( n_Solve == -1 ) { break; }
								if( n_Solve != -1 ) { m_Solve = n_Solve + 1; }
							}
						}
					}
					else {
						Solve_Label1_ = "Error";
					}
				}
				else {						
					Solve_Label1_ = "Error"; 
				}
			}
			
			// Out put
			Solve_String_2 = new StringBuffer().append(UnNounStringSL).append(" ").append(UnNounStringSR).toString();
			
			Solve_String_1 = Solve_String_2;
			
			return Solve_Label1_;
		}
	
	/**
	 * Runs the inherited checks in order: balanced parentheses, allowed characters, then character
	 * sequences. It then counts the unknowns into k_Solve and runs Check_Equation. The result is
	 * "OK" or a message describing the first failure. If NumberOfUnNoun returns a negative count,
	 * ErrorS stays empty, which callers comparing against "OK" treat as a failure.
	 */
	private String CheckNumberSandSet(String StringS_String){
		ErrorS = "";
		k_Solve = 0;
		if( super.check_Parentheses(StringS_String) == true ) {
			if( super.check_Char(StringS_String) == true ) {
				if( super.check_CharChar(StringS_String) == true ) {
					k_Solve = super.NumberOfUnNoun(StringS_String);
					if( k_Solve >= 0 ) {
						if( super.Check_Equation() == true ) {
							ErrorS = "OK";
						}
						else {
							ErrorS = new StringBuffer().append("Equation Error").append(super.test()).toString();
						}
					}
				}
				else {
					ErrorS = "Serial Error";
				}
			}
			else {
				// The message quotes the character reported by check_Char_GetError.
				ErrorS = new StringBuffer().append("'").append(super.check_Char_GetError()).append("' Undefind charactor ").toString();
			}
		}
		else {
			ErrorS = " '(',')' unmatched ";
		}
		return ErrorS;
	}

	/**
	 * After Check_1st this returns the joined variable names, not the equation.
	 */
	public String getFunction() {
		return Solve_String_1;
	}
	
	/**
	 * Checks an equation without counting or registering variables. It requires exactly one '='
	 * and passes each side through the parentheses, character and Check_Equation checks. Unlike
	 * Check_1st, it neither strips whitespace nor rejects a leading or trailing '='. It also
	 * overwrites the side fields that Calc reads.
	 */
	public boolean FunctionCheck(String FuncS){
		FunctionCheckBoolean = true;
		if( FuncS.indexOf("=") == -1 ) {				// In case no "="
			FunctionCheckBoolean = false;
		}
		if( FunctionCheckBoolean != false) {
			if( FuncS.indexOf("=") != FuncS.lastIndexOf("=") ) {			// more than one '='
				FunctionCheckBoolean = false;
			}
		}
		if( FunctionCheckBoolean != false) {
			FunctionCheckStringL = FuncS.substring( 0,FuncS.indexOf("=") );		// Left side
			FunctionCheckStringR = FuncS.substring( FuncS.indexOf("=") + 1,FuncS.length() );	// Right side
			
			if( super.check_Parentheses(FunctionCheckStringL) == true ) {
				if( super.check_Char(FunctionCheckStringL) == true ) {
					// Check_Equation takes no argument and is called right after check_Char on the
					// same side, so it depends on the order of those inherited calls.
					if( super.Check_Equation() == true ) {
						if( super.check_Parentheses(FunctionCheckStringR) == true ) {
							if( super.check_Char(FunctionCheckStringR) == true ) {
								if( super.Check_Equation() == true ) {
								}
								else { FunctionCheckBoolean = false; }
							}
							else { FunctionCheckBoolean = false; }
						}
						else { FunctionCheckBoolean = false; }
						
					}
					else { FunctionCheckBoolean = false; }
				}
				else { FunctionCheckBoolean = false; }
			}
			else { FunctionCheckBoolean = false; }
		}			
		return FunctionCheckBoolean;
	}
	
	// Solve Create Dim.
	private void iniDim(int Number) {
		// Each call replaces any earlier store with a new Solve_DATA sized by the combined name
		// count.
		SolveD = new Solve_DATA(2,Number);
	}

	/**
	 * Copies the store's name count into TempUnNounNumberS, which bounds every substitution loop
	 * in Calc. SolveD is created only by Check_1st, so calling this before Check_1st has created
	 * the store throws a NullPointerException.
	 */
	public int NumbersUnNounS() {
		TempUnNounNumberS = SolveD.Solve_NumberOfUnNoun();
		return TempUnNounNumberS;
	}
	
	/**
	 * Returns the registered name at index X. Calc walks indices 0 through TempUnNounNumberS-1.
	 */
	public String getString(int X) {
		return SolveD.Solve_String_Get(X);
	}
	/**
	 * The value is returned as a string, because Calc substitutes values into the expression text.
	 */
	public String getDouble(String StringS) {
		return SolveD.Solve_Double_Get(StringS);
	}
	public void setString(String StringS) {
		SolveD.Solve_String_Set(StringS);
	}
	/**
	 * Stores a value string under a variable name. getDouble returns it to Calc during
	 * substitution.
	 */
	public void setDouble(String StringS,String DataS) {
		SolveD.Solve_Double_Set(StringS,DataS);
	}
	
	/**
	 * The side fields are written by Check_1st or FunctionCheck and read by Calc. Solve_String_1
	 * is Check_1st's working copy and then the name list.
	 */
	private String 	FunctionCheckStringR = "",
	    			FunctionCheckStringL = "",
					Solve_String_1 = "",
					Solve_String_2 = "",
					UnNounStringSR = "",
					UnNounStringSL = "",
					UnNounStringSRL = "";
	
	private int i,j;
	/**
	 * k_Solve is the unknown count from the last CheckNumberSandSet call. m_Solve and n_Solve are
	 * the split cursors, and NumS_L, NumS_R and NumS_RL are the per-side and total name counts.
	 */
	private int k_Solve,l,m_Solve,n_Solve,NumS_L,NumS_R,NumS_RL;
	
	/**
	 * Set by Check_1st when a side is the lone variable. Calc reads them to choose its direct
	 * case.
	 */
	private boolean CheckR,CheckL;
	/**
	 * Zero until NumbersUnNounS runs. While it is zero, Calc's substitution loops do nothing and J
	 * stays 0.
	 */
	private int  TempUnNounNumberS;
	private Solve_DATA SolveD;
	private String ErrorS = "";
	
}
