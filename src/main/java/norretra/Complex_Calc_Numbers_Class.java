/*
 * Converts complex values between impedance Z, admittance Y, their forms normalized to a 50-ohm
 * reference (Z/Zo, Y/Yo) and the reflection coefficient Gamma, each held either as real/imaginary
 * ("R/I") or as magnitude and phase in degrees ("M/A"). Convert_Set does one conversion, and
 * Calc_Set runs it twice to bring operands B and C into a common target format. The four Calc_
 * methods then add, subtract, multiply or divide those operands, and Comvert_AtoZ and Comvert_ZtoA
 * map between a quantity and a resistance plus an inductance or capacitance at a given frequency.
 * All results go through shared instance fields, so callers read them with the getters after each
 * call and before the next call overwrites them.
 */
package norretra;

/**
 * Inherits Set_Double, which every result of Convert_Set and the Calc_ methods passes through
 * before it is stored in Complex_Ax and Complex_Ay.
 */
public class Complex_Calc_Numbers_Class extends FormaterClass {

    //******************************************************************************
    void Complex_Calc_Numbers_Class() {

    }
    //============================================================
    //インスタンス変数
    private double Complex_Freq;
    /**
     * Inside Z_Freq_Unit_Set a parameter with this same name hides the field, so that method reads
     * and writes the parameter rather than this field.
     */
    private String Complex_F_Unit;
    private double Complex_Zx;
    private double Complex_Zy;
    /**
     * Unit label for the second result of Comvert_AtoZ: "H" when the reactance was zero or
     * positive, "F" when it was negative. Convert_Get_Unit returns it, and it is null on a new
     * instance until Comvert_AtoZ has run once.
     */
    private String Complex_F_H;
    /**
     * Multiplier from the caller's frequency unit to hertz (1, 1000, 1e6 or 1e9). Only the four
     * exact labels assign it, so any other label keeps the value from an earlier call, or 0.0 on a
     * new instance.
     */
    private double Units;
    /**
     * Scratch value shared by every method. It holds a new real part or magnitude while the other
     * component is still computed from the old inputs, and is then copied back. Between calls its
     * contents have no meaning.
     */
    private double AxTemp;
    /**
     * Result pair of the latest Convert_Set, Calc_ or Comvert_ call, in the notation that call
     * targeted: real and imaginary parts for "R/I", magnitude and degrees for "M/A".
     */
    private double Complex_Ax;
    private double Complex_Ay;
    /**
     * Operand B after Calc_Set has converted it to the target format. The M/A branches of
     * Calc_Plus and Calc_Minus overwrite it in place with its rectangular form.
     */
    private double Complex_Bx;
    private double Complex_By;
    /**
     * Operand C, converted and later overwritten in the same way as operand B.
     */
    private double Complex_Cx;
    private double Complex_Cy;

    //============================================================
    //============================================================
    //周波数単位の変更
    double Z_Freq_Unit_Set(String Complex_F_Unit, String Temp_F_Unit, double Temp_Freq) {

        // Starting from the raw value makes it the result whenever Complex_F_Unit matches none of
        // the four labels. The comparison does not change the outcome, because both paths leave
        // Complex_Freq equal to Temp_Freq.
        if (Complex_Freq != Temp_Freq) {
            Complex_Freq = Temp_Freq;
        }

        // Complex_F_Unit names the unit Temp_Freq is in now, and Temp_F_Unit names the unit to
        // express it in, so moving to a larger unit divides: 5000 in "Hz" to "KHz" gives 5000 /
        // 1000.0 = 5. Labels match exactly and are case-sensitive, so "kHz" converts nothing.
        if ("Hz".equals(Complex_F_Unit)) {
            if ("Hz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq;
            }
            if ("KHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq / 1000.0;
            }
            if ("MHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq / 1000000.0;
            }
            if ("GHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq / 1000000000.0;
            }
        }
        // From kilohertz, smaller units multiply and larger ones divide: 3 "KHz" becomes 3000 in
        // "Hz" and 0.003 in "MHz".
        if ("KHz".equals(Complex_F_Unit)) {
            if ("Hz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq * 1000.0;
            }
            if ("KHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq;
            }
            if ("MHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq / 1000.0;
            }
            if ("GHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq / 1000000.0;
            }

        }

        // From megahertz: 2.5 "MHz" to "KHz" gives 2.5 * 1000.0 = 2500, and to "GHz" it gives
        // 0.0025.
        if ("MHz".equals(Complex_F_Unit)) {
            if ("Hz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq * 1000000.0;
            }
            if ("KHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq * 1000.0;
            }
            if ("MHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq;
            }
            if ("GHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq / 1000.0;
            }
        }

        // From gigahertz, each step down multiplies by 1000, so 1.2 "GHz" becomes 1,200,000 in
        // "KHz".
        if ("GHz".equals(Complex_F_Unit)) {
            if ("Hz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq * 1000000000.0;
            }
            if ("KHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq * 1000000.0;
            }
            if ("MHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq * 1000.0;
            }
            if ("GHz".equals(Temp_F_Unit)) {
                Complex_Freq = Temp_Freq;
            }
        }

        Complex_F_Unit = Temp_F_Unit;
        // The converted value is returned and also left in the Complex_Freq field.
        return Complex_Freq;
    }

