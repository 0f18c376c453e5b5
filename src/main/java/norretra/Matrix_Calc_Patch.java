/*
 * Takes 2×2 complex matrices as text, four strings per row, with separate real and imaginary
 * parts. It runs one superclass routine on them (cascade, multiply, subtract, add, format
 * conversion or parameter conversion) and stores the eight result strings in fields for the
 * getters to read. Each operation follows the same path. MNC.CheckOne screens the input strings,
 * Double.parseDouble fills the dX/dY fields, and the superclass computes. Get_Rnn/Get_Jnn read the
 * result back, FC.Set_String formats it, and CheckOne screens the output. Any failure along the
 * way turns all eight outputs into "Error", so callers read results through the getters only after
 * an operation returns.
 */
package norretra;

/*
 ******************************************************************************
 * Matrix_Calc - Sパラメータ行列に対する四則演算・フォーマット
 *	CalcPlus：加算
 *	CalcMinus：減算
 *	CalcCascade：縦続接続
 *	CalcKake：掛け算
 *  Convert：SZ/SY/SH/T/F
 *	ConvertRiMa：R/I<->M/A
 *
 *****************************************************************************
 */
public class Matrix_Calc_Patch extends Matrix_Calc_Numbers_Class{
	//クラス宣言	
	private MatrixNumberChecker MNC = new MatrixNumberChecker();
    /**
     * Each instance has its own pair of helpers. MNC's CheckOne gates every group of eight
     * strings, both before parsing and after formatting. FC's Set_String turns each result double
     * into text using the sNum field declared below.
     */
    private FormaterClass FC = new FormaterClass();

