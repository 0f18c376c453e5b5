/*
 * Keeps a pocket calculator's state as strings: a running two-operand calculation and a separate
 * memory register. setNum builds the displayed entry one key at a time, up to LengthNum
 * characters. calc runs when an operator or "=" is pressed: it applies the operator saved from the
 * previous call to the stored result and the current text, then saves the new key. plusMem and
 * minusMem change the memory value. Operands and results pass through Set_String_NF, and a result
 * of "Error" from it stops the arithmetic.
 */
package norretra;

public class BasicCalc {

    private FormaterClass FC;

    BasicCalc() {
        FC = new FormaterClass();
    }

    /**
     * Sets memory to the empty string rather than "0.0"; plusMem, minusMem and getMemNum all read
     * "" as zero.
     */
    public void clearMem() {
        STATUS_M = "";
        MemoryNum = "";
    }

    /**
     * Parses the key value and the stored memory. If either parse fails, memory becomes the text
     * "Error" with status "M". "Error" then fails to parse on every later M+ or M- until clearMem.
     * A sum of exactly zero empties memory and clears the indicator, e.g. memory "2.5" plus "-2.5"
     * gives "" and status "".
     */
    public void plusMem(String NumS) {
        double Num = 0, MemoryDouble;
        boolean c = true, d = true;
        try {
            Num = Double.parseDouble(NumS);
        } catch (NumberFormatException ee) {
            c = false;
        }
        MemoryDouble = 0;
        // Empty memory is read as zero so that the parse below succeeds.
        if (MemoryNum.equals("")) MemoryNum = "0.0";
        try {
            MemoryDouble = Double.parseDouble(MemoryNum);
        } catch (NumberFormatException ee) {
            d = false;
        }
        if (c) {
            if (d) {
                MemoryDouble = MemoryDouble + Num;
                if (MemoryDouble != 0) {
                    MemoryNum = String.valueOf(MemoryDouble);
                    STATUS_M = "M";
                } else {
                    MemoryNum = "";
                    STATUS_M = "";
                }
            } else {
                MemoryNum = "Error";
                STATUS_M = "M";
            }
        } else {
            MemoryNum = "Error";
            STATUS_M = "M";
        }
    }

    /**
     * Same as plusMem, but subtracts the key value: memory "3.0" minus "1.0" gives "2.0" and
     * status "M", and a difference of zero empties memory.
     */
    public void minusMem(String NumS) {
        double Num = 0, MemoryDouble;
        boolean c = true, d = true;
        try {
            Num = Double.parseDouble(NumS);
        } catch (NumberFormatException ee) {
            c = false;
        }
        MemoryDouble = 0;
        if (MemoryNum.equals("")) MemoryNum = "0.0";
        try {
            MemoryDouble = Double.parseDouble(MemoryNum);
        } catch (NumberFormatException ee) {
            d = false;
        }
        if (c) {
            if (d) {
                MemoryDouble = MemoryDouble - Num;
                if (MemoryDouble != 0) {
                    MemoryNum = String.valueOf(MemoryDouble);
                    STATUS_M = "M";
                } else {
                    MemoryNum = "";
                    STATUS_M = "";
                }
            } else {
                MemoryNum = "Error";
                STATUS_M = "M";
            }
        } else {
            MemoryNum = "Error";
            STATUS_M = "M";
        }
    }

    public String getMemStatus() {
        return STATUS_M;
    }

    /**
     * Maps empty memory to "0.0", so callers get either a number string or "Error".
     */
    public String getMemNum() {
        String S = MemoryNum;
        if (S.equals("")) S = "0.0";
        return S;
    }

    /**
     * Setting STATUS_A to "=" makes the next calc take the display as a fresh first operand.
     */
    public String reSetNum() {
        STATUS_A = "=";
        StackNumberA = "";
        StackNumberB = "";
        StackNumberC = "";
        Func = "";
        return "0.0";
    }

    /**
     * Leaves the pending operator and operands untouched, so only the current entry is cleared.
     */
    public String clearNum() {
        return "0.0";
    }

    public String getStatus() {
        return STATUS_A;
    }

    public void setFuc(String SS) {
        Func = SS;
    }

