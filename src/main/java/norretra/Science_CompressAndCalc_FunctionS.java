/*
 * Evaluates an arithmetic expression held as text by rewriting that text repeatedly until it stops
 * changing, and returns a decimal string (usually with an explicit sign) or text containing an
 * "Error" marker. CalculationS drives the work: it first replaces PI and e with their values, then
 * alternates two passes. The structural pass merges runs of signs with CompLength and, through
 * EvaLationNum, removes parentheses, applies named functions and factorials, and computes
 * parenthesised powers. The arithmetic pass combines pairs of plain numbers through Evalation and
 * Calculation, and looks at the operator that follows a pair to keep precedence. PickUpNumberS
 * finds number spans and leaves their start and end indexes in the shared Num array, which
 * CalculationS and Evalation read right after it runs. Every working value lives in instance
 * fields, so one instance cannot run two calculations at the same time.
 */
package norretra;

public class Science_CompressAndCalc_FunctionS {

    /**
     * Fills the 27-by-2 CharS table: column 0 holds 'a' to 'z' and column 1 holds 'A' to 'Z', with
     * '_' in row 26 of both columns. NotABC scans this table, so the PI and e replacement only
     * works on instances built through this constructor.
     */
    Science_CompressAndCalc_FunctionS() {

        CharS[0][0] = 'a';
        CharS[1][0] = 'b';
        CharS[2][0] = 'c';
        CharS[3][0] = 'd';
        CharS[4][0] = 'e';
        CharS[5][0] = 'f';
        CharS[6][0] = 'g';
        CharS[7][0] = 'h';
        CharS[8][0] = 'i';
        CharS[9][0] = 'j';
        CharS[10][0] = 'k';
        CharS[11][0] = 'l';
        CharS[12][0] = 'm';
        CharS[13][0] = 'n';
        CharS[14][0] = 'o';
        CharS[15][0] = 'p';
        CharS[16][0] = 'q';
        CharS[17][0] = 'r';
        CharS[18][0] = 's';
        CharS[19][0] = 't';
        CharS[20][0] = 'u';
        CharS[21][0] = 'v';
        CharS[22][0] = 'w';
        CharS[23][0] = 'x';
        CharS[24][0] = 'y';
        CharS[25][0] = 'z';
        CharS[26][0] = '_';

        CharS[0][1] = 'A';
        CharS[1][1] = 'B';
        CharS[2][1] = 'C';
        CharS[3][1] = 'D';
        CharS[4][1] = 'E';
        CharS[5][1] = 'F';
        CharS[6][1] = 'G';
        CharS[7][1] = 'H';
        CharS[8][1] = 'I';
        CharS[9][1] = 'J';
        CharS[10][1] = 'K';
        CharS[11][1] = 'L';
        CharS[12][1] = 'M';
        CharS[13][1] = 'N';
        CharS[14][1] = 'O';
        CharS[15][1] = 'P';
        CharS[16][1] = 'Q';
        CharS[17][1] = 'R';
        CharS[18][1] = 'S';
        CharS[19][1] = 'T';
        CharS[20][1] = 'U';
        CharS[21][1] = 'V';
        CharS[22][1] = 'W';
        CharS[23][1] = 'X';
        CharS[24][1] = 'Y';
        CharS[25][1] = 'Z';
        CharS[26][1] = '_';

    }
    /**
     * Returns the evaluated expression. Each outer round runs the structural pass until one sweep
     * changes nothing, returns at once if "Error" appears, and then runs the arithmetic pass;
     * rounds repeat until a whole round leaves the text unchanged. Trace of "2+3*4": the
     * structural pass changes nothing, the arithmetic pass defers "2" with a "Next" marker and
     * rewrites "+3*4" to give "2+12.0", and the next round adds the two numbers to give "+14.0".
     */
    String CalculationS(String FunctionData) {
        // The replacement runs once, before either pass, so only the caller's own text is searched
        // for PI and e.
        FunctionData = ReplasePIAnde(FunctionData);
        // Every loop variable is a field that still holds values from the previous call, so each
        // one is reset here before use.
        CalculationS_Boolean = true;
        CalculationS_Num1 = 0;
        CalculationS_Num2 = 0;
        CalculationS_String1 = "";
        CalculationS_String2 = "";
        CalculationS_String3 = "";
        CalculationS_String4 = "";
        // Outer fixed-point loop. CalculationS_String4 holds the text at the start of a round, and
        // the loop ends when a full round (structural pass plus arithmetic pass) returns the same
        // text.
        while (!CalculationS_String4.equals(FunctionData)) {
            CalculationS_String4 = FunctionData;
            CalculationS_String2 = "";
            // Structural pass. It repeats until a sweep over the whole text makes no change, and
            // each sweep starts with CompLength. That matters because spliced results create sign
            // pairs: "3-2!" becomes "3-+2.0", and this must be merged to "3-2.0" before numbers
            // are scanned again.
            while (!CalculationS_String2.equals(FunctionData)) {
                CalculationS_String2 = FunctionData;
                /*
                 * 
                 *        乗算、除算、累乗算、階乗算、カッコ計算
                 * 
                 */
                FunctionData = CompLength(FunctionData);
                // Scan position for the next number. It goes back to 0 after every change, because
                // indexes found before a rewrite no longer match the rewritten text.
                CalculationS_Num1 = 0;
                while (CalculationS_Num1 < FunctionData.length()) {
                    CalculationS_String1 = FunctionData;
                    Num[0] = 0;
                    Num[1] = 0;
                    Num[2] = 0;
                    Num[3] = 0;
                    // Asks for two numbers starting at the scan position. The first is the number
                    // to simplify; the span of the second is passed on as the exponent for "(n)^m"
                    // forms.
                    PickUpNumberS(FunctionData, FunctionData.length(), CalculationS_Num1, 2);
                    CalculationS_Boolean = true;
                    // A first number can only end at index 0 when the scan starts at 0. So Num[1]
                    // of 0 after a later start means no number was found, and the sweep ends.
                    if (Num[1] == 0 && CalculationS_Num1 != 0) {
                        CalculationS_Boolean = false;
                    }
                    if (CalculationS_Boolean == false) {
                        break;
                    }
                    // Num[2] and Num[3] become kaijyo1 and kaijyo2 inside EvaLationNum, where they
                    // mark the exponent span.
                    FunctionData = EvaLationNum(FunctionData, FunctionData.length(), Num[0], Num[1], Num[2], Num[3]);
                    // After a change the sweep restarts from the start. Otherwise it moves past
                    // the end of the number just examined: in "3-2!" the scan moves on to index 1
                    // after "3", and the next scan finds "-2".
                    if (!CalculationS_String1.equals(FunctionData)) {
                        CalculationS_Num1 = 0;

                    } else {
                        CalculationS_Num1 = Num[1] + 1;
                    }
                    // The scan position is past the last character, so this sweep is finished.
                    if (CalculationS_Num1 >= FunctionData.length()) {
                        break;
                    }
                    // Leaving after a single change lets the enclosing loop run CompLength on the
                    // new text before scanning again.
                    if (!CalculationS_String1.equals(FunctionData)) {
                        break;
                    }
                }
                // An "Error" marker ends the structural pass at once, without another sweep.
                if (FunctionData.indexOf("Error") != -1) {
                    break;
                }

            }
            // Text carrying the marker, for example "2*+Error", is the final result; the
            // arithmetic pass is skipped.
            if (FunctionData.indexOf("Error") != -1) {
                return FunctionData;
            }
            /*
             * 
             * 加算、減算の計算
             * 
             * 
             */
            CalculationS_String3 = "Next";
            // Arithmetic pass. Each request for a rewrite that Evalation turns down with "Next"
            // moves the scan one number to the right; a real rewrite, or no change at all, ends
            // the pass. So at most one pair is combined per round before the outer loop runs the
            // structural pass again.
            CalculationS_Num2 = 0;
            do {
                // The first iteration always passes this test because "Next" was just stored. From
                // then on, the loop continues only when Evalation has returned a "Next" marker.
                if (CalculationS_String3.equals("Next") == false) {
                    break;
                }
                CalculationS_String3 = "";
                // Three numbers are requested so that Evalation can see what follows the second
                // number before it combines the first two.
                PickUpNumberS(FunctionData, FunctionData.length(), CalculationS_Num2, 3);
                // All five positions are zero when the scan found no number, or only a
                // one-character number at index 0. In both cases nothing can be combined.
                if (Num[1] + Num[2] + Num[3] + Num[4] + Num[5] == 0) {
                    break;
                }
                // Evalation reads the Num array filled by the call just above, so no other scan
                // may run between the two calls.
                FunctionData = Evalation(FunctionData);

                if (FunctionData.length() > 4) {

                    // A "Next" prefix means the first number must wait for a tighter operator
                    // further right. The marker is stripped, and the next scan starts just past
                    // the end of that number.
                    if ("Next".equals(FunctionData.substring(0, 4))) {

                        FunctionData = FunctionData.substring(4, FunctionData.length());
                        CalculationS_Num2 = Num[1] + 1;
                        CalculationS_String3 = "Next";
                    }
                }
            } while (CalculationS_Num2 < FunctionData.length());
        }
        // Reached when a whole round changes nothing. The text is then a single signed number, or
        // whatever the rules could not reduce further.
        return FunctionData;
    }
    /**
     * Loop state of CalculationS, kept in fields. CalculationS_String4 and CalculationS_String2
     * hold the text at the start of the outer and inner loops to detect changes, and
     * CalculationS_String1 holds the text before a single EvaLationNum call.
     */
    private boolean CalculationS_Boolean;
    private int CalculationS_Num1;
    private int CalculationS_Num2;
    private String CalculationS_String1;
    private String CalculationS_String2;
    private String CalculationS_String3;
    private String CalculationS_String4;

    /**
     * Raises Fx to the power Fy with Math.pow and returns the value as text. Only a strictly
     * positive result gets a leading '+', so -8 comes back as "-8.0" and 0 as "0.0". Both
     * arguments go through Double.parseDouble, which throws NumberFormatException on text that is
     * not a number.
     */
    private String Ruijyo(String Fx, String Fy) {
        RuijyoString1 = "";
        RuijyoDouble1 = 0;
        RuijyoDouble1 = Math.pow(Double.parseDouble(Fx), Double.parseDouble(Fy));
        // Example: Fx "2" and Fy "3" give 8.0, which is returned as "+8.0". This lets
        // PickUpNumberS read the spliced result as one signed number.
        if (RuijyoDouble1 > 0) {
            RuijyoString1 = ("+" + String.valueOf(RuijyoDouble1));
        } else {
            RuijyoString1 = String.valueOf(RuijyoDouble1);
        }
        return RuijyoString1;
    }
    private String RuijyoString1;
    private double RuijyoDouble1;

    /**
     * Returns the factorial of a whole number from 1 to 69, written as '+' followed by the
     * product. For example, "5" gives 5*4*3*2*1 = "+120.0". Zero, negative values, fractions and
     * values above 69 give "Error", which callers splice into the text so that CalculationS stops
     * on it.
     */
    private String KaijyoCalc(String FstringX) {
        KaijyoCalcString1 = "";
        KaijyoCalcString2 = "";
        KaijyoCalcDouble1 = 1;
        KaijyoCalcDouble2 = 0;
        // The argument may carry a leading sign such as "+3", which Double.parseDouble accepts.
        KaijyoCalcDouble2 = Double.parseDouble(FstringX);
        if (KaijyoCalcDouble2 > 0) {
            if (KaijyoCalcDouble2 <= 69) {
                // The value counts as a whole number only when Math.floor leaves it unchanged;
                // "3.5" fails this test and yields "Error".
                if (KaijyoCalcDouble2 == Math.floor(KaijyoCalcDouble2)) {
                    while (KaijyoCalcDouble2 > 0) {
                        KaijyoCalcDouble1 *= KaijyoCalcDouble2;
                        KaijyoCalcDouble2--;
                    }
                } else {
                    KaijyoCalcString2 = "Error";
                }
            } else {
                KaijyoCalcString2 = "Error";
            }
        } else {
            KaijyoCalcString2 = "Error";
        }
        // An empty KaijyoCalcString2 marks success. The sign is added so the spliced text reads as
        // one signed operand.
        if (KaijyoCalcString2.equals("")) {
            if (KaijyoCalcDouble1 < 0) {
                KaijyoCalcString2 = String.valueOf(KaijyoCalcDouble1);
            }
            if (KaijyoCalcDouble1 >= 0) {
                KaijyoCalcString2 = ("+" + String.valueOf(KaijyoCalcDouble1));
            }
        }
        return KaijyoCalcString2;
    }
    private String KaijyoCalcString1;
    private String KaijyoCalcString2;
    private double KaijyoCalcDouble1;
    private double KaijyoCalcDouble2;