	//******************************************************
	//  縦続接続：
	//******************************************************
	void CalcCascade(String Out_zyhsf,String Out_mari,String X_11r,String X_11i,String X_12r,String X_12i,
			String X_21r,String X_21i,String X_22r,String X_22i,
			String Y_11r,String Y_11i,String Y_12r,String Y_12i,
			String Y_21r,String Y_21i,String Y_22r,String Y_22i){

		//フラグ
		boolean Flags = true;

		//行列数値判定		
		if (MNC.CheckOne(X_11r,X_11i,X_12r,X_12i,X_21r,X_21i,X_22r,X_22i)){
			// Parsing runs only when CheckOne accepts all eight X strings. The try still catches
			// NumberFormatException, so any string that parseDouble rejects fails the whole
			// operation rather than escaping to the caller.
			try{//文字から数値に変換
				dX11r=Double.parseDouble(X_11r);dX11i=Double.parseDouble(X_11i);
				dX12r=Double.parseDouble(X_12r);dX12i=Double.parseDouble(X_12i);
				dX21r=Double.parseDouble(X_21r);dX21i=Double.parseDouble(X_21i);
				dX22r=Double.parseDouble(X_22r);dX22i=Double.parseDouble(X_22i);
			}catch(NumberFormatException ee){
				// A failure partway through leaves the earlier dX fields with new values and the
				// later ones with values from a previous call. They are not read, because Flags
				// stays false.
				Flags = false;
			}
		}else{
			// CheckOne rejected X, so parsing is skipped and the dX fields keep whatever they last
			// held.
			Flags = false;
		}
		//行列数値判定
		if (MNC.CheckOne(Y_11r,Y_11i,Y_12r,Y_12i,Y_21r,Y_21i,Y_22r,Y_22i)){
			// Y is checked and parsed even when X has already failed. Flags ends true only if both
			// matrices pass.
			try{
				//文字から数値に変換
				dY11r=Double.parseDouble(Y_11r);dY11i=Double.parseDouble(Y_11i);
				dY12r=Double.parseDouble(Y_12r);dY12i=Double.parseDouble(Y_12i);
				dY21r=Double.parseDouble(Y_21r);dY21i=Double.parseDouble(Y_21i);
				dY22r=Double.parseDouble(Y_22r);dY22i=Double.parseDouble(Y_22i);
			}catch(NumberFormatException ee){
				Flags = false;
			}
		}else{
			Flags = false;
		}

		//フラグ判定
		if(Flags == false){
			// On any input failure all eight outputs are overwritten with "Error" and the block
			// below is skipped. Without this, the getters would return the previous operation's
			// results.
			sX11r="Error";sX11i="Error";
			sX12r="Error";sX12i="Error";
			sX21r="Error";sX21i="Error";
			sX22r="Error";sX22i="Error";
		}

		//****************************
		//演算
		//****************************
		if(Flags == true){
			//フォーマット変換
			if(Out_mari.equals("RI")){
				// Only the exact string "RI" selects "R/I". Any other value, for example "MA" or
				// "ri", selects "M/A", and a null Out_mari throws NullPointerException here.
				mari_Out1="R/I";
			}else{
				mari_Out1="M/A";
			}

			//縦続接続の計算
			super.Calc_cascade_S1_S2(Out_zyhsf,mari_Out1,
						dX11r,dX11i,dX21r,dX21i,
						dX12r,dX12i,dX22r,dX22i,
						dY11r,dY11i,dY21r,dY21i,
						dY12r,dY12i,dY22r,dY22i);

			//文字列の設定
			sX11r=FC.Set_String(super.Get_R11(),sNum);
			// Calc_cascade_S1_S2 above receives each matrix element-wise in the order 11, 21, 12,
			// 22 and leaves its result in superclass state. These getter calls must therefore come
			// after it. Each Get_Rnn result becomes an r string and each Get_Jnn result an i
			// string.
			sX11i=FC.Set_String(super.Get_J11(),sNum);
			sX12r=FC.Set_String(super.Get_R12(),sNum);
			sX12i=FC.Set_String(super.Get_J12(),sNum);
			sX21r=FC.Set_String(super.Get_R21(),sNum);
			sX21i=FC.Set_String(super.Get_J21(),sNum);
			sX22r=FC.Set_String(super.Get_R22(),sNum);
			sX22i=FC.Set_String(super.Get_J22(),sNum);

			//行列数値判定
			if(!MNC.CheckOne(sX11r,sX11i,sX12r,sX12i,sX21r,sX21i,sX22r,sX22i)){
				// The formatted output is rechecked with the same CheckOne used on the input. If
				// any of the eight strings fails, the whole matrix is replaced with "Error" so
				// that a partly valid result is never returned.
				sX11r="Error";sX11i="Error";
				sX12r="Error";sX12i="Error";
				sX21r="Error";sX21i="Error";
				sX22r="Error";sX22i="Error";
			}	
		}

	}