    public String getFuc() {
        return Func;
    }

    /**
     * StackNumberC holds the running result. When an operation runs, StackNumberB gets that result
     * and StackNumberA gets the current text, and the new result is B op A. For example, typing 5
     * then "+" stores A=C="5" and saves "+". Typing 3 then "=" gives B="5", A="3", C=8.
     */
    public String calc(String PressButtonA, String TextA) {
        double a_, b_, c_;
        a_ = 0.0;
        b_ = 0.0;
        c_ = 0.0;
        // After "=" or "%", and at the start, the displayed text becomes both the first operand
        // and the result, and no arithmetic runs.
        if (STATUS_A.equals("=") || STATUS_A.equals("%")){
            StackNumberA = TextA;
            StackNumberC = StackNumberA;
        } else {
            // STATUS_A equals Func only when no digit was entered since the last calc, because
            // setNum clears Func. A is then kept, so repeating the operator reuses the last
            // operand: 5 "+" "+" gives 10.
            if (STATUS_A.equals(Func)) StackNumberB = StackNumberC;
            else {
                StackNumberB = StackNumberC;
                StackNumberA = TextA;
            }
            if (STATUS_A.equals("-")) {
                StackNumberA = FC.Set_String_NF(StackNumberA, LengthNum);
                StackNumberB = FC.Set_String_NF(StackNumberB, LengthNum);
                if (!StackNumberA.equals("Error")){
                    if (!StackNumberB.equals("Error")) {
                        // A parse failure leaves the operand at 0.0.
                        try { a_ = Double.parseDouble( StackNumberA ); } catch (NumberFormatException ee) {};
                        try { b_ = Double.parseDouble( StackNumberB ); } catch (NumberFormatException ee) {};
                        c_ = b_-a_;
                        StackNumberC = FC.Set_String_NF(c_, LengthNum);
                    } else {StackNumberC = "Error";}
                } else {StackNumberC = "Error";}
            }
            if (STATUS_A.equals("+")) {
                StackNumberA = FC.Set_String_NF(StackNumberA, LengthNum);
                StackNumberB = FC.Set_String_NF(StackNumberB, LengthNum);
                if (!StackNumberA.equals("Error")){
                    if (!StackNumberB.equals("Error")) {
                        try { a_ = Double.parseDouble( StackNumberA ); } catch (NumberFormatException ee) {};
                        try { b_ = Double.parseDouble( StackNumberB ); } catch (NumberFormatException ee) {};
                        c_ = b_+a_;
                        StackNumberC = FC.Set_String_NF(c_, LengthNum);
                    } else {StackNumberC = "Error";}
                } else {StackNumberC = "Error";}
            }
            if (STATUS_A.equals("/")) {
            	// With "/" pending, pressing "%" returns B/A*100: 50, "/", 200, "%" gives 25. The
            	// saved "%" status then makes the next calc start fresh.
            	if (!PressButtonA.equals("%")) {
	                StackNumberA = FC.Set_String_NF(StackNumberA, LengthNum);
	                StackNumberB = FC.Set_String_NF(StackNumberB, LengthNum);
	                if (!StackNumberA.equals("Error")){
	                    if (!StackNumberB.equals("Error")) {
	                        try { a_ = Double.parseDouble( StackNumberA ); } catch (NumberFormatException ee) {};
	                        try { b_ = Double.parseDouble( StackNumberB ); } catch (NumberFormatException ee) {};
	                        // A zero divisor yields Infinity or NaN from double arithmetic, and
	                        // that value goes to Set_String_NF.
	                        c_ = b_/a_;
	                        StackNumberC = FC.Set_String_NF(c_, LengthNum);
	                    } else {StackNumberC = "Error";}
	                } else {StackNumberC = "Error";}
            	} else {
	                StackNumberA = FC.Set_String_NF(StackNumberA, LengthNum);
	                StackNumberB = FC.Set_String_NF(StackNumberB, LengthNum);
	                if (!StackNumberA.equals("Error")){
	                    if (!StackNumberB.equals("Error")) {
	                        try { a_ = Double.parseDouble( StackNumberA ); } catch (NumberFormatException ee) {};
	                        try { b_ = Double.parseDouble( StackNumberB ); } catch (NumberFormatException ee) {};
	                        c_ = (b_/a_)*100.0;
	                        StackNumberC = FC.Set_String_NF(c_, LengthNum);
	                    } else {StackNumberC = "Error";}
	                } else {StackNumberC = "Error";}
            	}
            }
            if (STATUS_A.equals("*")) {
                StackNumberA = FC.Set_String_NF(StackNumberA, LengthNum);
                StackNumberB = FC.Set_String_NF(StackNumberB, LengthNum);
                if (!StackNumberA.equals("Error")){
                    if (!StackNumberB.equals("Error")) {
                        try { a_ = Double.parseDouble( StackNumberA ); } catch (NumberFormatException ee) {};
                        try { b_ = Double.parseDouble( StackNumberB ); } catch (NumberFormatException ee) {};
                        c_ = b_*a_;
                        StackNumberC = FC.Set_String_NF(c_, LengthNum);
                    } else {StackNumberC = "Error";}
                } else {StackNumberC = "Error";}
            }
        }
        // The key saved here is the operator the next call applies.
        STATUS_A = PressButtonA;
        Func = PressButtonA;
        return StackNumberC;
    }

