/*
 * Performs 2×2 complex-matrix arithmetic on top of Complex_Calc_Numbers_Class. Each element step
 * is one superclass call (Calc_Plus, Calc_Minus, Calc_Kake, Calc_Wari or Convert_Set), and its
 * result is read back at once through Convert_Get_X into an R field and Convert_Get_Y into a J
 * field. Results land in the eight Ra/Ja fields, which Get_R11 to Get_J22 return. The Rd/Jd, Re/Je
 * and Z fields are scratch space shared by all methods, so one instance must finish one call
 * before another starts. Matrices arrive as eight doubles in the order 11, 21, 12, 22;
 * Convert_SZYHF chains the ConvertXtoY_Set helpers by two format letters, and the Store_ methods
 * keep one extra matrix. Below, the four Calc calls are written +, −, · and /, and the pair
 * Rb11/Jb11 is written b11.
 */
package norretra;

/**
 * 独自の行列計算クラス。２×２限定でコード化されている
 * Complex_Calc_Numbers_Classを呼び出して使用する
 * * * * * * * 行列 Calc * * * * * * * *
 *  Calc_Plus
 *  Calc_Minus
 *  Calc_Kake
 *  Calc_Wari
 *  Calc_cascade_S1_S2
 */

public class Matrix_Calc_Numbers_Class extends Complex_Calc_Numbers_Class
{
    /**
     * This has a void return type, so Java treats it as an ordinary instance method with an empty
     * body, not as a constructor. Instances are built by Java's default constructor. Every field
     * therefore starts from its declared initial value: 0.0, an empty string or false.
     */
    void Matrix_Calc_Numbers_Class()
    {
        
    }
    