	//******************************************************
	//  掛け算：
	//******************************************************
	void CalcKake(String Out_zyhsf,String Out_mari,String X_11r,String X_11i,String X_12r,String X_12i,
			String X_21r,String X_21i,String X_22r,String X_22i,
			String Y_11r,String Y_11i,String Y_12r,String Y_12i,
			String Y_21r,String Y_21i,String Y_22r,String Y_22i){

		//フラグ
		boolean Flags = true;

		//行列数値判定		
		if (MNC.CheckOne(X_11r,X_11i,X_12r,X_12i,X_21r,X_21i,X_22r,X_22i)){
			// CalcKake repeats CalcCascade step for step; only the superclass routine it calls,
			// Calc_Kake, differs.
			try{//文字から数値に変換
				dX11r=Double.parseDouble(X_11r);dX11i=Double.parseDouble(X_11i);
				dX12r=Double.parseDouble(X_12r);dX12i=Double.parseDouble(X_12i);
				dX21r=Double.parseDouble(X_21r);dX21i=Double.parseDouble(X_21i);
				dX22r=Double.parseDouble(X_22r);dX22i=Double.parseDouble(X_22i);
			}catch(NumberFormatException ee){
				// Any parse failure on X marks the whole multiplication as failed.
				Flags = false;
			}
		}else{
			Flags = false;
		}
		//行列数値判定
		if (MNC.CheckOne(Y_11r,Y_11i,Y_12r,Y_12i,Y_21r,Y_21i,Y_22r,Y_22i)){
			// Y is still screened and parsed after an X failure, as in CalcCascade.
			try{
				//文字から数値に変換
				dY11r=Double.parseDouble(Y_11r);dY11i=Double.parseDouble(Y_11i);
				dY12r=Double.parseDouble(Y_12r);dY12i=Double.parseDouble(Y_12i);
				dY21r=Double.parseDouble(Y_21r);dY21i=Double.parseDouble(Y_21i);
				dY22r=Double.parseDouble(Y_22r);dY22i=Double.parseDouble(Y_22i);
			}catch(NumberFormatException ee){
				Flags = false;
			}
		}else{
			Flags = false;
		}

		//フラグ判定
		if(Flags == false){
			// A failed input leaves the uniform "Error" matrix and skips the multiplication.
			sX11r="Error";sX11i="Error";
			sX12r="Error";sX12i="Error";
			sX21r="Error";sX21i="Error";
			sX22r="Error";sX22i="Error";
		}

		//****************************
		//演算
		//****************************
		if(Flags == true){
			//フォーマット変換
			if(Out_mari.equals("RI")){
				// As elsewhere, Out_mari "RI" gives "R/I" and everything else gives "M/A".
				mari_Out1="R/I";
			}else{
				mari_Out1="M/A";
			}

			//掛け算の計算
			super.Calc_Kake(Out_zyhsf,mari_Out1,
						dX11r,dX11i,dX21r,dX21i,
						dX12r,dX12i,dX22r,dX22i,
						dY11r,dY11i,dY21r,dY21i,
						dY12r,dY12i,dY22r,dY22i);

			//文字列の設定
			sX11r=FC.Set_String(super.Get_R11(),sNum);
			// The product is read from the superclass after Calc_Kake, which took both matrices in
			// the 11, 21, 12, 22 order.
			sX11i=FC.Set_String(super.Get_J11(),sNum);
			sX12r=FC.Set_String(super.Get_R12(),sNum);
			sX12i=FC.Set_String(super.Get_J12(),sNum);
			sX21r=FC.Set_String(super.Get_R21(),sNum);
			sX21i=FC.Set_String(super.Get_J21(),sNum);
			sX22r=FC.Set_String(super.Get_R22(),sNum);
			sX22i=FC.Set_String(super.Get_J22(),sNum);

			//行列数値判定
			if(!MNC.CheckOne(sX11r,sX11i,sX12r,sX12i,sX21r,sX21i,sX22r,sX22i)){
				// A product that does not pass CheckOne once formatted is reported as "Error" in
				// all eight cells.
				sX11r="Error";sX11i="Error";
				sX12r="Error";sX12i="Error";
				sX21r="Error";sX21i="Error";
				sX22r="Error";sX22i="Error";
			}	
		}

	}

