/*
 * Substitutes a value for a named symbol in a formula string, wrapping the value in parentheses,
 * but only where the symbol stands as a whole token. A token edge is the start or end of the
 * string, or one of the nine characters in CharF, which CheckChar tests. Replase rescans the
 * formula after each substitution and stops when a pass finds no bounded occurrence. ReplaseX
 * makes a single pass that looks only at the start of the formula. CheckChar also stores its
 * answer in the CheckCharSS field, so the object keeps mutable state between calls.
 */
package norretra;

public class Solve_Replase_FunctionS 
{
    /** Creates a new instance of Solve_Replase_FunctionS */
    Solve_Replase_FunctionS() 
    {
        // Row k of CharS holds the k-th letter, lower case in column 0 and upper case in column 1;
        // row 26 holds the underscore in both columns.
        CharS[0][0] = 'a';
        CharS[1][0] = 'b';
        CharS[2][0] = 'c';
        CharS[3][0] = 'd';
        CharS[4][0] = 'e';//4
        CharS[5][0] = 'f';
        CharS[6][0] = 'g';
        CharS[7][0] = 'h';
        CharS[8][0] = 'i';
        CharS[9][0] = 'j';//9
        CharS[10][0] = 'k';
        CharS[11][0] = 'l';
        CharS[12][0] = 'm';
        CharS[13][0] = 'n';
        CharS[14][0] = 'o';//14
        CharS[15][0] = 'p';
        CharS[16][0] = 'q';
        CharS[17][0] = 'r';
        CharS[18][0] = 's';
        CharS[19][0] = 't';//19
        CharS[20][0] = 'u';
        CharS[21][0] = 'v';
        CharS[22][0] = 'w';
        CharS[23][0] = 'x';
        CharS[24][0] = 'y';
        CharS[25][0] = 'z';//25
        CharS[26][0] = '_';//26
        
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
        CharS[26][1] = '_';//26
        
        // CharN holds the ten digits followed by '.', 'E', '-' and '+', the characters of a
        // decimal literal with an exponent.
        CharN[0] = '0';
        CharN[1] = '1';
        CharN[2] = '2';
        CharN[3] = '3';
        CharN[4] = '4';//4
        CharN[5] = '5';
        CharN[6] = '6';
        CharN[7] = '7';
        CharN[8] = '8';
        CharN[9] = '9';//9
        CharN[10] = '.';
        CharN[11] = 'E';
        CharN[12] = '-';
        CharN[13] = '+';
        
        // CharF is the delimiter set that CheckChar scans. '-' and '+' count as delimiters but a
        // space does not, so in "x + 1" the x has no delimiter on its right.
        CharF[0] = '-';
        CharF[1] = '+';
        CharF[2] = '/';
        CharF[3] = '*';
        CharF[4] = '!';
        CharF[5] = '^';
        CharF[6] = '(';
        CharF[7] = ')';
        CharF[8] = '=';
        
    }
    
    /**
     * Performs one substitution pass at the start of FunctionS and returns the result. The
     * for-update copies StringT into StringR after the body, so the condition fails after the
     * first pass. An empty FunctionS equals the initial StringR, so no pass runs and "" is
     * returned. The leading jj characters are chosen by their length and the character after them;
     * their text is not compared with StringS.
     */
    public String ReplaseX(String FunctionS, String StringS, String DataS)
    {
        int i = 0, j = 0, ii = 0, jj = 0;
        String StringT = FunctionS;
        String StringTT = "";
        String StringR = "";
        
        // jj is the symbol length; it marks where the replaced span ends and which character is
        // tested as its right edge.
        jj = StringS.length();
        
        for (; StringT.equals(StringR) == false; StringR = StringT)
        {
            StringR = StringT;
            j = StringT.length();
            StringTT = StringT;
            // ii is not reassigned in this method, so it stays 0 and the start-of-string case is
            // the one taken.
            if (ii != -1)
            {
                if (ii == 0)//начало
                {
                    // A one-character formula is replaced only when the symbol also has one
                    // character; otherwise StringTT keeps the unchanged copy.
                    if (j == 1)
                    {
                        if (jj == 1)
                        {
                            StringTT = "(" + DataS + ")";
                        }
                    }
                    else
                    {
                        // Example: FunctionS "x+1", StringS "x", DataS "2" gives j 3 and jj 1;
                        // charAt(1) is '+', so the result is "(2)+1". With "xy", the 'y' is not a
                        // delimiter and the formula comes back unchanged.
                        if (j > jj)
                        {
                            if (CheckChar(StringT.charAt(jj)) == true)
                            {
                                StringTT = "(" + DataS + ")" + StringT.substring(jj, j);
                            }
                        }
                        // A formula exactly as long as the symbol is replaced as a whole. A
                        // formula shorter than the symbol, and longer than one character, is left
                        // as it is.
                        if (j == jj)
                        {
                            StringTT = "(" + DataS + ")";
                        }
                    }
                }
                else//середина
                {
                    if (CheckChar(StringT.charAt(ii-1)) == true)
                    {
                        if (j == ii + jj)
                        {
                            StringTT = StringT.substring(0, ii) + "(" + DataS + ")";
                        }
                        else
                        {
                            if (CheckChar(StringT.charAt(ii+jj)) == true)
                            {
                                StringTT = StringT.substring(0, ii) + "(" + DataS + ")" + StringT.substring(ii + jj, j);
                            }
                        }
                    }
                }
                StringT = StringTT;
            }
        }
        
        return StringR;
    }

