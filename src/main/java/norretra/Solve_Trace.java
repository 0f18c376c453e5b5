/*
 * Reports whether a word occurs in a string as a whole token, where a token edge is the start or
 * end of the string or one of the nine CharF characters. IndexOF checks the first occurrence in a
 * shrinking suffix of the input. When that occurrence is not bounded, it drops everything up to
 * one character past the occurrence's start and tries again. The answer is kept in the bool field,
 * which is reset at the start of each call.
 */
package norretra;

public class Solve_Trace 
{
    
    /** Creates a new instance of Solve_Trace */
    Solve_Trace() 
    {
        // Uses the same nine delimiters as Solve_Replase_FunctionS, so both classes agree on what
        // bounds a token.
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
     * Returns true once it finds a bounded occurrence of Words in Strings. Example: "ab+b" and
     * "b": the occurrence at index 1 follows 'a', so the search moves on to "+b", where 'b'
     * follows '+' and ends the string, giving true.
     */
    public boolean IndexOF(String Strings, String   Words)
    {
        bool = false;
        String StringS = "";
        String StringT = "";
        
        StringS = Strings;
        
        int Wlength = Words.length();
        int Slength = StringS.length();
        
        while (StringS.indexOf(Words) != -1)
        {
            // The cut text starts at a token edge when nothing was cut or the character before it
            // is a delimiter.
            boolean LeftEdge = Slength == Strings.length() || checkChar(Strings.charAt(Strings.length() - Slength - 1));
            // When the remaining suffix is exactly Words, only its left side needs testing, since
            // its right side is the end of the string.
            if (Slength == Wlength)
            {
                if (LeftEdge == true)
                {
                    bool = true;
                }
            }
            else
            {
                // An occurrence at the front of the suffix takes its left edge from LeftEdge and
                // its right edge from the character after it. Slength exceeds Wlength here, so
                // charAt(Wlength) is in range.
                if (StringS.indexOf(Words) == 0)
                {
                    if (checkChar(StringS.charAt(Wlength)) == true && LeftEdge == true)
                    {
                        bool = true;
                    }
                }
                else
                {
                    // An occurrence further in has its left neighbour inside the suffix, so
                    // LeftEdge is not needed.
                    if (checkChar(StringS.charAt(StringS.indexOf(Words)-1)) == true)
                    {
                        if ((StringS.indexOf(Words) + Wlength) == Slength)
                        {
                            bool = true;
                        }
                        else
                        {
                            if (checkChar(StringS.charAt(StringS.indexOf(Words) + Wlength)) == true)
                            {
                                bool = true;
                            }
                        }
                    }
                }
            }
            if (bool == true)
            {
                break;
            }
            if (StringS.length() == 1)
            {
                break;
            }
            // Cutting one character past the occurrence's start, rather than past its end, keeps
            // overlapping occurrences in view.
            StringT = StringS.substring(StringS.indexOf(Words)+1);
            StringS = StringT;
            Slength = StringS.length();
            // A suffix shorter than Words cannot contain it, so the search stops with bool still
            // false.
            if (Slength < Wlength)
            {
                break;
            }
        }
        
        return bool;
    }
    
    
    /**
     * Linear scan of CharF that stops at the first match.
     */
    private boolean checkChar(char As)
    {
        boolean booleanS = false;
        int i = 0;
        
        while (i < 9)
        {
            if (CharF[i] == As)
            {
                booleanS = true;
            }
            i++;
            if (booleanS == true)
            {
                break;
            }
        }
        return booleanS;
    }
    
    private boolean bool = false;
    private char[] CharF = new char[9];

}