	//******************************************************
	//  引き算：
	//******************************************************
	void CalcMinus(String Out_zyhsf,String Out_mari,String X_11r,String X_11i,String X_12r,String X_12i,
			String X_21r,String X_21i,String X_22r,String X_22i,
			String Y_11r,String Y_11i,String Y_12r,String Y_12i,
			String Y_21r,String Y_21i,String Y_22r,String Y_22i){

		//フラグ
		boolean Flags = true;

		//行列数値判定		
		if (MNC.CheckOne(X_11r,X_11i,X_12r,X_12i,X_21r,X_21i,X_22r,X_22i)){
			// CalcMinus follows the same path, handing both parsed matrices to Calc_Minus.
			try{//文字から数値に変換
				dX11r=Double.parseDouble(X_11r);dX11i=Double.parseDouble(X_11i);
				dX12r=Double.parseDouble(X_12r);dX12i=Double.parseDouble(X_12i);
				dX21r=Double.parseDouble(X_21r);dX21i=Double.parseDouble(X_21i);
				dX22r=Double.parseDouble(X_22r);dX22i=Double.parseDouble(X_22i);
			}catch(NumberFormatException ee){
				Flags = false;
			}
		}else{
			Flags = false;
		}
		//行列数値判定
		if (MNC.CheckOne(Y_11r,Y_11i,Y_12r,Y_12i,Y_21r,Y_21i,Y_22r,Y_22i)){
			try{
				//文字から数値に変換
				dY11r=Double.parseDouble(Y_11r);dY11i=Double.parseDouble(Y_11i);
				dY12r=Double.parseDouble(Y_12r);dY12i=Double.parseDouble(Y_12i);
				dY21r=Double.parseDouble(Y_21r);dY21i=Double.parseDouble(Y_21i);
				dY22r=Double.parseDouble(Y_22r);dY22i=Double.parseDouble(Y_22i);
			}catch(NumberFormatException ee){
				Flags = false;
			}
		}else{
			// Either matrix failing CheckOne is enough to stop the subtraction.
			Flags = false;
		}

		//フラグ判定
		if(Flags == false){
			// Failed input gives the "Error" matrix instead of leaving older results in place.
			sX11r="Error";sX11i="Error";
			sX12r="Error";sX12i="Error";
			sX21r="Error";sX21i="Error";
			sX22r="Error";sX22i="Error";
		}

		//****************************
		//演算
		//****************************
		if(Flags == true){
			//フォーマット変換
			if(Out_mari.equals("RI")){
				// The chosen label goes to Calc_Minus as the output format.
				mari_Out1="R/I";
			}else{
				mari_Out1="M/A";
			}

			//引き算の計算
			super.Calc_Minus(Out_zyhsf,mari_Out1,
						dX11r,dX11i,dX21r,dX21i,
						dX12r,dX12i,dX22r,dX22i,
						dY11r,dY11i,dY21r,dY21i,
						dY12r,dY12i,dY22r,dY22i);
		
			//文字列の設定
			sX11r=FC.Set_String(super.Get_R11(),sNum);
			// The difference is read back element by element from the superclass state that
			// Calc_Minus left.
			sX11i=FC.Set_String(super.Get_J11(),sNum);
			sX12r=FC.Set_String(super.Get_R12(),sNum);
			sX12i=FC.Set_String(super.Get_J12(),sNum);
			sX21r=FC.Set_String(super.Get_R21(),sNum);
			sX21i=FC.Set_String(super.Get_J21(),sNum);
			sX22r=FC.Set_String(super.Get_R22(),sNum);
			sX22i=FC.Set_String(super.Get_J22(),sNum);

			//行列数値判定
			if(!MNC.CheckOne(sX11r,sX11i,sX12r,sX12i,sX21r,sX21i,sX22r,sX22i)){
				// The output is screened again and, if rejected, blanked to "Error" as a whole.
				sX11r="Error";sX11i="Error";
				sX12r="Error";sX12i="Error";
				sX21r="Error";sX21i="Error";
				sX22r="Error";sX22i="Error";
			}	
		}

	}