    /**
     * Returns true when CharSS is one of the nine CharF delimiters, using a linear scan that stops
     * at the first hit. The answer is also left in the CheckCharSS field.
     */
    private boolean CheckChar(char CharSS)
    {
        int kk = 0;
        int LL = 0;
        
        CheckCharSS = false;
        for (kk = 0; kk < 9; kk++)
        {
            if (CharF[kk] == CharSS)
            {
                CheckCharSS = true;
            }
            if (CheckCharSS == true)
            {
                break;
            }
        }

        return CheckCharSS;
    }
    
    /**
     * Replaces occurrences of StringS that have a string edge or a delimiter on both sides with
     * "(" + DataS + ")". It handles one occurrence per outer pass and returns the final string.
     * The outer loop ends when a pass leaves StringT unchanged, which happens when the inner
     * search finds no bounded occurrence.
     */
    public String Replase(String FunctionS, String StringS, String DataS)
    {
        int i = 0, j = 0, ii = 0, jj = 0, WhileInt = 0;
        String StringT = FunctionS;
        String StringTT = "";
        String StringR = "";
        boolean Whilechec = false;
        
        jj = StringS.length();
        
        // Example: "x+xy*x" with StringS "x" and DataS "2". The first pass accepts index 0, since
        // '+' follows it, giving "(2)+xy*x". The second pass skips index 4, since 'y' follows it,
        // then accepts index 7 after '*' at the end, giving "(2)+xy*(2)". The third pass finds no
        // bounded x, which ends the loop.
        while (StringT.equals(StringR) == false)
        {
            StringR = StringT;
            j = StringT.length();
            // Each pass restarts the search at index 0, because the previous substitution shifted
            // the positions of the later text.
            Whilechec = false;
            WhileInt = 0;
            while (Whilechec == false)
            {
                // indexOf from WhileInt finds the next candidate. A candidate that fails the edge
                // tests moves WhileInt to one past its start, so overlapping candidates are still
                // tried.
                ii = StringT.indexOf(StringS, WhileInt);
                if (ii == -1)
                {
                    Whilechec = false;
                }
                if (ii == -1)
                {
                    break;
                }
                
                // A match at index 0 needs only a right edge: the end of the string or a delimiter
                // right after it.
                if (ii == 0)//начало
                {
                    if (ii + jj == j)
                    {
                        Whilechec = true;
                    }
                    else
                    {
                        if (CheckChar(StringT.charAt(ii + jj)) == true)
                        {
                            Whilechec = true;
                        }
                    }
                }
                else//середина
                {
                    // A later match needs a delimiter right before it, and either the end of the
                    // string or a delimiter right after it.
                    if (CheckChar(StringT.charAt(ii-1)) == true)
                    {
                        if (ii + jj == j)
                        {
                            Whilechec = true;
                        }
                        else
                        {
                            if (CheckChar(StringT.charAt(ii+jj)) == true)
                            {
                                Whilechec = true;
                            }
                        }
                    }
                }
                if (Whilechec == true)
                {
                    break;
                }
                WhileInt = ii + 1;
                // The scan also ends once the next start would leave exactly jj characters after
                // it.
                if (WhileInt + jj == j){break;}
            }

            // Whilechec is true only after a bounded match, and ii then holds the start of that
            // match. The branches below rebuild the string around that span.
            if (Whilechec == true)
            {

                if (ii == 0)//начало
                {
                    if (j == 1)
                    {
                        if (jj == 1)
                        {
                            StringTT = "(" + DataS + ")";
                        }
                    }
                    else
                    {
                        if (j > jj)
                        {
                            if (CheckChar(StringT.charAt(jj)) == true)
                            {
                                StringTT = "(" + DataS + ")" + StringT.substring(jj, j);
                            }
                        }
                        if (j == jj)
                        {
                            StringTT = "(" + DataS + ")";
                        }
                    }
                }
                else//середина
                {
                    if (CheckChar(StringT.charAt(ii-1)) == true)
                    {
                        // Example: "2*x" with "x" and "5" gives ii 2, and j equals ii+jj, so the
                        // result is "2*" + "(5)" = "2*(5)".
                        if (j == ii + jj)
                        {
                            StringTT = StringT.substring(0, ii) + "(" + DataS + ")";
                        }
                        else if (CheckChar(StringT.charAt(ii+jj)) == true)
                        {
                            // Text before ii and from ii+jj onward is kept, so "a+x*b" with "x"
                            // and "5" becomes "a+(5)*b".
                            StringTT = StringT.substring(0, ii) + "(" + DataS + ")" + StringT.substring(ii + jj, j);
                        }
                    }
                }
                // The substituted string feeds the next outer pass. StringR still holds the text
                // from before the substitution, so the loop condition sees a change and continues.
                StringT = StringTT;
            }
            
        }
        
        return StringR;
    }

    
    private char[][] CharS = new char[27][2];
    private char[] CharN = new char[14];
    /**
     * Holds the nine delimiters; its size matches the loop bound in CheckChar.
     */
    private char[] CharF = new char[9];

    /**
     * Holds the result of the latest CheckChar call.
     */
    private boolean CheckCharSS;
    
}