    /**
     * Applies the function named just before the parenthesised number at Num0..Num1, where the
     * character after Num1 is the closing ')'. The text "name(number)" is replaced by the signed
     * result, while the text before the name and after the ')' is kept; End is the length of the
     * text. Returns Fstring unchanged when no name matches, and just "Error" when the computed
     * value is NaN.
     */
    private String KansuCalc(int End, String Fstring, int Num0, int Num1) {
        KansuCalcDouble1 = 0;
        KansuCalcString1 = "";
        KansuCalcString2 = "";
        // Room for a seven-character name is needed before the number; the ten-character names
        // also need the Num0 - 10 check.
        if (Num0 - 7 >= 0) {
            if (Num0 - 10 >= 0) {
                // The ten-character names are tested first. Each one ends with a seven-character
                // name ("archypsin(" ends with "hypsin("), so the order decides which rule
                // applies.
                if (Fstring.substring(Num0 - 10, Num0).equals("archypsin(")) {
                    // Computes 1 / ((e^x - e^-x) / 2), the reciprocal of the hyperbolic sine of
                    // the number in parentheses. For x = 0 the denominator is 0, so double
                    // arithmetic gives Infinity.
                    KansuCalcDouble1 = 1 / ((Math.pow(Math.E, Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) - Math.pow(Math.E, (0 - Double.parseDouble(Fstring.substring(Num0, Num1 + 1))))) / 2);
                    // Prefix handling used by every branch. When the name starts at index 0, only
                    // the value remains; when it starts at index 1, the single character at index
                    // 0 is kept; otherwise all of substring(0, start of name) is kept. For
                    // "2*archypcos(0)" the name starts at index 2, so "2*" is kept in front of
                    // "+1.0".
                    if (Num0 - 10 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    // One character before the name, as in "(archypsin(1))", where the outer '('
                    // is kept.
                    if (Num0 - 11 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 11) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 11) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    // Two or more characters before the name. The whole prefix is kept and the
                    // value is attached with its own sign.
                    if (Num0 - 11 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 10) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 10) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    // Suffix handling used by every branch. Num1 + 1 is the ')' and Num1 + 2 the
                    // first character after it. If Num1 + 2 equals End nothing follows; if End is
                    // one more, a single character is appended; otherwise the rest, substring(Num1
                    // + 2, End), is appended.
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Reciprocal of the hyperbolic cosine, 1 / ((e^x + e^-x) / 2). For x = 0 this is 1
                // / 1, giving "+1.0".
                if (Fstring.substring(Num0 - 10, Num0).equals("archypcos(")) {
                    KansuCalcDouble1 = 1 / ((Math.pow(Math.E, Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) + Math.pow(Math.E, (0 - Double.parseDouble(Fstring.substring(Num0, Num1 + 1))))) / 2);
                    if (Num0 - 10 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 11 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 11) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 11) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 11 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 10) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 10) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Reciprocal of the hyperbolic tangent, built as 1 / (sinh x / cosh x) from the
                // same exponential terms, each read from the text again.
                if (Fstring.substring(Num0 - 10, Num0).equals("archyptan(")) {
                    KansuCalcDouble1 = 1 / ((Math.pow(Math.E, Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) - Math.pow(Math.E, (0 - Double.parseDouble(Fstring.substring(Num0, Num1 + 1))))) / 2 / ((Math.pow(Math.E, Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) + Math.pow(Math.E, (0 - Double.parseDouble(Fstring.substring(Num0, Num1 + 1))))) / 2));
                    if (Num0 - 10 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 11 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 11) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 11) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 11 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 10) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 10) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    {
                        if (Num1 + 2 == End) {
                            KansuCalcString2 = KansuCalcString1;
                        }
                        if (Num1 + 3 == End) {
                            KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                        }
                        if (Num1 + 3 < End) {
                            KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                        }
                    }

                }

            }
            // The seven-character names run only if no ten-character name matched. Without this
            // guard, the last seven characters of "archypsin(" would match "hypsin(" as well.
            if (KansuCalcString2.equals("")) {

                if (Fstring.substring(Num0 - 7, Num0).equals("hypsin(")) {
                    // Hyperbolic sine, (e^x - e^-x) / 2. Here the name starts at Num0 - 7, so the
                    // prefix cases test Num0 - 7 and Num0 - 8.
                    KansuCalcDouble1 = (Math.pow(Math.E, Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) - Math.pow(Math.E, (0 - Double.parseDouble(Fstring.substring(Num0, Num1 + 1))))) / 2;
                    if (Num0 - 7 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 8 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 8 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Hyperbolic cosine, (e^x + e^-x) / 2. "hypcos(0)" gives "+1.0".
                if (Fstring.substring(Num0 - 7, Num0).equals("hypcos(")) {
                    KansuCalcDouble1 = (Math.pow(Math.E, Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) + Math.pow(Math.E, (0 - Double.parseDouble(Fstring.substring(Num0, Num1 + 1))))) / 2;
                    if (Num0 - 7 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 8 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 8 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Hyperbolic tangent, computed as sinh divided by cosh. "hyptan(0)" gives 0 / 1,
                // which is "+0.0".
                if (Fstring.substring(Num0 - 7, Num0).equals("hyptan(")) {
                    KansuCalcDouble1 = (Math.pow(Math.E, Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) - Math.pow(Math.E, (0 - Double.parseDouble(Fstring.substring(Num0, Num1 + 1))))) / 2 / ((Math.pow(Math.E, Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) + Math.pow(Math.E, (0 - Double.parseDouble(Fstring.substring(Num0, Num1 + 1))))) / 2);
                    if (Num0 - 7 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 8 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 8 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Math.asin returns radians, and the result is converted to degrees, so
                // "arcsin(1)" gives "+90.0". An argument outside -1..1 makes asin return NaN,
                // which the check near the end turns into "Error".
                if (Fstring.substring(Num0 - 7, Num0).equals("arcsin(")) {
                    KansuCalcDouble1 = Math.toDegrees(Math.asin(Double.parseDouble(Fstring.substring(Num0, Num1 + 1))));
                    if (Num0 - 7 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 8 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 8 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Inverse cosine in degrees: "arccos(1)" gives "+0.0", and an argument outside
                // -1..1 becomes "Error" through the NaN check.
                if (Fstring.substring(Num0 - 7, Num0).equals("arccos(")) {
                    KansuCalcDouble1 = Math.toDegrees(Math.acos(Double.parseDouble(Fstring.substring(Num0, Num1 + 1))));
                    if (Num0 - 7 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 8 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 8 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Inverse tangent in degrees; any finite argument is accepted, and "arctan(1)"
                // gives about 45.
                if (Fstring.substring(Num0 - 7, Num0).equals("arctan(")) {
                    KansuCalcDouble1 = Math.toDegrees(Math.atan(Double.parseDouble(Fstring.substring(Num0, Num1 + 1))));
                    if (Num0 - 7 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 8 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 8) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 8 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 7) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }

            }
        }
        // Five-character names. They are not behind the "nothing matched yet" guard, but none of
        // the longer names tested above ends in "fact(" or "sqrt(".
        if (Num0 - 5 >= 0) {
            // Factorial as a function call, for example "fact(3)".
            if (Fstring.substring(Num0 - 5, Num0).equals("fact(")) {
                if (Num0 - 5 == 0) {
                    // KaijyoCalc already returns signed text such as "+6.0", so this produces
                    // "++6.0", and CompLength in CalculationS merges the doubled sign on the next
                    // sweep. A failed factorial gives "+Error".
                    KansuCalcString1 = ("+" + KaijyoCalc(Fstring.substring(Num0, Num1 + 1)));
                }
                if (Num0 - 6 == 0) {
                    KansuCalcString1 = (Fstring.charAt(Num0 - 6) + "+" + KaijyoCalc(Fstring.substring(Num0, Num1 + 1)));
                }

                if (Num0 - 6 > 0) {
                    KansuCalcString1 = (Fstring.substring(0, Num0 - 5) + "+" + KaijyoCalc(Fstring.substring(Num0, Num1 + 1)));
                }
                if (Num1 + 2 == End) {
                    KansuCalcString2 = KansuCalcString1;
                }
                if (Num1 + 3 == End) {
                    KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                }
                if (Num1 + 3 < End) {
                    KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                }
            }
            // Square root of the number in parentheses.
            if (Fstring.substring(Num0 - 5, Num0).equals("sqrt(")) {
                // A negative argument is marked by setting the value to -1, which selects the
                // "-Error" text below: "sqrt(-4)" becomes "-Error".
                if (Double.parseDouble(Fstring.substring(Num0, Num1 + 1)) < 0) {
                    KansuCalcDouble1 = -1;
                } else {
                    KansuCalcDouble1 = Math.sqrt(Double.parseDouble(Fstring.substring(Num0, Num1 + 1)));
                }
                // The same three prefix cases as the other branches, except that a negative marker
                // writes "-Error" in place of a number.
                if (Num0 - 5 == 0) {
                    if (KansuCalcDouble1 < 0) {
                        KansuCalcString1 = ("-Error");
                    }
                    if (KansuCalcDouble1 >= 0) {
                        KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                    }
                }
                if (Num0 - 6 == 0) {
                    if (KansuCalcDouble1 < 0) {
                        KansuCalcString1 = (Fstring.charAt(Num0 - 6) + "-Error");
                    }
                    if (KansuCalcDouble1 >= 0) {
                        KansuCalcString1 = (Fstring.charAt(Num0 - 6) + "+" + String.valueOf(KansuCalcDouble1));
                    }
                }

                if (Num0 - 6 > 0) {
                    if (KansuCalcDouble1 < 0) {
                        KansuCalcString1 = (Fstring.substring(0, Num0 - 5) + "-Error");
                    }
                    if (KansuCalcDouble1 >= 0) {
                        KansuCalcString1 = (Fstring.substring(0, Num0 - 5) + "+" + String.valueOf(KansuCalcDouble1));
                    }
                }
                if (Num1 + 2 == End) {
                    KansuCalcString2 = KansuCalcString1;
                }
                if (Num1 + 3 == End) {
                    KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                }
                if (Num1 + 3 < End) {
                    KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                }
            }
        }
        // Four-character names run only if nothing matched yet. "arcsin(", "hypsin(", "arccos("
        // and "arctan(" end in "sin(", "cos(" or "tan(", and would match a second time otherwise.
        if (KansuCalcString2.equals("")) {
            if (Num0 - 4 >= 0) {
                // Absolute value, so the '+' form is the one written: "2*abs(-3)+1" becomes
                // "2*+3.0+1".
                if (Fstring.substring(Num0 - 4, Num0).equals("abs(")) {
                    KansuCalcDouble1 = Math.abs(Double.parseDouble(Fstring.substring(Num0, Num1 + 1)));
                    if (Num0 - 4 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 5 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 5 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                if (Fstring.substring(Num0 - 4, Num0).equals("int(")) {
                    // Drops the fractional part. Positive values are floored; negative ones are
                    // rounded up toward zero. So "int(2.7)" gives "+2.0" and "int(-2.5)" gives
                    // "-2.0".
                    if (Double.parseDouble(Fstring.substring(Num0, Num1 + 1)) > 0) {
                        KansuCalcDouble1 = Math.floor(Double.parseDouble(Fstring.substring(Num0, Num1 + 1)));
                    }
                    if (Double.parseDouble(Fstring.substring(Num0, Num1 + 1)) < 0) {
                        KansuCalcDouble1 = Math.ceil(Double.parseDouble(Fstring.substring(Num0, Num1 + 1)));
                    }
                    if (Double.parseDouble(Fstring.substring(Num0, Num1 + 1)) == 0) {
                        KansuCalcDouble1 = 0;
                    }
                    if (Num0 - 4 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 5 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 5 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }

                // The argument is read as degrees and converted with Math.toRadians before
                // Math.sin.
                if (Fstring.substring(Num0 - 4, Num0).equals("sin(")) {
                    KansuCalcDouble1 = Math.sin(Math.toRadians(Double.parseDouble(Fstring.substring(Num0, Num1 + 1))));

                    if (Num0 - 4 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 5 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 5 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Cosine of an angle given in degrees, converted the same way as for sin.
                if (Fstring.substring(Num0 - 4, Num0).equals("cos(")) {
                    KansuCalcDouble1 = Math.cos(Math.toRadians(Double.parseDouble(Fstring.substring(Num0, Num1 + 1))));

                    if (Num0 - 4 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 5 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 5 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Tangent of an angle given in degrees, converted the same way as for sin.
                if (Fstring.substring(Num0 - 4, Num0).equals("tan(")) {
                    KansuCalcDouble1 = Math.tan(Math.toRadians(Double.parseDouble(Fstring.substring(Num0, Num1 + 1))));

                    if (Num0 - 4 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num0 - 5 == 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.charAt(Num0 - 5) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }

                    if (Num0 - 5 > 0) {
                        if (KansuCalcDouble1 < 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + String.valueOf(KansuCalcDouble1));
                        }
                        if (KansuCalcDouble1 >= 0) {
                            KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + "+" + String.valueOf(KansuCalcDouble1));
                        }
                    }
                    if (Num1 + 2 == End) {
                        KansuCalcString2 = KansuCalcString1;
                    }
                    if (Num1 + 3 == End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                    }
                    if (Num1 + 3 < End) {
                        KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                    }
                }
                // Base-10 logarithm, computed as ln(x) / ln(10); "log(100)" gives about 2.
                if (Fstring.substring(Num0 - 4, Num0).equals("log(")) {
                    // Only a positive argument is evaluated. Otherwise the call is replaced by an
                    // Error marker, for example "2*log(0)" becomes "2*+Error".
                    if (Double.parseDouble(Fstring.substring(Num0, Num1 + 1)) > 0) {
                        KansuCalcDouble1 = Math.log(Double.parseDouble(Fstring.substring(Num0, Num1 + 1))) / Math.log(10);

                        if (Num0 - 4 == 0) {
                            if (KansuCalcDouble1 < 0) {
                                KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                            }
                            if (KansuCalcDouble1 >= 0) {
                                KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                            }
                        }
                        if (Num0 - 5 == 0) {
                            if (KansuCalcDouble1 < 0) {
                                KansuCalcString1 = (Fstring.charAt(Num0 - 5) + String.valueOf(KansuCalcDouble1));
                            }
                            if (KansuCalcDouble1 >= 0) {
                                KansuCalcString1 = (Fstring.charAt(Num0 - 5) + "+" + String.valueOf(KansuCalcDouble1));
                            }
                        }

                        if (Num0 - 5 > 0) {
                            if (KansuCalcDouble1 < 0) {
                                KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + String.valueOf(KansuCalcDouble1));
                            }
                            if (KansuCalcDouble1 >= 0) {
                                KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + "+" + String.valueOf(KansuCalcDouble1));
                            }
                        }
                        if (Num1 + 2 == End) {
                            KansuCalcString2 = KansuCalcString1;
                        }
                        if (Num1 + 3 == End) {
                            KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                        }
                        if (Num1 + 3 < End) {
                            KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                        }
                    } else {
                        // The Error marker takes the place of the call while the prefix and suffix
                        // are kept, so CalculationS finds it with indexOf and returns that text.
                        if (Num0 - 4 == 0) {
                            if (KansuCalcDouble1 < 0) {
                                KansuCalcString1 = ("Error");
                            }
                            if (KansuCalcDouble1 >= 0) {
                                KansuCalcString1 = ("+Error");
                            }
                        }
                        if (Num0 - 5 == 0) {
                            if (KansuCalcDouble1 < 0) {
                                KansuCalcString1 = (Fstring.charAt(Num0 - 5) + "Error");
                            }
                            if (KansuCalcDouble1 >= 0) {
                                KansuCalcString1 = (Fstring.charAt(Num0 - 5) + "+" + "Error");
                            }
                        }

                        if (Num0 - 5 > 0) {
                            if (KansuCalcDouble1 < 0) {
                                KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + "Error");
                            }
                            if (KansuCalcDouble1 >= 0) {
                                KansuCalcString1 = (Fstring.substring(0, Num0 - 4) + "+" + "Error");
                            }
                        }
                        if (Num1 + 2 == End) {
                            KansuCalcString2 = KansuCalcString1;
                        }
                        if (Num1 + 3 == End) {
                            KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                        }
                        if (Num1 + 3 < End) {
                            KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                        }
                    }

                }
            }
        }
        // Three-character names. No longer name ends in "ln(", so this test is not guarded.
        if (Num0 - 3 >= 0) {
            // Natural logarithm with Math.log: "ln(1)" gives "+0.0".
            if (Fstring.substring(Num0 - 3, Num0).equals("ln(")) {
                KansuCalcDouble1 = Math.log(Double.parseDouble(Fstring.substring(Num0, Num1 + 1)));

                if (Num0 - 3 == 0) {
                    if (KansuCalcDouble1 < 0) {
                        KansuCalcString1 = String.valueOf(KansuCalcDouble1);
                    }
                    if (KansuCalcDouble1 >= 0) {
                        KansuCalcString1 = ("+" + String.valueOf(KansuCalcDouble1));
                    }
                }
                if (Num0 - 4 == 0) {
                    if (KansuCalcDouble1 < 0) {
                        KansuCalcString1 = (Fstring.charAt(Num0 - 4) + String.valueOf(KansuCalcDouble1));
                    }
                    if (KansuCalcDouble1 >= 0) {
                        KansuCalcString1 = (Fstring.charAt(Num0 - 4) + "+" + String.valueOf(KansuCalcDouble1));
                    }
                }

                if (Num0 - 4 > 0) {
                    if (KansuCalcDouble1 < 0) {
                        KansuCalcString1 = (Fstring.substring(0, Num0 - 3) + String.valueOf(KansuCalcDouble1));
                    }
                    if (KansuCalcDouble1 >= 0) {
                        KansuCalcString1 = (Fstring.substring(0, Num0 - 3) + "+" + String.valueOf(KansuCalcDouble1));
                    }
                }
                if (Num1 + 2 == End) {
                    KansuCalcString2 = KansuCalcString1;
                }
                if (Num1 + 3 == End) {
                    KansuCalcString2 = (KansuCalcString1 + Fstring.charAt(Num1 + 2));
                }
                if (Num1 + 3 < End) {
                    KansuCalcString2 = (KansuCalcString1 + Fstring.substring(Num1 + 2, End));
                }
            }
        }
        // A result that is not a number, such as ln of a negative value, becomes the "Error"
        // marker.
        if (Double.isNaN(KansuCalcDouble1)) {
            KansuCalcString2 = "Error";
        }
        // No name matched, so the text is returned unchanged, which callers read as "no rule
        // applied here".
        if (KansuCalcString2.equals("")) {
            KansuCalcString2 = Fstring;
        }
        // The result is either the rewritten text, the original text, or just "Error".
        return KansuCalcString2;
    }

    /**
     * Working values of KansuCalc. KansuCalcString1 holds the prefix plus the result,
     * KansuCalcString2 the final text, and KansuCalcDouble1 the function value, which is reset to
     * 0 on each call so that the NaN test sees only this call.
     */
    private String KansuCalcString1;
    private String KansuCalcString2;
    private double KansuCalcDouble1;

    /**
     * Replaces "(n)!" with n factorial. It drops the '(' at Num0 - 1 and the ')' and '!' at Num1 +
     * 1 and Num1 + 2, and keeps the rest from Num1 + 3; End is the length of the text. Example:
     * "2*(3)!+1" with Num0 = 3 and Num1 = 3 gives "2*" + "+6.0" + "+1".
     */
    private String BuildKaijyo(int End, String F_String, int Num0, int Num1) {
        BuildString = "";
        if (Num0 == 1) {
            BuildString = (KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.substring(Num1 + 3, End));
        }
        if (Num0 == 2) {
            BuildString = (F_String.charAt(0) + KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.substring(Num1 + 3, End));
        }
        if (Num0 > 2) {
            BuildString = (F_String.substring(0, Num0 - 1) + KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.substring(Num1 + 3, End));
        }
        return BuildString;
    }
    /**
     * Removes the parentheses around the number at Num0..Num1 inside the text. It keeps everything
     * before the '(' at Num0 - 1, writes the value with an explicit sign, and keeps everything
     * after the ')' at Num1 + 1. "2*(3)+1" becomes "2*+3.0+1", and "1-(-2)*4" becomes "1--2.0*4",
     * which CompLength then turns into "1+2.0*4".
     */
    private String Build(int End, String F_String, int Num0, int Num1) {
        BuildString = "";
        // The number is parsed and printed again with String.valueOf, so "3" becomes "3.0". A
        // negative value already carries its '-', so no '+' is added.
        if (Double.parseDouble(F_String.substring(Num0, Num1 + 1)) < 0) {
            BuildString = (F_String.substring(0, Num0 - 1) + String.valueOf(Double.parseDouble(F_String.substring(Num0, Num1 + 1))) + F_String.substring(Num1 + 2, End));
        }
        if (Double.parseDouble(F_String.substring(Num0, Num1 + 1)) >= 0) {
            BuildString = (F_String.substring(0, Num0 - 1) + "+" + String.valueOf(Double.parseDouble(F_String.substring(Num0, Num1 + 1))) + F_String.substring(Num1 + 2, End));
        }
        return BuildString;
    }
    /**
     * Shared by BuildKaijyo and Build; each call overwrites the result of the previous one.
     */
    private String BuildString;

    /**
     * Like Build, for parentheses that close the text: "2^(3)" becomes "2^+3.0", which Evalation
     * can then combine.
     */
    private String BuildBottom(int End, String F_String, int Num0, int Num1) {
        BuildBottomString = "";

        if (Double.parseDouble(F_String.substring(Num0, Num1 + 1)) < 0) {
            BuildBottomString = (F_String.substring(0, Num0 - 1) + String.valueOf(Double.parseDouble(F_String.substring(Num0, Num1 + 1))));
        }
        if (Double.parseDouble(F_String.substring(Num0, Num1 + 1)) >= 0) {
            BuildBottomString = (F_String.substring(0, Num0 - 1) + "+" + String.valueOf(Double.parseDouble(F_String.substring(Num0, Num1 + 1))));
        }
        return BuildBottomString;
    }
    private String BuildBottomString;

    /**
     * Factorial for "(n)!" at the very start of the text. The value replaces the first Num1 + 3
     * characters, so "(3)!*2" becomes "+6.0*2". Shares BuildTopString with BuildTop.
     */
    private String BuildTopKaijyo(int End, String F_String, int Num0, int Num1) {
        BuildTopString = "";
        BuildTopString = (KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.substring(Num1 + 3, End));
        return BuildTopString;
    }

    /**
     * "(n)" at the start with more text after it: the parentheses go and the tail stays, so
     * "(3)*4" becomes "+3.0*4".
     */
    private String BuildTop(int End, String F_String, int Num0, int Num1) {
        BuildTopString = "";
        if (Double.parseDouble(F_String.substring(Num0, Num1 + 1)) < 0) {
            BuildTopString = (String.valueOf(Double.parseDouble(F_String.substring(Num0, Num1 + 1))) + F_String.substring(Num1 + 2, End));
        }
        if (Double.parseDouble(F_String.substring(Num0, Num1 + 1)) >= 0) {
            BuildTopString = ("+" + String.valueOf(Double.parseDouble(F_String.substring(Num0, Num1 + 1))) + F_String.substring(Num1 + 2, End));
        }
        return BuildTopString;
    }
    private String BuildTopString;

    /**
     * The whole text is one parenthesised number: "(-2)" gives "-2.0" and "(5)" gives "+5.0".
     */
    private String BuildTopAndBottom(int End, String F_String, int Num0, int Num1) {
        BuildTopAndBottomString = "";

        if (Double.parseDouble(F_String.substring(Num0, Num1 + 1)) < 0) {
            BuildTopAndBottomString = String.valueOf(Double.parseDouble(F_String.substring(Num0, Num1 + 1)));
        }
        if (Double.parseDouble(F_String.substring(Num0, Num1 + 1)) >= 0) {
            BuildTopAndBottomString = ("+" + String.valueOf(Double.parseDouble(F_String.substring(Num0, Num1 + 1))));
        }
        return BuildTopAndBottomString;
    }
    private String BuildTopAndBottomString;

    /**
     * Simplifies the text around one number found at Num0..Num1 and returns the rewritten text, or
     * the unchanged text when no rule applies; CalculationS compares the contents to see whether
     * anything changed. kaijyo1..kaijyo2 is the span of the following number, used as the exponent
     * when "(n)" is followed by '^'. Rules are tried in a fixed order, each only while the text is
     * still unchanged: parentheses holding only the number, powers of such a number, "(n)!", a
     * named function through KansuCalc, and finally a factorial written right after the number.
     */
    private String EvaLationNum(String F_String, int LengthStopS, int Num0, int Num1, int kaijyo1, int kaijyo2) {
        // int Num0数字の初めの位置。int Num1数字の終わりの位置。
        /*
         * 
         * 数字に変換
         * 
         */
        EvaLationNumString = F_String;
        // Unlike most working values in this class, the power results are locals. kaijyoStringT
        // holds the text before the '(' and kaijyoStringE the text after the exponent.
        double kaijyodouble = 0;
        String kaijyoString = "";
        String kaijyoStringE = "";
        String kaijyoStringT = "";
        // Every rule looks at the character after the number, so a number at the end of the text
        // is returned unchanged.
        if (Num1 + 1 < LengthStopS) {
            /*
             * 
             * 無駄な（）を削除
             * 
             */
            if (F_String.charAt(Num1 + 1) == ')') {
                // The number alone fills a pair of parentheses, "(n)". The cases below split on
                // whether the '(' is at index 0 and whether the ')' is the last character. With a
                // letter before the '(' none of them apply, which leaves calls such as "abs(-3)"
                // to KansuCalc.
                if (F_String.charAt(Num0 - 1) == '(') {
                    /*
                     *
                     * 数字のみの括弧を削除
                     * 
                     */
                    if (Num0 - 1 == 0 && Num1 + 2 < LengthStopS) {
                        // "(n)" opens the text and more follows the ')'. Before an arithmetic
                        // operator the parentheses are simply dropped: "(3)-1" becomes "+3.0-1".
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '+') {
                            EvaLationNumString = BuildTop(LengthStopS, F_String, Num0, Num1);
                        }
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '-') {
                            EvaLationNumString = BuildTop(LengthStopS, F_String, Num0, Num1);
                        }
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '/') {
                            EvaLationNumString = BuildTop(LengthStopS, F_String, Num0, Num1);
                        }
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '*') {
                            EvaLationNumString = BuildTop(LengthStopS, F_String, Num0, Num1);
                        }
                        // "(n)^m" at the start, where m follows the '^' directly (kaijyo1 is Num1
                        // + 3). For "(2)^3", Num0 = Num1 = 1 and kaijyo1 = kaijyo2 = 4; the length
                        // 5 equals kaijyo2 + 1, so the whole text becomes "8.0". For "(2)^3+1" the
                        // tail "+1" is appended, giving "8.0+1", and "(2)^-1" gives "0.5".
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '^') {
                            if (Num1 + 2 + 1 == kaijyo1) {
                                if (LengthStopS == kaijyo2 + 1) {
                                    // Math.pow does not throw, so only a parse failure in either
                                    // operand leads to the "Error" text.
                                    try {
                                        kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                    } catch (NumberFormatException e0) {
                                        kaijyoString = "Error";
                                    }
                                    if (kaijyoString.equals("Error")) {
                                        EvaLationNumString = "Error";
                                    } else {
                                        EvaLationNumString = String.valueOf(kaijyodouble);
                                    }
                                }
                                if (LengthStopS > kaijyo2 + 1) {
                                    kaijyoStringE = F_String.substring(kaijyo2 + 1);
                                    kaijyoString = "";
                                    try {
                                        kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                    } catch (NumberFormatException e0) {
                                        kaijyoString = "Error";
                                    }
                                    if (kaijyoString.equals("Error")) {
                                        EvaLationNumString = ("Error" + kaijyoStringE);
                                    } else {
                                        EvaLationNumString = (String.valueOf(kaijyodouble) + kaijyoStringE);
                                    }
                                }
                            }
                        }
                        // "(n)^(m)" at the start. The exponent starts at Num1 + 4, past the '('
                        // that opens it, and the ')' at kaijyo2 + 1 is removed as well: "(2)^(3)"
                        // becomes "8.0".
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '^') {
                            if (Num1 + 2 + 2 == kaijyo1) {
                                if (F_String.charAt(Num1 + 2 + 1) == '(') {
                                    if (LengthStopS == kaijyo2 + 2) {
                                        if (F_String.charAt(kaijyo2 + 1) == ')') {
                                            kaijyoString = "";

                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = "Error";
                                            } else {
                                                EvaLationNumString = String.valueOf(kaijyodouble);
                                            }

                                        }
                                    }
                                    if (LengthStopS > kaijyo2 + 2) {
                                        if (F_String.charAt(kaijyo2 + 1) == ')') {
                                            kaijyoStringE = F_String.substring(kaijyo2 + 2);
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = ("Error" + kaijyoStringE);
                                            } else {
                                                EvaLationNumString = (String.valueOf(kaijyodouble) + kaijyoStringE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // "(n)!" at the start; BuildTopKaijyo computes the factorial and keeps the
                        // text after the '!'.
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '!') {
                            EvaLationNumString = BuildTopKaijyo(LengthStopS, F_String, Num0, Num1);
                        }

                    }
                    // The whole text is "(n)", so only the signed value remains.
                    if (Num0 - 1 == 0 && Num1 + 2 == LengthStopS && EvaLationNumString.equals(F_String)) {

                        EvaLationNumString = BuildTopAndBottom(LengthStopS, F_String, Num0, Num1);

                    }
                    // "(n)" closes the text and an operator stands before the '('. The parentheses
                    // are dropped and the prefix kept, so "2^(3)" becomes "2^+3.0".
                    if (Num0 - 2 >= 0 && Num1 + 2 == LengthStopS) {
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num0 - 2) == '+' && EvaLationNumString.equals(F_String)) {
                            EvaLationNumString = BuildBottom(LengthStopS, F_String, Num0, Num1);
                        }
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num0 - 2) == '-' && EvaLationNumString.equals(F_String)) {
                            EvaLationNumString = BuildBottom(LengthStopS, F_String, Num0, Num1);
                        }
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num0 - 2) == '*' && EvaLationNumString.equals(F_String)) {
                            EvaLationNumString = BuildBottom(LengthStopS, F_String, Num0, Num1);
                        }
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num0 - 2) == '/' && EvaLationNumString.equals(F_String)) {
                            EvaLationNumString = BuildBottom(LengthStopS, F_String, Num0, Num1);
                        }
                        if (EvaLationNumString.equals(F_String) && F_String.charAt(Num0 - 2) == '^') {
                            EvaLationNumString = BuildBottom(LengthStopS, F_String, Num0, Num1);
                        }
                    }
                    // "(n)" in the middle of the text. The character before the '(' selects a
                    // group; within it, the character after the ')' selects Build for an
                    // arithmetic operator or ')', a power for '^', or BuildKaijyo for '!'.
                    if (Num0 - 2 >= 0 && Num1 + 2 < LengthStopS) {
                        /*
                         * 
                         * 演算子の後の括弧を削除
                         * 
                         */
                        if (F_String.charAt(Num0 - 2) == '+') {
                            // After '+' and before '+', '-', '/' or '*', the parentheses simply
                            // go, as in "1+(2)*3" giving "1++2.0*3".
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '+') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '-') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '/') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '*') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            // "(n)^m" after '+': the power replaces "(n)^m" directly and carries
                            // no added sign, so "1+(2)^3*4" becomes "1+8.0*4". A negative power
                            // such as "-8.0" gives "1+-8.0", which CompLength merges.
                            if (EvaLationNumString.equals(F_String)) {
                                kaijyoStringT = F_String.substring(0, Num0 - 1);
                                if (F_String.charAt(Num1 + 2) == '^' && Num1 + 2 + 1 == kaijyo1) {
                                    if (LengthStopS == kaijyo2 + 1) {
                                        kaijyoString = "";
                                        try {
                                            kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                        } catch (NumberFormatException e0) {
                                            kaijyoString = "Error";
                                        }
                                        if (kaijyoString.equals("Error")) {
                                            EvaLationNumString = (kaijyoStringT + "Error");
                                        } else {
                                            EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble));
                                        }
                                    }
                                    if (LengthStopS > kaijyo2 + 1) {
                                        kaijyoStringE = F_String.substring(kaijyo2 + 1);
                                        kaijyoString = "";
                                        try {
                                            kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                        } catch (NumberFormatException e0) {
                                            kaijyoString = "Error";
                                        }
                                        if (kaijyoString.equals("Error")) {
                                            EvaLationNumString = (kaijyoStringT + "Error" + kaijyoStringE);
                                        } else {
                                            EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble) + kaijyoStringE);
                                        }
                                    }
                                }
                            }
                            // "(n)^(m)" after '+', handled only in this '+' group. The ')' after m
                            // at kaijyo2 + 1 is removed along with the rest of the pattern.
                            if (EvaLationNumString.equals(F_String)) {

                                kaijyoStringT = F_String.substring(0, Num0 - 1);
                                if (F_String.charAt(Num1 + 2) == '^' && Num1 + 2 + 2 == kaijyo1) {
                                    if (F_String.charAt(Num1 + 2 + 1) == '(') {
                                        if (LengthStopS == kaijyo2 + 2) {
                                            if (F_String.charAt(kaijyo2 + 1) == ')') {
                                                kaijyoString = "";

                                                try {
                                                    kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                                } catch (NumberFormatException e0) {
                                                    kaijyoString = "Error";
                                                }
                                                if (kaijyoString.equals("Error")) {
                                                    EvaLationNumString = (kaijyoStringT + "Error");
                                                } else {
                                                    EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble));
                                                }

                                            }
                                        }
                                        if (LengthStopS > kaijyo2 + 2) {

                                            kaijyoStringE = F_String.substring(kaijyo2 + 2);
                                            if (F_String.charAt(kaijyo2 + 1) == ')') {
                                                kaijyoString = "";
                                                try {
                                                    kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                                } catch (NumberFormatException e0) {
                                                    kaijyoString = "Error";
                                                }
                                                if (kaijyoString.equals("Error")) {
                                                    EvaLationNumString = (kaijyoStringT + "Error" + kaijyoStringE);
                                                } else {
                                                    EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble) + kaijyoStringE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            // "(n)!" after '+': "1+(3)!" becomes "1++6.0", whose doubled sign
                            // CompLength merges.
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '!') {
                                EvaLationNumString = BuildKaijyo(LengthStopS, F_String, Num0, Num1);
                            }
                            // A second ')' follows, as in "+((3))": only the inner pair is
                            // removed, and the outer pair is handled on a later sweep.
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == ')') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }

                        }
                        // The same rules after '-'. The '-' stays in the prefix and the power is
                        // computed on its own, so "5-(2)^2" becomes "5-4.0", with the power done
                        // before the subtraction.
                        if (F_String.charAt(Num0 - 2) == '-') {
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '+') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '-') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '/') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '*') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String)) {
                                kaijyoStringT = F_String.substring(0, Num0 - 1);
                                if (F_String.charAt(Num1 + 2) == '^' && Num1 + 2 + 1 == kaijyo1) {
                                    {
                                        if (LengthStopS == kaijyo2 + 1) {
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = (kaijyoStringT + "Error");
                                            } else {
                                                EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble));
                                            }
                                        }
                                        if (LengthStopS > kaijyo2 + 1) {
                                            kaijyoStringE = F_String.substring(kaijyo2 + 1);
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = (kaijyoStringT + "Error" + kaijyoStringE);
                                            } else {
                                                EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble) + kaijyoStringE);
                                            }
                                        }
                                    }
                                }
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '!') {
                                EvaLationNumString = BuildKaijyo(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == ')') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                        }
                        // The same rules after '/': "8/(2)^2" becomes "8/4.0", so the power is
                        // done before the division.
                        if (F_String.charAt(Num0 - 2) == '/') {
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '+') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '-') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '/') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '*') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String)) {
                                kaijyoStringT = F_String.substring(0, Num0 - 1);
                                if (F_String.charAt(Num1 + 2) == '^' && Num1 + 2 + 1 == kaijyo1) {
                                    {
                                        if (LengthStopS == kaijyo2 + 1) {
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = (kaijyoStringT + "Error");
                                            } else {
                                                EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble));
                                            }
                                        }
                                        if (LengthStopS > kaijyo2 + 1) {
                                            kaijyoStringE = F_String.substring(kaijyo2 + 1);
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = (kaijyoStringT + "Error" + kaijyoStringE);
                                            } else {
                                                EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble) + kaijyoStringE);
                                            }
                                        }
                                    }
                                }
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '!') {
                                EvaLationNumString = BuildKaijyo(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == ')') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                        }
                        // The same rules after '*': "2*(3)!" becomes "2*+6.0".
                        if (F_String.charAt(Num0 - 2) == '*') {
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '+') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '-') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '/') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '*') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String)) {
                                kaijyoStringT = F_String.substring(0, Num0 - 1);
                                if (F_String.charAt(Num1 + 2) == '^' && Num1 + 2 + 1 == kaijyo1) {
                                    {
                                        if (LengthStopS == kaijyo2 + 1) {
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = (kaijyoStringT + "Error");
                                            } else {
                                                EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble));
                                            }
                                        }
                                        if (LengthStopS > kaijyo2 + 1) {
                                            kaijyoStringE = F_String.substring(kaijyo2 + 1);
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = (kaijyoStringT + "Error" + kaijyoStringE);
                                            } else {
                                                EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble) + kaijyoStringE);
                                            }
                                        }
                                    }
                                }
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '!') {
                                EvaLationNumString = BuildKaijyo(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == ')') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                        }
                        // After '^' the parentheses are removed when an operator, '!' or ')'
                        // follows: "2^(3)*4" becomes "2^+3.0*4".
                        if (F_String.charAt(Num0 - 2) == '^') {
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '+') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '-') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '/') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '*') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String)) {
                                {}
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '!') {
                                EvaLationNumString = BuildKaijyo(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == ')') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                        }
                        // Nested parentheses: "((3))" has '(' before the inner '(' and ')' after
                        // the inner ')', so Build gives "(+3.0)", and that later becomes "+3.0"
                        // through BuildTopAndBottom.
                        if (F_String.charAt(Num0 - 2) == '(') {
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '+') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '-') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '/') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '*') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String)) {
                                kaijyoStringT = F_String.substring(0, Num0 - 1);
                                if (F_String.charAt(Num1 + 2) == '^' && Num1 + 2 + 1 == kaijyo1) {
                                    {
                                        if (LengthStopS == kaijyo2 + 1) {
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = (kaijyoStringT + "Error");
                                            } else {
                                                EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble));
                                            }
                                        }
                                        if (LengthStopS > kaijyo2 + 1) {
                                            kaijyoStringE = F_String.substring(kaijyo2 + 1);
                                            kaijyoString = "";
                                            try {
                                                kaijyodouble = Math.pow(Double.parseDouble(F_String.substring(Num0, Num1 + 1)), Double.parseDouble(F_String.substring(kaijyo1, kaijyo2 + 1)));
                                            } catch (NumberFormatException e0) {
                                                kaijyoString = "Error";
                                            }
                                            if (kaijyoString.equals("Error")) {
                                                EvaLationNumString = (kaijyoStringT + "Error" + kaijyoStringE);
                                            } else {
                                                EvaLationNumString = (kaijyoStringT + String.valueOf(kaijyodouble) + kaijyoStringE);
                                            }
                                        }
                                    }
                                }
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == '!') {
                                EvaLationNumString = BuildKaijyo(LengthStopS, F_String, Num0, Num1);
                            }
                            if (EvaLationNumString.equals(F_String) && F_String.charAt(Num1 + 2) == ')') {
                                EvaLationNumString = Build(LengthStopS, F_String, Num0, Num1);
                            }
                        }

                    }

                }

                // No rule for "(n)" applied, so the parentheses may belong to a function call,
                // which KansuCalc resolves. The length of the text is read again first.
                if (EvaLationNumString.equals(F_String)) {
                    LengthStopS = F_String.length();
                    EvaLationNumString = KansuCalc(LengthStopS, F_String, Num0, Num1);
                }
            }
        }

        // Factorial written straight after a number, "n!". This rule is only reached when nothing
        // above changed the text.
        if (EvaLationNumString.equals(F_String)) {
            if (Num1 + 1 < LengthStopS) {
                if (F_String.charAt(Num1 + 1) == '!') {
                    LengthStopS = F_String.length();
                    // After a number or ')' the sign is a subtraction and stays in the copied text,
                    // so "3-2!" takes the factorial of 2.
                    if (Num0 > 0 && MinusPlus(F_String.charAt(Num0)) && (NumberWithOutFugo(F_String.charAt(Num0 - 1)) || F_String.charAt(Num0 - 1) == ')')) {
                        Num0++;
                    }
                    // No prefix to keep. The factorial text carries its own sign, so "3!" becomes
                    // "+6.0"; the three end cases differ only in how much text follows the '!'.
                    if (Num0 == 0) {

                        if (Num1 + 3 < LengthStopS) {
                            EvaLationNumString = (KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.substring(Num1 + 2, LengthStopS));
                        }
                        if (Num1 + 3 == LengthStopS) {
                            EvaLationNumString = (KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.charAt(Num1 + 2));
                        }
                        if (Num1 + 2 == LengthStopS) {
                            EvaLationNumString = KaijyoCalc(F_String.substring(Num0, Num1 + 1));
                        }
                    }

                    // One character before the number is kept: "(3!)" becomes "(+6.0)".
                    if (Num0 == 1) {
                        if (Num1 + 3 < LengthStopS) {
                            EvaLationNumString = (F_String.charAt(0) + KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.substring(Num1 + 2, LengthStopS));
                        }
                        if (Num1 + 3 == LengthStopS) {
                            EvaLationNumString = (F_String.charAt(0) + KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.charAt(Num1 + 2));
                        }
                        if (Num1 + 2 == LengthStopS) {
                            EvaLationNumString = (F_String.charAt(0) + KaijyoCalc(F_String.substring(Num0, Num1 + 1)));
                        }

                    }
                    if (Num0 > 1) {
                        if (Num1 + 3 < LengthStopS) {
                            EvaLationNumString = (F_String.substring(0, Num0) + KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.substring(Num1 + 2, LengthStopS));
                        }
                        if (Num1 + 3 == LengthStopS) {
                            EvaLationNumString = (F_String.substring(0, Num0) + KaijyoCalc(F_String.substring(Num0, Num1 + 1)) + F_String.charAt(Num1 + 2));
                        }
                        if (Num1 + 2 == LengthStopS) {
                            EvaLationNumString = (F_String.substring(0, Num0) + KaijyoCalc(F_String.substring(Num0, Num1 + 1)));
                        }
                    }

                }
            }

        }
        // The text is returned unchanged when no rule applied; a "Next" marker is never produced
        // here.
        return EvaLationNumString;
    }
    private String EvaLationNumString;

    /**
     * Combines the number at Num0..Num1 with the number at Num2..Num3 and puts the result into
     * FunctionS in place of both. If the second number starts right after the first, its own sign
     * makes the step an addition ("3-4" is 3 + -4 = -1); otherwise the character at Num1 + 1
     * selects '*', '/' or '^'. The result gets an explicit sign, and the text before Num0 and
     * after Num3 is kept.
     */
    private String Calculation(String FunctionS, int Num0, int Num1, int Num2, int Num3) {
        CalculationString = "";
        CalculationDoubleA = 0;
        CalculationDoubleB = 0;
        CalculationDoubleC = 0;
        // A span whose end lies before its start is not parsed and counts as 0.
        if (Num1 - Num0 >= 0) {
            CalculationDoubleA = Double.parseDouble(FunctionS.substring(Num0, Num1 + 1));
        }
        if (Num3 - Num2 >= 0) {
            CalculationDoubleB = Double.parseDouble(FunctionS.substring(Num2, Num3 + 1));
        }
        // Adjacent spans mean the second number carries its own sign, so one addition covers both
        // '+' and '-'.
        if (Num1 + 1 == Num2) {
            CalculationDoubleC = CalculationDoubleA + CalculationDoubleB;
        }
        if (FunctionS.charAt(Num1 + 1) == '*') {
            CalculationDoubleC = CalculationDoubleA * CalculationDoubleB;
        }
        if (FunctionS.charAt(Num1 + 1) == '/') {
            // Division follows double arithmetic, so a zero divisor gives an infinite value
            // instead of an exception.
            CalculationDoubleC = CalculationDoubleA / CalculationDoubleB;
        }
        // Example: "5-2^2" has A = -2 and B = 2. The correction below gives -(2^2) = -4, so the
        // text becomes "5-4.0".
        if (FunctionS.charAt(Num1 + 1) == '^') {
            CalculationDoubleC = Math.pow(CalculationDoubleA, CalculationDoubleB);
            // After a digit the '-' is a subtraction, so it applies to the power and not the base.
            if (Num0 > 0 && FunctionS.charAt(Num0) == '-' && NumberWithOutFugo(FunctionS.charAt(Num0 - 1))) {
                CalculationDoubleC = -Math.pow(-CalculationDoubleA, CalculationDoubleB);
            }
        }
        // Nothing before the first number. The three inner cases cover no tail, a one-character
        // tail, and a longer tail after Num3.
        if (Num0 == 0) { // 最初
            if (Num3 + 1 == FunctionS.length()) { // 最後まで計算と判断
                if (CalculationDoubleC < 0) {
                    CalculationString = (String.valueOf(CalculationDoubleC));
                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = ("+" + String.valueOf(CalculationDoubleC));
                }

            }
            if (Num3 + 2 == FunctionS.length()) {
                if (CalculationDoubleC < 0) {
                    CalculationString = (String.valueOf(CalculationDoubleC) + FunctionS.charAt(Num3 + 1));
                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = ("+" + String.valueOf(CalculationDoubleC) + FunctionS.charAt(Num3 + 1));
                }
            }
            if (Num3 + 2 < FunctionS.length()) {
                if (CalculationDoubleC < 0) {
                    CalculationString = (String.valueOf(CalculationDoubleC) + FunctionS.substring(Num3 + 1, FunctionS.length()));
                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = ("+" + String.valueOf(CalculationDoubleC) + FunctionS.substring(Num3 + 1, FunctionS.length()));
                }
            }
        }
        // Exactly one character before the first number is kept. "(3*4)" becomes "(+12.0)", and a
        // later sweep removes the parentheses.
        if (Num0 - 1 == 0) { // 最初がプラスマイナス
            if (Num3 + 1 == FunctionS.length()) { // 最後まで計算と判断
                if (CalculationDoubleC < 0) {
                    CalculationString = (FunctionS.charAt(0) + String.valueOf(CalculationDoubleC));
                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = (FunctionS.charAt(0) + "+" + String.valueOf(CalculationDoubleC));
                }

            }
            if (Num3 + 2 == FunctionS.length()) {
                if (CalculationDoubleC < 0) {
                    CalculationString = (FunctionS.charAt(0) + String.valueOf(CalculationDoubleC) + FunctionS.charAt(Num3 + 1));
                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = (FunctionS.charAt(0) + "+" + String.valueOf(CalculationDoubleC) + FunctionS.charAt(Num3 + 1));
                }
            }
            if (Num3 + 2 < FunctionS.length()) {
                if (CalculationDoubleC < 0) {
                    CalculationString = (FunctionS.charAt(0) + String.valueOf(CalculationDoubleC) + FunctionS.substring(Num3 + 1, FunctionS.length()));
                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = (FunctionS.charAt(0) + "+" + String.valueOf(CalculationDoubleC) + FunctionS.substring(Num3 + 1, FunctionS.length()));
                }
            }
        }
        // The prefix substring(0, Num0) is kept: "10+3*4" with the pair starting at index 2
        // becomes "10+12.0".
        if (Num0 - 1 > 0) { // 最初以外
            if (Num3 + 1 == FunctionS.length()) { // 最後まで計算と判断
                if (CalculationDoubleC < 0) {
                    CalculationString = (FunctionS.substring(0, Num0) + String.valueOf(CalculationDoubleC));
                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = (FunctionS.substring(0, Num0) + "+" + String.valueOf(CalculationDoubleC));
                }

            }
            if (Num3 + 2 == FunctionS.length()) {
                if (CalculationDoubleC < 0) {
                    CalculationString = (FunctionS.substring(0, Num0) + String.valueOf(CalculationDoubleC) + FunctionS.charAt(Num3 + 1));
                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = (FunctionS.substring(0, Num0) + "+" + String.valueOf(CalculationDoubleC) + FunctionS.charAt(Num3 + 1));
                }
            }
            if (Num3 + 2 < FunctionS.length()) {
                if (CalculationDoubleC < 0) {
                    CalculationString = (FunctionS.substring(0, Num0) + String.valueOf(CalculationDoubleC) + FunctionS.substring(Num3 + 1, FunctionS.length()));

                }
                if (CalculationDoubleC >= 0) {
                    CalculationString = (FunctionS.substring(0, Num0) + "+" + String.valueOf(CalculationDoubleC) + FunctionS.substring(Num3 + 1, FunctionS.length()));
                }
            }
        }
        return CalculationString;
    }
    /**
     * Operands and result of Calculation.
     */
    private String CalculationString;
    private double CalculationDoubleA;
    private double CalculationDoubleB;
    private double CalculationDoubleC;

    /**
     * Decides whether the first two numbers found by the last PickUpNumberS call may be combined
     * now, and if so calls Calculation. When a third number exists, the operator between the first
     * two is compared with what follows the second, and the pair is combined only when nothing
     * after it binds tighter; otherwise the text is returned with a "Next" prefix so that
     * CalculationS moves on. With only two numbers, cases that do not match return the text
     * unchanged.
     */
    private String Evalation(String FunctionS) {
        EvalationString = FunctionS;
        // A second number is required; Num[3] stays 0 when the scan found fewer than two.
        if (Num[1] >= 0 && Num[3] > 0) {
            // Num[5] > 0 means a third number exists after the second.
            if (Num[5] > 0) {
                // Two or more characters between the first two numbers, such as "*(": each
                // sub-case returns "Next", so this pair waits.
                if (Num[1] + 3 <= Num[2]) {
                    if (Num[3] + 3 <= Num[4]) {
                        EvalationString = "Next" + FunctionS;
                    }
                    if (Num[3] + 2 == Num[4]) {
                        EvalationString = "Next" + FunctionS;
                    }
                    if (Num[3] + 1 == Num[4]) {
                        EvalationString = "Next" + FunctionS;
                    }
                }

                // One operator character between the first two numbers, as in "2*3".
                if (Num[1] + 2 == Num[2]) {
                    // At least two characters between the second and third numbers.
                    if (Num[3] + 3 <= Num[4]) {

                        // With '/', '*' or '^' in the pair and a ')' closing the second number,
                        // the product ends at that parenthesis. "(2*3)*-4" first becomes
                        // "(+6.0)*-4".
                        if (FunctionS.charAt(Num[1] + 1) == '/' && FunctionS.charAt(Num[3] + 1) == ')') {
                            if (FunctionS.charAt(Num[3] + 2) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '^') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '-') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '+') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == ')') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                        }
                        if (FunctionS.charAt(Num[1] + 1) == '*' && FunctionS.charAt(Num[3] + 1) == ')') {
                            if (FunctionS.charAt(Num[3] + 2) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '^') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '-') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '+') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == ')') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                        }
                        if (FunctionS.charAt(Num[1] + 1) == '^' && FunctionS.charAt(Num[3] + 1) == ')') {
                            if (FunctionS.charAt(Num[3] + 2) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '^') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '-') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '+') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == ')') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                        }

                        // A '+' or '-' right after the second number ends the term, so the pair is
                        // combined: "2*3-(4+1)" becomes "+6.0-(4+1)".
                        if (FunctionS.charAt(Num[3] + 1) == '-') {
                            if (FunctionS.charAt(Num[1] + 1) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[1] + 1) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[1] + 1) == '-') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[1] + 1) == '+') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[1] + 1) == '^') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }

                        }
                        if (FunctionS.charAt(Num[3] + 1) == '+') {
                            if (FunctionS.charAt(Num[1] + 1) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[1] + 1) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[1] + 1) == '-') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[1] + 1) == '+') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[1] + 1) == '^') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }

                        }

                    }
                    // Exactly one character between the second and third numbers, which cannot be
                    // a sign because a sign would start the third number. For example, "2*3*4"
                    // becomes "+6.0*4".
                    if (Num[3] + 2 == Num[4]) {

                        if (FunctionS.charAt(Num[1] + 1) == '/') {
                            if (FunctionS.charAt(Num[3] + 1) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 1) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 1) == ')') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }

                        }
                        if (FunctionS.charAt(Num[1] + 1) == '*') {
                            if (FunctionS.charAt(Num[3] + 1) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 1) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 1) == ')') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                        }
                        if (FunctionS.charAt(Num[1] + 1) == '^') {
                            if (FunctionS.charAt(Num[3] + 1) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 1) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 1) == '^') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 1) == ')') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                        }

                    }
                    // The third number starts right after the second, so it begins with '+' or '-'
                    // and binds more loosely. A '/', '*' or '^' pair is therefore combined:
                    // "2*3+4" becomes "+6.0+4".
                    if (Num[3] + 1 == Num[4]) {
                        if (FunctionS.charAt(Num[1] + 1) == '/') {

                            EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                        }
                        if (FunctionS.charAt(Num[1] + 1) == '*') {

                            EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                        }
                        if (FunctionS.charAt(Num[1] + 1) == '^') {

                            EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                        }
                    }
                }
                // The first two numbers are adjacent, which means an addition or subtraction
                // carried by the sign of the second.
                if (Num[1] + 1 == Num[2]) {
                    // A sum closed by ')' and followed by an operator, ')' or '!' is combined:
                    // "(1+2)*-3" gives "(+3.0)*-3".
                    if (Num[3] + 3 <= Num[4]) {
                        if (FunctionS.charAt(Num[3] + 1) == ')') {
                            if (FunctionS.charAt(Num[3] + 2) == '/') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '*') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '^') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '-') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '+') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == ')') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                            if (FunctionS.charAt(Num[3] + 2) == '!') {

                                EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                            }
                        }

                        // A '+' or '-' right after the second number, with at least one more
                        // character before the third number: the sum is taken from the left, so
                        // "1+2-(3+1)" gives "+3.0-(3+1)".
                        if (FunctionS.charAt(Num[3] + 1) == '-') {

                            EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                        }
                        if (FunctionS.charAt(Num[3] + 1) == '+') {

                            EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                        }
                    }
                    // A sum closed by ')' with the third number right after it: "(1+2)-3" gives
                    // "(+3.0)-3".
                    if (Num[3] + 2 == Num[4] && FunctionS.charAt(Num[3] + 1) == ')') {

                        EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                    }
                }
                // Three adjacent signed numbers are summed from the left: "1+2+3" gives "+3.0+3".
                if (Num[1] + 1 == Num[2] && Num[3] + 1 == Num[4]) {

                    EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                }

                // No rule matched with three numbers present, so the pair is deferred with "Next",
                // as with "2" in "2+3*4".
                if (EvalationString.equals(FunctionS)) {

                    EvalationString = "Next" + FunctionS;
                }
            } else {

                // Only two numbers, so no later operator can take precedence. An adjacent pair is
                // summed, and one '/', '*' or '^' between them is applied.
                if (Num[1] + 1 == Num[2]) {

                    EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                }
                // "6/3" with Num = {0,0,2,2} gives "+2.0".
                if (Num[1] + 2 == Num[2]) {
                    if (FunctionS.charAt(Num[1] + 1) == '/') {

                        EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                    }
                    if (FunctionS.charAt(Num[1] + 1) == '*') {

                        EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                    }
                    if (FunctionS.charAt(Num[1] + 1) == '^') {

                        EvalationString = Calculation(FunctionS, Num[0], Num[1], Num[2], Num[3]);
                    }
                }

                // Two characters between the numbers: the power forms "a^(b)" and "(a)^b" are
                // evaluated with Ruijyo, and the parentheses are dropped.
                if (Num[1] + 3 == Num[2]) {

                    // "a^(b)": the '(' and the ')' after b are removed. With Num = {0,0,3,3},
                    // "2^(3)" gives "+8.0"; any text after the ')' is kept.
                    if (FunctionS.charAt(Num[1] + 1) == '^' && FunctionS.charAt(Num[1] + 2) == '(' && FunctionS.charAt(Num[3] + 1) == ')') {
                        if (FunctionS.length() > Num[3] + 2) {
                            if (Num[0] == 0) {

                                EvalationString = (Ruijyo(FunctionS.substring(Num[0], Num[1] + 1), FunctionS.substring(Num[2], Num[3] + 1)) + FunctionS.substring(Num[3] + 2, FunctionS.length()));
                            }
                            if (Num[0] > 0) {
                                EvalationString = (FunctionS.substring(0, Num[0]) + Ruijyo(FunctionS.substring(Num[0], Num[1] + 1), FunctionS.substring(Num[2], Num[3] + 1)) + FunctionS.substring(Num[3] + 2, FunctionS.length()));
                            }
                        }
                        if (FunctionS.length() == Num[3] + 2) {
                            if (Num[0] == 0) {

                                EvalationString = (Ruijyo(FunctionS.substring(Num[0], Num[1] + 1), FunctionS.substring(Num[2], Num[3] + 1)));
                            }
                            if (Num[0] > 0) {
                                EvalationString = (FunctionS.substring(0, Num[0]) + Ruijyo(FunctionS.substring(Num[0], Num[1] + 1), FunctionS.substring(Num[2], Num[3] + 1)));
                            }
                        }
                    }
                    // "(a)^b": the '(' before a and the ')' after it are removed. With Num =
                    // {1,1,4,4}, "(2)^3" gives "+8.0".
                    if (FunctionS.charAt(Num[1] + 2) == '^' && FunctionS.charAt(Num[0] - 1) == '(' && FunctionS.charAt(Num[1] + 1) == ')') {
                        if (FunctionS.length() > Num[3] + 1) {
                            if (Num[0] - 1 == 0) {

                                EvalationString = (Ruijyo(FunctionS.substring(Num[0], Num[1] + 1), FunctionS.substring(Num[2], Num[3] + 1)) + FunctionS.substring(Num[3] + 1, FunctionS.length()));
                            }
                            if (Num[0] - 1 > 0) {

                                EvalationString = (FunctionS.substring(0, Num[0] - 1) + Ruijyo(FunctionS.substring(Num[0], Num[1] + 1), FunctionS.substring(Num[2], Num[3] + 1)) + FunctionS.substring(Num[3] + 1, FunctionS.length()));
                            }
                        }
                        if (FunctionS.length() == Num[3] + 1) {
                            if (Num[0] - 1 == 0) {

                                EvalationString = (Ruijyo(FunctionS.substring(Num[0], Num[1] + 1), FunctionS.substring(Num[2], Num[3] + 1)));
                            }
                            if (Num[0] - 1 > 0) {
                                EvalationString = (FunctionS.substring(0, Num[0] - 1) + Ruijyo(FunctionS.substring(Num[0], Num[1] + 1), FunctionS.substring(Num[2], Num[3] + 1)));
                            }
                        }
                    }
                }
            }

        }

        // Either Calculation's rewritten text, a "Next"-prefixed copy, or the input unchanged.
        return EvalationString;
    }
    private String EvalationString;

    /*
     * 
     * 連続する符号をまとめる
     * 
     */
    private String CompLength(String FunctionS) {
        // Rewrites one adjacent sign pair at a time and rescans from the start until a full scan
        // finds none. "++" and "-+" become a single sign, "+-" becomes "-", and "--" becomes "+".
        // For example, "3--2" becomes "3+2", and "1+-+2" becomes "1-+2" and then "1-2".
        CompLengthIntLstart = FunctionS.length();
        CompLengthIntLpCounter = 0;
        CompLengthString1 = "";
        CompLengthString2 = FunctionS;
        while (!CompLengthString1.equals(CompLengthString2)) {
            CompLengthString1 = CompLengthString2;
            CompLengthIntLstart = CompLengthString1.length();
            CompLengthIntLpCounter = 0;
            while (CompLengthIntLpCounter < CompLengthIntLstart - 1) {
                // A '+' followed by another sign is dropped, and the second sign stays.
                if (CompLengthString1.charAt(CompLengthIntLpCounter) == '+') {
                    if (CompLengthString1.charAt(CompLengthIntLpCounter + 1) == '+') {
                        if (0 != CompLengthIntLpCounter) {
                            CompLengthString2 = (CompLengthString1.substring(0, CompLengthIntLpCounter) + CompLengthString1.substring(CompLengthIntLpCounter + 1, CompLengthIntLstart));
                        }
                        if (0 == CompLengthIntLpCounter) {
                            CompLengthString2 = CompLengthString1.substring(CompLengthIntLpCounter + 1, CompLengthIntLstart);
                        }
                    }
                    if (CompLengthString2.equals(CompLengthString1) && CompLengthString1.charAt(CompLengthIntLpCounter + 1) == '-') {
                        if (0 != CompLengthIntLpCounter) {
                            CompLengthString2 = (CompLengthString1.substring(0, CompLengthIntLpCounter) + CompLengthString1.substring(CompLengthIntLpCounter + 1, CompLengthIntLstart));
                        }
                        if (0 == CompLengthIntLpCounter) {
                            CompLengthString2 = CompLengthString1.substring(CompLengthIntLpCounter + 1, CompLengthIntLstart);
                        }
                    }
                }
                // After one rewrite the scan stops and the outer loop rescans the new text,
                // because the indexes have shifted.
                if (!CompLengthString2.equals(CompLengthString1)) {
                    break;
                }

                // "-+" keeps the '-' and drops the '+', while "--" becomes a single '+'.
                if (CompLengthString1.charAt(CompLengthIntLpCounter) == '-') {
                    if (CompLengthString1.charAt(CompLengthIntLpCounter + 1) == '+') {
                        if (0 != CompLengthIntLpCounter) {
                            CompLengthString2 = (CompLengthString1.substring(0, CompLengthIntLpCounter + 1) + CompLengthString1.substring(CompLengthIntLpCounter + 2, CompLengthIntLstart));
                        }
                        if (0 == CompLengthIntLpCounter) {
                            CompLengthString2 = (CompLengthString1.charAt(CompLengthIntLpCounter) + CompLengthString1.substring(CompLengthIntLpCounter + 2, CompLengthIntLstart));
                        }
                    }
                    if (CompLengthString2.equals(CompLengthString1) && CompLengthString1.charAt(CompLengthIntLpCounter + 1) == '-') {
                        if (0 != CompLengthIntLpCounter) {
                            CompLengthString2 = (CompLengthString1.substring(0, CompLengthIntLpCounter) + "+" + CompLengthString1.substring(CompLengthIntLpCounter + 2, CompLengthIntLstart));
                        }
                        if (0 == CompLengthIntLpCounter) {
                            CompLengthString2 = ("+" + CompLengthString1.substring(CompLengthIntLpCounter + 2, CompLengthIntLstart));
                        }
                    }
                }
                if (!CompLengthString2.equals(CompLengthString1)) {
                    break;
                }

                CompLengthIntLpCounter++;
            }
        }
        return CompLengthString2;
    }
    /**
     * Working values of CompLength: the length and scan index of the current text.
     */
    private int CompLengthIntLstart;
    private int CompLengthIntLpCounter;
    private String CompLengthFunctionSTemp;
    private String CompLengthString1;
    private String CompLengthString2;
    private int CompLengthLengthTemp;

    /**
     * Scans FunctionS from Start_i and records up to Kosu numbers in Num (start and end index,
     * both inclusive); nothing is returned. A number may start with '+' or '-', so a '+' or '-'
     * between two numbers ends one and begins the next: in "3-2!" the spans are 0..0 and 1..2. A
     * sign right after 'E' stays inside the number, so exponent text such as "1.0E-5" written by
     * String.valueOf is read whole. LengthStopS is the length of the text.
     */
    private void PickUpNumberS(String FunctionS, int LengthStopS, int Start_i, int Kosu) {

        int i;
        // Num[0]、Num[2]、Num[4]に数字の初めの位置、Num[1]、Num[3]、Num[5]に終わりの位置を入れる
        for (i = 0; i < 6; i++) {
            // Slots this scan does not fill stay 0, and callers read 0 as "no such number".
            Num[i] = 0;
        }
        // The scan state is kept in the qCount and qNum fields and reset for every scan.
        qCount = 0;
        qNum = false;
        // One pass per character: first close an open number, then maybe open a new one at the
        // same index, then handle the last index.
        for (i = Start_i; i < LengthStopS; i++) {
            if (qNum == true) {
                // A sign ends the open number unless it follows 'E'. This test is skipped at the
                // last index, which the block further down handles. The end goes to Num[1], Num[3]
                // or Num[5] for the first, second or third number.
                if (i < LengthStopS - 1 && MinusPlus(FunctionS.charAt(i)) && !ShisuE(FunctionS.charAt(i - 1))) {
                    qNum = false;

                    if (qCount - 1 == 0) {
                        Num[1] = i - 1;
                    } else {
                        Num[(qCount - 1) * 2 + 1] = i - 1;
                    }
                }

                // One of '/', '*', '^', '!' or ')' also ends the number at the previous index.
                if (NumberWithFugoBottom(FunctionS.charAt(i)) == true) {
                    qNum = false;

                    if (qCount - 1 == 0) {
                        Num[1] = i - 1;
                    } else {
                        Num[(qCount - 1) * 2 + 1] = i - 1;
                    }
                }
            }
            // Stop once Kosu numbers have both ends recorded.
            if (qCount == Kosu && qNum == false) {
                break;
            }
            if (qNum == false) {
                // At index 0 there is no previous character to test for 'E'.
                if (i == 0) {
                    if (i + 1 < LengthStopS) {
                        // A character followed by '(' never starts a number, so in "1-(2)" the '-'
                        // is not read as the sign of 2.
                        if (OpenKako(FunctionS.charAt(i + 1)) == false) {
                            // A digit, '.', '+' or '-' starts a number when the next character is
                            // number-like, 'E', or one of the characters that close a number at
                            // once. So the '+' in "+sin(" starts nothing.
                            if (NumberWithFugoTop(FunctionS.charAt(i))) {
                                if (NumberCheck(FunctionS.charAt(i + 1))) {
                                    qNum = true;

                                    Num[qCount] = i;
                                    qCount++;
                                }
                                if (FunctionS.charAt(i + 1) == 'E') {
                                    qNum = true;

                                    Num[qCount] = i;
                                    qCount++;
                                }
                                if (FunctionCheck(FunctionS.charAt(i + 1))) {
                                    qNum = true;
                                    Num[qCount] = i;
                                    qCount++;

                                }
                            }
                        }
                    } else if (NumberWithFugoTop(FunctionS.charAt(i))) {
                        // A one-character text counts as a number if that character is
                        // number-like.
                        qNum = true;

                        Num[qCount] = i;
                        qCount++;
                    }

                } else {
                    if (i + 1 < LengthStopS) {
                        if (OpenKako(FunctionS.charAt(i + 1)) == false) {
                            // A sign right after 'E' belongs to the exponent and does not start a
                            // new number.
                            if (ShisuE(FunctionS.charAt(i - 1)) == false) {
                                if (NumberWithFugoTop(FunctionS.charAt(i))) {
                                    if (NumberCheck(FunctionS.charAt(i + 1))) {
                                        qNum = true;
                                        // Starts go to Num[0], Num[2] or Num[4], depending on how
                                        // many numbers have been found.
                                        if (qCount == 0) {
                                            Num[qCount] = i;
                                        } else {
                                            Num[qCount * 2] = i;
                                        }
                                        qCount++;
                                    }
                                    if (FunctionS.charAt(i + 1) == 'E') {
                                        qNum = true;

                                        if (qCount == 0) {
                                            Num[qCount] = i;
                                        } else {
                                            Num[qCount * 2] = i;
                                        }
                                        qCount++;
                                    }
                                    if (FunctionCheck(FunctionS.charAt(i + 1))) {
                                        qNum = true;
                                        if (qCount == 0) {
                                            Num[qCount] = i;
                                        } else {
                                            Num[qCount * 2] = i;
                                        }
                                        qCount++;
                                    }
                                }
                            }
                        }

                    } else {
                        // The last character may start a one-character number, such as the '4' in
                        // "3*4"; the block below closes it at once.
                        if (ShisuE(FunctionS.charAt(i - 1)) == false) {
                            if (NumberWithFugoTop(FunctionS.charAt(i))) {
                                qNum = true;

                                Num[qCount * 2] = i;
                                qCount++;
                            }
                        }
                    }

                }
            }
            if (qCount == Kosu && qNum == false) {
                break;
            }
            // At the last index an open number closes there when the character is a digit, '.', or
            // a sign not preceded by 'E'.
            if ((qNum == true) && ((i + 1) == LengthStopS)) {

                if ((MinusPlus(FunctionS.charAt(i))) && (ShisuE(FunctionS.charAt(i - 1)) == false)) {
                    qNum = false;

                    if (qCount - 1 == 0) {
                        Num[1] = i;
                    } else {
                        Num[(qCount - 1) * 2 + 1] = i;
                    }
                }

                if (NumberWithOutFugo(FunctionS.charAt(i)) == true) {
                    qNum = false;

                    if (qCount - 1 == 0) {
                        Num[1] = i;
                    } else {
                        Num[(qCount - 1) * 2 + 1] = i;
                    }
                }
            }
            if (qCount == Kosu && qNum == false) {
                break;
            }

        }
    }

    /**
     * True for a digit or '.', the number characters that cannot be a sign. Used to tell a '-'
     * that subtracts after a digit from a negative sign.
     */
    boolean NumberWithOutFugo(char CharS) {
        NumberWithOutFugoBoolean = false;
        if (CharS == '0') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '1') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '2') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '3') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '4') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '5') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '6') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '7') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '8') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '9') {
            NumberWithOutFugoBoolean = true;
        }
        if (CharS == '.') {
            NumberWithOutFugoBoolean = true;
        }

        return NumberWithOutFugoBoolean;
    }
    private boolean NumberWithOutFugoBoolean;

    /**
     * Same set as NumberCheck: digits, '.', '+' and '-'.
     */
    boolean NumberWithFugoTop(char Atop) {

        return NumberCheck(Atop);

    }

    /**
     * Same set as FunctionCheck: '/', '*', '^', '!' and ')', the characters that end a number.
     */
    boolean NumberWithFugoBottom(char Abottom) {
        return FunctionCheck(Abottom);

    }
    private boolean MinusPlusBoolean;

    /**
     * True only for '('.
     */
    private boolean OpenKako(char CharS) {
        OpenKakoBoolean = false;
        if (CharS == '(') {
            OpenKakoBoolean = true;
        }
        return OpenKakoBoolean;
    }
    private boolean OpenKakoBoolean;

    /**
     * True only for 'E', the exponent letter that String.valueOf writes for large or small doubles
     * such as "1.0E10".
     */
    private boolean ShisuE(char CharS) {
        ShisuEBoolean = false;
        if (CharS == 'E') {
            ShisuEBoolean = true;
        }
        return ShisuEBoolean;
    }
    private boolean ShisuEBoolean;

    /**
     * True only for '+' or '-'.
     */
    private boolean MinusPlus(char CharS) {
        MinusPlusBoolean = false;
        if (CharS == '-') {
            MinusPlusBoolean = true;
        }
        if (CharS == '+') {
            MinusPlusBoolean = true;
        }
        return MinusPlusBoolean;
    }

    /**
     * Characters that may begin or continue a number: digits, '.', and a leading '+' or '-'.
     */
    private boolean NumberCheck(char CharS) {
        NumberCheckBlooean = false;
        if (CharS == '-') {
            NumberCheckBlooean = true;
        }
        if (CharS == '+') {
            NumberCheckBlooean = true;
        }
        if (CharS == '0') {
            NumberCheckBlooean = true;
        }
        if (CharS == '1') {
            NumberCheckBlooean = true;
        }
        if (CharS == '2') {
            NumberCheckBlooean = true;
        }
        if (CharS == '3') {
            NumberCheckBlooean = true;
        }
        if (CharS == '4') {
            NumberCheckBlooean = true;
        }
        if (CharS == '5') {
            NumberCheckBlooean = true;
        }
        if (CharS == '6') {
            NumberCheckBlooean = true;
        }
        if (CharS == '7') {
            NumberCheckBlooean = true;
        }
        if (CharS == '8') {
            NumberCheckBlooean = true;
        }
        if (CharS == '9') {
            NumberCheckBlooean = true;
        }
        if (CharS == '.') {
            NumberCheckBlooean = true;
        }
        return NumberCheckBlooean;
    }
    private boolean NumberCheckBlooean;

    /**
     * Characters that end a number. '+' and '-' are not among them, because they start the next
     * number instead.
     */
    private boolean FunctionCheck(char CharS) {
        FunctionCheckBlooean = false;
        if (CharS == '/') {
            FunctionCheckBlooean = true;
        }
        if (CharS == '*') {
            FunctionCheckBlooean = true;
        }
        if (CharS == '^') {
            FunctionCheckBlooean = true;
        }
        if (CharS == '!') {
            FunctionCheckBlooean = true;
        }
        if (CharS == ')') {
            FunctionCheckBlooean = true;
        }
        return FunctionCheckBlooean;
    }
    private boolean FunctionCheckBlooean;

    /**
     * Returns FunctionS unchanged; its other effects are storing it in SubFunctionS and resetting
     * k, j, m and qj.
     */
    String Compress2(String FunctionS) {
        SubFunctionS = FunctionS;
        k = SubFunctionS.length();
        j = 1;
        m = 0;
        qj = false;

        return SubFunctionS;
    }
    private String SubFunctionS;
    private String NewFunctionS;

    private boolean qj;

    /**
     * True when no number is open (qNum is false) and the character is one that NumberCheck
     * accepts; qTop holds the same result afterwards.
     */
    private boolean CheckNumberTop(char CharS) {

        qTop = false;
        if (qNum == false) {
            if (NumberCheck(CharS)) {
                {
                    qNum = false;
                    qTop = true;
                }
            }
        }
        return qTop;
    }

    /**
     * Ranks the link after the first number and after the second number in Num: 1 for adjacency or
     * '+'/'-', 2 for '/' or '*', 3 for '!' or '^', 4 for ')', and 0 otherwise. Returns true when
     * the second rank is higher: "2+3*4" with Num = {0,0,1,2,4,4} gives ranks 1 and 2, so the
     * result is true.
     */
    private boolean qCount_qNum(String FunctionS) {
        qNumA = 0;
        qNumB = 0;
        qCount_Up = false;
        // A difference of 1 means the next number starts right after the previous one, so the link
        // is its sign.
        if (Num[2] - Num[1] == 1) {
            qNumA = 1;
        }
        if (Num[4] - Num[3] == 1) {
            qNumB = 1;
        }

        // With at least one character between them, the character right after the first number
        // sets the rank.
        if (Num[2] - Num[1] >= 2) {
            if (FunctionS.charAt(Num[1] + 1) == '-') {
                qNumA = 1;
            }
            if (FunctionS.charAt(Num[1] + 1) == '+') {
                qNumA = 1;
            }

            if (FunctionS.charAt(Num[1] + 1) == '/') {
                qNumA = 2;
            }

            if (FunctionS.charAt(Num[1] + 1) == '*') {
                qNumA = 2;
            }

            if (FunctionS.charAt(Num[1] + 1) == '!') {
                qNumA = 3;
            }

            if (FunctionS.charAt(Num[1] + 1) == '^') {
                qNumA = 3;
            }
            if (FunctionS.charAt(Num[1] + 1) == ')') {
                qNumA = 4;
            }
        }

        if (Num[4] - Num[3] >= 2) {
            if (FunctionS.charAt(Num[3] + 1) == '-') {
                qNumB = 1;
            }
            if (FunctionS.charAt(Num[3] + 1) == '+') {
                qNumB = 1;
            }

            if (FunctionS.charAt(Num[3] + 1) == '/') {
                qNumB = 2;
            }

            if (FunctionS.charAt(Num[3] + 1) == '*') {
                qNumB = 2;
            }

            if (FunctionS.charAt(Num[3] + 1) == '!') {
                qNumB = 3;
            }

            if (FunctionS.charAt(Num[3] + 1) == '^') {
                qNumB = 3;
            }
            if (FunctionS.charAt(Num[3] + 1) == ')') {
                qNumB = 4;
            }
        }
        // True means the operator after the second number ranks above the one before it, as with
        // '*' after '+'.
        if ((qNumA - qNumB) < 0) {
            qCount_Up = true;
        }
        return qCount_Up;
    }
    private boolean qCount_Up;

    // PIとeを数値に置き換える
    private String ReplasePIAnde(String Fstring) {

        // Replaces "PI" and then "e" when they stand alone, meaning the neighbouring characters
        // are not letters or '_' as judged by NotABC; a match at index 0 is replaced whatever
        // follows it. Each value is written as '+' followed by String.valueOf of Math.PI or
        // Math.E, so "2*PI" becomes "2*+3.141592653589793". The inserted digits contain no
        // letters, so each replacement removes one match for good.
        ReplasePIAndeInt0 = 0;
        ReplasePIAndeInt1 = 0;
        ReplasePIAndeString3 = "";
        ReplasePIAndeString2 = "";
        ReplasePIAndeString1 = Fstring;
        // Restarts the scan after each replacement and ends when a whole scan changes nothing.
        while (!ReplasePIAndeString1.equals(ReplasePIAndeString2)) {
            ReplasePIAndeString2 = ReplasePIAndeString1;
            ReplasePIAndeInt0 = ReplasePIAndeString1.length();
            ReplasePIAndeInt1 = 0;
            ReplasePIAndeString3 = "";
            while (ReplasePIAndeInt1 + 1 < ReplasePIAndeInt0) {
                // Looks at the two characters at the scan index.
                if (ReplasePIAndeString1.substring(ReplasePIAndeInt1, ReplasePIAndeInt1 + 2).equals("PI")) {
                    // At the start of the text, "PI" either makes up the whole text or is followed
                    // by more text, which is kept after the value.
                    if (ReplasePIAndeInt1 == 0) {
                        if (ReplasePIAndeInt1 + 2 == ReplasePIAndeInt0) {
                            ReplasePIAndeString1 = "+" + String.valueOf(Math.PI);
                        }
                        if (ReplasePIAndeInt1 + 2 < ReplasePIAndeInt0) {
                            {
                                if (!NotABC(ReplasePIAndeString1.charAt(ReplasePIAndeInt1 + 2))) {

                                }
                                ReplasePIAndeString1 = ("+" + String.valueOf(Math.PI) + ReplasePIAndeString1.substring(ReplasePIAndeInt1 + 2, ReplasePIAndeInt0));
                                
                            }

                        }

                    }
                    // At the end of the text only the character before the match is checked. In
                    // the middle, both neighbours must be non-letters, so the "PI" inside "xPIy"
                    // stays.
                    if (ReplasePIAndeInt1 != 0) {
                        if (ReplasePIAndeInt1 + 2 == ReplasePIAndeInt0) {
                            if (!NotABC(ReplasePIAndeString1.charAt(ReplasePIAndeInt1 - 1))) {
                                ReplasePIAndeString1 = (ReplasePIAndeString1.substring(0, ReplasePIAndeInt1) + "+" + String.valueOf(Math.PI));
                            }

                        }
                        if (ReplasePIAndeInt1 + 2 < ReplasePIAndeInt0) {
                            if (!NotABC(ReplasePIAndeString1.charAt(ReplasePIAndeInt1 - 1))
                                    && !NotABC(ReplasePIAndeString1.charAt(ReplasePIAndeInt1 + 2))) {
                                ReplasePIAndeString1 = (ReplasePIAndeString1.substring(0, ReplasePIAndeInt1) + "+" + String.valueOf(Math.PI) + ReplasePIAndeString1.substring(ReplasePIAndeInt1 + 2, ReplasePIAndeInt0));
                            }

                        }

                    }

                }
                // A replacement changes the length, so the scan starts over on the new text.
                if (!ReplasePIAndeString1.equals(ReplasePIAndeString2)) {
                    break;
                }
                ReplasePIAndeInt1++;

            }

        }
        ReplasePIAndeInt0 = 0;
        ReplasePIAndeInt1 = 0;
        ReplasePIAndeString3 = "";
        ReplasePIAndeString2 = "";
        // The second loop does the same for the single character 'e' on the text left by the first
        // loop.
        while (!ReplasePIAndeString1.equals(ReplasePIAndeString2)) {
            ReplasePIAndeString2 = ReplasePIAndeString1;
            ReplasePIAndeInt0 = ReplasePIAndeString1.length();
            ReplasePIAndeInt1 = 0;
            ReplasePIAndeString3 = "";
            while (ReplasePIAndeInt1 < ReplasePIAndeInt0) {
                // One character at a time, with the same neighbour rules as for "PI": "cos(e)"
                // becomes "cos(+2.718281828459045)".
                if (ReplasePIAndeString1.substring(ReplasePIAndeInt1, ReplasePIAndeInt1 + 1).equals("e")) {
                    if (ReplasePIAndeInt1 == 0) {
                        if (ReplasePIAndeInt1 + 1 == ReplasePIAndeInt0) {
                            ReplasePIAndeString1 = "+" + String.valueOf(Math.E);
                        }
                        if (ReplasePIAndeInt1 + 1 < ReplasePIAndeInt0) {
                            {
                                if (!NotABC(ReplasePIAndeString1.charAt(ReplasePIAndeInt1 + 1))) {

                                }
                                ReplasePIAndeString1 = ("+" + String.valueOf(Math.E) + ReplasePIAndeString1.substring(ReplasePIAndeInt1 + 1, ReplasePIAndeInt0));

                            }

                        }

                    }
                    if (ReplasePIAndeInt1 != 0) {
                        if (ReplasePIAndeInt1 + 1 == ReplasePIAndeInt0) {
                            if (!NotABC(ReplasePIAndeString1.charAt(ReplasePIAndeInt1 - 1))) {
                                ReplasePIAndeString1 = (ReplasePIAndeString1.substring(0, ReplasePIAndeInt1) + "+" + String.valueOf(Math.E));
                            }

                        }
                        if (ReplasePIAndeInt1 + 1 < ReplasePIAndeInt0) {
                            if (!NotABC(ReplasePIAndeString1.charAt(ReplasePIAndeInt1 - 1))
                                    && !NotABC(ReplasePIAndeString1.charAt(ReplasePIAndeInt1 + 1))) {
                                ReplasePIAndeString1 = (ReplasePIAndeString1.substring(0, ReplasePIAndeInt1) + "+" + String.valueOf(Math.E) + ReplasePIAndeString1.substring(ReplasePIAndeInt1 + 1, ReplasePIAndeInt0));
                            }

                        }

                    }

                }
                if (!ReplasePIAndeString1.equals(ReplasePIAndeString2)) {
                    break;
                }
                ReplasePIAndeInt1++;
            }

        }
        return ReplasePIAndeString1;
    }

    // 英字または'_'ならtrue
    private boolean NotABC(char C_har) {
        // Checks the character against all 54 cells of CharS without stopping early, so the result
        // depends on the constructor having filled the table.
        boolean NotAbCBoolean1 = false;
        NotABCInt2 = 0;
        // Outer loop over the two columns (lowercase, uppercase), inner loop over the 27 rows.
        while (NotABCInt2 < 2) {
            NotABCInt1 = 0;
            while (NotABCInt1 < 27) {
                if (C_har == CharS[NotABCInt1][NotABCInt2]) {
                    NotAbCBoolean1 = true;
                }
                NotABCInt1++;
            }
            NotABCInt2++;
        }
        return NotAbCBoolean1;
    }
    /**
     * Letter table filled by the constructor: row r holds the r-th lowercase letter in column 0
     * and the uppercase form in column 1, with '_' in row 26.
     */
    private char[][] CharS = new char[27][2];
    private int NotABCInt1;
    private int NotABCInt2;
    private boolean NotABCBoolean1;
    private int ReplasePIAndeInt0;
    private int ReplasePIAndeInt1;
    private String ReplasePIAndeString1;
    private String ReplasePIAndeString2;
    private String ReplasePIAndeString3;
    private int LengthStart;
    private int LengthStop;
    private boolean ExitLoop;
    private boolean PriortyBoolean;
    private int k;
    private int i;

    private int j;
    private int m;

    /**
     * Number of starts PickUpNumberS has recorded in the current scan.
     */
    private int qCount;

    /**
     * Start and end indexes of up to three numbers, written by PickUpNumberS. Num[0]..Num[1] is
     * the first number, Num[2]..Num[3] the second and Num[4]..Num[5] the third, both ends
     * inclusive; a 0 in an end slot after a scan from a later start means "not found".
     */
    private int[] Num = new int[6];

    /**
     * True while PickUpNumberS is inside a number whose end is not yet recorded; CheckNumberTop
     * also reads it.
     */
    private boolean qNum;
    private boolean qTop;
    private boolean qBottom;

    private char[] CharN = new char[14];
    private int qNumA;

    private int qNumB;
}