	//******************************************************
	//  足し算：
	//******************************************************
	void CalcPlus(String Out_zyhsf,String Out_mari,String X_11r,String X_11i,String X_12r,String X_12i,
			String X_21r,String X_21i,String X_22r,String X_22i,
			String Y_11r,String Y_11i,String Y_12r,String Y_12i,
			String Y_21r,String Y_21i,String Y_22r,String Y_22i){

		//フラグ
		boolean Flags = true;

		//行列数値判定		
		if (MNC.CheckOne(X_11r,X_11i,X_12r,X_12i,X_21r,X_21i,X_22r,X_22i)){
			// CalcPlus follows the same path, with Calc_Plus doing the addition.
			try{//文字から数値に変換
				dX11r=Double.parseDouble(X_11r);dX11i=Double.parseDouble(X_11i);
				dX12r=Double.parseDouble(X_12r);dX12i=Double.parseDouble(X_12i);
				dX21r=Double.parseDouble(X_21r);dX21i=Double.parseDouble(X_21i);
				dX22r=Double.parseDouble(X_22r);dX22i=Double.parseDouble(X_22i);
			}catch(NumberFormatException ee){
				Flags = false;
			}
		}else{
			Flags = false;
		}
		//行列数値判定
		if (MNC.CheckOne(Y_11r,Y_11i,Y_12r,Y_12i,Y_21r,Y_21i,Y_22r,Y_22i)){
			try{
				//文字から数値に変換
				dY11r=Double.parseDouble(Y_11r);dY11i=Double.parseDouble(Y_11i);
				dY12r=Double.parseDouble(Y_12r);dY12i=Double.parseDouble(Y_12i);
				dY21r=Double.parseDouble(Y_21r);dY21i=Double.parseDouble(Y_21i);
				dY22r=Double.parseDouble(Y_22r);dY22i=Double.parseDouble(Y_22i);
			}catch(NumberFormatException ee){
				Flags = false;
			}
		}else{
			// Y failing the check also prevents the addition.
			Flags = false;
		}

		//フラグ判定
		if(Flags == false){
			// Any input failure yields the all-"Error" result.
			sX11r="Error";sX11i="Error";
			sX12r="Error";sX12i="Error";
			sX21r="Error";sX21i="Error";
			sX22r="Error";sX22i="Error";
		}

		//****************************
		//演算
		//****************************
		if(Flags == true){
			//フォーマット変換
			if(Out_mari.equals("RI")){
				// "RI" selects rectangular output labelling and anything else selects "M/A".
				mari_Out1="R/I";
			}else{
				mari_Out1="M/A";
			}

			//足し算の計算
			super.Calc_Plus(Out_zyhsf,mari_Out1,
						dX11r,dX11i,dX21r,dX21i,
						dX12r,dX12i,dX22r,dX22i,
						dY11r,dY11i,dY21r,dY21i,
						dY12r,dY12i,dY22r,dY22i);
			//文字列の設定
			sX11r=FC.Set_String(super.Get_R11(),sNum);
			// The sum is formatted with the same sNum setting as every other operation.
			sX11i=FC.Set_String(super.Get_J11(),sNum);
			sX12r=FC.Set_String(super.Get_R12(),sNum);
			sX12i=FC.Set_String(super.Get_J12(),sNum);
			sX21r=FC.Set_String(super.Get_R21(),sNum);
			sX21i=FC.Set_String(super.Get_J21(),sNum);
			sX22r=FC.Set_String(super.Get_R22(),sNum);
			sX22i=FC.Set_String(super.Get_J22(),sNum);

			//行列数値判定
			if(!MNC.CheckOne(sX11r,sX11i,sX12r,sX12i,sX21r,sX21i,sX22r,sX22i)){
				// A formatted sum rejected by CheckOne is turned into "Error" everywhere.
				sX11r="Error";sX11i="Error";
				sX12r="Error";sX12i="Error";
				sX21r="Error";sX21i="Error";
				sX22r="Error";sX22i="Error";
			}	
		}

	}