    /**
     * Appends the key PressButtonB to TextA. If the previous key PressButtonA was an operator,
     * function or memory key, the entry starts over from empty. A "." on an empty entry gives
     * "0.".
     */
    public String setNum(String PressButtonA, String PressButtonB, String TextA){
        String TextB = PressButtonB;
        double DoubleA;
        DoubleA = 0.0;
        if (PressButtonA.equals("=")) TextA = "";
        if (PressButtonA.equals("-")) TextA = "";
        if (PressButtonA.equals("+")) TextA = "";
        if (PressButtonA.equals("/")) TextA = "";
        if (PressButtonA.equals("*")) TextA = "";
        if (PressButtonA.equals("\u221A")) TextA = "";
        if (PressButtonA.equals("+/-")) TextA = "";
        if (PressButtonA.equals("%")) TextA = "";
        if (PressButtonA.equals("MC")) TextA = "";
        if (PressButtonA.equals("M-")) TextA = "";
        if (PressButtonA.equals("M+")) TextA = "";
        if (PressButtonA.equals("MR")) TextA = "";
        // Once the text holds a point, the limit is LengthNum+1 characters, so the point does not
        // count: twelve digits either way.
        if (TextA.indexOf(".") >= 0) {
            if ( TextA.length() >= ( LengthNum+1 ) ) TextB = TextA;
            else {
                if (PressButtonB.equals(".")) {
                    if (TextA.equals("")) TextB = "0.";
                    else {
                        if (TextA.indexOf(".") >= 0){
                            TextB = TextA;
                        } else TextB = TextA+".";
                    }
                } else TextB = TextA + PressButtonB;
            }
        } else {
            if (TextA.length() >= LengthNum ) TextB = TextA;
            else {
                if (PressButtonB.equals(".")) {
                    if (TextA.equals("")) TextB = "0.";
                    else {
                        if (TextA.indexOf(".") >= 0){
                            TextB = TextA;
                        } else TextB = TextA+".";
                    }
                } else TextB = TextA + PressButtonB;
            }
        }
        // Clearing Func marks that a new number was entered, which the check in calc relies on.
        Func = "";
        return TextB;
    }

    /**
     * Holds the operator key pressed at the last calc. It starts as "=", so the first calc takes
     * the display as the first operand.
     */
    private String STATUS_A = "=";
    private String STATUS_M = "";
    /**
     * The empty string marks empty memory, alongside "0.0".
     */
    private String MemoryNum = "0.0";
    /**
     * StackNumberA is the current operand, StackNumberB the previous result, and StackNumberC the
     * latest result that calc returns.
     */
    private String StackNumberA = "";
    private String StackNumberB = "";
    private String StackNumberC = "";
    private String StackKey = "=";
    private String Func = "=";
    /**
     * The entry length limit in setNum, also passed to Set_String_NF for each operand and result.
     */
    private int LengthNum = 12;

 }