    //設定
    void Convert_Set(String A1_String_After, String A1_String_Befor, String A2_String_After, String A2_String_Befor, double Ax, double Ay) {

        // Converts one value from quantity A1_String_Befor in notation A2_String_Befor to
        // A1_String_After in A2_String_After. Notation changes first. The quantity is then
        // converted with the formulas of the target notation, so that step always sees Ax and Ay
        // already in A2_String_After form. Results go only to Complex_Ax and Complex_Ay, so read
        // them with Convert_Get_X and Convert_Get_Y before the next call.
        try {

            // Reset at the start. Each block below computes AxTemp before reading it, so it stays
            // 0 only when no conversion applies.
            AxTemp = 0;
            //R/I→M/A or M/A→R/I

            //複素表示の変更
            if (A1_String_After.equals(A1_String_Befor) && (A2_String_After.equals(A2_String_Befor))) {
            }

            // Notation changes only when the two A2 labels differ. A null A2_String_After throws
            // NullPointerException here, and the catch at the end handles only
            // NumberFormatException. Labels other than "R/I" and "M/A" match no branch and leave
            // Ax and Ay as given.
            if (!(true == A2_String_After.equals(A2_String_Befor))) {

                //R/I→M/A
                if (A2_String_Befor.equals("R/I") && (A2_String_After.equals("M/A"))) {
                    //絶対値

                    AxTemp = (Ax * Ax) + (Ay * Ay);
                    // Magnitude sqrt(x^2 + y^2): 3 + 4j gives sqrt(9 + 16) = 5. A zero sum skips
                    // sqrt and stays 0.
                    if (AxTemp != 0) {
                        AxTemp = Math.sqrt(AxTemp);
                    }
                    if (AxTemp == 0) {
                        AxTemp = 0;
                    }

                    // The phase in degrees comes from atan of Ay/Ax and is corrected by quadrant,
                    // because atan alone covers only -90 to 90. Results lie in [-180, 180); a
                    // negative real number such as -2 + 0j gets -180, not 180.
                    if (Ax != 0) { //Ax!=0
                        // In the right half-plane atan is already correct, so all three sign cases
                        // use the same expression: 3 + 4j gives atan(4/3) = 53.13 degrees.
                        if (Ax > 0) {

                            if (Ay > 0) {
                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                            }
                            if (Ay < 0) {
                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                            }
                            if (Ay == 0) {
                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                            }
                        } else {

                            // Second quadrant: -1 + 1j gives 180 - atan(1/1) = 135 degrees.
                            if (Ay > 0) {
                                Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                            }
                            // Third quadrant: Ay/Ax is positive here, so -1 - 1j gives -180 +
                            // atan(-1 / -1) = -180 + 45 = -135 degrees.
                            if (Ay < 0) {
                                Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                            }
                            if (Ay == 0) {
                                Ay = -180;
                            }

                        }
                    } else {// Ax=0

                        // On the imaginary axis atan would divide by zero, so the phase is fixed
                        // at 90 or -90, and at 0 for the origin.
                        if (Ay == 0) {
                            Ay = 0;
                        }
                        if (Ay > 0) {
                            Ay = 90;
                        }
                        if (Ay < 0) {
                            Ay = -90;
                        }
                    }
                    // Ax is replaced only now, because every phase formula above still needs the
                    // original real part.
                    Ax = AxTemp;
                }
                //M/A→R/I
                if (A2_String_Befor.equals("M/A") && (A2_String_After.equals("R/I"))) {
                    //実数部
                    AxTemp = Ax * (Math.cos(Math.toRadians(Ay)));
                    //虚数部
                    Ay = Ax * (Math.sin(Math.toRadians(Ay)));
                    // AxTemp carried the real part so that Ax could still serve as the magnitude
                    // for the imaginary part. Example: 2 at 90 degrees gives about 1.2e-16 + 2j,
                    // because the cosine of 90 degrees converted to radians is not exactly zero in
                    // floating point.
                    Ax = AxTemp;
                }
            }

            //複素表示の変更完了
            // Z, Y, Z/Zo, Y/Yo, Gamma 間の変換 (Zo = 50Ω)
            if (!(true == A1_String_After.equals(A1_String_Befor))) {

                // Quantity conversion in rectangular form, with Zo = 50 ohms and Yo = 1/50 = 0.02
                // siemens. It runs only when the A1 labels differ, and an unknown label on either
                // side matches no branch and leaves the value unchanged.
                if (A2_String_After.equals("R/I")) {

                    // Zから
                    if (A1_String_Befor.equals("Z")) {

                        // Reciprocal 1/(x + jy) = (x - jy)/(x^2 + y^2). The same four-case block
                        // recurs wherever a Z must become a Y or the reverse.
                        if (A1_String_After.equals("Y")) {// Z→Y
                            if (Ax != 0) {
                                if (Ay != 0) {
                                    // AxTemp keeps the new real part so that the next line's
                                    // denominator still uses the original Ax. Ay's own right side
                                    // is evaluated before Ay is overwritten. Example: 3 + 4j gives
                                    // 3/25 = 0.12 and -4/25 = -0.16.
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    // Purely real input needs only 1/x with a zero imaginary part,
                                    // so 4 becomes 0.25.
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                // Purely imaginary input: -Ay/(Ay*Ay) equals -1/Ay, so 0 + 2j
                                // becomes 0 - 0.5j.
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    // Zero has no reciprocal; Math.sqrt(-1) sets both parts to
                                    // NaN.
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }
                        }
                        // Normalizing divides both parts by 50: 100 + 50j becomes 2 + 1j.
                        if (A1_String_After.equals("Z/Zo")) {
                            Ax = Ax / 50;
                            Ay = Ay / 50;
                        }
                        // Y/Yo is Y divided by 0.02, that is, the reciprocal times 50. An input of
                        // 50 + 0j gives Y = 0.02 and Y/Yo = 1.
                        if (A1_String_After.equals("Y/Yo")) {

                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }

                            // Applied after the reciprocal, including to the NaN from a zero
                            // input, which stays NaN.
                            Ax = Ax / 0.02;
                            Ay = Ay / 0.02;
                        }
                        // Gamma = (Z - 50)/(Z + 50), multiplied through by the conjugate so that
                        // both parts share the real denominator |Z + 50|^2.
                        if (A1_String_After.equals("Gamma")) {

                            // Real part ((x-50)(x+50) + y^2)/((x+50)^2 + y^2). Example: 50 + 50j
                            // gives 2500/12500 = 0.2, 50 + 0j gives 0, and 0 + 0j gives -2500/2500
                            // = -1.
                            AxTemp=(((Ax-50)*(Ax+50))+(Ay*Ay))/(((Ax+50)*(Ax+50))+(Ay*Ay));
                            // Imaginary part 100y over the same denominator. It still uses the
                            // original Ax, because Ax is replaced only on the next line: 50 + 50j
                            // gives 5000/12500 = 0.4.
                            Ay=(100*Ay)/(((Ax+50)*(Ax+50))+(Ay*Ay));
                            Ax=AxTemp;

                        }

                    }// End Z
                    // From admittance: Y to Z and Y to Z/Zo start with the reciprocal, while Y to
                    // Y/Yo only rescales.
                    if (A1_String_Befor.equals("Y")) {
                        if (A1_String_After.equals("Z")) {// Y→Z

                            // Y to Z reuses the reciprocal block: 0.02 + 0j gives Z = 50 + 0j, and
                            // 0.01 + 0.01j gives 50 - 50j.
                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }
                        }
                        // Y to Z/Zo: the reciprocal gives Z, and the division by 50 at the end of
                        // this block normalizes it.
                        if (A1_String_After.equals("Z/Zo")) {
                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }

                            // 0.02 siemens becomes 50 ohms after the reciprocal and 1 after this
                            // division.
                            Ax = Ax / 50;
                            Ay = Ay / 50;
                        }
                        if (A1_String_After.equals("Y/Yo")) {

                            // Dividing by 0.02 is multiplying by 50, so Y = 0.01 + 0.01j becomes
                            // 0.5 + 0.5j.
                            Ax = Ax / 0.02;
                            Ay = Ay / 0.02;

                        }
                        // Y to Gamma goes through Z: first the reciprocal, then the same Gamma
                        // formula as the Z branch.
                        if (A1_String_After.equals("Gamma")) {

                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }

                            // Y = 0.02 arrives here as Z = 50 and yields Gamma = 0.
                            AxTemp=(((Ax-50)*(Ax+50))+(Ay*Ay))/(((Ax+50)*(Ax+50))+(Ay*Ay));
                            Ay=(100*Ay)/(((Ax+50)*(Ax+50))+(Ay*Ay));
                            Ax=AxTemp;

                        }

                    }// End Y
                    //Z/Zo
                    if (A1_String_Befor.equals("Z/Zo")) {
                        //Z/Zo→Z
                        if (A1_String_After.equals("Z")) {
                            // Undoing the normalization multiplies by 50: 1 + 1j becomes 50 + 50j.
                            Ax = Ax * 50;
                            Ay = Ay * 50;
                        }
                        //Z/Zo→Y
                        if (A1_String_After.equals("Y")) {
                            // Z/Zo to Y: first back to ohms, then the reciprocal, so 1 + 0j
                            // becomes 50 and then 0.02.
                            Ax = Ax * 50;
                            Ay = Ay * 50;
                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }
                        }
                        //Z/Zo→Y/Yo
                        if (A1_String_After.equals("Y/Yo")) {

                            // Z/Zo to Y/Yo needs only the reciprocal, because Y/Yo = 1/(Z/Zo) when
                            // Yo = 1/Zo: 2 + 0j becomes 0.5.
                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }

                        }
                        // Z/Zo is scaled back to ohms first, because the Gamma formula uses 50
                        // directly: 1 + 1j becomes 50 + 50j and then 0.2 + 0.4j.
                        if (A1_String_After.equals("Gamma")) {

                            Ax = Ax * 50;
                            Ay = Ay * 50;
                            AxTemp=(((Ax-50)*(Ax+50))+(Ay*Ay))/(((Ax+50)*(Ax+50))+(Ay*Ay));
                            Ay=(100*Ay)/(((Ax+50)*(Ax+50))+(Ay*Ay));
                            Ax=AxTemp;

                        }
                    }//End Z/Zo
                    //Y/yo

                    if (A1_String_Befor.equals("Y/Yo")) {
                        //Y/Yo→Z
                        if (A1_String_After.equals("Z")) {
                            // Y/Yo to Z: scale to siemens, then take the reciprocal, so 1 + 0j
                            // becomes 0.02 and then 50.
                            Ax = Ax * 0.02;
                            Ay = Ay * 0.02;

                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }

                        }
                        //Y/Yo→Y
                        if (A1_String_After.equals("Y")) {

                            // Y/Yo to Y only scales by 0.02: 2 + 0j becomes 0.04 siemens.
                            Ax = Ax * 0.02;
                            Ay = Ay * 0.02;

                        }
                        //Y/Yo→Z/Zo
                        if (A1_String_After.equals("Z/Zo")) {

                            // The reciprocal alone turns Y/Yo into Z/Zo: 0.5 + 0j becomes 2.
                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }

                        }
                        // Y/Yo to Gamma chains Y/Yo to Y, Y to Z and Z to Gamma, so 1 + 0j ends as
                        // Gamma 0.
                        if (A1_String_After.equals("Gamma")) {

                            Ax = Ax * 0.02;
                            Ay = Ay * 0.02;

                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }

                            AxTemp=(((Ax-50)*(Ax+50))+(Ay*Ay))/(((Ax+50)*(Ax+50))+(Ay*Ay));
                            Ay=(100*Ay)/(((Ax+50)*(Ax+50))+(Ay*Ay));
                            Ax=AxTemp;
                        }

                    }
                    //Gamma
                    if(A1_String_Befor.equals("Gamma")){
                        // Inverse map Z = 50(1 + Gamma)/(1 - Gamma), expanded over the real
                        // denominator |1 - Gamma|^2.
                        if(A1_String_After.equals("Z")){

                            // With Gamma = a + jb the real part is (50(1+a)(1-a) - 50b^2)/((1-a)^2
                            // + b^2). Example: 0.2 + 0.4j gives (48 - 8)/0.8 = 50. Gamma = 1 + 0j
                            // makes numerator and denominator 0, which gives NaN.
                            AxTemp=((50+(50*Ax))*(1-Ax)-50*(Ay*Ay))/((1-Ax)*(1-Ax)+Ay*Ay);
                            // The imaginary part is 100b over the same denominator, computed from
                            // the original Ax: 0.2 + 0.4j gives 40/0.8 = 50, which recovers Z = 50
                            // + 50j.
                            Ay=(100*Ay)/((1-Ax)*(1-Ax)+Ay*Ay);
                            Ax=AxTemp;


                        }
                        // Gamma to Y: convert to Z with the formula above, then take the
                        // reciprocal.
                        if(A1_String_After.equals("Y")){

                            AxTemp=((50+(50*Ax))*(1-Ax)-50*(Ay*Ay))/((1-Ax)*(1-Ax)+Ay*Ay);
                            Ay=(100*Ay)/((1-Ax)*(1-Ax)+Ay*Ay);
                            Ax=AxTemp;

                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }

                        }
                        // Gamma to Z/Zo: Z divided by 50, so Gamma 0 gives 1 + 0j.
                        if(A1_String_After.equals("Z/Zo")){

                            AxTemp=((50+(50*Ax))*(1-Ax)-50*(Ay*Ay))/((1-Ax)*(1-Ax)+Ay*Ay);
                            Ay=(100*Ay)/((1-Ax)*(1-Ax)+Ay*Ay);
                            Ax=AxTemp;

                            Ay=Ay/50;
                            Ax=Ax/50;

                        }
                        // Gamma to Y/Yo: first Z, then normalized by 50, then the reciprocal.
                        // Gamma 0 gives 1 + 0j.
                        if(A1_String_After.equals("Y/Yo")){

                            AxTemp=((50+(50*Ax))*(1-Ax)-50*(Ay*Ay))/((1-Ax)*(1-Ax)+Ay*Ay);
                            Ay=(100*Ay)/((1-Ax)*(1-Ax)+Ay*Ay);
                            Ax=AxTemp;

                            Ay=Ay/50;
                            Ax=Ax/50;

                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    // In this path a zero Z/Zo gives positive infinity for both
                                    // parts, where the other reciprocal blocks give NaN.
                                    Ax = Double.POSITIVE_INFINITY;
                                    Ay = Double.POSITIVE_INFINITY;
                                }
                            }


                        }
                    }

                }//End R/I Befor
                // Quantity conversion in magnitude and degree form. Reciprocal and scaling have
                // simple polar forms: 1/|v| with the phase negated, or the magnitude scaled with
                // the phase unchanged. Gamma has no such form, so those branches go to rectangular
                // form, apply the R/I formula and convert back.
                if (A2_String_After.equals("M/A")) {

                    // Zから
                    if (A1_String_Befor.equals("Z")) {
                                // Z to Y in polar form: 50 at 30 degrees becomes 0.02 at -30
                                // degrees. A zero magnitude gives Infinity from 1/0, and the
                                // negated phase is not wrapped, so -180 becomes 180.
                                if (A1_String_After.equals("Y")) {
                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;
                                }
                                //Z→Z/Zo
                                if (A1_String_After.equals("Z/Zo")) {
                                    // Only the magnitude scales; the phase is kept as it is.
                                    Ax = Ax / 50;
                                    Ay = Ay - 0;
                                }
                                //Z→Y/Yo
                                if (A1_String_After.equals("Y/Yo")) {
                                    // The reciprocal magnitude is divided by 0.02: 100 at 0
                                    // degrees gives 0.01 and then 0.5.
                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;
                                    Ax = Ax / 0.02;
                                    Ay = Ay - 0;
                                }
                                // Z to Gamma: to rectangular form, then the Gamma formula, then
                                // back to polar with the same quadrant rules as the notation step
                                // at the top.
                                if (A1_String_After.equals("Gamma")) {
                                    //M/A→R/I
                                    //実数部
                                    AxTemp = Ax * (Math.cos(Math.toRadians(Ay)));
                                    //虚数部
                                    Ay = Ax * (Math.sin(Math.toRadians(Ay)));
                                    Ax = AxTemp;
                                    
                                    AxTemp=(((Ax-50)*(Ax+50))+(Ay*Ay))/(((Ax+50)*(Ax+50))+(Ay*Ay));
                                    Ay=(100*Ay)/(((Ax+50)*(Ax+50))+(Ay*Ay));
                                    Ax=AxTemp;

                                    //R/I→M/A
                                    AxTemp = (Ax * Ax) + (Ay * Ay);
                                    if (AxTemp != 0) {
                                        AxTemp = Math.sqrt(AxTemp);
                                    }
                                    if (AxTemp == 0) {
                                        AxTemp = 0;
                                    }
                                    //位相
                                    if (Ax != 0) { //Ax!=0
                                        if (Ax > 0) {

                                            if (Ay > 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay < 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay == 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                        } else {

                                            if (Ay > 0) {
                                                Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                                            }
                                            if (Ay < 0) {
                                                Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay == 0) {
                                                Ay = -180;
                                            }

                                        }
                                    } else {// Ax=0

                                        if (Ay == 0) {
                                            Ay = 0;
                                        }
                                        if (Ay > 0) {
                                            Ay = 90;
                                        }
                                        if (Ay < 0) {
                                            Ay = -90;
                                        }
                                    }
                                    // Ax becomes the magnitude only after the phase has used the
                                    // rectangular real part. Example: 50 at 0 degrees gives Gamma
                                    // 0 + 0j, which ends as magnitude 0 and phase 0 through the Ax
                                    // == 0 branch.
                                    Ax = AxTemp;

                                }

                    }// End Z
                    //Y
                    if (A1_String_Befor.equals("Y")) {

                                // Y to Z: 0.04 at 10 degrees becomes 25 at -10 degrees.
                                if (A1_String_After.equals("Z")) {// Y→Z
                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;
                                }
                                //Y→Z/Zo
                                if (A1_String_After.equals("Z/Zo")) {
                                    // The reciprocal gives |Z|, and the division by 50 then
                                    // normalizes only the magnitude.
                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;

                                    Ax = Ax / 50;
                                    Ay = Ay - 0;
                                }
                                //Y→Y/Yo
                                if (A1_String_After.equals("Y/Yo")) {

                                    // The magnitude is divided by 0.02; the phase is unchanged.
                                    Ax = Ax / 0.02;
                                    Ay = Ay - 0;

                                }
                                if (A1_String_After.equals("Gamma")) {

                                    
                                    // Y becomes Z in polar form before the rectangular Gamma step,
                                    // so the phase fed to cos and sin is already the Z phase.
                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;
                                    //M/A→R/I
                                    //実数部
                                    AxTemp = Ax * (Math.cos(Math.toRadians(Ay)));
                                    //虚数部
                                    Ay = Ax * (Math.sin(Math.toRadians(Ay)));
                                    Ax = AxTemp;
                                    
                                    AxTemp=(((Ax-50)*(Ax+50))+(Ay*Ay))/(((Ax+50)*(Ax+50))+(Ay*Ay));
                                    Ay=(100*Ay)/(((Ax+50)*(Ax+50))+(Ay*Ay));
                                    Ax=AxTemp;

                                    

                                    //R/I→M/A
                                    AxTemp = (Ax * Ax) + (Ay * Ay);
                                    if (AxTemp != 0) {
                                        AxTemp = Math.sqrt(AxTemp);
                                    }
                                    if (AxTemp == 0) {
                                        AxTemp = 0;
                                    }
                                    //位相
                                    if (Ax != 0) { //Ax!=0
                                        if (Ax > 0) {

                                            if (Ay > 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay < 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay == 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                        } else {

                                            if (Ay > 0) {
                                                Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                                            }
                                            if (Ay < 0) {
                                                Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay == 0) {
                                                Ay = -180;
                                            }

                                        }
                                    } else {// Ax=0

                                        if (Ay == 0) {
                                            Ay = 0;
                                        }
                                        if (Ay > 0) {
                                            Ay = 90;
                                        }
                                        if (Ay < 0) {
                                            Ay = -90;
                                        }
                                    }
                                    // As in the Z branch, Ax takes the magnitude last, after the
                                    // phase has been derived.
                                    Ax = AxTemp;
                                    
                                }

                    }//End Y
                    // Z/Zo
                    if (A1_String_Befor.equals("Z/Zo")) {

                                // Z/Zo to Z: 1.5 at 20 degrees becomes 75 at 20 degrees.
                                if (A1_String_After.equals("Z")) {// Z/Zo→Z
                                    Ax = Ax * 50;
                                    Ay = Ay - 0;
                                }
                                //Z/Zo→Y
                                if (A1_String_After.equals("Y")) { // Z/Zo→Y
                                    // Scale to ohms, then take the reciprocal with negated phase:
                                    // 1 at 0 degrees becomes 50 and then 0.02.
                                    Ax = Ax * 50;
                                    Ay = Ay - 0;

                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;
                                }
                                //Z/Zo→Y/Yo
                                if (A1_String_After.equals("Y/Yo")) {

                                    // Y/Yo is the reciprocal of Z/Zo, so no scaling is needed.
                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;

                                }
                                if (A1_String_After.equals("Gamma")) {
                                    // Scaled to ohms first, because the Gamma formula works on
                                    // 50-ohm values; 1 at 0 degrees becomes 50 and ends as Gamma
                                    // magnitude 0.
                                    Ax = Ax * 50;
                                    Ay = Ay - 0;
                                    //M/A→R/I
                                    //実数部
                                    AxTemp = Ax * (Math.cos(Math.toRadians(Ay)));
                                    //虚数部
                                    Ay = Ax * (Math.sin(Math.toRadians(Ay)));
                                    Ax = AxTemp;

                                    AxTemp=(((Ax-50)*(Ax+50))+(Ay*Ay))/(((Ax+50)*(Ax+50))+(Ay*Ay));
                                    Ay=(100*Ay)/(((Ax+50)*(Ax+50))+(Ay*Ay));
                                    Ax=AxTemp;

                                    //R/I→M/A
                                    AxTemp = (Ax * Ax) + (Ay * Ay);
                                    if (AxTemp != 0) {
                                        AxTemp = Math.sqrt(AxTemp);
                                    }
                                    if (AxTemp == 0) {
                                        AxTemp = 0;
                                    }
                                    //位相
                                    if (Ax != 0) { //Ax!=0
                                        if (Ax > 0) {

                                            if (Ay > 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay < 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay == 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                        } else {

                                            if (Ay > 0) {
                                                Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                                            }
                                            if (Ay < 0) {
                                                Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay == 0) {
                                                Ay = -180;
                                            }

                                        }
                                    } else {// Ax=0

                                        if (Ay == 0) {
                                            Ay = 0;
                                        }
                                        if (Ay > 0) {
                                            Ay = 90;
                                        }
                                        if (Ay < 0) {
                                            Ay = -90;
                                        }
                                    }
                                    // The magnitude replaces Ax only after the phase step has used
                                    // the rectangular parts.
                                    Ax = AxTemp;

                                }

                    }//End Z/Zo
                    //Y/Yo
                    if (A1_String_Befor.equals("Y/Yo")) {
                                if (A1_String_After.equals("Z")) {// Y/Yo→Z
                                    // Y/Yo to Z: scale to siemens, then take the reciprocal, so 2
                                    // at 45 degrees becomes 0.04 and then 25 at -45 degrees.
                                    Ax = Ax * 0.02;
                                    Ay = Ay + 0;

                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;
                                }
                                //Y/Yo→Y
                                if (A1_String_After.equals("Y")) { // Y/Yo→Y
                                    // Y/Yo to Y only rescales the magnitude by 0.02.
                                    Ax = Ax * 0.02;
                                    Ay = Ay + 0;

                                }
                                //Y/Yo→Z/Zo
                                if (A1_String_After.equals("Z/Zo")) {

                                    // The reciprocal alone suffices, because Z/Zo = 1/(Y/Yo).
                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;

                                }

                                if (A1_String_After.equals("Gamma")) {
                                    // Y/Yo→Z
                                    Ax = Ax * 0.02;
                                    Ay = Ay + 0;

                                    // After the same two steps as Y/Yo to Z, the Z to Gamma path
                                    // follows.
                                    Ax = 1 / Ax;
                                    Ay = 0 - Ay;
                                    //Z→Gamma
                                    //M/A→R/I
                                    //実数部
                                    AxTemp = Ax * (Math.cos(Math.toRadians(Ay)));
                                    //虚数部
                                    Ay = Ax * (Math.sin(Math.toRadians(Ay)));
                                    Ax = AxTemp;

                                    AxTemp=(((Ax-50)*(Ax+50))+(Ay*Ay))/(((Ax+50)*(Ax+50))+(Ay*Ay));
                                    Ay=(100*Ay)/(((Ax+50)*(Ax+50))+(Ay*Ay));
                                    Ax=AxTemp;

                                    //R/I→M/A
                                    AxTemp = (Ax * Ax) + (Ay * Ay);
                                    if (AxTemp != 0) {
                                        AxTemp = Math.sqrt(AxTemp);
                                    }
                                    if (AxTemp == 0) {
                                        AxTemp = 0;
                                    }
                                    //位相
                                    if (Ax != 0) { //Ax!=0
                                        if (Ax > 0) {

                                            if (Ay > 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay < 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay == 0) {
                                                Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                        } else {

                                            if (Ay > 0) {
                                                Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                                            }
                                            if (Ay < 0) {
                                                Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                                            }
                                            if (Ay == 0) {
                                                Ay = -180;
                                            }

                                        }
                                    } else {// Ax=0

                                        if (Ay == 0) {
                                            Ay = 0;
                                        }
                                        if (Ay > 0) {
                                            Ay = 90;
                                        }
                                        if (Ay < 0) {
                                            Ay = -90;
                                        }
                                    }
                                    // Example: 1 at 0 degrees becomes Z = 50 and ends as Gamma
                                    // magnitude 0 at phase 0.
                                    Ax = AxTemp;

                                   


                                }
                    }
                    //Gamma

                    if(A1_String_Befor.equals("Gamma")){

                        // Gamma to Z in polar form: to rectangular form, then the inverse formula,
                        // then back to polar. A Gamma of magnitude 1 at 0 degrees makes the
                        // denominator 0 and gives NaN.
                        if(A1_String_After.equals("Z")){

                            //M/A→R/I
                            //実数部
                            AxTemp=Ax*(Math.cos(Math.toRadians(Ay)));
                            //虚数部
                            Ay=Ax*(Math.sin(Math.toRadians(Ay)));
                            Ax=AxTemp;

                            // Example: about 0.447 at 63.43 degrees is 0.2 + 0.4j, which maps to
                            // 50 + 50j; the next step turns that into about 70.71 at 45 degrees.
                            AxTemp=((50+50*Ax)*(1-Ax)-50*(Ay*Ay))/((1-Ax)*(1-Ax)+(Ay*Ay));
                            Ay=(100*Ay)/((1-Ax)*(1-Ax)+(Ay*Ay));
                            Ax=AxTemp;
                            //R/I→M/A
                            //絶対値

                            AxTemp = (Ax * Ax) + (Ay * Ay);
                            if (AxTemp != 0) {
                                AxTemp = Math.sqrt(AxTemp);
                            }
                            if (AxTemp == 0) {
                                AxTemp = 0;
                            }
                            //位相
                            if (Ax != 0) { //Ax!=0
                                if (Ax > 0) {

                                    if (Ay > 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay < 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay == 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                } else {

                                    if (Ay > 0) {
                                        Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                                    }
                                    if (Ay < 0) {
                                        Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay == 0) {
                                        Ay = -180;
                                    }

                                }
                            } else {// Ax=0

                                if (Ay == 0) {
                                    Ay = 0;
                                }
                                if (Ay > 0) {
                                    Ay = 90;
                                }
                                if (Ay < 0) {
                                    Ay = -90;
                                }
                            }
                            // Ax holds the magnitude only after the phase has been taken from the
                            // rectangular parts.
                            Ax = AxTemp;

                            

                        }
                        // Gamma to Y: the inverse formula gives Z, the rectangular reciprocal
                        // gives Y, and the last step converts to polar.
                        if(A1_String_After.equals("Y")){
                            //M/A→R/I
                            //実数部
                            AxTemp=Ax*(Math.cos(Math.toRadians(Ay)));
                            //虚数部
                            Ay=Ax*(Math.sin(Math.toRadians(Ay)));
                            Ax=AxTemp;

                            AxTemp=((50+50*Ax)*(1-Ax)-50*(Ay*Ay))/((1-Ax)*(1-Ax)+(Ay*Ay));
                            Ay=(100*Ay)/((1-Ax)*(1-Ax)+(Ay*Ay));
                            Ax=AxTemp;

                            // Gamma 0 arrives here as Z = 50 + 0j, so the purely real case yields
                            // 0.02 + 0j.
                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }
                            

                            //R/I→M/A
                            //絶対値

                            AxTemp = (Ax * Ax) + (Ay * Ay);
                            // NaN from a zero Z passes straight through: sqrt(NaN) is NaN and
                            // every phase comparison is false, so both outputs stay NaN.
                            if (AxTemp != 0) {
                                AxTemp = Math.sqrt(AxTemp);
                            }
                            if (AxTemp == 0) {
                                AxTemp = 0;
                            }
                            //位相
                            if (Ax != 0) { //Ax!=0
                                if (Ax > 0) {

                                    if (Ay > 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay < 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay == 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                } else {

                                    if (Ay > 0) {
                                        Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                                    }
                                    if (Ay < 0) {
                                        Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay == 0) {
                                        Ay = -180;
                                    }

                                }
                            } else {// Ax=0

                                if (Ay == 0) {
                                    Ay = 0;
                                }
                                if (Ay > 0) {
                                    Ay = 90;
                                }
                                if (Ay < 0) {
                                    Ay = -90;
                                }
                            }
                            Ax = AxTemp;

                            

                        }
                        // Gamma to Z/Zo: the inverse formula, normalization by 50, then polar
                        // form. Gamma 0 gives 1 at 0 degrees.
                        if(A1_String_After.equals("Z/Zo")){
                            //M/A→R/I
                            //実数部
                            AxTemp=Ax*(Math.cos(Math.toRadians(Ay)));
                            //虚数部
                            Ay=Ax*(Math.sin(Math.toRadians(Ay)));
                            Ax=AxTemp;

                            AxTemp=((50+50*Ax)*(1-Ax)-50*(Ay*Ay))/((1-Ax)*(1-Ax)+(Ay*Ay));
                            Ay=(100*Ay)/((1-Ax)*(1-Ax)+(Ay*Ay));
                            Ax=AxTemp;

                            // Dividing both rectangular parts by 50 before the polar step scales
                            // only the magnitude and leaves the phase unchanged.
                            Ay=Ay/50;
                            Ax=Ax/50;
                            //R/I→M/A
                            //絶対値

                            AxTemp = (Ax * Ax) + (Ay * Ay);
                            if (AxTemp != 0) {
                                AxTemp = Math.sqrt(AxTemp);
                            }
                            if (AxTemp == 0) {
                                AxTemp = 0;
                            }
                            //位相
                            if (Ax != 0) { //Ax!=0
                                if (Ax > 0) {

                                    if (Ay > 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay < 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay == 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                } else {

                                    if (Ay > 0) {
                                        Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                                    }
                                    if (Ay < 0) {
                                        Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay == 0) {
                                        Ay = -180;
                                    }

                                }
                            } else {// Ax=0

                                if (Ay == 0) {
                                    Ay = 0;
                                }
                                if (Ay > 0) {
                                    Ay = 90;
                                }
                                if (Ay < 0) {
                                    Ay = -90;
                                }
                            }
                            Ax = AxTemp;

                        }
                        // Gamma to Y/Yo: the inverse formula to Z, the reciprocal to Y, division
                        // by 0.02, then polar form. 1/(Z/50) and (1/Z)/0.02 are equal, so this
                        // order matches the R/I path.
                        if(A1_String_After.equals("Y/Yo")){
                            //M/A→R/I
                            //実数部
                            AxTemp=Ax*(Math.cos(Math.toRadians(Ay)));
                            //虚数部
                            Ay=Ax*(Math.sin(Math.toRadians(Ay)));
                            Ax=AxTemp;

                            AxTemp=((50+50*Ax)*(1-Ax)-50*(Ay*Ay))/((1-Ax)*(1-Ax)+(Ay*Ay));
                            Ay=(100*Ay)/((1-Ax)*(1-Ax)+(Ay*Ay));
                            Ax=AxTemp;

                            if (Ax != 0) {
                                if (Ay != 0) {
                                    AxTemp = Ax / ((Ax * Ax) + (Ay * Ay));
                                    Ay = -Ay / ((Ax * Ax) + (Ay * Ay));
                                    Ax = AxTemp;
                                } else {
                                    AxTemp = 1 / Ax;
                                    Ay = 0;
                                    Ax = AxTemp;
                                }
                            } else {
                                if (Ay != 0) {
                                    Ax = 0;
                                    Ay = -Ay / (Ay * Ay);
                                } else {
                                    Ax = Math.sqrt(-1);
                                    Ay = Math.sqrt(-1);
                                }
                            }
                           
                            // Example: Gamma 0 gives Z = 50, Y = 0.02 and Y/Yo = 1, which ends as
                            // 1 at 0 degrees.
                            Ay=Ay/0.02;
                            Ax=Ax/0.02;
                            //R/I→M/A
                            //絶対値

                            AxTemp = (Ax * Ax) + (Ay * Ay);
                            if (AxTemp != 0) {
                                AxTemp = Math.sqrt(AxTemp);
                            }
                            if (AxTemp == 0) {
                                AxTemp = 0;
                            }
                            //位相
                            if (Ax != 0) { //Ax!=0
                                if (Ax > 0) {

                                    if (Ay > 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay < 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay == 0) {
                                        Ay = Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                } else {

                                    if (Ay > 0) {
                                        Ay = 180 - Math.toDegrees(Math.atan(Ay / Math.abs(Ax)));
                                    }
                                    if (Ay < 0) {
                                        Ay = -180 + Math.toDegrees(Math.atan(Ay / Ax));
                                    }
                                    if (Ay == 0) {
                                        Ay = -180;
                                    }

                                }
                            } else {// Ax=0

                                if (Ay == 0) {
                                    Ay = 0;
                                }
                                if (Ay > 0) {
                                    Ay = 90;
                                }
                                if (Ay < 0) {
                                    Ay = -90;
                                }
                            }
                            Ax = AxTemp;

                            

                        }

                    }
                    //End Gamma
                }
            }

            // Both results pass through the inherited Set_Double before they are stored. When the
            // labels on both sides match, this is the only change made to the inputs.
            Complex_Ax = Set_Double(Ax);
            Complex_Ay = Set_Double(Ay);

        } catch (java.lang.NumberFormatException ee) {
            // A NumberFormatException from any step, Set_Double included, sets both results to
            // NaN; other exceptions propagate to the caller.
            Complex_Ax = Math.sqrt(-1);
            Complex_Ay = Math.sqrt(-1);
        }

    }

    //** 出力
    double Convert_Get_X() {
        // The getters return shared result fields, so read them before the next Convert_Set, Calc_
        // or Comvert_ call overwrites them.
        return Complex_Ax;
    }

    double Convert_Get_Y() {
        return Complex_Ay;
    }

    String Convert_Get_Unit() {
        // Null until Comvert_AtoZ has set it.
        return Complex_F_H;
    }

    //******************************************************************************
    //演算
    //統一
    //設定

    void Calc_Set(String A1_String, String A2_String, String B1_String, String B2_String, String C1_String, String C2_String, double B1, double B2, double C1, double C2) {
        //B
        Convert_Set(A1_String, B1_String, A2_String, B2_String, B1, B2);
        // Operand B is converted into target quantity A1_String and notation A2_String. Its result
        // is copied now, because the Convert_Set call for C below writes the same Complex_Ax and
        // Complex_Ay fields.
        Complex_Bx = Convert_Get_X();
        Complex_By = Convert_Get_Y();
        //C
        Convert_Set(A1_String, C1_String, A2_String, C2_String, C1, C2);
        // Both operands now share one quantity and notation, so the Calc_ methods can combine them
        // part by part. Complex_Ax and Complex_Ay still hold C until the caller overwrites them.
        Complex_Cx = Convert_Get_X();
        Complex_Cy = Convert_Get_Y();
    }

    //加算
    void Calc_Plus(String A1_String, String A2_String, String B1_String, String B2_String, String C1_String, String C2_String, double B1, double B2, double C1, double C2) {

        // Adds B and C in the target format. If A2_String is neither "R/I" nor "M/A", neither
        // branch runs, and the result is operand C as converted by Calc_Set.
        Calc_Set(A1_String, A2_String, B1_String, B2_String, C1_String, C2_String, B1, B2, C1, C2);

        //演算
        //R/I
        if (A2_String.equals("R/I")) {
            // Rectangular addition works part by part: (1 + 2j) + (3 - 1j) = 4 + 1j.
            Complex_Ax = Complex_Bx + Complex_Cx;
            Complex_Ay = Complex_By + Complex_Cy;
        }//end R/I

        // M/A
        if (A2_String.equals("M/A")) {

            //M/A→R/I
            //実数部
            AxTemp = Complex_Bx * (Math.cos(Math.toRadians(Complex_By)));
            //虚数部
            Complex_By = Complex_Bx * (Math.sin(Math.toRadians(Complex_By)));
            // Polar values cannot be added directly, so B and C are made rectangular in place,
            // which overwrites the converted operands.
            Complex_Bx = AxTemp;
            //C
            //M/A→R/I
            //実数部
            AxTemp = Complex_Cx * (Math.cos(Math.toRadians(Complex_Cy)));
            //虚数部
            Complex_Cy = Complex_Cx * (Math.sin(Math.toRadians(Complex_Cy)));
            Complex_Cx = AxTemp;
            //END
            Complex_Ax = Complex_Bx + Complex_Cx;
            // Example: 1 at 0 degrees plus 1 at 90 degrees is about 1 + 1j, which the steps below
            // turn into 1.414 at 45 degrees.
            Complex_Ay = Complex_By + Complex_Cy;

            //R/I→M/A
            //絶対値

            AxTemp = (Complex_Ax * Complex_Ax) + (Complex_Ay * Complex_Ay);
            // Magnitude of the sum. A sum of exactly zero skips sqrt and stays 0.
            if (AxTemp != 0) {
                AxTemp = Math.sqrt(AxTemp);
            }
            if (AxTemp == 0) {
                AxTemp = 0;
            }
            //位相
            if (Complex_Ax != 0) { //Ax!=0
                // Same quadrant-corrected phase as in Convert_Set, giving degrees in [-180, 180).
                if (Complex_Ax > 0) {

                    if (Complex_Ay > 0) {
                        Complex_Ay = Math.toDegrees(Math.atan(Complex_Ay / Complex_Ax));
                    }
                    if (Complex_Ay < 0) {
                        Complex_Ay = Math.toDegrees(Math.atan(Complex_Ay / Complex_Ax));
                    }
                    if (Complex_Ay == 0) {
                        Complex_Ay = Math.toDegrees(Math.atan(Complex_Ay / Complex_Ax));
                    }
                } else {

                    if (Complex_Ay > 0) {
                        Complex_Ay = 180 - Math.toDegrees(Math.atan(Complex_Ay / Math.abs(Complex_Ax)));
                    }
                    if (Complex_Ay < 0) {
                        Complex_Ay = -180 + Math.toDegrees(Math.atan(Complex_Ay / Complex_Ax));
                    }
                    if (Complex_Ay == 0) {
                        Complex_Ay = -180;
                    }

                }
            } else {// Ax=0

                // A sum on the imaginary axis gets 90 for 0 + 2j and -90 for 0 - 2j.
                if (Complex_Ay == 0) {
                    Complex_Ay = 0;
                }
                if (Complex_Ay > 0) {
                    Complex_Ay = 90;
                }
                if (Complex_Ay < 0) {
                    Complex_Ay = -90;
                }
            }
            // The magnitude is stored only after the phase has used the rectangular real part.
            Complex_Ax = AxTemp;
        }//End M/A
        //出力
        Complex_Ax = Set_Double(Complex_Ax);
        Complex_Ay = Set_Double(Complex_Ay);

    }

    //減算
    void Calc_Minus(String A1_String, String A2_String, String B1_String, String B2_String, String C1_String, String C2_String, double B1, double B2, double C1, double C2) {
        //設定
        Calc_Set(A1_String, A2_String, B1_String, B2_String, C1_String, C2_String, B1, B2, C1, C2);
        // B minus C, part by part in rectangular form: (5 + 3j) - (2 + 4j) = 3 - 1j. As in
        // Calc_Plus, an unknown A2_String leaves operand C as the result.
        if (A2_String.equals("R/I")) {
            Complex_Ax = Complex_Bx - Complex_Cx;
            Complex_Ay = Complex_By - Complex_Cy;
        }
        //M/A
        if (A2_String.equals("M/A")) {
            //M/A→R/I
            //実数部
            AxTemp = Complex_Bx * (Math.cos(Math.toRadians(Complex_By)));
            //虚数部
            Complex_By = Complex_Bx * (Math.sin(Math.toRadians(Complex_By)));
            // Polar operands are made rectangular before subtracting, as in Calc_Plus.
            Complex_Bx = AxTemp;
            //C
            //M/A→R/I
            //実数部
            AxTemp = Complex_Cx * (Math.cos(Math.toRadians(Complex_Cy)));
            //虚数部
            Complex_Cy = Complex_Cx * (Math.sin(Math.toRadians(Complex_Cy)));
            Complex_Cx = AxTemp;
            //END
            Complex_Ax = Complex_Bx - Complex_Cx;
            // Example: 2 at 0 degrees minus 1 at 0 degrees gives 1 + 0j, which ends as 1 at 0
            // degrees. Equal operands give exactly 0 + 0j, so the result is magnitude 0 at phase
            // 0.
            Complex_Ay = Complex_By - Complex_Cy;

            //R/I→M/A
            //絶対値

            AxTemp = (Complex_Ax * Complex_Ax) + (Complex_Ay * Complex_Ay);
            if (AxTemp != 0) {
                AxTemp = Math.sqrt(AxTemp);
            }
            if (AxTemp == 0) {
                AxTemp = 0;
            }
            //位相
            if (Complex_Ax != 0) { //Ax!=0
                if (Complex_Ax > 0) {

                    if (Complex_Ay > 0) {
                        Complex_Ay = Math.toDegrees(Math.atan(Complex_Ay / Complex_Ax));
                    }
                    if (Complex_Ay < 0) {
                        Complex_Ay = Math.toDegrees(Math.atan(Complex_Ay / Complex_Ax));
                    }
                    if (Complex_Ay == 0) {
                        Complex_Ay = Math.toDegrees(Math.atan(Complex_Ay / Complex_Ax));
                    }
                } else {

                    // For a negative real part: 1 at 0 minus 2 at 0 gives -1 + 0j, which the
                    // zero-imaginary case below reports as -180 degrees.
                    if (Complex_Ay > 0) {
                        Complex_Ay = 180 - Math.toDegrees(Math.atan(Complex_Ay / Math.abs(Complex_Ax)));
                    }
                    if (Complex_Ay < 0) {
                        Complex_Ay = -180 + Math.toDegrees(Math.atan(Complex_Ay / Complex_Ax));
                    }
                    if (Complex_Ay == 0) {
                        Complex_Ay = -180;
                    }

                }
            } else {// Ax=0

                if (Complex_Ay == 0) {
                    Complex_Ay = 0;
                }
                if (Complex_Ay > 0) {
                    Complex_Ay = 90;
                }
                if (Complex_Ay < 0) {
                    Complex_Ay = -90;
                }
            }
            Complex_Ax = AxTemp;
        }
        //出力
        Complex_Ax = Set_Double(Complex_Ax);
        Complex_Ay = Set_Double(Complex_Ay);

    }

    //乗算
    void Calc_Kake(String A1_String, String A2_String, String B1_String, String B2_String, String C1_String, String C2_String, double B1, double B2, double C1, double C2) {

        // Multiplies B by C in the target format, with the same fallback to operand C for an
        // unknown A2_String.
        Calc_Set(A1_String, A2_String, B1_String, B2_String, C1_String, C2_String, B1, B2, C1, C2);
        //R/I
        if (A2_String.equals("R/I")) {
            // (a + jb)(c + jd) = (ac - bd) + j(ad + bc); (1 + 2j)(3 + 4j) gives 3 - 8 = -5 and 4 +
            // 6 = 10, so the product is -5 + 10j.
            AxTemp = (Complex_Bx * Complex_Cx) - (Complex_By * Complex_Cy);
            Complex_Ay = (Complex_Bx * Complex_Cy) + (Complex_By * Complex_Cx);
            Complex_Ax = AxTemp;
        }
        //M/A
        if (A2_String.equals("M/A")) {
            // Polar product: magnitudes multiply and phases add, so 2 at 30 degrees times 3 at 60
            // degrees is 6 at 90 degrees.
            Complex_Ax = (Complex_Bx * Complex_Cx);
            Complex_Ay = Complex_By + Complex_Cy;
            // One wrap brings the phase into (-180, 180] when both input phases lie in [-180,
            // 180]: 170 + 20 = 190 becomes -170, and -100 + -80 = -180 becomes 180.
            if (Complex_Ay <= -180) {
                Complex_Ay = Complex_Ay + 360;
            }
            if (Complex_Ay > 180) {
                Complex_Ay = Complex_Ay - 360;
            }

        }
        //出力
        Complex_Ax = Set_Double(Complex_Ax);
        Complex_Ay = Set_Double(Complex_Ay);

    }

    //除算
    void Calc_Wari(String A1_String, String A2_String, String B1_String, String B2_String, String C1_String, String C2_String, double B1, double B2, double C1, double C2) {
        //設定
        Calc_Set(A1_String, A2_String, B1_String, B2_String, C1_String, C2_String, B1, B2, C1, C2);
        //R/I
        if (A2_String.equals("R/I")) {
            // (a + jb)/(c + jd) = ((ac + bd) + j(bc - ad))/(c^2 + d^2). For (1 + 1j)/(1 - 1j) the
            // real part is 0/2 = 0. A zero C makes the denominator 0, which gives Infinity or NaN
            // rather than an exception.
            AxTemp = ((Complex_Bx * Complex_Cx) + (Complex_By * Complex_Cy)) / ((Complex_Cx * Complex_Cx) + (Complex_Cy * Complex_Cy));
            // Imaginary part: (1*1 - 1*(-1))/2 = 1, so the quotient is 0 + 1j.
            Complex_Ay = ((Complex_By * Complex_Cx) - (Complex_Bx * Complex_Cy)) / ((Complex_Cx * Complex_Cx) + (Complex_Cy * Complex_Cy));
            Complex_Ax = AxTemp;
        }
        //M/A
        if (A2_String.equals("M/A")) {
            // Polar quotient: 6 at 90 degrees over 3 at 60 degrees is 2 at 30 degrees. A C of zero
            // magnitude gives Infinity or NaN.
            Complex_Ax = (Complex_Bx / Complex_Cx);
            Complex_Ay = Complex_By - Complex_Cy;
            // Same single wrap as in Calc_Kake: -170 - 20 = -190 becomes 170.
            if (Complex_Ay <= -180) {
                Complex_Ay = Complex_Ay + 360;
            }
            if (Complex_Ay > 180) {
                Complex_Ay = Complex_Ay - 360;
            }

        }
        //出力
        Complex_Ax = Set_Double(Complex_Ax);
        Complex_Ay = Set_Double(Complex_Ay);
    }


	//コンバータ用
    void Comvert_AtoZ(String A1_String_After,String A2_String_After,double Ax, double Ay,double Freq,String Unit){

        //Z/Zo，Y/yo→Z
        Convert_Set("Z",A1_String_After,A2_String_After,A2_String_After,Ax,Ay);
        // Here A1_String_After names the quantity the input is in; this call converts it to Z
        // without changing its notation.
        Complex_Ax=Convert_Get_X();
        Complex_Ay=Convert_Get_Y();

        //R/Iに変換
        Convert_Set("Z","Z","R/I",A2_String_After,Complex_Ax,Complex_Ay);
        // The second call changes only the notation, leaving Z in real/imaginary form so that
        // Complex_Ay is the reactance in ohms.
        Complex_Ax=Convert_Get_X();
        Complex_Ay=Convert_Get_Y();


        //H/F
        if(Unit.equals("Hz")) {Units=1;}
        // Only these exact labels set Units. Any other label keeps the value from an earlier call,
        // or 0.0 on a new instance, which the frequency checks below then treat as below 1 Hz.
        if(Unit.equals("KHz")) {Units=1000;}
        if(Unit.equals("MHz")) {Units=1000000;}
        if(Unit.equals("GHz")) {Units=1000000000;}

        // Zero or positive reactance is read as an inductance L = X/(2πf), 6.283185307179586 being
        // 2π: X = 62.83 ohms at 1 MHz gives 1.0e-5 H. Zero reactance lands here and gives 0 H.
        if(Complex_Ay>=0){Complex_Ay=Complex_Ay/((6.283185307179586*Freq)*Units);
            // Results below 1e-99 are forced to exactly 0.0. The non-short-circuit & evaluates
            // both comparisons.
            if((Complex_Ay<1e-99) & (Complex_Ay>=0)){Complex_Ay=0.0;}
            Complex_F_H="H";
        }
        else {Complex_Ay=1/((0-Complex_Ay)*(6.283185307179586*Freq*Units));
            // Negative reactance is read as a capacitance C = 1/(-X*2πf): X = -159.15 ohms at 1
            // MHz gives about 1.0e-9 F.
            if((Complex_Ay<1e-99) & (Complex_Ay>=0)){Complex_Ay=0.0;}
            Complex_F_H="F";
        }

        //周波数の制約
        if(Freq*Units<1.0){Complex_Ax=1.0E200;Complex_Ay=1.0E200;}
        // Together with the check just before it, any frequency below 1 Hz or above 1e16 Hz
        // replaces both results with 1.0E200 and overrides the values computed above. Complex_F_H
        // keeps the label already chosen.
        if(Freq*Units>1.0E16){Complex_Ax=1.0E200;Complex_Ay=1.0E200;}

    }

    //Z→A
    void Comvert_ZtoA(String A1_String_After,String A2_String_After,double Ax, double Ay,double Freq,String Unit,String UnitFH){

        //H/F
        if(Unit.equals("Hz")) {Units=1;}
        // Same unit table as in Comvert_AtoZ; an unmatched label keeps the earlier Units.
        if(Unit.equals("KHz")) {Units=1000;}
        if(Unit.equals("MHz")) {Units=1000000;}
        if(Unit.equals("GHz")) {Units=1000000000;}


        // Ay arrives as an inductance or capacitance value and Ax as a resistance. Conversion
        // happens only from 1 Hz to 1e16 Hz, both limits included.
        if((Freq*Units>=1.0)&(Freq*Units<=1.0E16)){

            if(UnitFH.equals("H")){
                // Inductive reactance X = 2πfL: 1.0e-5 H at 1 MHz gives 62.83 ohms.
                Complex_Ay=Ay*(6.283185307179586*Freq*Units);
            }
            if(UnitFH.equals("F")){
                // A zero capacitance gives -1.0E200, which the reactance range check below
                // excludes from conversion.
                if(Ay==0.0){
                    Complex_Ay=0-1.0E200;
                }
                else{
                    // Capacitive reactance X = -1/(2πfC): 1.0e-9 F at 1 MHz gives about -159.15
                    // ohms.
                    Complex_Ay=-1/(Ay*2*3.141592653589793*Freq*Units);
                }
            }
            // In Java -0.0 == 0.0 is true, so a negative zero from a -0.0 inductance becomes
            // positive 0.0. If UnitFH is neither "H" nor "F", Complex_Ay is not set above and
            // keeps whatever an earlier call left in it.
            if(UnitFH.equals("H") & Complex_Ay == 0.0  ){Complex_Ay=0.0;}
            // The resistance passes through unchanged as the real part of Z.
            Complex_Ax=Ax;

            //リアクタンスの範囲の制約
            if((Complex_Ay>-1.0E100)&(Complex_Ay<1.0E100)){

                // Z is converted to the target quantity while staying rectangular, so the R/I
                // formulas apply. When the reactance reaches ±1e100, as with zero capacitance,
                // both calls are skipped and the raw resistance and reactance stay in the result
                // fields.
                Convert_Set(A1_String_After,"Z","R/I","R/I",Complex_Ax,Complex_Ay);
                Complex_Ax=Convert_Get_X();
                Complex_Ay=Convert_Get_Y();

                // The quantity is the same on both sides, so only the notation changes, to
                // A2_String_After.
                Convert_Set(A1_String_After,A1_String_After,A2_String_After,"R/I",Complex_Ax,Complex_Ay);
                Complex_Ax=Convert_Get_X();
                Complex_Ay=Convert_Get_Y();
            }

        }
        //周波数の制約
        if(Freq*Units<1.0){Complex_Ax=1.0E200;Complex_Ay=1.0E200;}
        // Frequencies outside 1 Hz to 1e16 Hz skip the conversion above, and these checks set
        // 1.0E200 for both parts.
        if(Freq*Units>1.0E16){Complex_Ax=1.0E200;Complex_Ay=1.0E200;}

    }

}