    //------------------- 和算 ----------------------
    void Calc_Plus(String SYZH1,
                   String RIMA1,
                   double Rb11,
                   double Jb11,
                   double Rb21,
                   double Jb21,
                   double Rb12,
                   double Jb12,
                   double Rb22,
                   double Jb22,
                   double Rc11,
                   double Jc11,
                   double Rc21,
                   double Jc21,
                   double Rc12,
                   double Jc12,
                   double Rc22,
                   double Jc22)
    {
        // Adds the two matrices entry by entry, a = b + c. Each of the four positions takes one
        // superclass Calc_Plus, and its output is copied into Ra/Ja before the next call is made.
        // The three repeated SYZH1, RIMA1 pairs are passed through unchanged. This method takes
        // two strings and sixteen doubles, so it is an overload beside the ten-argument superclass
        // Calc_Plus it calls, not an override of it.
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb11, Jb11, Rc11, Jc11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        // The 12 entry is computed before the 21 entry, although the parameter list gives 21
        // first. Each entry depends only on its own b and c values, so the order of these four
        // blocks does not change the result.
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb12, Jb12, Rc12, Jc12);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb21, Jb21, Rc21, Jc21);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb22, Jb22, Rc22, Jc22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
    }
    //------------------ 差算 ------------------------
    void Calc_Minus(String SYZH1,
                    String RIMA1,
                    double Rb11,
                    double Jb11,
                    double Rb21,
                    double Jb21,
                    double Rb12,
                    double Jb12,
                    double Rb22,
                    double Jb22,
                    double Rc11,
                    double Jc11,
                    double Rc21,
                    double Jc21,
                    double Rc12,
                    double Jc12,
                    double Rc22,
                    double Jc22)
    {
        // 配列の複素数同士の計算を個別に行う
        super.Calc_Minus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb11, Jb11, Rc11, Jc11);
        // Calc_Minus receives b first and c second, so each entry is b − c and not c − b. For
        // example, b11 = 5 and c11 = 2 leave Ra11 = 3. The other three entries follow the same
        // pattern and are independent of one another.
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Minus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb12, Jb12, Rc12, Jc12);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Minus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb21, Jb21, Rc21, Jc21);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Minus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb22, Jb22, Rc22, Jc22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
    }
    //------------------ 掛け算 行列の内積 -----------------------------
    void Calc_Kake(String SYZH1,
                   String RIMA1,
                   double Rb11,
                   double Jb11,
                   double Rb21,
                   double Jb21,
                   double Rb12,
                   double Jb12,
                   double Rb22,
                   double Jb22,
                   double Rc11,
                   double Jc11,
                   double Rc21,
                   double Jc21,
                   double Rc12,
                   double Jc12,
                   double Rc22,
                   double Jc22)
    {
        // Forms the matrix product a = b · c, where each entry joins one row of b with one column
        // of c: a11 = b11·c11 + b12·c21. The two products of an entry are parked in the Rd and Re
        // scratch fields, because only one result pair can be read back after each superclass
        // call. Calc_Plus then joins them into Ra/Ja. Example: b = [[1,2],[3,4]] and c = identity
        // give a11 = 1·1 + 2·0 = 1 and a12 = 1·0 + 2·1 = 2, so a equals b.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb11, Jb11, Rc11, Jc11);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb12, Jb12, Rc21, Jc21);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rd11, Jd11, Re11, Je11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        
        // a12 = b11·c12 + b12·c22, the first row of b against the second column of c. The products
        // go into Rd12 and Re12, which this method does not read again after the sum.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb11, Jb11, Rc12, Jc12);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y();
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb12, Jb12, Rc22, Jc22);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rd12, Jd12, Re12, Je12);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        
        // a21 = b21·c11 + b22·c21, the second row of b against the first column of c.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb21, Jb21, Rc11, Jc11);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y();
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb22, Jb22, Rc21, Jc21);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rd21, Jd21, Re21, Je21);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        
        // a22 = b21·c12 + b22·c22. Rd22 and Re22 are left holding these partial products, but any
        // later method overwrites them before reading, so nothing depends on them after this call.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb21, Jb21, Rc12, Jc12);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb22, Jb22, Rc22, Jc22);
        Re22=super.Convert_Get_X();
        Je22=super.Convert_Get_Y();
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rd22, Jd22, Re22, Je22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
    }
    //********************** 割り算（処理なし） ****************************
    void Calc_Wari(String SYZH1,
                   String RIMA1,
                   double Rb11,
                   double Jb11,
                   double Rb21,
                   double Jb21,
                   double Rb12,
                   double Jb12,
                   double Rb22,
                   double Jb22,
                   double Rc11,
                   double Jc11,
                   double Rc21,
                   double Jc21,
                   double Rc12,
                   double Jc12,
                   double Rc22,
                   double Jc22)
    {
    }
    //************* 2つの4端子回路SA、SB，S-A＆S-B(Stotal)→SCにカスケード接続 *****************
    void Calc_cascade_S1_S2(String SYZH1,
                            String RIMA1,
                            double Rb11,
                            double Jb11,
                            double Rb21,
                            double Jb21,
                            double Rb12,
                            double Jb12,
                            double Rb22,
                            double Jb22,
                            double Rc11,
                            double Jc11,
                            double Rc21,
                            double Jc21,
                            double Rc12,
                            double Jc12,
                            double Rc22,
                            double Jc22)
    {
        // Chains matrix b followed by matrix c in cascade form. The shared denominator d = 1 −
        // b22·c11 is built first in Rd11 and reused by all four entries. The results are a11 = b11
        // + b21·c11·b12/d, a12 = b12·c12/d, a21 = b21·c21/d and a22 = c22 + c12·b22·c21/d. When
        // b22·c11 equals 1, d is zero, and what each division yields is decided by the superclass
        // Calc_Wari.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb22, Jb22, Rc11, Jc11);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();
        // Taking the product from the constant pair 1.0, 0.0 turns Rd11 into d = 1 − b22·c11. Rd11
        // must hold d before any of the four Calc_Wari calls below, because all of them divide by
        // it.
        super.Calc_Minus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, 1.0, 0.0, Rd11, Jd11);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();
        // a11 is built in Ra11 in four steps: b21·c11, then that times b12, then divided by d,
        // then added to b11. Each step overwrites Ra11, so the steps cannot be reordered. Example:
        // a through-line b with b11 = b22 = 0 and b12 = b21 = 1 gives d = 1 and a11 = 0 + c11 =
        // c11.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb21, Jb21, Rc11, Jc11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Ra11, Ja11, Rb12, Jb12);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Wari(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Ra11, Ja11, Rd11, Jd11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb11, Jb11, Ra11, Ja11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        
        // a12 = b12·c12/d. With the through-line b from the a11 example, a12 = c12.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb12, Jb12, Rc12, Jc12);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Wari(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Ra12, Ja12, Rd11, Jd11);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        
        // a21 = b21·c21/d. With the same through-line b, a21 = c21.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rb21, Jb21, Rc21, Jc21);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Wari(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Ra21, Ja21, Rd11, Jd11);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        
        // a22 mirrors a11 from the far side: c12·b22·c21/d is added to c22. With the through-line
        // b, b22 = 0, so a22 = c22, and the whole result equals c.
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rc12, Jc12, Rb22, Jb22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Kake(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Ra22, Ja22, Rc21, Jc21);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Wari(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Ra22, Ja22, Rd11, Jd11);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Plus(SYZH1, RIMA1, SYZH1, RIMA1, SYZH1, RIMA1, Rc22, Jc22, Ra22, Ja22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
    }
    //********** Sterm→Zterm *************
    void ConvertStoZ_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // With Δ = (1 − b11)(1 − b22) − b12·b21, the results are a11 = ((1 + b11)(1 − b22) +
        // b12·b21)/Δ, a12 = 2·b12/Δ, a21 = 2·b21/Δ and a22 = ((1 − b11)(1 + b22) + b12·b21)/Δ. No
        // 50.0 scaling happens here; Convert_SZYHF applies it around the call. Only
        // Before_Sterm_Format and Before_Reciever_Impedance reach the superclass.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        // Ra/Ja are used as scratch for the four terms: Ra11 = 1 − b11, Ra21 = 1 + b11, Ra12 = 1 −
        // b22 and Ra22 = 1 + b22. Their names do not match matrix positions. The final outputs
        // replace these terms only at the very end.
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        // Rd11 = b12·b21 is the cross term. It is reused by Δ and by both diagonal numerators, so
        // it must be in place before those three steps.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();        
        // Rd21 = 2·b12 and Rd12 = 2·b21 are the off-diagonal numerators. Rd21 later feeds a12 and
        // Rd12 feeds a21, even though the index order of the field names is crossed.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb12, Jb12);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y();        
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb21, Jb21);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y();
        // Rd22 becomes Δ = (1 − b11)(1 − b22) − b12·b21 in two steps. It is the divisor of all
        // four outputs; when it is zero, the result comes from how Calc_Wari handles a zero
        // divisor.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, Ra12, Ja12);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd22, Jd22, Rd11, Jd11);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        // Re12 = (1 + b11)(1 − b22) + b12·b21 is the numerator of a11. Re11 only holds the bare
        // product for one step.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, Ra12, Ja12);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re11, Je11, Rd11, Jd11);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        // Re22 = (1 − b11)(1 + b22) + b12·b21 is the numerator of a22.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, Ra22, Ja22);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Rd11, Jd11);
        Re22=super.Convert_Get_X();
        Je22=super.Convert_Get_Y();
        // The four quotients are staged in Z11a to Z22b and only then copied to Ra/Ja. Example: b
        // = 0 gives Δ = 1, a11 = a22 = 1 and a12 = a21 = 0. Another example: b11 = 0.5 with the
        // rest 0 gives Δ = 0.5 and a11 = 1.5/0.5 = 3.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re12, Je12, Rd22, Jd22);
        Z11a=super.Convert_Get_X();
        Z11b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rd22, Jd22);
        Z12a=super.Convert_Get_X();
        Z12b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd12, Jd12, Rd22, Jd22);
        Z21a=super.Convert_Get_X();
        Z21b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re22, Je22, Rd22, Jd22);
        Z22a=super.Convert_Get_X();
        Z22b=super.Convert_Get_Y();
        // This copy makes the new values visible through Get_R11 to Get_J22, and it replaces the
        // scratch terms left in Ra/Ja.
        Ra11  =Z11a;
        Ja11  =Z11b;
        Ra12  =Z12a;
        Ja12  =Z12b;
        Ra21  =Z21a;
        Ja21  =Z21b;
        Ra22  =Z22a;
        Ja22  =Z22b;
    } 
    //************ ZtermtoSterm **************
    void ConvertZtoS_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // With Δ = (b11 + 1)(b22 + 1) − b12·b21, the results are a11 = ((b11 − 1)(b22 + 1) −
        // b12·b21)/Δ, a12 = 2·b12/Δ, a21 = 2·b21/Δ and a22 = ((b11 + 1)(b22 − 1) − b12·b21)/Δ.
        // Calc_Minus gets b first here, so Ra11 = b11 − 1, the reverse of ConvertStoZ_Set. Feeding
        // the ConvertStoZ_Set example output 3 back as b11 gives a11 = 2·1/(4·1) = 0.5.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11,1.0, 0.0);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11,1.0, 0.0);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22,1.0, 0.0);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22,1.0, 0.0);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();        
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb12, Jb12);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y();        
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb21, Jb21);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y();
        // Rd22 becomes Δ = (b11 + 1)(b22 + 1) − b12·b21, the shared divisor.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21 ,Ra22, Ja22);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd22, Jd22, Rd11, Jd11);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        // Re12 = (b11 − 1)(b22 + 1) − b12·b21 is the numerator of a11. The cross term is
        // subtracted here, where ConvertStoZ_Set adds it.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, Ra22, Ja22);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re11, Je11, Rd11, Jd11);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        // Re22 = (b11 + 1)(b22 − 1) − b12·b21 is the numerator of a22.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, Ra12, Ja12);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Rd11, Jd11);
        Re22=super.Convert_Get_X();
        Je22=super.Convert_Get_Y();
        // Example: b11 = b22 = 1 and b12 = b21 = 0 give Δ = 4 and both diagonal numerators equal
        // to 0, so all four outputs are 0.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re12, Je12, Rd22, Jd22);
        Z11a=super.Convert_Get_X();
        Z11b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rd22, Jd22);
        Z12a=super.Convert_Get_X();
        Z12b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd12, Jd12, Rd22, Jd22);
        Z21a=super.Convert_Get_X();
        Z21b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re22, Je22, Rd22, Jd22);
        Z22a=super.Convert_Get_X();
        Z22b=super.Convert_Get_Y();
        // The staged quotients replace the 1 ± b scratch terms still held in Ra/Ja.
        Ra11  =Z11a;    
        Ja11  =Z11b;
        Ra12  =Z12a;
        Ja12  =Z12b;
        Ra21  =Z21a;
        Ja21  =Z21b;
        Ra22  =Z22a;
        Ja22  =Z22b;
    } 
    //****************************************************************************************
    //
    //  ST->整合定義formatへ
    //
    //****************************************************************************************
    // STtermtoYterm
    void ConvertStoY_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        //-------------------
        //e1,e2 temp 用
        //-------------------
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        // With Δ = (1 + b11)(1 + b22) − b12·b21, the results are a11 = ((1 − b11)(1 + b22) +
        // b12·b21)/Δ, a12 = −2·b12/Δ, a21 = −2·b21/Δ and a22 = ((1 + b11)(1 − b22) + b12·b21)/Δ.
        // Ra/Ja first take the same 1 ± b scratch terms as in ConvertStoZ_Set.
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();        
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb12, Jb12);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y();
        // Taking 2·b12 from the pair 0.0, 0.0 flips its sign, so the off-diagonal numerator is
        // −2·b12. The same step is repeated for 2·b21 just below.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0,Rd21, Jd21);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y(); 
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb21, Jb21);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0,Rd12, Jd12);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y(); 
        // Δ here is built from the plus terms (1 + b11)(1 + b22), where ConvertStoZ_Set uses the
        // minus terms.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21 ,Ra22, Ja22);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd22, Jd22, Rd11, Jd11);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        // Re12 = (1 + b11)(1 − b22) + b12·b21 becomes the numerator of a22, and Re22 becomes the
        // numerator of a11. The pairing is crossed compared with ConvertStoZ_Set.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, Ra12, Ja12);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re11, Je11, Rd11, Jd11);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, Ra22, Ja22);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Rd11, Jd11);
        Re22=super.Convert_Get_X();
        Je22=super.Convert_Get_Y();
        // Example: b = 0 gives Δ = 1, a11 = a22 = 1 and a12 = a21 = 0. Another example: b11 = 0.5
        // alone gives Δ = 1.5, a11 = 0.5/1.5 ≈ 0.333 and a22 = 1.5/1.5 = 1.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re22, Je22, Rd22, Jd22);
        Z11a=super.Convert_Get_X();
        Z11b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rd22, Jd22);
        Z12a=super.Convert_Get_X();
        Z12b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd12, Jd12, Rd22, Jd22);
        Z21a=super.Convert_Get_X();
        Z21b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re12, Je12, Rd22, Jd22);
        Z22a=super.Convert_Get_X();
        Z22b=super.Convert_Get_Y();
        Ra11  =Z11a;    
        Ja11  =Z11b;
        Ra12  =Z12a;
        Ja12  =Z12b;
        Ra21  =Z21a;
        Ja21  =Z21b;
        Ra22  =Z22a;
        Ja22  =Z22b;
    } 
    /**
     * Produces the same four outputs as ConvertStoY_Set for the same b; only the scratch fields
     * holding each numerator differ. With Δ = (1 + b11)(1 + b22) − b12·b21, a11 = ((1 − b11)(1 +
     * b22) + b12·b21)/Δ, a12 = −2·b12/Δ, a21 = −2·b21/Δ and a22 = ((1 + b11)(1 − b22) +
     * b12·b21)/Δ.
     */
    void ConvertYtoS_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // The scratch terms are Ra11 = 1 − b11, Ra21 = 1 + b11, Ra12 = 1 − b22 and Ra22 = 1 + b22,
        // as in the other 1 ± b helpers.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();        
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb12, Jb12);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y();
        // Subtracting from zero gives the minus sign on both off-diagonal numerators, −2·b12 and
        // −2·b21.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0,Rd21, Jd21);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y(); 
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb21, Jb21);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0,Rd12, Jd12);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y(); 
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21 ,Ra22, Ja22);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd22, Jd22, Rd11, Jd11);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        // Re12 = (1 − b11)(1 + b22) + b12·b21 becomes the numerator of a11. Re22, built from (1 +
        // b11)(1 − b22), becomes the numerator of a22.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, Ra22, Ja22);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re11, Je11, Rd11, Jd11);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, Ra12, Ja12);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Rd11, Jd11);
        Re22=super.Convert_Get_X();
        Je22=super.Convert_Get_Y();
        // Example: b11 = b22 = 1 and b12 = b21 = 0 give Δ = 4 and both numerators 0, so all
        // outputs are 0. Another example: b11 = 1/3 alone gives Δ = 4/3 and a11 = (2/3)/(4/3) =
        // 0.5.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re12, Je12, Rd22, Jd22);
        Z11a=super.Convert_Get_X();
        Z11b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rd22, Jd22);
        Z12a=super.Convert_Get_X();
        Z12b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd12, Jd12, Rd22, Jd22);
        Z21a=super.Convert_Get_X();
        Z21b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re22, Je22, Rd22, Jd22);
        Z22a=super.Convert_Get_X();
        Z22b=super.Convert_Get_Y();
        Ra11  =Z11a;    
        Ja11  =Z11b;
        Ra12  =Z12a;
        Ja12  =Z12b;
        Ra21  =Z21a;
        Ja21  =Z21b;
        Ra22  =Z22a;
        Ja22  =Z22b;
    } 
    //***********
    //STtermtoHterm
    //***********
    void ConvertStoH_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // With Δ = (1 − b11)(1 + b22) + b12·b21, the results are a11 = ((1 + b11)(1 + b22) −
        // b12·b21)/Δ, a12 = 2·b12/Δ, a21 = −2·b21/Δ and a22 = ((1 − b11)(1 − b22) − b12·b21)/Δ.
        // Only the 21 term is negated, unlike ConvertStoY_Set, where both off-diagonal terms are.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();        
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb12, Jb12);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb21, Jb21);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y(); 
        // Only 2·b21 is taken from zero. 2·b12 in Rd21 keeps its sign and becomes a12's numerator
        // unchanged.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Rd12, Jd12);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y(); 
        // Δ adds the cross term here, (1 − b11)(1 + b22) + b12·b21, where the Y and Z helpers
        // subtract it or use other factor pairs.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11 ,Ra22, Ja22);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd22, Jd22, Rd11, Jd11);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        // Re12 = (1 − b11)(1 − b22) − b12·b21 becomes the numerator of a22, and Re22 = (1 + b11)(1
        // + b22) − b12·b21 becomes the numerator of a11.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, Ra12, Ja12);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re11, Je11, Rd11, Jd11);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, Ra22, Ja22);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Rd11, Jd11);
        Re22=super.Convert_Get_X();
        Je22=super.Convert_Get_Y();
        // Example: b = 0 gives Δ = 1 and a11 = a22 = 1. Another example: b11 = 0.5 alone gives Δ =
        // 0.5, a11 = 1.5/0.5 = 3 and a22 = 0.5/0.5 = 1.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re22, Je22, Rd22, Jd22);
        Z11a=super.Convert_Get_X();
        Z11b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rd22, Jd22);
        Z12a=super.Convert_Get_X();
        Z12b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd12, Jd12, Rd22, Jd22);
        Z21a=super.Convert_Get_X();
        Z21b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re12, Je12, Rd22, Jd22);
        Z22a=super.Convert_Get_X();
        Z22b=super.Convert_Get_Y();
        Ra11  =Z11a;    
        Ja11  =Z11b;
        Ra12  =Z12a;
        Ja12  =Z12b;
        Ra21  =Z21a;
        Ja21  =Z21b;
        Ra22  =Z22a;
        Ja22  =Z22b;
    }
    /**
     * With Δ = (1 + b11)(1 + b22) − b12·b21, the results are a11 = ((b11 − 1)(1 + b22) −
     * b12·b21)/Δ, a12 = 2·b12/Δ, a21 = −2·b21/Δ and a22 = ((1 + b11)(1 − b22) + b12·b21)/Δ.
     * Feeding the ConvertStoH_Set example output b11 = 3, b22 = 1 back in gives Δ = 8, a11 = 2·2/8
     * = 0.5 and a22 = 4·0/8 = 0, which is that example's input.
     */
    void ConvertHtoS_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();        
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb12, Jb12);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb21, Jb21);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y(); 
        // As in ConvertStoH_Set, only the 21 numerator is negated, giving −2·b21.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Rd12, Jd12);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y(); 
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21 ,Ra22, Ja22);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd22, Jd22, Rd11, Jd11);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        // Re22 = (1 + b11)(1 − b22) + b12·b21 is the numerator of a22. It must be finished before
        // Re21 is reused just below.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, Ra12, Ja12);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Rd11, Jd11);
        Re22=super.Convert_Get_X();
        Je22=super.Convert_Get_Y();
        //-------- 分子をもとにもどす
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, 1.0, 0.0);
        // From here Re21 holds b11 − 1. The earlier product survives only inside Re22, so the
        // order of these two blocks must be kept.
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Ra22, Ja22);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        // Re12 = (b11 − 1)(1 + b22) − b12·b21 is the numerator of a11.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re11, Je11, Rd11, Jd11);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        // All four divisions use Δ from Rd22. Example: b11 = b22 = 1 and the rest 0 give Δ = 4 and
        // zero numerators, so all outputs are 0.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re12, Je12, Rd22, Jd22);
        Z11a=super.Convert_Get_X();
        Z11b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rd22, Jd22);
        Z12a=super.Convert_Get_X();
        Z12b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd12, Jd12, Rd22, Jd22);
        Z21a=super.Convert_Get_X();
        Z21b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re22, Je22, Rd22, Jd22);
        Z22a=super.Convert_Get_X();
        Z22b=super.Convert_Get_Y();
        Ra11  =Z11a;    
        Ja11  =Z11b;
        Ra12  =Z12a;
        Ja12  =Z12b;
        Ra21  =Z21a;
        Ja21  =Z21b;
        Ra22  =Z22a;
        Ja22  =Z22b;
    }
    //------------------------------------------------------------------------------
    //
    //　FparametertoSparameter
    //
    //------------------------------------------------------------------------------
    void ConvertFtoS_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // Reads b as a four-entry set with the constant 50.0 inside the method. With den = b11 +
        // b12/50 + 50·b21 + b22, the results are a11 = (b11 + b12/50 − 50·b21 − b22)/den, a12 =
        // 2(b11·b22 − b12·b21)/den, a21 = 2/den and a22 = (b22 + b12/50 − 50·b21 − b11)/den.
        // Unlike the 1 ± b helpers, this method applies its own scaling, so Convert_SZYHF adds
        // none around it.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, 50.0, 0.0);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        // Ra11 = b12/50 and Ra21 = b21·50 are the two scaled terms that every sum below reuses.
        // Both must be ready before Ra12, Ra22 and Rd11 are built.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21, Jb21, 50.0, 0.0);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
        // Ra12 collects a11's numerator in three steps: b11 + b12/50, then minus 50·b21, then
        // minus b22.
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Ra11, Ja11);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, Ra21, Ja21);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, Rb22, Jb22);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y(); 
        // Ra22 collects a22's numerator: b22 + b12/50 − 50·b21 − b11. It is the Ra12 pattern with
        // b11 and b22 swapped.
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, Ra11, Ja11);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();
         super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, Ra21, Ja21);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, Rb11, Jb11);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();
        // Rd11 becomes the shared denominator b11 + b12/50 + 50·b21 + b22 through three successive
        // Plus calls.
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Ra11, Ja11);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd11, Jd11, Ra21, Ja21);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd11, Jd11, Rb22, Jb22);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, Rd11, Jd11);
        Z11a = super.Convert_Get_X();
        Z11b = super.Convert_Get_Y();
        // Rd21 ends as 2(b11·b22 − b12·b21), twice the determinant of b. Rd12 only holds b12·b21
        // on the way.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb22, Jb22);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd12 = super.Convert_Get_X();
        Jd12 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rd12, Jd12);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rd21, Jd21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rd11, Jd11);
        Z12a = super.Convert_Get_X();
        Z12b = super.Convert_Get_Y();
        // The numerator of a21 is the constant 2. Example: b11 = b22 = 1 and b12 = b21 = 0 give
        // den = 2, a11 = a22 = 0/2 = 0 and a12 = a21 = 2/2 = 1.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rd11, Jd11);
        Z21a = super.Convert_Get_X();
        Z21b = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, Rd11, Jd11);
        Z22a = super.Convert_Get_X();
        Z22b = super.Convert_Get_Y();
        // The staged quotients overwrite the scaled terms left in Ra/Ja.
        Ra11 = Z11a;
        Ja11 = Z11b;
        Ra12 = Z12a;
        Ja12 = Z12b;
        Ra21 = Z21a;
        Ja21 = Z21b;
        Ra22 = Z22a;
        Ja22 = Z22b;
    }
    //--------------------
    //
    //　StoFterm
    //
    //--------------------
    void ConvertStoF_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // Every output is divided by Rd21 = 2·b21, so b21 = 0 makes all four divisors zero. The
        // results are a11 = ((1 + b11)(1 − b22) + b12·b21)/(2·b21), a12 = 50·((1 + b11)(1 + b22) −
        // b12·b21)/(2·b21), a21 = ((1 − b11)(1 − b22) − b12·b21)/(50·2·b21) and a22 = ((1 − b11)(1
        // + b22) + b12·b21)/(2·b21).
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra11=super.Convert_Get_X();
        Ja11=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb11, Jb11);
        Ra21=super.Convert_Get_X();
        Ja21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra12=super.Convert_Get_X();
        Ja12=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra22=super.Convert_Get_X();
        Ja22=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd11=super.Convert_Get_X();
        Jd11=super.Convert_Get_Y();        
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 2.0, 0.0, Rb21, Jb21);
        Rd21=super.Convert_Get_X();
        Jd21=super.Convert_Get_Y();
        // Rd12 = 1/50 does not come from b. It is the factor applied to a21 after its division.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, 50.0, 0.0);
        Rd12=super.Convert_Get_X();
        Jd12=super.Convert_Get_Y(); 
        // Rd22 = (1 + b11)(1 − b22) + b12·b21 is the numerator of a11.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, Ra12, Ja12);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd22, Jd22, Rd11, Jd11);
        Rd22=super.Convert_Get_X();
        Jd22=super.Convert_Get_Y();
        // Each numerator is built in place with its cross term. Re11 = (1 + b11)(1 + b22) −
        // b12·b21 feeds a12, Re21 = (1 − b11)(1 − b22) − b12·b21 feeds a21, and Re12 = (1 − b11)(1
        // + b22) + b12·b21 feeds a22.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, Ra22, Ja22);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re11, Je11, Rd11, Jd11);
        Re11=super.Convert_Get_X();
        Je11=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, Ra12, Ja12);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Rd11, Jd11);
        Re21=super.Convert_Get_X();
        Je21=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, Ra22, Ja22);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        super.Calc_Plus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re12, Je12, Rd11, Jd11);
        Re12=super.Convert_Get_X();
        Je12=super.Convert_Get_Y();
        // Example: b11 = b22 = 0 and b12 = b21 = 1 give divisor 2, a11 = 2/2 = 1, a12 = 50·0/2 =
        // 0, a21 = 0 and a22 = 2/2 = 1.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd22, Jd22, Rd21, Jd21);
        Z11a=super.Convert_Get_X();
        Z11b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re11, Je11, Rd21, Jd21);
        Z12a=super.Convert_Get_X();
        Z12b=super.Convert_Get_Y();
        // a12 is multiplied by 50.0 after its division, and a21 by 1/50. The two off-diagonal
        // outputs therefore carry opposite scalings.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 50.0, 0.0, Z12a, Z12b); 
        Z12a=super.Convert_Get_X();
        Z12b=super.Convert_Get_Y(); 
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re21, Je21, Rd21, Jd21);
        Z21a=super.Convert_Get_X();
        Z21b=super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd12, Jd12, Z21a, Z21b);
        Z21a=super.Convert_Get_X();
        Z21b=super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Re12, Je12, Rd21, Jd21);
        Z22a=super.Convert_Get_X();
        Z22b=super.Convert_Get_Y();
       // The staged quotients overwrite the 1 ± b scratch terms.
       Ra11  =Z11a;    
        Ja11  =Z11b;
        Ra12  =Z12a;
        Ja12  =Z12b;
        Ra21  =Z21a;
        Ja21  =Z21b;
        Ra22  =Z22a;
        Ja22  =Z22b;
    }
    //--------------------
    //
    //　FtoZterm
    //
    //--------------------
    void ConvertFtoZ_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // All four outputs divide by b21: a11 = b11/b21, a12 = (b11·b22 − b12·b21)/b21, a21 =
        // 1/b21 and a22 = b22/b21. When b21 is zero, the result depends on how Calc_Wari handles a
        // zero divisor. Example: b11 = 2, b12 = 3, b21 = 1 and b22 = 2 give a11 = 2, a12 = 1, a21
        // = 1 and a22 = 2.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb21, Jb21);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb22, Jb22);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        // Rd21 is first b12·b21 and is then overwritten with the determinant b11·b22 − b12·b21,
        // which the next division uses.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd11, Jd11, Rd21, Jd21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rb21, Jb21);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        // a21 = 1/b21 comes from the constant one, not from any entry of b other than b21.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb21, Jb21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
         super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, Rb21, Jb21);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();  
    }
    //--------------------
    //
    //　ZterntoFterm
    //
    //--------------------
    void ConvertZtoF_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // Runs the same calls as ConvertFtoZ_Set, so both give the same Ra/Ja for the same inputs.
        // Convert_SZYHF calls this one when Before_Sterm_Format is "F" and After_Sterm_Format is
        // "Z", "S" or "H".
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb21, Jb21);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb22, Jb22);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        // Rd21 ends as the determinant b11·b22 − b12·b21, the numerator of a12.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd11, Jd11, Rd21, Jd21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rb21, Jb21);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        // a21 = 1/b21, divided from the constant pair 1.0, 0.0.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb21, Jb21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
         super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, Rb21, Jb21);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();  
    }
    //*****************
    //
    //　FparametertoYparamter
    //
    //******************
    void ConvertFtoY_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {      
        // Divides by b12: a11 = b22/b12, a12 = −(b11·b22 − b12·b21)/b12, a21 = −1/b12 and a22 =
        // b11/b12. Example: b11 = 2, b12 = 1, b21 = 3 and b22 = 2 give determinant 1 and a11 = 2,
        // a12 = −1, a21 = −1, a22 = 2.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, Rb12, Jb12);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb22, Jb22);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        // Rd21 ends as the determinant b11·b22 − b12·b21, which is then divided by b12.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd11, Jd11, Rd21, Jd21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rb12, Jb12);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        // Subtracting from zero gives a12 its minus sign. The same is done for a21 = 1/b12 just
        // below; a11 and a22 stay positive.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra12, Ja12);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb12, Jb12);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
         super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra21, Ja21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
          super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb12, Jb12);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();  
    }
    /**
     * Divides by b21 and negates every entry: a11 = −b22/b21, a12 = −1/b21, a21 = −(b11·b22 −
     * b12·b21)/b21 and a22 = −b11/b21. Feeding the ConvertFtoY_Set example output b11 = 2, b12 =
     * −1, b21 = −1, b22 = 2 back in gives a11 = 2, a12 = 1, a21 = 3 and a22 = 2, which is that
     * example's input.
     */
    void ConvertYtoF_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, Rb21, Jb21);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        // Each quotient is taken from zero right after it is formed, so all four outputs carry the
        // minus sign.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra11, Ja11);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb21, Jb21);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra12, Ja12);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb22, Jb22);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        // Rd21 ends as the determinant b11·b22 − b12·b21, here 2·2 − (−1)(−1) = 3 for the example
        // above.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd11, Jd11, Rd21, Jd21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rb21, Jb21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra21, Ja21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb21, Jb21);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra22, Ja22);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();
    }
    //-------------------------------
    //
    //　HparametertoFparameter
    //
    //-------------------------------
    void ConvertHtoF_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // Divides by b21 and negates: a11 = −(b11·b22 − b12·b21)/b21, a12 = −b11/b21, a21 =
        // −b22/b21 and a22 = −1/b21. Example: b11 = 1, b12 = 0, b21 = −1 and b22 = 0 give
        // determinant 0, a11 = 0, a12 = 1, a21 = 0 and a22 = 1.
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb22, Jb22);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd11, Jd11, Rd21, Jd21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        // Ra12 carries the unsigned determinant quotient for one step only.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rb21, Jb21);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        // The negated determinant quotient is written into Ra11, not Ra12. Ra12 is then free to be
        // overwritten with −b11/b21, so these two blocks must keep this order.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra12, Ja12);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb21, Jb21);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra12, Ja12);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        // a21 = −b22/b21 and a22 = −1/b21 follow the same divide-then-negate pattern.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, Rb21, Jb21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
         super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra21, Ja21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb21, Jb21);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();  
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra22, Ja22);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();          
    }
    //---------------------
    //　FparametertoHparameter
    //---------------------
    void ConvertFtoH_Set(String Before_Sterm_Format,
                         String After_Sterm_Format,
                         String Before_Reciever_Impedance,
                         double Rb11,
                         double Jb11,
                         double Rb21,
                         double Jb21,
                         double Rb12,
                         double Jb12,
                         double Rb22,
                         double Jb22)
    {
        // Divides by b22: a11 = b12/b22, a12 = (b11·b22 − b12·b21)/b22, a21 = −1/b22 and a22 =
        // b21/b22. Only a21 is negated. Example: b11 = 2, b12 = 3, b21 = 1 and b22 = 2 give a11 =
        // 1.5, a12 = 0.5, a21 = −0.5 and a22 = 0.5.
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb22, Jb22);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, Rb22, Jb22);
        Rd11 = super.Convert_Get_X();
        Jd11 = super.Convert_Get_Y();
        super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, Rb21, Jb21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        // Rd21 ends as the determinant b11·b22 − b12·b21, the numerator of a12.
        super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd11, Jd11, Rd21, Jd21);
        Rd21 = super.Convert_Get_X();
        Jd21 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rd21, Jd21, Rb22, Jb22);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 1.0, 0.0, Rb22, Jb22);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
         // Subtracting 1/b22 from zero gives a21 its minus sign.
         super.Calc_Minus(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, 0.0, 0.0, Ra21, Ja21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
          super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21, Jb21, Rb22, Jb22);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();      
    }
    //*********************************************
    //
    //　ＳＺＹＨ－Ｆパラメータ
    //
    //*********************************************
    //------------------------------
    //
    //  変換なしでそのままコピー
    //
    //-----------------------------
    void Convert_Trans(double Rb11, 
                       double Jb11,
                       double Rb21,
                       double Jb21,
                       double Rb12,
                       double Jb12,
                       double Rb22,
                       double Jb22)
    {
        // Copies b into a unchanged, matching positions by name, so the 21-before-12 argument
        // order still puts each value in its own field. Convert_SZYHF uses this when both format
        // letters are the same.
        Ra11 = Rb11;
        Ja11 = Jb11;
        Ra12 = Rb12;
        Ja12 = Jb12;
        Ra21 = Rb21;
        Ja21 = Jb21;
        Ra22 = Rb22;
        Ja22 = Jb22;
    }
    /**
     * After_Sterm_Format selects the outer if and Before_Sterm_Format the inner one. In every
     * branch the helpers called run in the order from After_Sterm_Format to Before_Sterm_Format;
     * for example, "S" then "Z" runs ConvertStoZ_Set. The ifs are not chained with else, but each
     * string is compared with distinct literals and never reassigned, so at most one branch runs.
     * Comparison is case-sensitive; a null string throws NullPointerException once reached; an
     * unmatched pair writes nothing and leaves Ra/Ja as before.
     */
    void Convert_SZYHF(String Before_Sterm_Format,
                       String After_Sterm_Format,
                       String Before_Reciever_Impedance,
                       double Rb11,
                       double Jb11,
                       double Rb21,
                       double Jb21,
                       double Rb12,
                       double Jb12,
                       double Rb22,
                       double Jb22)
    {
        //----------->Z
        if(After_Sterm_Format.equals("Z"))
        {
            if(Before_Sterm_Format.equals("S"))
            {
                // The entries are divided by 50.0 first because ConvertZtoS_Set does no scaling of
                // its own. A b11 of 50 is passed on as 1.
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, 50.0, 0.0);
                Rb11 = super.Convert_Get_X();
                Jb11 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21, Jb21, 50.0, 0.0);
                Rb21 = super.Convert_Get_X();
                Jb21 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, 50.0, 0.0);
                Rb12 = super.Convert_Get_X();
                Jb12 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, 50.0, 0.0);
                Rb22 = super.Convert_Get_X();
                Jb22 = super.Convert_Get_Y();
                // The helper receives "Z" as both format strings rather than this method's values,
                // so its superclass calls see "Z". Its results in Ra/Ja are the final output of
                // this branch.
                ConvertZtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //-------Y
            if(Before_Sterm_Format.equals("Y"))
            {
                // Applies the same 1/50 input scaling as the previous branch, then goes through
                // ConvertZtoS_Set and ConvertStoY_Set. Each stage hands its result to the next
                // only through Ra/Ja.
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, 50.0, 0.0);
                Rb11 = super.Convert_Get_X();
                Jb11 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21, Jb21, 50.0, 0.0);
                Rb21 = super.Convert_Get_X();
                Jb21 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, 50.0, 0.0);
                Rb12 = super.Convert_Get_X();
                Jb12 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, 50.0, 0.0);
                Rb22 = super.Convert_Get_X();
                Jb22 = super.Convert_Get_Y();
                ConvertZtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                //--------->S->Yparameterと換算
                Rb11 =Ra11;
                // Ra/Ja are copied back into the b parameters because the next helper reads only
                // its arguments. Without this step it would see the values from before the first
                // helper, not the intermediate result.
                Jb11 =Ja11;
                Rb21 =Ra21;
                Jb21 =Ja21;
                Rb12 =Ra12;
                Jb12 =Ja12;
                Rb22 =Ra22;
                Jb22 =Ja22;
                ConvertStoY_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                // Each entry from ConvertStoY_Set is divided by 50.0, so a helper value of 1
                // becomes 0.02.
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, 50.0, 0.0);
                Ra11 = super.Convert_Get_X();
                Ja11 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, 50.0, 0.0);
                Ra21 = super.Convert_Get_X();
                Ja21 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, 50.0, 0.0);
                Ra12 = super.Convert_Get_X();
                Ja12 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, 50.0, 0.0);
                Ra22 = super.Convert_Get_X();
                Ja22 = super.Convert_Get_Y();
            }
            //-------->h parameter
            if(Before_Sterm_Format.equals("H"))
            {
                // Applies the same 1/50 input scaling, then runs ConvertZtoS_Set followed by
                // ConvertStoH_Set.
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11, Jb11, 50.0, 0.0);
                Rb11 = super.Convert_Get_X();
                Jb11 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21, Jb21, 50.0, 0.0);
                Rb21 = super.Convert_Get_X();
                Jb21 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12, Jb12, 50.0, 0.0);
                Rb12 = super.Convert_Get_X();
                Jb12 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22, Jb22, 50.0, 0.0);
                Rb22 = super.Convert_Get_X();
                Jb22 = super.Convert_Get_Y();
                ConvertZtoS_Set("Z", "Z", Before_Reciever_Impedance, 
                                 Rb11,
                                 Jb11,
                                 Rb21,
                                 Jb21,
                                 Rb12,
                                 Jb12,
                                 Rb22,
                                 Jb22);
                //--------->S->Hparameterと換算
                Rb11 =Ra11;
                // This refills b from the intermediate result in Ra/Ja before the second helper
                // runs.
                Jb11 =Ja11;
                Rb21 =Ra21;
                Jb21 =Ja21;
                Rb12 =Ra12;
                Jb12 =Ja12;
                Rb22 =Ra22;
                Jb22 =Ja22;
                ConvertStoH_Set("Z", "Z", Before_Reciever_Impedance, 
                                 Rb11,
                                 Jb11,
                                 Rb21,
                                 Jb21,
                                 Rb12,
                                 Jb12,
                                 Rb22,
                                 Jb22);
                // The output scaling is uneven: a11 is multiplied by 50.0, a21 and a12 by 1.0
                // (unchanged), and a22 is divided by 50.0. Helper values 1, 0.5, 0.5 and 1 become
                // 50, 0.5, 0.5 and 0.02.
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, 50.0, 0.0);
                Ra11 = super.Convert_Get_X();
                Ja11 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, 1.0, 0.0);
                Ra21 = super.Convert_Get_X();
                Ja21 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, 1.0, 0.0);
                Ra12 = super.Convert_Get_X();
                Ja12 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, 50.0, 0.0);
                Ra22 = super.Convert_Get_X();
                Ja22 = super.Convert_Get_Y();
            }
            //--------------> F parameter
            if(Before_Sterm_Format.equals("F"))
            {
                // No 50.0 scaling is applied on either side of ConvertZtoF_Set.
                ConvertZtoF_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //--------------->Z parameter
            if(Before_Sterm_Format.equals("Z"))
            {
                // Same letter on both sides, so the input is copied unchanged.
                Convert_Trans(Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
        }
        //--------- -------->Sparameter
        if(After_Sterm_Format.equals("S"))
        {
            //------------Z
            if(Before_Sterm_Format.equals("Z"))
            {
                // ConvertStoZ_Set runs first, then every entry is multiplied by 50.0. A helper
                // result of 1 becomes 50.
                ConvertStoZ_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, 50.0, 0.0);
                Ra11 = super.Convert_Get_X();
                Ja11 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, 50.0, 0.0);
                Ra21 = super.Convert_Get_X();
                Ja21 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, 50.0, 0.0);
                Ra12 = super.Convert_Get_X();
                Ja12 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, 50.0, 0.0);
                Ra22 = super.Convert_Get_X();
                Ja22 = super.Convert_Get_Y();
            }
            //------------Y
            if(Before_Sterm_Format.equals("Y"))
            {
                // ConvertStoY_Set runs without input scaling; each output entry is then divided by
                // 50.0.
                ConvertStoY_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, 50.0, 0.0);
                Ra11 = super.Convert_Get_X();
                Ja11 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, 50.0, 0.0);
                Ra21 = super.Convert_Get_X();
                Ja21 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, 50.0, 0.0);
                Ra12 = super.Convert_Get_X();
                Ja12 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, 50.0, 0.0);
                Ra22 = super.Convert_Get_X();
                Ja22 = super.Convert_Get_Y();
            }
            //------------h
            if(Before_Sterm_Format.equals("H"))
            {
                // ConvertStoH_Set is followed by the uneven scaling: a11 times 50.0, a21 and a12
                // times 1.0, a22 divided by 50.0.
                ConvertStoH_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, 50.0, 0.0);
                Ra11 = super.Convert_Get_X();
                Ja11 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, 1.0, 0.0);
                Ra21 = super.Convert_Get_X();
                Ja21 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, 1.0, 0.0);
                Ra12 = super.Convert_Get_X();
                Ja12 = super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, 50.0, 0.0);
                Ra22 = super.Convert_Get_X();
                Ja22 = super.Convert_Get_Y();
            }
            //--------->F
            if(Before_Sterm_Format.equals("F"))
            {
                // Goes through ConvertStoZ_Set, multiplies every entry by 50.0, copies the result
                // back into b, then runs ConvertZtoF_Set, whose output stays in Ra/Ja.
                ConvertStoZ_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11, Ja11, 50.0, 0.0);
                Ra11 = super.Convert_Get_X();
                Ja11 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21, Ja21, 50.0, 0.0);
                Ra21 = super.Convert_Get_X();
                Ja21 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12, Ja12, 50.0, 0.0);
                Ra12 = super.Convert_Get_X();
                Ja12 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22, Ja22, 50.0, 0.0);
                Ra22 = super.Convert_Get_X();
                Ja22 = super.Convert_Get_Y();
                // ConvertZtoF_Set must see the scaled intermediate values, so they are copied into
                // the b parameters first.
                Rb11 =Ra11;
                Jb11 =Ja11;
                Rb21 =Ra21;
                Jb21 =Ja21;
                Rb12 =Ra12;
                Jb12 =Ja12;
                Rb22 =Ra22;
                Jb22 =Ja22;
                ConvertZtoF_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //--------> S
            if(Before_Sterm_Format.equals("S"))
            {
                // Same letter on both sides, so the input is copied unchanged.
                Convert_Trans(Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
        }
        //-------------> Y parameter
        if(After_Sterm_Format.equals("Y"))
        {
            //--------->Sparameter
            if(Before_Sterm_Format.equals("S"))
            {
                // For this outer branch the input entries are multiplied by 50.0 before
                // ConvertYtoS_Set. A b11 of 0.02 goes in as 1.
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11,Jb11,50.0, 0.0);
                Rb11=super.Convert_Get_X();
                Jb11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21,Jb21,50.0, 0.0);
                Rb21=super.Convert_Get_X();
                Jb21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12,Jb12,50.0, 0.0);
                Rb12=super.Convert_Get_X();
                Jb12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22,Jb22,50.0, 0.0);
                Rb22=super.Convert_Get_X();
                Jb22=super.Convert_Get_Y();
                //-------->変換テーブルで、その後計算
                ConvertYtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //---------> Zparameter
            if(Before_Sterm_Format.equals("Z"))
            {
                // Goes through ConvertYtoS_Set and ConvertStoZ_Set, with a times-50 on the input
                // and another on each output entry.
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11,Jb11,50.0, 0.0);
                Rb11=super.Convert_Get_X();
                Jb11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21,Jb21,50.0, 0.0);
                Rb21=super.Convert_Get_X();
                Jb21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12,Jb12,50.0, 0.0);
                Rb12=super.Convert_Get_X();
                Jb12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22,Jb22,50.0, 0.0);
                Rb22=super.Convert_Get_X();
                Jb22=super.Convert_Get_Y();
                ConvertYtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                // This refills b from Ra/Ja so ConvertStoZ_Set works on the intermediate result.
                Rb11 = Ra11;
                Jb11 = Ja11;
                Rb12 = Ra12;
                Jb12 = Ja12;
                Rb21 = Ra21;
                Jb21 = Ja21;
                Rb22 = Ra22;
                Jb22 = Ja22;
                ConvertStoZ_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                // Each output entry is multiplied by 50.0 after ConvertStoZ_Set.
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11,Ja11,50.0, 0.0);
                Ra11=super.Convert_Get_X();
                Ja11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12,Ja12,50.0, 0.0);
                Ra12=super.Convert_Get_X();
                Ja12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21,Ja21,50.0, 0.0);
                Ra21=super.Convert_Get_X();
                Ja21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22,Ja22,50.0, 0.0);
                Ra22=super.Convert_Get_X();
                Ja22=super.Convert_Get_Y();
            }
            //-------------> Y
            if(Before_Sterm_Format.equals("Y"))
            {
                // Same letter on both sides, so the input is copied unchanged.
                Convert_Trans(Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //--------->H
            if(Before_Sterm_Format.equals("H"))
            {
                // Multiplies the input by 50.0, runs ConvertYtoS_Set, copies the result back, runs
                // ConvertStoH_Set, then applies the uneven scaling: a11 times 50, a12 and a21
                // times 1, a22 divided by 50.
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11,Jb11,50.0, 0.0);
                Rb11=super.Convert_Get_X();
                Jb11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21,Jb21,50.0, 0.0);
                Rb21=super.Convert_Get_X();
                Jb21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12,Jb12,50.0, 0.0);
                Rb12=super.Convert_Get_X();
                Jb12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22,Jb22,50.0, 0.0);
                Rb22=super.Convert_Get_X();
                Jb22=super.Convert_Get_Y();
                ConvertYtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                Rb11 = Ra11;
                Jb11 = Ja11;
                Rb21 = Ra21;
                Jb21 = Ja21;
                Rb12 = Ra12;
                Jb12 = Ja12;
                Rb22 = Ra22;
                Jb22 = Ja22;
                ConvertStoH_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11,Ja11,50.0, 0.0);
                Ra11=super.Convert_Get_X();
                Ja11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12,Ja12,1.0, 0.0);
                Ra12=super.Convert_Get_X();
                Ja12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21,Ja21,1.0, 0.0);
                Ra21=super.Convert_Get_X();
                Ja21=super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22,Ja22,50.0, 0.0);
                Ra22=super.Convert_Get_X();
                Ja22=super.Convert_Get_Y();
            }
            //--------->F
            if(Before_Sterm_Format.equals("F"))
            {
                // No scaling is applied around ConvertYtoF_Set.
                ConvertYtoF_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
        }
        //---------------- > h parameter
        if(After_Sterm_Format.equals("H"))
        {
            //--------->Sparameter
            if(Before_Sterm_Format.equals("S"))
            {
                // The input scaling here is uneven the other way: b11 divided by 50.0, b21 and b12
                // times 1.0, b22 times 50.0, before ConvertHtoS_Set. Inputs b11 = 50 and b22 =
                // 0.02 both go in as 1.
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11,Jb11, 50.0, 0.0);
                Rb11=super.Convert_Get_X();
                Jb11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21,Jb21, 1.0, 0.0);
                Rb21=super.Convert_Get_X();
                Jb21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12,Jb12, 1.0, 0.0);
                Rb12=super.Convert_Get_X();
                Jb12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22,Jb22, 50.0, 0.0);
                Rb22=super.Convert_Get_X();
                Jb22=super.Convert_Get_Y();
                //-------->変換テーブルで、その後計算
                ConvertHtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //---------> Zparameter
            if(Before_Sterm_Format.equals("Z"))
            {
                // Applies the same uneven input scaling, runs ConvertHtoS_Set and then
                // ConvertStoZ_Set, and finally multiplies each output entry by 50.0.
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11,Jb11, 50.0, 0.0);
                Rb11=super.Convert_Get_X();
                Jb11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21,Jb21, 1.0, 0.0);
                Rb21=super.Convert_Get_X();
                Jb21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12,Jb12, 1.0, 0.0);
                Rb12=super.Convert_Get_X();
                Jb12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22,Jb22, 50.0, 0.0);
                Rb22=super.Convert_Get_X();
                Jb22=super.Convert_Get_Y();
                ConvertHtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                // This refills b from Ra/Ja before ConvertStoZ_Set.
                Rb11 = Ra11;
                Jb11 = Ja11;
                Rb12 = Ra12;
                Jb12 = Ja12;
                Rb21 = Ra21;
                Jb21 = Ja21;
                Rb22 = Ra22;
                Jb22 = Ja22;
                ConvertStoZ_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11,Ja11,50.0, 0.0);
                Ra11=super.Convert_Get_X();
                Ja11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12,Ja12,50.0, 0.0);
                Ra12=super.Convert_Get_X();
                Ja12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21,Ja21,50.0, 0.0);
                Ra21=super.Convert_Get_X();
                Ja21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22,Ja22,50.0, 0.0);
                Ra22=super.Convert_Get_X();
                Ja22=super.Convert_Get_Y();
            }
            //-------------> Y
            if(Before_Sterm_Format.equals("Y"))
            {
                // Applies the same uneven input scaling, runs ConvertHtoS_Set and then
                // ConvertStoY_Set, and finally divides each output entry by 50.0.
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11,Jb11, 50.0, 0.0);
                Rb11=super.Convert_Get_X();
                Jb11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21,Jb21, 1.0, 0.0);
                Rb21=super.Convert_Get_X();
                Jb21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12,Jb12, 1.0, 0.0);
                Rb12=super.Convert_Get_X();
                Jb12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22,Jb22, 50.0, 0.0);
                Rb22=super.Convert_Get_X();
                Jb22=super.Convert_Get_Y();
                ConvertHtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                // This refills b from Ra/Ja before ConvertStoY_Set.
                Rb11 = Ra11;
                Jb11 = Ja11;
                Rb12 = Ra12;
                Jb12 = Ja12;
                Rb21 = Ra21;
                Jb21 = Ja21;
                Rb22 = Ra22;
                Jb22 = Ja22;
                ConvertStoY_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11,Ja11,50.0, 0.0);
                Ra11=super.Convert_Get_X();
                Ja11=super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12,Ja12,50.0, 0.0);
                Ra12=super.Convert_Get_X();
                Ja12=super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21,Ja21,50.0, 0.0);
                Ra21=super.Convert_Get_X();
                Ja21=super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22,Ja22,50.0, 0.0);
                Ra22=super.Convert_Get_X();
                Ja22=super.Convert_Get_Y();
            }
            //--------->F
            if(Before_Sterm_Format.equals("F"))
            {
                // Runs ConvertHtoS_Set, then ConvertStoZ_Set with times-50 on each entry, then
                // ConvertZtoF_Set. b is refilled from Ra/Ja between the stages.
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11,Jb11, 50.0, 0.0);
                Rb11=super.Convert_Get_X();
                Jb11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21,Jb21, 1.0, 0.0);
                Rb21=super.Convert_Get_X();
                Jb21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12,Jb12, 1.0, 0.0);
                Rb12=super.Convert_Get_X();
                Jb12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22,Jb22, 50.0, 0.0);
                Rb22=super.Convert_Get_X();
                Jb22=super.Convert_Get_Y();
                ConvertHtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                Rb11 = Ra11;
                Jb11 = Ja11;
                Rb12 = Ra12;
                Jb12 = Ja12;
                Rb21 = Ra21;
                Jb21 = Ja21;
                Rb22 = Ra22;
                Jb22 = Ja22;
                ConvertStoZ_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11,Ja11,50.0, 0.0);
                Ra11=super.Convert_Get_X();
                Ja11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12,Ja12,50.0, 0.0);
                Ra12=super.Convert_Get_X();
                Ja12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21,Ja21,50.0, 0.0);
                Ra21=super.Convert_Get_X();
                Ja21=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22,Ja22,50.0, 0.0);
                Ra22=super.Convert_Get_X();
                Ja22=super.Convert_Get_Y();
                // ConvertZtoF_Set must receive the scaled intermediate values, so they are copied
                // into b here.
                Rb11 = Ra11;
                Jb11 = Ja11;
                Rb12 = Ra12;
                Jb12 = Ja12;
                Rb21 = Ra21;
                Jb21 = Ja21;
                Rb22 = Ra22;
                Jb22 = Ja22;
                ConvertZtoF_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //---------- h
            if(Before_Sterm_Format.equals("H"))
            {
                // Same letter on both sides, so the input is copied unchanged.
                Convert_Trans(Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
        }
        //------------------> F parameter
        if(After_Sterm_Format.equals("F"))
        {
            //-------->S
            if(Before_Sterm_Format.equals("S"))
            {
                // ConvertFtoS_Set applies its own 50.0 terms, so this branch scales nothing.
                ConvertFtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //-------->Z
            if(Before_Sterm_Format.equals("Z"))
            {
                // No scaling is applied around ConvertFtoZ_Set.
                ConvertFtoZ_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //------------>Y
            if(Before_Sterm_Format.equals("Y"))
            {
                // No scaling is applied around ConvertFtoY_Set.
                ConvertFtoY_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
            //------------->H parameter
            if(Before_Sterm_Format.equals("H"))
            {
                // ConvertFtoY_Set gives the first stage. The rest of the chain uses the same
                // explicit scaling as the other branches.
                ConvertFtoY_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                //-------> Y → S → H の順に変換
                Rb11 = Ra11;
                // This refills b from the first stage's result in Ra/Ja.
                Jb11 = Ja11;
                Rb12 = Ra12;
                Jb12 = Ja12;
                Rb21 = Ra21;
                Jb21 = Ja21;
                Rb22 = Ra22;
                Jb22 = Ja22;
                // Each entry is multiplied by 50.0 before ConvertYtoS_Set, as in the other
                // branches that feed ConvertYtoS_Set.
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb11,Jb11, 50.0, 0.0);
                Rb11 = super.Convert_Get_X();
                Jb11 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb21,Jb21, 50.0, 0.0);
                Rb21 = super.Convert_Get_X();
                Jb21 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb12,Jb12, 50.0, 0.0);
                Rb12 = super.Convert_Get_X();
                Jb12 = super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Rb22,Jb22, 50.0, 0.0);
                Rb22 = super.Convert_Get_X();
                Jb22 = super.Convert_Get_Y();
                ConvertYtoS_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                Rb11 = Ra11;
                Jb11 = Ja11;
                Rb12 = Ra12;
                Jb12 = Ja12;
                Rb21 = Ra21;
                Jb21 = Ja21;
                Rb22 = Ra22;
                Jb22 = Ja22;
                ConvertStoH_Set("Z", "Z", Before_Reciever_Impedance, Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
                // Applies the uneven scaling after ConvertStoH_Set: a11 times 50.0, a12 and a21
                // times 1.0, a22 divided by 50.0.
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra11,Ja11,50.0, 0.0);
                Ra11=super.Convert_Get_X();
                Ja11=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra12,Ja12,1.0, 0.0);
                Ra12=super.Convert_Get_X();
                Ja12=super.Convert_Get_Y();
                super.Calc_Kake(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra21,Ja21,1.0, 0.0);
                Ra21=super.Convert_Get_X();
                Ja21=super.Convert_Get_Y();
                super.Calc_Wari(Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Before_Sterm_Format, Before_Reciever_Impedance, Ra22,Ja22,50.0, 0.0);
                Ra22=super.Convert_Get_X();
                Ja22=super.Convert_Get_Y();
            }
            // ---------->F parmeter
             if(Before_Sterm_Format.equals("F"))
            {
                // Same letter on both sides, so the input is copied unchanged.
                Convert_Trans(Rb11,Jb11,Rb21,Jb21,Rb12,Jb12,Rb22,Jb22);
            }
        }
    }
    /**
     * Runs super.Convert_Set on each entry in turn, with SYZH1 given twice and the two impedance
     * strings passed as received. Each converted pair is read back into Ra/Ja before the next
     * entry. The four entries are independent, so their order does not affect the result; what
     * each conversion does is decided by Convert_Set.
     */
    void ConvertRIvsMA_Set(
                           String SYZH1,
                           String Before_Impedance,
                           String After_Impedance,
                           double Rb11,
                           double Jb11,
                           double Rb21,
                           double Jb21,
                           double Rb12,
                           double Jb12,
                           double Rb22,
                           double Jb22)
    {
        super.Convert_Set( SYZH1, SYZH1, Before_Impedance, After_Impedance, Rb11, Jb11);
        Ra11 = super.Convert_Get_X();
        Ja11 = super.Convert_Get_Y();
        super.Convert_Set( SYZH1, SYZH1, Before_Impedance, After_Impedance, Rb21, Jb21);
        Ra21 = super.Convert_Get_X();
        Ja21 = super.Convert_Get_Y();
        super.Convert_Set( SYZH1, SYZH1, Before_Impedance, After_Impedance, Rb12, Jb12);
        Ra12 = super.Convert_Get_X();
        Ja12 = super.Convert_Get_Y();
        super.Convert_Set( SYZH1, SYZH1, Before_Impedance, After_Impedance, Rb22, Jb22);
        Ra22 = super.Convert_Get_X();
        Ja22 = super.Convert_Get_Y();
    }
    
    //************ メモリ Get Store Memory ****************
    void Store_AtoM(String SYZH1,
                    String RIMA1,
                    double Rb11,
                    double Jb11,
                    double Rb21,
                    double Jb21,
                    double Rb12,
                    double Jb12,
                    double Rb22,
                    double Jb22)
    {
        // Saves the given matrix and its two label strings into the memory fields. It takes the
        // values from its arguments, not from Ra/Ja.
        M11a = Rb11;
        M11b = Jb11;
        M21a = Rb21;
        M21b = Jb21;
        M12a = Rb12;
        M12b = Jb12;
        M22a = Rb22;
        M22b = Jb22;
        M_SYZH = SYZH1;
        M_RIMA = RIMA1;
        // Rc is a field that outlives this call, so it is zeroed before summing. Without this, the
        // total from the previous call would be added in.
        Rc = 0.0;
        Memory_M = false;
        // Rc sums the absolute values of all eight parts, so Memory_M becomes true when any part
        // is nonzero. Example: b11 = −2 with the rest 0 gives Rc = 2 and Memory_M true. An
        // all-zero matrix leaves the flag false, so storing zeros reads as empty memory. A NaN
        // part makes Rc NaN, which is not equal to 0.0 and also sets the flag.
        Rc = Rc + Math.abs(Rb11);
        Rc = Rc + Math.abs(Jb11);
        Rc = Rc + Math.abs(Rb21);
        Rc = Rc + Math.abs(Jb21);
        Rc = Rc + Math.abs(Rb12);
        Rc = Rc + Math.abs(Jb12);
        Rc = Rc + Math.abs(Rb22);
        Rc = Rc + Math.abs(Jb22);
        if(Rc != 0.0)
        {
            Memory_M = true;
        }
    }
    //*********** メモリから計算式の各変数に Get from Memory **************
    void Store_MtoA()
    {
        // Restores only the numbers into Ra/Ja, overwriting the current result. The labels stay in
        // M_SYZH and M_RIMA and are read through Memory_SYZH and Memory_RIMA. After
        // Store_CleartoM, or with nothing stored, Ra/Ja become all zeros.
        Ra11 = M11a;
        Ja11 = M11b;
        Ra21 = M21a;
        Ja21 = M21b;
        Ra12 = M12a;
        Ja12 = M12b;
        Ra22 = M22a;
        Ja22 = M22b;
    }
    //*********** メモリー内値を０にリセット *********************
    void Store_CleartoM()
    {
        // Returns the memory to the state of a new instance: eight zeros, empty labels, Rc = 0 and
        // Memory_M false. Ra/Ja are not touched.
        M11a = 0.0;
        M11b = 0.0;
        M21a = 0.0;
        M21b = 0.0;
        M12a = 0.0;
        M12b = 0.0;
        M22a = 0.0;
        M22b = 0.0;
        Rc = 0.0;
        M_SYZH = "";
        M_RIMA = "";
        Memory_M = false;
    }
    //******************** インターフェイス ******************************************
    double Get_R11(){return Ra11;}
    /**
     * Get_R11 to Get_J22 return the current Ra/Ja values. These are whatever the last calculation,
     * conversion or Store_MtoA wrote; nothing resets them between calls.
     */
    double Get_J11(){return Ja11;}
    double Get_R21(){return Ra21;}
    double Get_J21(){return Ja21;}
    double Get_R12(){return Ra12;}
    double Get_J12(){return Ja12;}
    double Get_R22(){return Ra22;}
    double Get_J22(){return Ja22;}
    /**
     * Memory reports Memory_M, which is set true only by Store_AtoM with a nonzero matrix and
     * cleared by Store_AtoM or Store_CleartoM.
     */
    boolean Memory(){return Memory_M;}
    /**
     * These return the labels saved by the last Store_AtoM, or empty strings after Store_CleartoM
     * or on a new instance.
     */
    String Memory_SYZH(){return M_SYZH;}
    String Memory_RIMA(){return M_RIMA;}
   //************ 変数 ***************************************
   private double Ra11 = 0.0;
   /**
    * Ra/Ja hold the current result, with R from Convert_Get_X and J from Convert_Get_Y. Many
    * methods use them as scratch partway through, so they are meaningful only after a method
    * returns.
    */
   private double Ja11 = 0.0;
   private double Ra21 = 0.0;
   private double Ja21 = 0.0;
   private double Ra12 = 0.0;
   private double Ja12 = 0.0;
   private double Ra22 = 0.0;
   private double Ja22 = 0.0;
   /**
    * Rd/Jd and Re/Je hold intermediate products, sums and denominators. The methods here write
    * them before reading them, so values left by an earlier call are not used.
    */
   private double Rd11 = 0.0;
   private double Jd11 = 0.0;
   private double Rd21 = 0.0;
   private double Jd21 = 0.0;
   private double Rd12 = 0.0;
   private double Jd12 = 0.0;
   private double Rd22 = 0.0;
   private double Jd22 = 0.0;
   private double Re11 = 0.0;
   private double Je11 = 0.0;
   private double Re21 = 0.0;
   private double Je21 = 0.0;
   private double Re12 = 0.0;
   private double Je12 = 0.0;
   private double Re22 = 0.0;
   private double Je22 = 0.0;
   /**
    * Z11a to Z22b stage the four final quotients, with a from Convert_Get_X and b from
    * Convert_Get_Y, before they are copied into Ra/Ja.
    */
   private double Z11a = 0.0;
   private double Z11b = 0.0;
   private double Z12a = 0.0;
   private double Z12b = 0.0;
   private double Z21a = 0.0;
   private double Z21b = 0.0;
   private double Z22a = 0.0;
   private double Z22b = 0.0;
   /**
    * M11a to M22b hold the saved matrix. Store_AtoM fills them, Store_MtoA reads them and
    * Store_CleartoM zeros them.
    */
   private double M11a = 0.0;
   private double M11b = 0.0;
   private double M12a = 0.0;
   private double M12b = 0.0;
   private double M21a = 0.0;
   private double M21b = 0.0;
   private double M22a = 0.0;
   private double M22b = 0.0;
   /**
    * These hold the label strings saved with the matrix. They start and reset as empty strings.
    */
   private String M_SYZH = "";
   private String M_RIMA = "";
   /**
    * Memory_M is true only while a saved matrix has at least one nonzero part.
    */
   private boolean Memory_M = false;
   /**
    * Rc is the running sum of absolute values in Store_AtoM. No other method in this class reads
    * it.
    */
   private double Rc =0.0;
}
