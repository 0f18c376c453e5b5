/*
 * Reads a text file of nine-number data rows into memory, checks its header line, and collects up
 * to three "VAR name = value" sweep parameters. It then serves one chosen block of rows for
 * plotting, or writes the whole file back out in another parameter form. ReadData must run first.
 * It fills the shared line array TransStringDim and the header settings TransGMKHZ, TransSZYHF and
 * TransRIMA. Through the private CompressLinseTokenS it also fills the sorted value lists and
 * UnitLength, the row count of the first data block. SelectOfData then picks a block and fills
 * four parallel [9][UnitLength] arrays, whose column 0 is the first number of each row; the plot
 * and unit getters read those arrays and throw on a null reference until it has run. The
 * TranslationS overloads write the stored lines out, either as stored or with every data row
 * passed through the Matrix and FormaterSS helpers.
 */
package norretra;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

public class FileHcheck
{
	/**
	 * Shared by the converting TranslationS path and SelectOfData; each Convert call on it is
	 * followed at once by reading its Get_ results into the caller's arrays.
	 */
	private Matrix_Calc_Numbers_Class Matrix = new Matrix_Calc_Numbers_Class();
	/**
	 * Used only by the converting row rewrite, where every number is turned into text through
	 * Set_String with the argument 6.
	 */
	private FormaterClass FormaterSS = new FormaterClass();
	/**
	 * Used only in SelectOfData, one value pair per call, to build the plotting columns of
	 * UnitDataSetGS.
	 */
	private Complex_Calc_Numbers_Class Comp = new Complex_Calc_Numbers_Class();
	///////////////////////////////////////////////////
	public String ReadData(String FileName, String var)
	{
		// Returns "OK" after a full load, otherwise an error message. The file is read twice: once
		// to count lines and size TransStringDim, once to fill it. Each call resets the header
		// defaults, the VAR names and UnitLength, so a failed read leaves UnitLength at 0.
		FileReadOK = false;
		UnitLength = 0;
		String strVarDim = "";

		String s = null;
		// The placeholder defaults list every option; a header that parses fully replaces each
		// with a single choice.
		TransGMKHZ = "GMKHZ";
		TransSZYHF = "SZYHF";
		TransRIMA = "RI/MA";
		Trans_OK = true;
		boolean headerCh = false;
		Trans_FALSE = false;
		int lcount = 0;
		boolean file_yn = true;
		NumberOfParams = 0;
		ParamOK = true;
		StringVAR[0] = "";
		StringVAR[1] = "";
		StringVAR[2] = "";

		TransIntDim = 0;
		BufferedReader jobject = null;
		try
		{
			jobject = new BufferedReader(new FileReader(FileName));
			file_yn = true;
			while ((s = jobject.readLine()) != null)
			{
				if (file_yn == false)
				{
					break;
				}
				++TransIntDim;

				// Counting stops as soon as the count passes 21000, so a file of 21001 or more
				// lines is rejected below rather than loaded.
				if (TransIntDim > 21000)
				{
					break;
				}
			}
			jobject.close();
			jobject = null;
		}
		catch (FileNotFoundException objex)
		{
			file_yn = false;
			strVarDim = "File Not Found";
		}
		catch (IOException ex)
		{
			file_yn = false;
			strVarDim = "Can Not Open";
		}

		if (TransIntDim > 21000)
		{
			strVarDim = "Out of Memory.  Lines < 21000";
		}
		if (strVarDim.equals(""))
		{
			// One spare slot is allocated; every loop in this class reads or writes only indexes
			// below TransIntDim.
			TransStringDim = new String[TransIntDim + 1];
			lcount = 0;

			jobject = null;

			try
			{
				jobject = new BufferedReader(new FileReader(FileName));
				while ((s = jobject.readLine()) != null)
				{
					TransStringDim[lcount] = s;

					lcount++;

					if (lcount > 21000)
					{
						break;
					}
				}
				jobject.close();
				jobject = null;
			}
			catch (FileNotFoundException objex)
			{
				file_yn = false;
				strVarDim = "File Not Found";
			}
			catch (IOException ex)
			{
				file_yn = false;
				strVarDim = "Can Not Open";
			}
		}

		if (strVarDim.equals(""))
		{
			int i = 0;
			// Lines are scanned in order for the header. Every line whose first character equals
			// var is parsed again from the defaults, so a later header line replaces an earlier
			// one's settings.
			for (i = 0; i < TransIntDim; ++i)
			{
				s = TransStringDim[i];
				Trans_OK = true;
				{
					// The first blank line makes substring throw and ends the scan, so a header
					// placed after a blank line is never seen.
					boolean tryFlag = true;
					String shortc = "";
					try
					{
						shortc = s.substring(0, 1);
					}
					catch (StringIndexOutOfBoundsException ex)
					{
						tryFlag = false;
					}
					//空行で走査を終了
					if (tryFlag == false)
					{
						break;
					}
				}

				// Only one character is compared, so var must be a single character to ever match.
				if (s.substring(0, 1).equals(var))
				{
					headerCh = true;
					Trans_OK = false;
					TransGMKHZ = "GMKHZ";
					TransSZYHF = "SZYHF";
					TransRIMA = "RI/MA";
					// Each unit test cuts s to the text after its match, so later tests see only
					// the rest. For "# MHz S RI R 50", "MHz" matches and s becomes " S RI R 50";
					// "Hz" is then absent, leaving "MHZ". Lower-case spellings map to the same
					// upper-case names.
					if (s.indexOf("GHZ") != -1)
					{
						Trans_OK = true;
						TransGMKHZ = "GHZ";
						s = s.substring(s.indexOf("GHZ") + 3, s.length());
					}
					if (s.indexOf("MHZ") != -1)
					{
						Trans_OK = true;
						TransGMKHZ = "MHZ";
						s = s.substring(s.indexOf("MHZ") + 3, s.length());
					}
					if (s.indexOf("KHZ") != -1)
					{
						Trans_OK = true;
						TransGMKHZ = "KHZ";
						s = s.substring(s.indexOf("KHZ") + 3, s.length());
					}
					if (s.indexOf("HZ") != -1)
					{
						Trans_OK = true;
						TransGMKHZ = "HZ";
						s = s.substring(s.indexOf("HZ") + 2, s.length());
					}

					if (s.indexOf("GHz") != -1)
					{
						Trans_OK = true;
						TransGMKHZ = "GHZ";
						s = s.substring(s.indexOf("GHz") + 3, s.length());
					}
					if (s.indexOf("MHz") != -1)
					{
						Trans_OK = true;
						TransGMKHZ = "MHZ";
						s = s.substring(s.indexOf("MHz") + 3, s.length());
					}
					if (s.indexOf("KHz") != -1)
					{
						Trans_OK = true;
						TransGMKHZ = "KHZ";
						s = s.substring(s.indexOf("KHz") + 3, s.length());
					}
					if (s.indexOf("Hz") != -1)
					{
						Trans_OK = true;
						TransGMKHZ = "HZ";
						s = s.substring(s.indexOf("Hz") + 2, s.length());
					}

					// Letter tests run on the text left after the unit, and a later match
					// overrides an earlier one, so with both "S" and "Z" present "Z" wins. When no
					// unit matched, Trans_OK is still false from above and this step is skipped.
					if (Trans_OK == true)
					{
						Trans_OK = false;
						if (s.indexOf("S") != -1)
						{
							Trans_OK = true;
							TransSZYHF = "S";
						}
						if (s.indexOf("Z") != -1)
						{
							Trans_OK = true;
							TransSZYHF = "Z";
						}
						if (s.indexOf("Y") != -1)
						{
							Trans_OK = true;
							TransSZYHF = "Y";
						}
						if (s.indexOf("H") != -1)
						{
							Trans_OK = true;
							TransSZYHF = "H";
						}
						if (s.indexOf("F") != -1)
						{
							Trans_OK = true;
							TransSZYHF = "F";
						}
					}

					// A space must precede RI or MA; if both appear, "MA" wins because it is
					// tested last.
					if (Trans_OK == true)
					{
						Trans_OK = false;
						if (s.indexOf(" RI") != -1)
						{
							Trans_OK = true;
							TransRIMA = "RI";
						}
						if (s.indexOf(" MA") != -1)
						{
							Trans_OK = true;
							TransRIMA = "MA";
						}
					}
					// A header missing any of the three parts clears headerCh and ends the scan,
					// so the check below reports the format error.
					if (Trans_OK == false)
					{
						headerCh = false;
					}

					if (Trans_OK == false)
					{
						strVarDim = "Error";
					}

					if (Trans_OK == false)
					{
						break;
					}
				}

				if (Trans_OK == false)
				{
					Trans_FALSE = true;
				}

				if (Trans_FALSE == true)
				{
					break;
				}
			}
		}

		// headerCh is true only when the last header line reached parsed fully; with no header, or
		// a failed one, the caller gets this message.
		if (headerCh == false)
		{
			strVarDim = "Index Mark or Format Error";
		}

		// The VAR and block scan runs only after the header passed. Its own failure does not
		// change the returned text and shows only through getParamOK.
		if (strVarDim.equals("") && Trans_FALSE == false)
		{
			CompressLinseTokenS();
		}

		if (strVarDim.equals(""))
		{
			strVarDim = "OK";
			FileReadOK = true;
		}

		return strVarDim;
	}
	//-------------------------------------------------------
	//	コンパクトのトークン
	private void CompressLinseTokenS()
	{
		// Walks the stored lines once to normalize data rows, collect VAR names and values, and
		// measure UnitLength, the row count of the first data block. Each value list is then
		// parsed, made distinct and sorted into DataVAR1 to DataVAR3. ParamOK ends false after a
		// fourth distinct VAR name, a four-token VAR line without "=", or a non-numeric VAR value.
		int LinesCount = 0;
		double dl1 = 0;
		String tmp1 = "";
		String tmp2 = "";
		String tmp3 = "";
		String tmp4 = "";
		String tmpOut = "";
		String varAry1 = "";
		String varAry2 = "";
		String varAry3 = "";
		String varCurrent1 = "";
		String varCurrent2 = "";
		String varCurrent3 = "";

		NumberOfParams = 0;
		StringVAR[0] = "";
		StringVAR[1] = "";
		StringVAR[2] = "";
		DimData1 = 0;
		DimData2 = 0;
		DimData3 = 0;
		DimData1A = 0;
		DimData2A = 0;
		DimData3A = 0;

		// < コンパクトのトークン >
		int idx = 0;
		int idx2 = 0;
		boolean VarCheck = false;
		boolean dCheck = true;
		int itmp = 0;
		int ja = 0;
		double dNum = 0;
		double dNumA = 0;
		boolean bcancelMatch = false;
		String tmp = "";
		String token = "";
		NumberOfParams = 0;
		int StartCount = 0;
		int LineCount = 0;
		boolean StartFlag = false;
		boolean StartEndFlag = false;
		boolean dCheck2 = true;
		String strChar = "";

		LinesCount = 0;
		while (LinesCount < TransIntDim)
		{
			dCheck = true;
			//Strip $ #
			StringTokenizer sptoken0 = new StringTokenizer(TransStringDim[LinesCount], " \t\r");
			// A first token of !, #, $, % or & marks a non-data line; it is skipped but still
			// closes the first data block if that block is open.
			if (sptoken0.countTokens() > 0)
			{
				strChar = sptoken0.nextToken();
				if (strChar.equals("!"))
				{
					dCheck = false;
				}
				if (strChar.equals("#"))
				{
					dCheck = false;
				}
				if (strChar.equals("$"))
				{
					dCheck = false;
				}
				if (strChar.equals("%"))
				{
					dCheck = false;
				}
				if (strChar.equals("&"))
				{
					dCheck = false;
				}
			}

			if (dCheck == true)
			{
				StringTokenizer sptoken = new StringTokenizer(TransStringDim[LinesCount], " \t\r");
				bcancelMatch = true;

				// The first line after the block start that does not have nine tokens closes the
				// block, a blank line included. UnitLength is that index minus the start index:
				// rows at 5, 6 and 7 followed by a VAR line at 8 give 3.
				if (StartFlag == true && StartEndFlag == false)
				{
					if (sptoken.countTokens() != 9)
					{
						LineCount = LinesCount;
						StartEndFlag = true;
						UnitLength = LineCount - StartCount;
					}
				}

				if (sptoken.countTokens() == 9)
				{
					itmp = 0;
					tmp = "";
					final int Number = 9;
					// All nine tokens must parse as doubles. On success the line is rebuilt with
					// single spaces, so later passes and the plain TranslationS output see
					// normalized rows; a failing token leaves the line as it was.
					while (itmp < Number)
					{
						String token1 = sptoken.nextToken();
						try
						{
							dl1 = Double.parseDouble(token1);
						}
						catch (NumberFormatException ex)
						{
							bcancelMatch = false;
						}

						if (bcancelMatch == false)
						{
							break;
						}

						if (tmp.equals("") != true)
						{
							tmp = tmp + " " + token1;
						}
						if (tmp.equals("") == true)
						{
							tmp = token1;
						}

						itmp++;

						if (itmp == Number)
						{
							TransStringDim[LinesCount] = tmp;

						}
						// The block start is taken at the first nine-token line whose first token
						// parses, even if a later token on that line fails.
						if (StartFlag == false && StartEndFlag == false)
						{
							StartCount = LinesCount;
							StartFlag = true;
						}
					}

				}
				else if (sptoken.countTokens() == 4)
				{
					tmp1 = sptoken.nextToken();
					tmp2 = sptoken.nextToken();
					tmp3 = sptoken.nextToken();
					tmp4 = sptoken.nextToken();
					// Only four-token lines of the form VAR name = value are collected; other
					// four-token lines are ignored.
					if (tmp1.equals("VAR"))
					{
						if (tmp3.equals("="))
						{
							//=====================================================================
							//=====================================================================
							idx = 0;

							VarCheck = false;
							// Slots fill in order of first appearance. A name already held is
							// matched before the loop reaches an empty slot, so its value is
							// appended to that slot's space-separated list: VAR f = 1 then VAR f =
							// 2 gives varAry1 "1 2".
							for (idx = 0; idx < 3; idx++)
							{
								if ("".equals(StringVAR[idx]))
								{
									StringVAR[idx] = tmp2;
									if (idx == 0)
									{
										tmpOut = tmp4;
										varAry1 = tmpOut;
										if (NumberOfParams < 1)
											NumberOfParams = 1;
									}
									if (idx == 1)
									{
										tmpOut = tmp4;
										varAry2 = tmpOut;
										if (NumberOfParams < 2)
											NumberOfParams = 2;
									}
									if (idx == 2)
									{
										tmpOut = tmp4;
										varAry3 = tmpOut;
										if (NumberOfParams < 3)
											NumberOfParams = 3;
									}

									VarCheck = true;
								}

								if (VarCheck == false)
								{
									if (tmp2.equals(StringVAR[idx]))
									{
										if (idx == 0)
										{
											token = varAry1 + " " + tmp4;
											tmpOut = token;
											varAry1 = tmpOut;
										}
										if (idx == 1)
										{
											token = varAry2 + " " + tmp4;
											tmpOut = token;
											varAry2 = tmpOut;
										}
										if (idx == 2)
										{
											token = varAry3 + " " + tmp4;
											tmpOut = token;
											varAry3 = tmpOut;
										}
										VarCheck = true;
									}
								}

								if (VarCheck == true)
									break;
							}
							// The name is in a slot unless all three were taken by other names; a
							// fourth distinct name sets dCheck2 false, which ends the scan after
							// this line.
							if (tmp2.equals(StringVAR[0]) || tmp2.equals(StringVAR[1]) || tmp2.equals(StringVAR[2]))
							{
							}
							else
							{
								dCheck2 = false;
							}
							//=====================================================================
							//=====================================================================
						}
						else
						{
							dCheck2 = false;
						}
					}

				}
			}
			else if (StartFlag == true && StartEndFlag == false)
			{
				LineCount = LinesCount;
				StartEndFlag = true;
				UnitLength = LineCount - StartCount;
			}

			LinesCount++;

			if (dCheck2 == false)
			{
				break;
			}

		}
		// A block that runs to the last line is closed here, so UnitLength then counts through the
		// end of the file.
		if (StartFlag == true && StartEndFlag == false)
		{
			LineCount = LinesCount;
			StartEndFlag = true;
			UnitLength = LineCount - StartCount;
		}
		//	データ整理
		// DataVAR1, DataVAR2, DataVAR3
		//=====================================================================
		//=====================================================================
		if (NumberOfParams > 0)
		{
			StringTokenizer tok = null;
			tok = new StringTokenizer(varAry1, " \n\t");
			DimData1 = tok.countTokens();

			for (idx2 = 0; idx2 < DimData1; idx2++)
			{
				dNum = 0;
				try
				{
					dNum = Double.parseDouble(tok.nextToken());
				}
				catch (NumberFormatException ex)
				{
					dCheck2 = false;
				}
				if (dCheck2 == false)
				{
					break;
				}

				if (varCurrent1.equals("") != true)
				{
					StringTokenizer tok2 = new StringTokenizer(varCurrent1, " \n\t");
					DimData1A = tok2.countTokens();
					dNumA = 0;
					bcancelMatch = false;
					for (ja = 0; ja < DimData1A; ja++)
					{
						try
						{
							dNumA = Double.parseDouble(tok2.nextToken());
						}
						catch (NumberFormatException ex)
						{
							dCheck2 = false;
						}
						if (dCheck2 == false)
						{
							break;
						}
						if (dNumA == dNum)
						{
							bcancelMatch = true;
						}
					}

					if (bcancelMatch != true)
					{
						tmpOut = varCurrent1 + " " + String.valueOf(dNum);
						varCurrent1 = tmpOut;
					}
				}
				else
				{
					varCurrent1 = String.valueOf(dNum);
				}

				if (dCheck2 == false)
				{
					break;
				}
			}

			StringTokenizer tok2 = new StringTokenizer(varCurrent1, " \n\t");
			// DimData1 now holds the distinct count, which is the length of DataVAR1.
			DimData1 = tok2.countTokens();
			DataVAR1= new double[DimData1];
			for (idx2 = 0; idx2 < DimData1; idx2++)
			{
				// This parse cannot fail, because varCurrent1 holds only text written by
				// String.valueOf.
				DataVAR1[idx2] = Double.parseDouble(tok2.nextToken());
			}

		}

		// Same steps for the second name, run only when a second name was seen.
		if (NumberOfParams > 1)
		{
			StringTokenizer tok = null;
			tok = new StringTokenizer(varAry2, " \n\t");
			DimData2 = tok.countTokens();
			for (idx2 = 0; idx2 < DimData2; idx2++)
			{
				dNum = 0;
				try
				{
					dNum = Double.parseDouble(tok.nextToken());
				}
				catch (NumberFormatException ex)
				{
					dCheck2 = false;
				}
				if (dCheck2 == false)
				{
					break;
				}

				if (varCurrent2.equals("") != true)
				{
					StringTokenizer tok2 = new StringTokenizer(varCurrent2, " \n\t");
					DimData2A = tok2.countTokens();
					dNumA = 0;
					bcancelMatch = false;
					for (ja = 0; ja < DimData2A; ja++)
					{
						try
						{
							dNumA = Double.parseDouble(tok2.nextToken());
						}
						catch (NumberFormatException ex)
						{
							dCheck2 = false;
						}
						if (dCheck2 == false)
						{
							break;
						}
						if (dNumA == dNum)
						{
							bcancelMatch = true;
						}
					}

					if (bcancelMatch != true)
					{
						tmpOut = varCurrent2 + " " + String.valueOf(dNum);
						varCurrent2 = tmpOut;
					}
				}
				else
				{
					varCurrent2 = String.valueOf(dNum);
				}

				if (dCheck2 == false)
				{
					break;
				}
			}
			StringTokenizer tok2 = new StringTokenizer(varCurrent2, " \n\t");
			DimData2 = tok2.countTokens();

			idx2 = 0;
			DataVAR2= new double[DimData2];
			for (idx2 = 0; idx2 < DimData2; idx2++)
			{
				DataVAR2[idx2] = Double.parseDouble(tok2.nextToken());
			}

		}

		// Same steps for the third name, run only when a third name was seen.
		if (NumberOfParams > 2)
		{
			StringTokenizer tok = null;
			tok = new StringTokenizer(varAry3, " \n\t");
			DimData3 = tok.countTokens();
			for (idx2 = 0; idx2 < DimData3; idx2++)
			{
				dNum = 0;
				try
				{
					dNum = Double.parseDouble(tok.nextToken());
				}
				catch (NumberFormatException ex)
				{
					dCheck2 = false;
				}
				if (dCheck2 == false)
				{
					break;
				}

				if (varCurrent3.equals("") != true)
				{
					StringTokenizer tok2 = new StringTokenizer(varCurrent3, " \n\t");
					DimData3A = tok2.countTokens();
					dNumA = 0;
					bcancelMatch = false;
					for (ja = 0; ja < DimData3A; ja++)
					{
						try
						{
							dNumA = Double.parseDouble(tok2.nextToken());
						}
						catch (NumberFormatException ex)
						{
							dCheck2 = false;
						}
						if (dCheck2 == false)
						{
							break;
						}
						if (dNumA == dNum)
						{
							bcancelMatch = true;
						}
					}

					if (bcancelMatch != true)
					{
						tmpOut = varCurrent3 + " " + String.valueOf(dNum);
						varCurrent3 = tmpOut;
					}
				}
				else
				{
					varCurrent3 = String.valueOf(dNum);
				}

				if (dCheck2 == false)
				{
					break;
				}
			}
			StringTokenizer tok2 = new StringTokenizer(varCurrent3, " \n\t");
			DimData3 = tok2.countTokens();

			idx2 = 0;
			DataVAR3= new double[DimData3];
			for (idx2 = 0; idx2 < DimData3; idx2++)
			{
				DataVAR3[idx2] = Double.parseDouble(tok2.nextToken());
			}

		}
		//=====================================================================
		//=====================================================================
		//小さい順に並べ替え
		//=====================================================================
		//=====================================================================
		if (DimData1 > 1)
		{
			for (int i = 0; i < DimData1 - 1; i++)
			{
				for (int j = 0; j < DimData1 - 1; j++)
				{
					if (DataVAR1[j] > DataVAR1[j + 1])
					{
						dl1 = DataVAR1[j + 1];
						DataVAR1[j + 1] = DataVAR1[j];
						DataVAR1[j] = dl1;
					}
				}
			}
		}
		if (DimData2 > 1)
		{
			for (int i = 0; i < DimData2 - 1; i++)
			{
				for (int j = 0; j < DimData2 - 1; j++)
				{
					if (DataVAR2[j] > DataVAR2[j + 1])
					{
						dl1 = DataVAR2[j + 1];
						DataVAR2[j + 1] = DataVAR2[j];
						DataVAR2[j] = dl1;
					}
				}
			}
		}
		if (DimData3 > 1)
		{
			for (int i = 0; i < DimData3 - 1; i++)
			{
				for (int j = 0; j < DimData3 - 1; j++)
				{
					if (DataVAR3[j] > DataVAR3[j + 1])
					{
						dl1 = DataVAR3[j + 1];
						DataVAR3[j + 1] = DataVAR3[j];
						DataVAR3[j] = dl1;
					}
				}
			}
		}
		// True only if the scan and every list parse succeeded.
		ParamOK = dCheck2;
	}
	///////////////////////////////////////////////////
	public boolean getParamOK()
	{
		// ReadData sets ParamOK true before reading, so a read that fails before the scan leaves
		// this true.
		boolean OK_NG = true;

		if (ParamOK == false)
			OK_NG = false;
		return OK_NG;
	}
	///////////////////////////////////////////////////
	public double[] getVAR1s()
	{
		// Returns the stored array itself, not a copy, so changes by the caller alter it; the
		// field stays null until a read has found at least one VAR name.
		return DataVAR1;
	}
	///////////////////////////////////////////////////
	public double[] getVAR2s()
	{
		return DataVAR2;
	}
	///////////////////////////////////////////////////
	public double[] getVAR3s()
	{
		return DataVAR3;
	}
	///////////////////////////////////////////////////
	public double getVAR1(int num)
	{
		// num must be below getNumberOfParam1, the distinct count.
		return DataVAR1[num];
	}
	///////////////////////////////////////////////////
	public double getVAR2(int num)
	{
		return DataVAR2[num];
	}
	///////////////////////////////////////////////////
	public double getVAR3(int num)
	{
		return DataVAR3[num];
	}
	///////////////////////////////////////////////////
	public double getFreq(int num)
	{
		// Reads column 0 of the block chosen by SelectOfData, the first of the nine numbers of row
		// num.
		return UnitDataSet[0][num];
	}
	///////////////////////////////////////////////////
	public int getNumberOfParam()
	{
		return NumberOfParams;
	}
	///////////////////////////////////////////////////
	public void setNumberOfParam(int num)
	{
		// Changes only the reported count; names, lists and sizes stay as read.
		NumberOfParams = num;
	}
	///////////////////////////////////////////////////
	public String getNameOfParam1()
	{
		return StringVAR[0];
	}
	///////////////////////////////////////////////////
	public int getNumberOfParam1()
	{
		return DimData1;
	}
	///////////////////////////////////////////////////
	public String getNameOfParam2()
	{
		return StringVAR[1];
	}
	///////////////////////////////////////////////////
	public int getNumberOfParam2()
	{
		return DimData2;
	}
	///////////////////////////////////////////////////
	public String getNameOfParam3()
	{
		return StringVAR[2];
	}
	///////////////////////////////////////////////////
	public int getNumberOfParam3()
	{
		return DimData3;
	}
	///////////////////////////////////////////////////
	public boolean getFileRead_OK()
	{
		// True after ReadData returned "OK", or after a caller set it.
		return FileReadOK;
	}
	///////////////////////////////////////////////////
	public void resetFileRead_OK()
	{
		FileReadOK = false;
	}
	///////////////////////////////////////////////////
	public void setFileRead_OK(boolean rOK)
	{
		FileReadOK = rOK;
	}
	///////////////////////////////////////////////////
	public String TranslationS(String TransFolder, String FileName)
	{
		// Writes each stored line followed by "\n", with folder and name joined without a
		// separator. Data rows come out normalized, because CompressLinseTokenS rewrote
		// TransStringDim in place. FileWriter reports a path it cannot open as
		// FileNotFoundException, which gives "No File"; other write failures give "Can Not Open".
		String NextChange = "OK";
		String s = TransFolder + FileName;
		int lcount = 0;
		try
		{
			FileWriter file = new FileWriter(s);
			for (lcount = 0; lcount < TransIntDim; ++lcount)
			{
				s = TransStringDim[lcount] + "\n";
				file.write(s);
			}
			file.close();
		}
		catch (FileNotFoundException ex)
		{
			NextChange = "No File";
		}
		catch (IOException ex)
		{
			NextChange = "Can Not Open";
		}
		return NextChange;
	}
	///////////////////////////////////////////////////
	public String TranslationS(String TransFolder, String FileName, String Mark, String AFSZYHF, String AFRIMA)
	{
		String NextChange = "OK";
		// As in the two-argument overload, folder and name are joined directly, so TransFolder must
		// end with a separator.
		String s = TransFolder + FileName;
		int lcount = 0;
		// Nothing is written unless every row converted. The converted lines live only in
		// TransStringDimO and TransStringDim is left unchanged, so the call can be repeated with
		// other targets.
		if (CompressLinseTokenS(Mark, AFSZYHF, AFRIMA) == true)
		{
			try
			{
				FileWriter file = new FileWriter(s);
				for (lcount = 0; lcount < TransIntDim; ++lcount)
				{
					s = TransStringDimO[lcount] + "\n";
					file.write(s);
				}
				file.close();
			}
			catch (FileNotFoundException ex)
			{
				NextChange = "No File";
			}
			catch (IOException ex)
			{
				NextChange = "Can Not Open";
			}
		}
		else
		{
			NextChange = "Translation Data Error";
		}
		// Cleared on both paths, so TransStringDimO holds lines only while a call runs.
		TransStringDimO = null;
		return NextChange;
	}
	///////////////////////////////////////////////////
	private boolean CompressLinseTokenS(String Mark, String AFSZYHF, String AFRIMA)
	{
		// Builds TransStringDimO line by line, each line starting as a copy of the stored one.
		// Header lines starting with Mark are rewritten and nine-number rows converted. It returns
		// false, stopping at once, on the first row whose first value parses but a later one does
		// not. Here Mark is compared with the whole first token, unlike the one-character check in
		// ReadData.
		int LinesCount = 0;
		String BFRIMA = "";
		String AFRIMACh = "";
		boolean bcancelMatch = false;
		String tmp = "";
		String token = "";
		TransStringDimO = new String[TransIntDim + 1];
		String dCheck1 = "";
		boolean dCheck = true;
		double dNum = 0;

		LinesCount = 0;
		while (LinesCount < TransIntDim)
		{
			// < コンパクトのトークン >
			dCheck = true;
			//Strip $ #
			TransStringDimO[LinesCount] = TransStringDim[LinesCount];
			// sptoken0 keeps the full token count for the comment-marker test. sptoken is consumed
			// by the header checks, so the count tests after them see only its remaining tokens.
			StringTokenizer sptoken0 = new StringTokenizer(TransStringDim[LinesCount], " \t\r");
			StringTokenizer sptoken = new StringTokenizer(TransStringDim[LinesCount], " \t\r");
			bcancelMatch = true;
			if (sptoken.countTokens() == 4)
			{
				dCheck1 = sptoken.nextToken();
				if (dCheck1.equals(Mark))
				{
					// A header line becomes Mark, the unit read by ReadData, AFSZYHF and AFRIMA,
					// so "# GHZ S RI R 50" with targets Z and MA turns into "# GHZ Z MA"; for
					// target S the literal "R 50" is appended.
					if (AFSZYHF.equals("S"))
						TransStringDimO[LinesCount] = Mark + " " + TransGMKHZ + " " + AFSZYHF + " " + AFRIMA + " " + "R 50";
					else
						TransStringDimO[LinesCount] = Mark + " " + TransGMKHZ + " " + AFSZYHF + " " + AFRIMA;
				}
			}
			// Once the four-token branch has taken a token the count is 3, so at most one header
			// branch runs per line.
			if (sptoken.countTokens() == 6)
			{
				dCheck1 = sptoken.nextToken();
				if (dCheck1.equals(Mark))
				{
					if (AFSZYHF.equals("S"))
						TransStringDimO[LinesCount] = Mark + " " + TransGMKHZ + " " + AFSZYHF + " " + AFRIMA + " " + "R 50";
					else
						TransStringDimO[LinesCount] = Mark + " " + TransGMKHZ + " " + AFSZYHF + " " + AFRIMA;
				}
			}

			// The marker test applies only to nine-token lines whose first token is not a number;
			// a numeric first token leaves dCheck true.
			if (sptoken0.countTokens() == 9)
			{
				dCheck1 = sptoken0.nextToken();
				try
				{
					dNum = Double.parseDouble(dCheck1);
				}
				catch (NumberFormatException ex)
				{
					if (dCheck1.equals("!"))
					{
						dCheck = false;
					}
					if (dCheck1.equals("#"))
					{
						dCheck = false;
					}
					if (dCheck1.equals("$"))
					{
						dCheck = false;
					}
					if (dCheck1.equals("%"))
					{
						dCheck = false;
					}
					if (dCheck1.equals("&"))
					{
						dCheck = false;
					}
				}
			}

			if (dCheck == true)
			{
				// Still nine here only if no header branch consumed a token, which holds because
				// those branches need four or six tokens.
				if (sptoken.countTokens() == 9)
				{
					int dim = 9;
					for (int i = 0; i < dim; ++i)
						DataPara[i] = 0;
					int ittmp = 0;
					while (ittmp < dim)
					{
						token = sptoken.nextToken();
						//　文法チェック
						try
						{
							DataPara[ittmp] = Double.parseDouble(token);
						}
						catch (NumberFormatException ex)
						{
							bcancelMatch = false;
						}
						if (bcancelMatch == false)
						{
							// A first field that is not a number marks no data row; the line is copied unchanged.
							if (ittmp == 0)
								bcancelMatch = true;
							break;
						}

						ittmp++;
						if (ittmp == dim)
						{
							// BFRIMA gives the file's RI or MA in the "R/I" or "M/A" spelling the
							// converters are passed; DataPara[0], the first number, is never
							// converted.
							if (TransRIMA.equals("RI"))
								BFRIMA = "R/I";
							if (TransRIMA.equals("MA"))
								BFRIMA = "M/A";
							// Convert_SZYHF gets the target letter, the file's letter and format,
							// and the eight numbers. Its results replace DataPara[1] to
							// DataPara[8] and are passed to ConvertRIvsMA_Set, whose getters give
							// the values written.
							Matrix.Convert_SZYHF(AFSZYHF, TransSZYHF, BFRIMA, DataPara[1], DataPara[2], DataPara[3], DataPara[4], DataPara[5], DataPara[6], DataPara[7], DataPara[8]);
							DataPara[1] = Matrix.Get_R11();
							DataPara[2] = Matrix.Get_J11();
							DataPara[3] = Matrix.Get_R21();
							DataPara[4] = Matrix.Get_J21();
							DataPara[5] = Matrix.Get_R12();
							DataPara[6] = Matrix.Get_J12();
							DataPara[7] = Matrix.Get_R22();
							DataPara[8] = Matrix.Get_J22();
							if (AFRIMA.equals("RI"))
								AFRIMACh = "R/I";
							if (AFRIMA.equals("MA"))
								AFRIMACh = "M/A";
							Matrix.ConvertRIvsMA_Set(AFSZYHF, AFRIMACh, BFRIMA, DataPara[1], DataPara[2], DataPara[3], DataPara[4], DataPara[5], DataPara[6], DataPara[7], DataPara[8]);

							// Every number, the first included, goes through Set_String with 6 and
							// is joined by single spaces, so the row keeps nine fields.
							tmp = FormaterSS.Set_String( DataPara[ 0 ], 6 );
							tmp = tmp + " " + FormaterSS.Set_String( Matrix.Get_R11(), 6 );
							tmp = tmp + " " + FormaterSS.Set_String( Matrix.Get_J11(), 6 );
							tmp = tmp + " " + FormaterSS.Set_String( Matrix.Get_R21(), 6 );
							tmp = tmp + " " + FormaterSS.Set_String( Matrix.Get_J21(), 6 );
							tmp = tmp + " " + FormaterSS.Set_String( Matrix.Get_R12(), 6 );
							tmp = tmp + " " + FormaterSS.Set_String( Matrix.Get_J12(), 6 );
							tmp = tmp + " " + FormaterSS.Set_String( Matrix.Get_R22(), 6 );
							tmp = tmp + " " + FormaterSS.Set_String( Matrix.Get_J22(), 6 );

							TransStringDimO[LinesCount] = tmp;
						}
					}
				}
			}
			LinesCount++;
			sptoken0 = null;
			sptoken = null;
			// A failed row ends the walk with later entries still unfilled, and the caller then
			// writes nothing.
			if (bcancelMatch == false)
				break;

		}

		return bcancelMatch;
	}
	///////////////////////////////////////////////////
	public String getGMKHz()
	{
		return TransGMKHZ;
	}
	///////////////////////////////////////////////////
	public String getSZYHF()
	{
		return TransSZYHF;
	}
	///////////////////////////////////////////////////
	public String getRIMA()
	{
		return TransRIMA;
	}
	///////////////////////////////////////////////////
	public void SelectOfData(int iPData, double[] varN)
	{
		UnDefineData = true;
		// Reallocated on each call and sized by UnitLength from the first block, so every block is
		// read as that many rows; rows not found stay zero.
		UnitDataSet= new double[9][UnitLength];
		UnitDataSetG= new double[9][UnitLength];
		UnitDataSetS= new double[9][UnitLength];
		UnitDataSetGS= new double[9][UnitLength];

		int idx = 0;
		int idx2 = 0;
		double e1 = 0;
		double e2 = 0;
		double e3 = 0;
		boolean dNum = true;
		boolean VarCheck = false;
		String BFRIMA = "";

		idx = 0;
		idx2 = 0;
		if (iPData != 0)
		{
			while (idx < TransIntDim)
			{
				e1 = 0;
				e2 = 0;
				e3 = 0;
				StringTokenizer sptoken = new StringTokenizer(TransStringDim[idx], " \t\r");

				// Name, "=" and value must be separate tokens for a VAR line to be checked.
				if (sptoken.countTokens() >= 4)
				{
					if (sptoken.nextToken().equals("VAR"))
					{
						if (iPData > 0)
						{
							//変数チェック
							if (sptoken.nextToken().equals(StringVAR[0]))
							{
								if (sptoken.nextToken().equals("="))
								{
									try
									{
										e1 = Double.parseDouble(sptoken.nextToken());
									}
									catch (NumberFormatException ex)
									{
										dNum = false;
									}
									// This break leaves the whole search loop, so a non-numeric
									// VAR value ends the search with VarCheck false.
									if (dNum == false)
										break;
									if (e1 == varN[0])
									{
										if (iPData == 1)
										{
											VarCheck = true;
											// idx2 points just past the last matched VAR line,
											// where reading starts.
											idx2 = idx + 1;
										}
										if (iPData > 1)
										{
											sptoken = new StringTokenizer(TransStringDim[idx + 1], " \t\r");
											if (sptoken.countTokens() >= 4)
											{
												if (sptoken.nextToken().equals("VAR"))
												{
													if (iPData > 1)
													{
														if (sptoken.nextToken().equals(StringVAR[1]))
														{
															if (sptoken.nextToken().equals("="))
															{
																try
																{
																	e2 = Double.parseDouble(sptoken.nextToken());
																}
																catch (NumberFormatException ex)
																{
																	dNum = false;
																}
																if (dNum == false)
																	break;
																if (e2 == varN[1])
																{
																	if (iPData == 2)
																	{
																		VarCheck = true;
																		idx2 = idx + 2;
																	}
																	if (iPData > 2)
																	{
																		sptoken = new StringTokenizer(TransStringDim[idx + 2], " \t\r");
																		if (sptoken.countTokens() >= 4)
																		{
																			if (sptoken.nextToken().equals("VAR"))
																			{
																				if (iPData > 1)
																				{
																					if (sptoken.nextToken().equals(StringVAR[2]))
																					{
																						if (sptoken.nextToken().equals("="))
																						{
																							try
																							{
																								e3 = Double.parseDouble(sptoken.nextToken());
																							}
																							catch (NumberFormatException ex)
																							{
																								dNum = false;
																							}
																							if (dNum == false)
																								break;
																							if (e3 == varN[2])
																							{
																								VarCheck = true;
																								idx2 = idx + 3;
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				if (VarCheck == true)
					break;
				idx++;
			}
			if (VarCheck == false) UnDefineData = false;
		}
		else
		{
			VarCheck = true;
			idx = 0;
			idx2 = idx;
		}
		// 該当データ行の読み込み（検索で見つからなければ最初の非データ行で終了）
		idx = idx2;
		int UnitCounter = 0;
		int ja = 0;
		boolean dCheck3 = true;
		String strChar = "";
		while (idx < TransIntDim)
		{
			StringTokenizer sptoken0 = new StringTokenizer(TransStringDim[idx], " \t\r");
			StringTokenizer sptoken = new StringTokenizer(TransStringDim[idx], " \t\r");
			// The guard handles blank lines, whose empty first token matches none of the markers.
			strChar = sptoken0.countTokens() > 0 ? sptoken0.nextToken() : "";
			dCheck3 = true;
			if (strChar.equals("!"))
			{
				dCheck3 = false;
			}
			if (strChar.equals("#"))
			{
				dCheck3 = false;
			}
			if (strChar.equals("$"))
			{
				dCheck3 = false;
			}
			if (strChar.equals("%"))
			{
				dCheck3 = false;
			}
			if (strChar.equals("&"))
			{
				dCheck3 = false;
			}
			// With VarCheck true, lines that are neither comments nor nine-token rows, such as
			// later VAR lines, are passed over, so reading can run into the next block until
			// UnitLength rows are stored.
			if (dCheck3 == true)
			{
				if (sptoken.countTokens() == 9)
				{
					VarCheck = true;
					// 文法チェック
					for (ja = 0; ja < 9; ja++)
					{
						try
						{
							UnitDataSet[ja][UnitCounter] = Double.parseDouble(sptoken.nextToken());
						}
						catch (NumberFormatException ex)
						{
							// A row with a non-numeric token stops the read; rows already stored
							// stay.
							VarCheck = false;
						}
						if (VarCheck == false)
							break;

						// G and S start as copies of the raw row and are converted separately;
						// UnitDataSet keeps the values as read.
						UnitDataSetG[ja][UnitCounter] = UnitDataSet[ja][UnitCounter];
						UnitDataSetS[ja][UnitCounter] = UnitDataSet[ja][UnitCounter];

					}
					if (VarCheck == true)
					{
						// The G copy goes through Convert_SZYHF with target "S", and its first and
						// last pairs, columns 1-2 and 7-8, go through Comp with "S". The S copy
						// goes through the same Convert_SZYHF call, and its middle pairs, columns
						// 3-6, go through Comp with "Z".
						if (TransRIMA.equals("RI"))
							BFRIMA = "R/I";
						if (TransRIMA.equals("MA"))
							BFRIMA = "M/A";
						//S変換
						Matrix.Convert_SZYHF("S", TransSZYHF, BFRIMA, UnitDataSetG[1][UnitCounter], UnitDataSetG[2][UnitCounter], UnitDataSetG[3][UnitCounter], UnitDataSetG[4][UnitCounter], UnitDataSetG[5][UnitCounter], UnitDataSetG[6][UnitCounter], UnitDataSetG[7][UnitCounter], UnitDataSetG[8][UnitCounter]);
						UnitDataSetG[1][UnitCounter] = Matrix.Get_R11();
						UnitDataSetG[2][UnitCounter] = Matrix.Get_J11();
						UnitDataSetG[3][UnitCounter] = Matrix.Get_R21();
						UnitDataSetG[4][UnitCounter] = Matrix.Get_J21();
						UnitDataSetG[5][UnitCounter] = Matrix.Get_R12();
						UnitDataSetG[6][UnitCounter] = Matrix.Get_J12();
						UnitDataSetG[7][UnitCounter] = Matrix.Get_R22();
						UnitDataSetG[8][UnitCounter] = Matrix.Get_J22();
						Comp.Convert_Set("S", "S", "R/I", BFRIMA, UnitDataSetG[1][UnitCounter], UnitDataSetG[2][UnitCounter]);
						UnitDataSetGS[1][UnitCounter] = Comp.Convert_Get_X();
						UnitDataSetGS[2][UnitCounter] = Comp.Convert_Get_Y();
						Comp.Convert_Set("S", "S", "R/I", BFRIMA, UnitDataSetG[7][UnitCounter], UnitDataSetG[8][UnitCounter]);
						UnitDataSetGS[7][UnitCounter] = Comp.Convert_Get_X();
						UnitDataSetGS[8][UnitCounter] = Comp.Convert_Get_Y();

						if (TransRIMA.equals("RI"))
							BFRIMA = "R/I";
						if (TransRIMA.equals("MA"))
							BFRIMA = "M/A";
						Matrix.Convert_SZYHF("S", TransSZYHF, BFRIMA, UnitDataSetS[1][UnitCounter], UnitDataSetS[2][UnitCounter], UnitDataSetS[3][UnitCounter], UnitDataSetS[4][UnitCounter], UnitDataSetS[5][UnitCounter], UnitDataSetS[6][UnitCounter], UnitDataSetS[7][UnitCounter], UnitDataSetS[8][UnitCounter]);
						UnitDataSetS[1][UnitCounter] = Matrix.Get_R11();
						UnitDataSetS[2][UnitCounter] = Matrix.Get_J11();
						UnitDataSetS[3][UnitCounter] = Matrix.Get_R21();
						UnitDataSetS[4][UnitCounter] = Matrix.Get_J21();
						UnitDataSetS[5][UnitCounter] = Matrix.Get_R12();
						UnitDataSetS[6][UnitCounter] = Matrix.Get_J12();
						UnitDataSetS[7][UnitCounter] = Matrix.Get_R22();
						UnitDataSetS[8][UnitCounter] = Matrix.Get_J22();
						Comp.Convert_Set("Z", "Z", "R/I", BFRIMA, UnitDataSetS[3][UnitCounter], UnitDataSetS[4][UnitCounter]);
						UnitDataSetGS[3][UnitCounter] = Comp.Convert_Get_X();
						UnitDataSetGS[4][UnitCounter] = Comp.Convert_Get_Y();
						Comp.Convert_Set("Z", "Z", "R/I", BFRIMA, UnitDataSetS[5][UnitCounter], UnitDataSetS[6][UnitCounter]);
						UnitDataSetGS[5][UnitCounter] = Comp.Convert_Get_X();
						UnitDataSetGS[6][UnitCounter] = Comp.Convert_Get_Y();

						// Column 0 of GS is the first number of the row, copied without
						// conversion.
						UnitDataSetGS[0][UnitCounter] = UnitDataSetG[0][UnitCounter];
						UnitCounter++;
					}
					else
					{
						break;
					}
				}

			}

			sptoken0 = null;
			sptoken = null;
			if (VarCheck == false)
				break;
			// Stops once UnitLength rows are stored, which keeps UnitCounter inside the arrays.
			if (UnitCounter == UnitLength)
				break;

			idx++;
		}

	}
	///////////////////////////////////////////////////
	public double getPlotS12_Max()
	{
		// Largest length sqrt(x*x + y*y) of the column 5-6 pair over all UnitLength rows: a pair
		// (3, 4) gives 5. Since the search starts at 0, zero rows never raise the result, and an
		// empty set gives 0.
		double RotateS12 = 0;
		double MaxR = 0;
		for (int I = 0; I < UnitLength; I++)
		{
			RotateS12 = Math.sqrt(UnitDataSetGS[5][I] * UnitDataSetGS[5][I] + UnitDataSetGS[6][I] * UnitDataSetGS[6][I]);
			if (RotateS12 > MaxR)
				MaxR = RotateS12;
		}
		return MaxR;
	}
	///////////////////////////////////////////////////
	public double getPlotS21_Max()
	{
		// Same as getPlotS12_Max, for the column 3-4 pair.
		double RotateS21 = 0;
		double MaxR = 0;
		for (int I = 0; I < UnitLength; I++)
		{
			RotateS21 = Math.sqrt(UnitDataSetGS[3][I] * UnitDataSetGS[3][I] + UnitDataSetGS[4][I] * UnitDataSetGS[4][I]);
			if (RotateS21 > MaxR)
				MaxR = RotateS21;
		}
		return MaxR;
	}
	///////////////////////////////////////////////////
	public double getPlotS11r(int num)
	{
		// num runs from 0 to getUnitDataLength minus 1; values come from the converted plotting
		// set.
		return UnitDataSetGS[1][num];
	}
	///////////////////////////////////////////////////
	public double getPlotS11i(int num)
	{
		return UnitDataSetGS[2][num];
	}
	///////////////////////////////////////////////////
	public double getPlotS21r(int num)
	{
		return UnitDataSetGS[3][num];
	}
	///////////////////////////////////////////////////
	public double getPlotS21i(int num)
	{
		return UnitDataSetGS[4][num];
	}
	///////////////////////////////////////////////////
	public double getPlotS12r(int num)
	{
		return UnitDataSetGS[5][num];
	}
	///////////////////////////////////////////////////
	public double getPlotS12i(int num)
	{
		return UnitDataSetGS[6][num];
	}
	///////////////////////////////////////////////////
	public double getPlotS22r(int num)
	{
		return UnitDataSetGS[7][num];
	}
	///////////////////////////////////////////////////
	public double getPlotS22i(int num)
	{
		return UnitDataSetGS[8][num];
	}
	///////////////////////////////////////////////////
	public int getUnitDataLength()
	{
		return UnitLength;
	}
	///////////////////////////////////////////////////
	public double getSliderMeter(int num)
	{
		// Same value as getFreq: column 0 of the selected row.
		return UnitDataSet[0][num];
	}
	///////////////////////////////////////////////////
	public double getUnitSXXx(int chan, int num)
	{
		// chan selects a column of the plotting set, 0 to 8.
		return UnitDataSetGS[chan][num];
	}
	///////////////////////////////////////////////////
	public double getUnitS11r(int num)
	{
		// Raw value as read from the file row, before any conversion.
		return UnitDataSet[1][num];
	}
	///////////////////////////////////////////////////
	public double getUnitS11i(int num)
	{
		return UnitDataSet[2][num];
	}
	///////////////////////////////////////////////////
	public double getUnitS21r(int num)
	{
		return UnitDataSet[3][num];
	}
	///////////////////////////////////////////////////
	public double getUnitS21i(int num)
	{
		return UnitDataSet[4][num];
	}
	///////////////////////////////////////////////////
	public double getUnitS12r(int num)
	{
		return UnitDataSet[5][num];
	}
	///////////////////////////////////////////////////
	public double getUnitS12i(int num)
	{
		return UnitDataSet[6][num];
	}
	///////////////////////////////////////////////////
	public double getUnitS22r(int num)
	{
		return UnitDataSet[7][num];
	}
	///////////////////////////////////////////////////
	public double getUnitS22i(int num)
	{
		return UnitDataSet[8][num];
	}
	///////////////////////////////////////////////////
	public int getUnitLengthF()
	{
		return UnitLength;
	}
	///////////////////////////////////////////////////
	public double[][] getPlotUnitData()
	{
		// Returns the stored plotting array itself, not a copy.
		return UnitDataSetGS;
	}
	///////////////////////////////////////////////////
	public boolean getUnDefineData()
	{
		// Starts false, is set true at the start of each SelectOfData call, and turns false when
		// that call's VAR search finds no match.
		return UnDefineData;
	}
	///////////////////////////////////////////////////
	public void resetUnDefineData()
	{
		UnDefineData = true;
	}
	///////////////////////////////////////////////////

	private String TransGMKHZ = "";
	/**
	 * Header settings from ReadData (unit, parameter letter, RI or MA). They feed the conversions
	 * in SelectOfData and the header rewrite.
	 */
	private String TransSZYHF = "";
	private String TransRIMA = "";

	/**
	 * One entry per file line; CompressLinseTokenS rewrites nine-number rows here in place with
	 * single spacing.
	 */
	private String[] TransStringDim;
	private String TransStringDDim[][];
	/**
	 * Output lines of the converting TranslationS, set only during that call.
	 */
	private String[] TransStringDimO;

	/**
	 * Number of stored lines, at most 21000.
	 */
	private int TransIntDim = 0;
	private boolean Trans_OK = true;
	private boolean Trans_FALSE = false;

	/**
	 * Scratch row of nine numbers for the row conversion.
	 */
	private double DataPara[] = new double[9];
	/**
	 * Up to three VAR names in order of first appearance; an empty string marks a free slot.
	 */
	private String StringVAR[] = new String[3];
	private boolean ParamOK = true;
	private double DataVAR[][] = new double[3][100];

	private double[] DataVAR1;
	private double[] DataVAR2;
	private double[] DataVAR3;
	/**
	 * Count of VAR names found, 0 to 3, unless changed through setNumberOfParam.
	 */
	private int NumberOfParams = 0;
	private int DimData1 = 0;
	private int DimData2 = 0;
	private int DimData3 = 0;
	private int DimData1A = 0;
	private int DimData2A = 0;
	private int DimData3A = 0;

	/**
	 * Row count of the first data block; it sizes every array SelectOfData builds.
	 */
	private int UnitLength = 0;

	/**
	 * Each is nine columns by UnitLength rows: raw values here, two work copies (G and S), and the
	 * plotting set (GS).
	 */
	private double[][] UnitDataSet;
	private double[][] UnitDataSetG;
	private double[][] UnitDataSetS;
	private double[][] UnitDataSetGS;

	private boolean FileReadOK = false;
	private boolean UnDefineData = false;
	///////////////////////////////////////////////////
}