	//******************************************************
	//  R/I<-->M/A の変換：
	//******************************************************
	void ConvertRiMa(String Out_zyhsf,String In_zyhsf,String Out_mari,String In_mari,
			String X_11r,String X_11i,String X_12r,String X_12i,
			String X_21r,String X_21i,String X_22r,String X_22i){
		//フラグ
		boolean Flags = true;

		//行列数値判定		
		if (MNC.CheckOne(X_11r,X_11i,X_12r,X_12i,X_21r,X_21i,X_22r,X_22i)){
			// ConvertRiMa takes a single matrix, so no dY fields are touched. Its checks are
			// nested, and each failure branch writes the "Error" matrix itself instead of using a
			// shared flag test.
			try{//文字から数値に変換
				dX11r=Double.parseDouble(X_11r);dX11i=Double.parseDouble(X_11i);
				dX12r=Double.parseDouble(X_12r);dX12i=Double.parseDouble(X_12i);
				dX21r=Double.parseDouble(X_21r);dX21i=Double.parseDouble(X_21i);
				dX22r=Double.parseDouble(X_22r);dX22i=Double.parseDouble(X_22i);
			}catch(NumberFormatException ee){
				Flags = false;
			}
			
			//フラグ判定
			if(Flags == true){
				//フォーマット変換
				if(Out_mari.equals("RI")){
					mari_Out1="R/I";
				}else{
					mari_Out1="M/A";
				}
				// In_mari is mapped the same way as Out_mari: exact "RI" gives "R/I", anything
				// else gives "M/A". Both labels are passed to ConvertRIvsMA_Set.
				if(In_mari.equals("RI")){
					mari_In1="R/I";
				}else{
					mari_In1="M/A";
				}

				//RI<->MA	    
				super.ConvertRIvsMA_Set(Out_zyhsf,mari_Out1,mari_In1,
							dX11r,dX11i,dX21r,dX21i,
							dX12r,dX12i,dX22r,dX22i);
				
				//文字列の設定
				sX11r=FC.Set_String(super.Get_R11(),sNum);
				// ConvertRIvsMA_Set also takes elements in the 11, 21, 12, 22 order, and its
				// result is read back here.
				sX11i=FC.Set_String(super.Get_J11(),sNum);
				sX12r=FC.Set_String(super.Get_R12(),sNum);
				sX12i=FC.Set_String(super.Get_J12(),sNum);
				sX21r=FC.Set_String(super.Get_R21(),sNum);
				sX21i=FC.Set_String(super.Get_J21(),sNum);
				sX22r=FC.Set_String(super.Get_R22(),sNum);
				sX22i=FC.Set_String(super.Get_J22(),sNum);

				//行列数値判定
				if(!MNC.CheckOne(sX11r,sX11i,sX12r,sX12i,sX21r,sX21i,sX22r,sX22i)){
					// The converted values must pass CheckOne once formatted, or the whole matrix
					// reads "Error".
					sX11r="Error";sX11i="Error";
					sX12r="Error";sX12i="Error";
					sX21r="Error";sX21i="Error";
					sX22r="Error";sX22i="Error";
				}	
			}else{
				// Reached when CheckOne accepted the strings but parseDouble still threw.
				sX11r="Error";sX11i="Error";
				sX12r="Error";sX12i="Error";
				sX21r="Error";sX21i="Error";
				sX22r="Error";sX22i="Error";				
			}

		}else{
			// Reached when CheckOne rejected the input strings. No parsing or conversion happens.
			sX11r="Error";sX11i="Error";
			sX12r="Error";sX12i="Error";
			sX21r="Error";sX21i="Error";
			sX22r="Error";sX22i="Error";
		}

		// The method ends here; all of its output is in the sX fields.
		return;
	}

	//******************************************************
	//  S/Z/Y/H/F パラメータの変換：
	//******************************************************
	void Convert(String Out_zyhsf,String In_zyhsf,String Out_mari,String In_mari,
			String X_11r,String X_11i,String X_12r,String X_12i,
			String X_21r,String X_21i,String X_22r,String X_22i){
		//フラグ
		boolean Flags = true;

		//行列数値判定		
		if (MNC.CheckOne(X_11r,X_11i,X_12r,X_12i,X_21r,X_21i,X_22r,X_22i)){
			// Convert has the same shape as ConvertRiMa but calls Convert_SZYHF, which receives
			// both the output and input parameter kinds plus the output format label.
			try{//文字から数値に変換
				dX11r=Double.parseDouble(X_11r);dX11i=Double.parseDouble(X_11i);
				dX12r=Double.parseDouble(X_12r);dX12i=Double.parseDouble(X_12i);
				dX21r=Double.parseDouble(X_21r);dX21i=Double.parseDouble(X_21i);
				dX22r=Double.parseDouble(X_22r);dX22i=Double.parseDouble(X_22i);
			}catch(NumberFormatException ee){
				Flags = false;
			}
			
			//フラグ判定
			if(Flags == true){
				//フォーマット変換
				if(Out_mari.equals("RI")){
					mari_Out1="R/I";
				}else{
					mari_Out1="M/A";
				}
				if(In_mari.equals("RI")){
					mari_In1="R/I";
				}else{
					mari_In1="M/A";
				}

				//パラメータ変換
				super.Convert_SZYHF(Out_zyhsf,In_zyhsf,mari_Out1,
							dX11r,dX11i,dX21r,dX21i,
							dX12r,dX12i,dX22r,dX22i);
				
				//文字列の設定
				sX11r=FC.Set_String(super.Get_R11(),sNum);
				// The converted parameters are read back in the same 11, 12, 21, 22 order that the
				// getters expose.
				sX11i=FC.Set_String(super.Get_J11(),sNum);
				sX12r=FC.Set_String(super.Get_R12(),sNum);
				sX12i=FC.Set_String(super.Get_J12(),sNum);
				sX21r=FC.Set_String(super.Get_R21(),sNum);
				sX21i=FC.Set_String(super.Get_J21(),sNum);
				sX22r=FC.Set_String(super.Get_R22(),sNum);
				sX22i=FC.Set_String(super.Get_J22(),sNum);

				//行列数値判定
				if(!MNC.CheckOne(sX11r,sX11i,sX12r,sX12i,sX21r,sX21i,sX22r,sX22i)){
					// The converted result is screened the same way as every other operation's
					// output.
					sX11r="Error";sX11i="Error";
					sX12r="Error";sX12i="Error";
					sX21r="Error";sX21i="Error";
					sX22r="Error";sX22i="Error";
				}	
			}else{
				// Parse failure after a passing CheckOne gives the "Error" matrix.
				sX11r="Error";sX11i="Error";
				sX12r="Error";sX12i="Error";
				sX21r="Error";sX21i="Error";
				sX22r="Error";sX22i="Error";				
			}

		}else{
			// Input rejected by CheckOne; no conversion is attempted.
			sX11r="Error";sX11i="Error";
			sX12r="Error";sX12i="Error";
			sX21r="Error";sX21i="Error";
			sX22r="Error";sX22i="Error";
		}

		// As in ConvertRiMa, results are left only in the fields.
		return;
	}

	//******************************************************
	//  Get Values:
	//******************************************************	
	//結果文字列
	String getsX11r(){
		// Every operation overwrites all eight result fields. These getters therefore return the
		// outcome of the latest call and must be read before the next one. Before any call they
		// return "", and after a failed call they return "Error".
		return sX11r;
	}
	String getsX11i(){
		return sX11i;
	}
	String getsX12r(){
		return sX12r;
	}
	String getsX12i(){
		return sX12i;
	}
	String getsX21r(){
		return sX21r;
	}
	String getsX21i(){
		return sX21i;
	}
	String getsX22r(){
		return sX22r;
	}
	String getsX22i(){
		return sX22i;
	}

	//******************************************************
	//	Set Values:
	//******************************************************
	//Set_String に渡す書式値
	private int sNum = 11;

	//行列X
	private double dX11r = 0;
	/**
	 * The X matrix parsed from text; every one of the six operations fills and reads these. They
	 * start at 0 and keep their values between calls.
	 */
	private double dX11i = 0;
	private double dX12r = 0;
	private double dX12i = 0;
	private double dX21r = 0;
	private double dX21i = 0;	
	private double dX22r = 0;
	private double dX22i = 0;

	//行列Y
	private double dY11r = 0;
	/**
	 * The Y matrix is used only by the four two-matrix operations; the conversions leave it
	 * untouched.
	 */
	private double dY11i = 0;
	private double dY12r = 0;
	private double dY12i = 0;
	private double dY21r = 0;
	private double dY21i = 0;	
	private double dY22r = 0;
	private double dY22i = 0;

	//文字列
	private String sX11r = "";
	/**
	 * Result strings exposed by the getters. They are always written as a group of eight, either
	 * formatted numbers or all "Error".
	 */
	private String sX11i = "";
	private String sX12r = "";
	private String sX12i = "";
	private String sX21r = "";
	private String sX21i = "";	
	private String sX22r = "";
	private String sX22i = "";

	//IN、OUT
	private String mari_In1="";
	/**
	 * mari_Out1 holds the format label derived from Out_mari on the latest call that got past
	 * parsing.
	 */
	private String mari_Out1="";
	private String mari_In2="";
	private String mari_Out2="";

}
