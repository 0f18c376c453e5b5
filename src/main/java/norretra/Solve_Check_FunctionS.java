/*
 * Validates a one-line math expression string in several independent passes and counts the names
 * in it that are not built in. check_Parentheses tests bracket balance, check_Char tests that
 * every character belongs to the letter, number or sign tables filled by the constructor, and
 * check_CharChar runs five positional passes over where operators, brackets and points may stand.
 * NumberOfUnNoun walks the string once as a small state machine over name and number tokens, hands
 * each character to one of the CheckA–CheckG helpers and finishes with CheckExit. Its outcome is
 * read afterwards through Check_Equation, getUnNounString and test. All loop counters, flags and
 * results are instance fields shared by the methods, so each check overwrites what the previous
 * one left, and calls on one instance must not overlap.
 */
package norretra;

public class Solve_Check_FunctionS
{
    private boolean Check = true;
    
    /**
     * Outcome of the last NumberOfUnNoun walk. It is set to true only at the start of that walk
     * and cleared by any helper that finds a malformed token; nothing sets it back to true during
     * the walk.
     */
    private boolean valid;
    /**
     * Scratch result of the single-character classifier helpers, overwritten on every helper call.
     */
    private boolean found;

    /**
     * Scan position shared by the Check3–Check5 passes and the NumberOfUnNoun walk; the
     * CheckA–CheckG helpers read the current character through it instead of taking an index
     * argument.
     */
    private int pos = 0;
    /**
     * Net name count of NumberOfUnNoun. It goes up when a name starts and down when the name turns
     * out to be e, PI or a listed function name, so the final value counts names that were not
     * recognised.
     */
    private int count = 0;
    /**
     * Length of the string under check. check_CharChar and NumberOfUnNoun set it, and the
     * Check1–Check5 passes and NumberOfUnNoun helpers read it, so those may only run after one of
     * the two has set it.
     */
    private int len = 0;
    /**
     * Number of E markers in the current number. More than one makes the walk invalid, and any
     * nonzero value makes a later point invalid; it is reset when the number ends.
     */
    private int qEnum;
    /**
     * Number of decimal points in the current number. A second one makes the walk invalid; it is
     * reset when the number ends.
     */
    private int qPoint;
    
    /**
     * Letter table: in rows 0–25, column 0 holds a–z and column 1 holds A–Z, and row 26 holds the
     * underscore in both columns. Loops that stop at row 26 skip the underscore and test it
     * separately.
     */
    private char[][] CharS = new char[27][2];
    /**
     * Number-character table: indices 0–9 are the digits, 10 the point, 11 E, 12 minus and 13
     * plus. Callers choose a prefix by the loop bound: 10 gives digits only, 11 adds the point, 12
     * adds E and 14 takes all.
     */
    private char[] CharN = new char[14];
    /**
     * Operator and bracket table. CheckFugos reads only indices 2–5 and 7–8, which leaves minus,
     * plus and the opening bracket to other branches of NumberOfUnNoun.
     */
    private char[] CharF = new char[9];
    
    /**
     * Loop counters shared by nearly every scan. A helper called from inside a method resets them,
     * so no caller may rely on their value across such a call.
     */
    private int Char_i = 0;
    private int Char_j = 0;
    /**
     * Pass/fail flag of check_Char and of the check_CharChar passes; each Check1–Check5 pass
     * begins by setting it to true.
     */
    private boolean Char_p;
    /**
     * Character check_Char examined last. After a failing call it is the first character outside
     * the three tables; after a passing call it is the last character of the string.
     */
    private char Char_C;
    
    /**
     * Scratch fields of check_Parentheses; check_Char also reuses Parentheses_i and Parentheses_k
     * as its index and length.
     */
    private boolean Parentheses_Check = true;
    private int Parentheses_i = 0;
    private int Parentheses_j = 0;
    private int Parentheses_k = 0;
    
    /**
     * True while NumberOfUnNoun is inside a name token. qChar_Num[0] holds the start index of that
     * name until CheckB, CheckG or CheckExit moves it to [1] and stores the end position in [0].
     */
    private boolean qChar = false;
    private int[] qChar_Num = new int[4];
    
    /**
     * True while the walk is inside a number token. qNum_Num records the start of the number and,
     * at the end of the string, its last index.
     */
    private boolean qNum = false;
    private int[] qNum_Num = new int[4];
    
    private String Test1 = "";
    private String Test2;
    private String Test3;
    private String Test4;
    private String Test5;
    /**
     * Name text found before the last opening bracket that CheckG examined, whether or not it was
     * a listed function; test() returns it.
     */
    private String Test6;
    
    /**
     * UnNounString2 holds the unrecognised names found so far, joined by single spaces;
     * UnNounString1 is only the intermediate result of each append.
     */
    private String UnNounString1 = "";
    private String UnNounString2 = "";

    // Constructor 
    Solve_Check_FunctionS() 
    {
        // letters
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
        
        // The underscore is stored in both columns so that a two-column scan accepts it like a
        // letter.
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
        
        // numbers
        CharN[0] = '0';
        CharN[1] = '1';
        CharN[2] = '2';
        CharN[3] = '3';
        CharN[4] = '4';
        CharN[5] = '5';
        CharN[6] = '6';
        CharN[7] = '7';
        CharN[8] = '8';
        CharN[9] = '9';
        // Point, E, minus and plus follow the digits so that a number such as 1.5E-3 is made only
        // of characters from this table.
        CharN[10] = '.';
        CharN[11] = 'E';
        CharN[12] = '-';
        CharN[13] = '+';
        
        // signs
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
    
    // Last char examined by check_Char
    char check_Char_GetError()
    {
        return Char_C;
    }
    
    
    /******************************************************************************************************/
    // Should return false,if ( ) not equal
    // else return true
    boolean check_Parentheses(String FunctionS)
    {
        // Once the depth drops below zero the result stays false, even if later brackets rebalance
        // it. For example, ")(" goes to depth -1 and then 0 and still fails.
        Parentheses_Check = true;
        
        Parentheses_k = FunctionS.length();

        Parentheses_i = 0;
        Parentheses_j = 0;
        // Depth goes up by one for each opening bracket and down by one for each closing bracket;
        // other characters are ignored, and an empty string passes with depth 0.
        while(Parentheses_i < Parentheses_k)
        {
            if(FunctionS.charAt(Parentheses_i) == '(')
            {
                Parentheses_j = Parentheses_j + 1;
            }
            if(FunctionS.charAt(Parentheses_i) == ')')
            {
                Parentheses_j = Parentheses_j - 1;
            }
            if(Parentheses_j < 0)
            {
                Parentheses_Check = false;
            }
            Parentheses_i = Parentheses_i + 1;
        }

        // A positive depth left at the end means a bracket was never closed; for "((x)" the depth
        // ends at 1.
        if(Parentheses_j != 0)
        {
            Parentheses_Check = false;
        }
        return Parentheses_Check;
    }

    /****************************************************/
    // Without ( and ) beetwen [a-z][A-Z][_] and[0-9][.-+][E][ -+/*!^()]
    // there is no char
    boolean check_Char(String FunctionS)
    {
        // A space, or any character missing from all three tables, fails the check. The scan stops
        // at the first such character so that check_Char_GetError can report it.
        Parentheses_k = FunctionS.length();

        // Run the all charS, compare
        Parentheses_i = 0;
        while(Parentheses_i < Parentheses_k)
        {
            Char_C = FunctionS.charAt(Parentheses_i);
            // Each character is looked up in the letter table first, then the number table, then
            // the sign table; a later table is searched only when the earlier ones found nothing.
            Char_p = false;
            
            Char_j = 0;
            while(Char_j < 2) // Must be "2"
            {
                Char_i = 0;
                while(Char_i < 27) // Must be "Chars.Lenght" 21+6
                {
                    if(Char_C == CharS[Char_i][Char_j])
                    {
                        Char_p = true;
                    }
                    Char_i = Char_i + 1;
                }
                Char_j = Char_j + 1;
            }
            
            if(Char_p == false)
            {
                Char_i = 0;
                while(Char_i < 14) // Must be "Num.Lenght" 10+4
                {
                    if(Char_C == CharN[Char_i])
                    {
                        Char_p = true;
                    }
                    Char_i = Char_i + 1;
                }
                
                if(Char_p == false)
                {
                    Char_i = 0;
                    while(Char_i < 9) // Must be "Fugos.Lenght" 9
                    {
                        if(Char_C == CharF[Char_i])
                        {
                            Char_p = true;
                        }
                        Char_i = Char_i+1;
                    }
                }
            }
            Parentheses_i = Parentheses_i + 1;
            if(Char_p == false)
            {
                break;
            }
        }
        // Returns the flag of the last character checked; true means every character belonged to
        // one of the tables.
        return Char_p;
    }


    // Char、Num and UnNoun betwen 
    private void Check1_NumberOfUnNoun(String FunctionS)
    {
        // First-character rule: a leading /, *, ^, ! or = fails, while a leading sign, digit,
        // letter, point or bracket passes. The len guard lets an empty string pass this rule.
        Char_p = true;
        // Begin Without / * ^ ! =
        if(len > 0)
        {
            if(FunctionS.charAt(0) == '/')
            {
                Char_p = false;
            }
            if(FunctionS.charAt(0) == '*')
            {
                Char_p = false;
            }
            if(FunctionS.charAt(0) == '^')
            {
                Char_p = false;
            }
            if(FunctionS.charAt(0) == '!')
            {
                Char_p = false;
            }
            if(FunctionS.charAt(0) == '=')
            {
                Char_p = false;
            }
        }
    }


    
    /**
     * Last-character rule: a trailing ^, -, +, /, * or = fails, and a trailing ! fails only when
     * it is the whole string, so 5! passes. It reads index len - 1 without a length guard, so it
     * needs a non-empty string.
     */
    private void Check2_NumberOfUnNoun(String FunctionS)
    {
        Char_p = true;
        // End Without ! ^ - + / * =   
        if(len == 1)
        {
            if(FunctionS.charAt(len - 1) == '!')
            {
                Char_p = false;
            }
        }
        if(FunctionS.charAt(len - 1) == '^')
        {
            Char_p = false;
        }
                
        if(FunctionS.charAt(len - 1) == '-')
        {
            Char_p = false;
        }
        if(FunctionS.charAt(len - 1) == '+')
        {
            Char_p = false;
        }
        if(FunctionS.charAt(len - 1) == '/')
        {
            Char_p = false;
        }
        if(FunctionS.charAt(len - 1) == '*')
        {
            Char_p = false;
        }
        if(FunctionS.charAt(len - 1) == '=')
        {
            Char_p = false;
        }
    }
    

    /**
     * Pair rule: walks each adjacent pair (pos - 1, pos) from the second character on and breaks
     * out at the first forbidden pair. For "2*(x)-1" every pair is allowed; for "(x)2" the pair )2
     * fails.
     */
    private void Check3_NumberOfUnNoun(String FunctionS)
    {
        Char_p = true;
        // Middle
        pos = 1;
        if(len > 1)
        {
        while(pos<len)
        {
        // Without: ) ( and ) [0-9] [a-z] [A-Z]
        if(FunctionS.charAt(pos - 1) == ')')
        {
            if(FunctionS.charAt(pos) == '(')
            {
                Char_p = false;
            }

            // CharN indices 0–11 cover the digits, the point and E, so a closing bracket followed
            // by any of them fails, as in (x)3; a sign may still follow it.
            Char_j = 0;
            while(Char_j < 12) // Must be "Num.Lenght" 10+2  Err?
            {
                if(FunctionS.charAt(pos) == CharN[Char_j])
                {
                    Char_p = false;
                }
                Char_j = Char_j + 1;
            }

            // A closing bracket followed directly by a letter or underscore also fails, as in
            // (x)y.
            Char_j = 0;
            while(Char_j < 27) // Must be "Chars.Lenght" 21+6  Err?
            {
                Char_i = 0;
                while(Char_i < 2) // Must be "2"
                {
                    if(FunctionS.charAt(pos) == CharS[Char_j][Char_i])
                    {
                        Char_p = false;
                    }
                    Char_i = Char_i + 1;
                }
                Char_j = Char_j + 1;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // Between ! and 0-9, a-z, A-Z
        if(FunctionS.charAt(pos - 1) == '!')
        {
            // A factorial sign may not be followed by a digit, point, E, opening bracket or
            // letter. It may be followed by +, -, *, / or a closing bracket, as in 3!+1 or (3!).
            Char_j = 0;
            while(Char_j < 12) // Must be "Num.Lenght" 10+2  Err?
            {
                if(FunctionS.charAt(pos) == CharN[Char_j])
                {
                    Char_p = false;
                }
                if(Char_p == false)
                {
                    break;
                }
                Char_j = Char_j + 1;
            }
            if(Char_p == false)
            {
                break;
            }

            if(FunctionS.charAt(pos) == '(')
            {
                Char_p = false;
            }
            if(Char_p == false)
            {
                break;
            }

            Char_j = 0;
            while(Char_j < 27) // Must be "Chars.Lenght" 21+6  Err?
            {
                Char_i = 0;
                while(Char_i < 2) // Must be "2"
                {
                    if(FunctionS.charAt(pos) == CharS[Char_j][Char_i])
                    {
                        Char_p = false;
                    }
                    if(Char_p == false)
                    {
                        break;
                    }
                    Char_i = Char_i + 1;
                }
                if(Char_p == false)
                {
                    break;
                }
                Char_j = Char_j + 1;
            }
            if(Char_p == false)
            {
                break;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // Not:  ()
        if(FunctionS.charAt(pos - 1) == '(')
        {
            // An empty bracket pair () fails.
            if(FunctionS.charAt(pos) == ')')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // Not: [+][*]  [+][/]   [-][*]   [-][/]
        if(FunctionS.charAt(pos - 1) == '+')
        {
            // A plus or minus followed by * or / fails, so 2+*3 is rejected, while 2*-3 passes
            // because no rule covers * followed by a sign.
            if(FunctionS.charAt(pos) == '*')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '+')
        {
            if(FunctionS.charAt(pos) == '/')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '-')
        {
            if(FunctionS.charAt(pos) == '*')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '-')
        {
            if(FunctionS.charAt(pos) == '/')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '*')
        {
            if(FunctionS.charAt(pos) == '*')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '/')
        {
            if(FunctionS.charAt(pos) == '/')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '/')
        {
            if(FunctionS.charAt(pos) == '*')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '*')
        {
            if(FunctionS.charAt(pos) == '/')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // Repeated or mixed ^ and ! fail, as in 2^^3, 3!^2 or 2^!; these three pairs share the
        // single break check below them.
        if(FunctionS.charAt(pos - 1) == '^')
        {
            if(FunctionS.charAt(pos) == '^')
            {
                Char_p = false;
            }
        }
        
        if(FunctionS.charAt(pos - 1) == '!')
        {
            if(FunctionS.charAt(pos) == '^')
            {
                Char_p = false;
            }
        }
                
        if(FunctionS.charAt(pos - 1) == '^')
        {
            if(FunctionS.charAt(pos) == '!')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // A doubled equals sign fails.
        if(FunctionS.charAt(pos - 1) == '=')
        {
            if(FunctionS.charAt(pos) == '=')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // End Without: ...
        if(FunctionS.charAt(pos - 1) == '+')
        {
            // A +, -, * or ^ directly before a closing bracket fails, as in (2+).
            if(FunctionS.charAt(pos) == ')')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '-')
        {
            if(FunctionS.charAt(pos) == ')')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '*')
        {
            if(FunctionS.charAt(pos) == ')')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        if(FunctionS.charAt(pos - 1) == '^')
        {
            if(FunctionS.charAt(pos) == ')')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // Not: [.][.]
        if(FunctionS.charAt(pos - 1) == '.')
        {
            // Two points in a row fail. Points farther apart are left to NumberOfUnNoun, which
            // counts them per number.
            if(FunctionS.charAt(pos) == '.')
            {
                Char_p = false;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // Next
        pos = pos + 1;
        }
        }
    }

    
    /**
     * Fails when a point directly follows a letter or underscore, as in x.5. Scanning starts at
     * index 1 so that pos - 1 stays in range.
     */
    private void Check4_NumberOfUnNoun(String FunctionS)
    {
        Char_p = true;
        // No letter before .
        pos = 1;
        if(len > 1)
        {
        while(pos<len)
        {
        // [.] after [a-z][A-Z][_]
        if(FunctionS.charAt(pos) == '.')
        {
            Char_j = 0;
            while(Char_j < 27) // Must be "Chars.Lenght" 21+6  Err?
            {
                Char_i = 0;
                while(Char_i < 2) // Must be "2"
                {
                    if(FunctionS.charAt(pos - 1) == CharS[Char_j][Char_i])
                    {
                        Char_p = false;
                    }
                    if(Char_p == false)
                    {
                        break;
                    }
                    Char_i = Char_i + 1;
                }
                if(Char_p == false)
                {
                    break;
                }
                Char_j = Char_j + 1;
            }
            if(Char_p == false)
            {
                break;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // Next
        pos = pos + 1;
        }
        }
    }

    /**
     * Fails when a point is directly followed by a letter or underscore, as in 2.x. Together with
     * Check4 this keeps letters and underscores off both sides of a point, so 2.E5 is also
     * rejected here.
     */
    private void Check5_NumberOfUnNoun(String FunctionS)
    {
        Char_p = true;
        // No letter after .
        pos = 1;
        if(len > 1)
        {
        while(pos<len)
        {
        // [.] before [a-z][A-Z][_]
        if(FunctionS.charAt(pos - 1) == '.')
        {
            Char_j = 0;
            while(Char_j < 27) // Must be "Chars.Lenght" 21+6  Err?
            {
                Char_i = 0;
                while(Char_i < 2) // Must be "2"
                {
                    if(FunctionS.charAt(pos) == CharS[Char_j][Char_i])
                    {
                        Char_p = false;
                    }
                    if(Char_p == false)
                    {
                        break;
                    }
                    Char_i = Char_i + 1;
                }
                if(Char_p == false)
                {
                    break;
                }
                Char_j = Char_j + 1;
            }
            if(Char_p == false)
            {
                break;
            }
        }
        if(Char_p == false)
        {
            break;
        }

        // Next
        pos = pos + 1;
        }
        }
    }


    /*************************************************************/
    // Check beetwen Noun and UnNoun
    private void CheckA_NumberOfUnNoun(String FunctionS)
    {
        // Start char
        Char_j = 0;
        // Starts a token at pos. Rows 0–25 are scanned in both columns, so exactly one cell
        // matches a letter and count rises once; the underscore is tested separately. In either
        // case qChar_Num[0] records the start index for CheckB, CheckG or CheckExit.
        while(Char_j < 26)
        {
            Char_i = 0;
            while(Char_i < 2)
            {
                if(FunctionS.charAt(pos) == CharS[Char_j][Char_i])
                {
                    qChar = true;
                    qChar_Num[0] = pos;
                    count = count + 1;  // 0-1 очень опасное место
                }
                Char_i = Char_i + 1;
            }
            Char_j = Char_j + 1;
        }
        if(FunctionS.charAt(pos) == '_')
        {
            count = count + 1;
            qChar_Num[0] = pos;
            qChar = true;
        }

        // Start number
        Char_j = 0;
        // Bound 11 takes the digits and the point but not E, so a number token can start with a
        // point, as in .5. That leading point already counts as the number's first point.
        while(Char_j < 11)
        {
            if(FunctionS.charAt(pos) == CharN[Char_j])
            {
                qNum_Num[0] = pos;
                qNum = true;

                // Start ., not good char .
                if(FunctionS.charAt(pos) == '.')
                {
                    qPoint = qPoint + 1;
                }
            }
            Char_j = Char_j + 1;
        }
    }

    
    /**
     * Ends a name at the character before pos. The name spans from qChar_Num[1] (start) to
     * qChar_Num[0] (end, inclusive). A one-character e or a two-character PI is known and lowers
     * count; every other name is appended to the unknown-name list.
     */
    private void CheckB_NumberOfUnNoun(String FunctionS)
    {
        /********************************************/
        // Check in or not in array: Enum, Sinus, Cosinus, Tangens, Sqrt, FI and Other
        qChar_Num[1] = qChar_Num[0];
        // Stores the inclusive end index, after the start has moved to [1]. For x+1 the name x
        // gives start 0, end 0 and a difference of 0.
        qChar_Num[0] = pos - 1;


            // 0-1 > 0-2,1-2
            if(qChar_Num[0] - qChar_Num[1] == 0)
            {
                if(( FunctionS.charAt(qChar_Num[1])) == 'e')
                {
                    count = count - 1;
                    qChar = false;
                }
                else
                {
                    qChar = false;
                    if(UnNounString2.equals(""))
                    {
                        UnNounString1 = new StringBuffer().append("").append(FunctionS.charAt(qChar_Num[1])).toString();
                        UnNounString2 = UnNounString1;
                    }
                    else
                    {
                        UnNounString1 = new StringBuffer().append(UnNounString2).append(" ").append(FunctionS.charAt(qChar_Num[1])).toString();
                        UnNounString2 = UnNounString1;
                    }
                }
            }

            // 0-2,1-2
            if(qChar_Num[0] - qChar_Num[1] == 1)
            {
                if((qChar_Num[0]+1) == len)
                {
                    if(( FunctionS.substring(qChar_Num[1])).equals("PI"))
                    {
                        count = count - 1;
                        qChar = false;
                    }
                    else
                    {
                        qChar = false;
                        if(UnNounString2.equals(""))
                        {
                            UnNounString1 = new StringBuffer().append("").append(FunctionS.substring(qChar_Num[1])).toString();
                            UnNounString2 = UnNounString1;
                        }
                        else
                        {
                            UnNounString1 = new StringBuffer().append(UnNounString2).append(" ").append(FunctionS.substring(qChar_Num[1])).toString();
                            UnNounString2 = UnNounString1;
                        }
                    }
                }
                // Two-character name: for 2*PI+1 the name runs from index 2 to 3, substring(2, 4)
                // equals PI, and count drops back.
                if((qChar_Num[0]+1) < len)
                {
                    if(( FunctionS.substring(qChar_Num[1],qChar_Num[0] + 1)).equals("PI"))
                    {
                        count = count - 1;
                        qChar = false;
                    }
                    else
                    {
                        qChar = false;
                        if(UnNounString2.equals(""))
                        {
                            UnNounString1 = new StringBuffer().append("").append(FunctionS.substring(qChar_Num[1], qChar_Num[0] + 1)).toString();
                            UnNounString2 = UnNounString1;
                        }
                        else
                        {
                            UnNounString1 = new StringBuffer().append(UnNounString2).append(" ").append(FunctionS.substring(qChar_Num[1], qChar_Num[0] + 1)).toString();
                            UnNounString2 = UnNounString1;
                        }
                    }
                }
            }

            // Very long 0-1> 1-3
            if(qChar_Num[0] - qChar_Num[1] > 1)
            {
                // Names of three or more characters are not compared with known names here. A
                // function name such as sin that is followed by anything other than an opening
                // bracket is therefore recorded as unknown.
                qChar = false;
                if(UnNounString2.equals(""))
                {
                    UnNounString1 = new StringBuffer().append("").append(FunctionS.substring(qChar_Num[1], qChar_Num[0] + 1)).toString();
                    UnNounString2 = UnNounString1;
                }
                else
                {
                    UnNounString1 = new StringBuffer().append(UnNounString2).append(" ").append(FunctionS.substring(qChar_Num[1], qChar_Num[0] + 1)).toString();
                    UnNounString2 = UnNounString1;
                }
            }
    }

    
    /**
     * Handles a digit or point inside a number, and only a point changes state. A point raises
     * qPoint, and it is invalid after an E (2E3.5) or when the number already has a point (1.2.3).
     */
    private void CheckC_NumberOfUnNoun(String FunctionS)
    {
        // End good char ., before char +,-,*,/,^,=
        if(FunctionS.charAt(pos) == '.')
        {
            // Start ., not good char .
            qPoint = qPoint + 1;

            // Word cant be with .
            if(qEnum > 0)
            {
                valid = false;
            }

            // Only one char . in value Num.Num
            if(qPoint > 1)
            {
                valid = false;
            }
        }
    }

    
    /**
     * Handles a letter or underscore met inside a number. Only E is accepted, and only once; it
     * must follow a digit or point and be followed by a digit, minus or plus. So 2.5E-3 and 4E7
     * pass, while 3x, 4EE1, 4E* and a 4E that ends the string fail.
     */
    private void CheckD_NumberOfUnNoun(String FunctionS)
    {
        // Start good char E
        if(FunctionS.charAt(pos) == 'E')
        {
            qEnum = qEnum + 1;

            if(qEnum > 1)
            {
                valid = false;
            }
            else
            {
                if(CheckNumbersAndPoint(FunctionS.charAt(pos - 1)))
                {
                    if(pos + 1 < len)
                    {
                        if(!CheckNumbers(FunctionS.charAt(pos + 1)) && !MinusPlus(FunctionS.charAt(pos + 1)))
                        {
                            valid = false;
                        }
                    }
                    else
                    {
                        valid = false;
                    }
                }
                else
                {
                    valid = false;
                }
            }
        }
        else
        {
            valid = false;
        }

    }

    
    /**
     * Handles minus, plus or another non-token character while no name is open. Inside a number, a
     * sign right after E is the exponent sign and must be followed by a digit, so 1E-3 continues
     * the same number while 1E+ or 1E-x fail. Any other sign ends the number, which must then end
     * in a digit or point. With no number open nothing happens, so -3 and 2*-3 pass.
     */
    private void CheckE_NumberOfUnNoun(String FunctionS)
    {
        // End good char E
        if(qNum == true)
        {
            if(FunctionS.charAt(pos - 1) == 'E')
            {
                // -E+01 good !
                if(pos + 1 < len)
                {
                    if(!CheckNumbers(FunctionS.charAt(pos + 1)))
                    {
                        valid = false;
                    }
                }
                else
                {
                    valid = false;
                }
            }
            else
            {
                qNum = false;
                qEnum = 0;
                qPoint = 0;

                if(!CheckNumbersAndPoint(FunctionS.charAt(pos - 1)))
                {
                    valid = false;
                }
            }
        }
    }


            /**
             * An operator or closing bracket after a number ends it. The number state is cleared
             * so that the next digit starts a new number with fresh point and E counts.
             */
            private void CheckF_NumberOfUnNoun()
        {
            // End number
            if(qNum == true)
            {
                qNum = false;
                qEnum = 0;
                qPoint = 0;
            }
        }

        
/**
 * Handles an opening bracket. If a name is open, the text from its start up to the bracket must be
 * one of the listed function names: a match lowers count, otherwise the walk becomes invalid. A
 * number directly before the bracket, as in 2(x), is invalid, and with neither open, as after an
 * operator, nothing happens.
 */
private void CheckG_NumberOfUnNoun(String FunctionS)
{
            // End Sinus, Sqrt or other
            if(qChar == true)
            {

                    qChar_Num[1] = qChar_Num[0];
                    qChar_Num[0] = pos;

                    /********************************************/
                    // Check in or not in array: Enum, Sinus, Cosinus, Tangens, Sqrt, abs() , int() and Other
                Char_j = 0;
                // Here Char_j counts matches instead of serving as a loop index. The name
                // substring stops before the bracket, so for sin(x) it covers indices 0–2.
                Test6 = FunctionS.substring(qChar_Num[1],qChar_Num[0]);
                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("abs"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }
                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("int"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }
                    
                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("sin"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("cos"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("tan"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("arcsin"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("arccos"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("arctan"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }


                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("archypsin"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("archypcos"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("archyptan"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }


                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("hypsin"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("hypcos"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("hyptan"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }





                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("log"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("ln"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }


                    
                    
                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("sqrt"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }
                    
                    
                    if (FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("fact"))
                    {
                        count = count - 1;
                        Char_j = Char_j + 1;
                    }

                    
                    // No listed name matched. The name is not added to the unknown-name list,
                    // count keeps its increment, and the walk stops as invalid.
                    if (Char_j == 0)
                    {
                        valid = false;
                    }
                    
                    qChar = false;
            }
            else
            {
                if(qNum == true)
                {
                    valid = false;
                    qNum = false;
                }
            }
}

    
    /**
     * Closes whatever token is still open when the walk reaches the end of the string. Names
     * follow the same rules as in CheckB, but the end is fixed at len - 1 and substrings run to
     * the end of the string. For x+e the trailing e spans 2 to 2 and lowers count, leaving 1 for
     * x.
     */
    private boolean CheckExit(String FunctionS)
    {
        // End Enumeration
        if(qChar == true)
        {
                qChar_Num[1] = qChar_Num[0];
                qChar_Num[0] = len - 1;

                // 0-1 > 0-2,1-2
                if(qChar_Num[0] - qChar_Num[1] == 0)
                {
                    if(( FunctionS.charAt(qChar_Num[1])) == 'e')
                    {
                        count = count - 1;
                        qChar = false;
                    }
                    else
                    {
                        if(UnNounString2.equals(""))
                        {
                            UnNounString1 = new StringBuffer().append("").append(FunctionS.charAt(qChar_Num[1])).toString();
                            UnNounString2 = UnNounString1;
                        }
                        else
                        {
                            UnNounString1 = new StringBuffer().append(UnNounString2).append(" ").append(FunctionS.charAt(qChar_Num[1])).toString();
                            UnNounString2 = UnNounString1;
                        }
                        qChar = false;
                    }
                }

                // 0-2,1-2
                if(qChar_Num[0] - qChar_Num[1] == 1)
                {
                    if(( FunctionS.substring(qChar_Num[1])).equals("PI"))
                    {
                        count = count - 1;
                        qChar = false;
                    }
                    else
                    {
                        if(UnNounString2.equals(""))
                        {
                            UnNounString1 = new StringBuffer().append("").append(FunctionS.substring(qChar_Num[1])).toString();
                            UnNounString2 = UnNounString1;
                        }
                        else
                        {
                            UnNounString1 = new StringBuffer().append(UnNounString2).append(" ").append(FunctionS.substring(qChar_Num[1])).toString();
                            UnNounString2 = UnNounString1;
                        }
                        qChar = false;
                    }
                }

                // Very long 0-1> 1-3
                if(qChar_Num[0] - qChar_Num[1] > 1)
                {
                    qChar = false;

                    if(UnNounString2.equals(""))
                    {
                        UnNounString1 = new StringBuffer().append("").append(FunctionS.substring(qChar_Num[1])).toString();
                        UnNounString2 = UnNounString1;
                    }
                    else
                    {
                        UnNounString1 = new StringBuffer().append(UnNounString2).append(" ").append(FunctionS.substring(qChar_Num[1])).toString();
                        UnNounString2 = UnNounString1;
                    }
                }
        }
        else
        {
            // Sporadic 1,
            if(qNum == true)
            {
                // A trailing number only needs its state cleared, and it must not end in E, as in
                // 3E.
                qNum_Num[1] = qNum_Num[0];
                qNum_Num[0] = len - 1;
                qNum = false;
                qPoint = 0;
                qEnum = 0;

                // -3,2E-5-03
                if(FunctionS.charAt(len - 1) == 'E')
                {
                    valid = false;
                }
            }
        }

        // NumberOfUnNoun ignores this return value; callers read the same outcome through
        // Check_Equation.
        return valid;
    }

    
    /**
     * True for /, *, !, ^, ) and =, the characters that end a name or number. Minus and plus are
     * left out so that they reach CheckE, which can treat them as an exponent sign after E.
     */
    private boolean CheckFugos(char ch)
    {
        found = false;

        Char_j = 2;
        while(Char_j < 6) // / * ! ^
        {
            if(ch == CharF[Char_j])
            {
                found = true;
            }
            Char_j = Char_j + 1;
        }
        
        Char_j = 7;
        while(Char_j < 9) // ) =
        {
            if(ch == CharF[Char_j])
            {
                found = true;
            }
            Char_j = Char_j + 1;
        }
        
        return found;
    }

    
    /**
     * True for digits, the point, letters and underscore, the characters a name or number token
     * can contain. E is covered as a letter; minus and plus are not included.
     */
    private boolean CheckNumbersAndPointAndChar(char ch)
    {
        found = false;

        Char_j = 0;
        while(Char_j < 10) // Must be "Num.Lenght" 10+2  Err?
        {
            if(ch == CharN[Char_j])
            {
                found = true;
            }
            Char_j = Char_j + 1;
        }

        if(ch == '.')
        {
            found = true;
        }

        Char_j = 0;
        while(Char_j < 26)
        {
            Char_i = 0;
            while(Char_i < 2)
            {
                if(ch == CharS[Char_j][Char_i])
                {
                    found = true;
                }
                Char_i = Char_i + 1;
            }
            Char_j = Char_j + 1;
        }

         if(ch == '_')
        {
            found = true;
        }

        return found;
    }

    
    /**
     * True for a digit or point. Bound 10 stops before the point entry, so the point is tested
     * directly.
     */
    private boolean CheckNumbersAndPoint(char ch)
    {
        found = false;

        Char_j = 0;
        while(Char_j < 10) 
        {
            if(ch == CharN[Char_j])
            {
                found = true;
            }
            Char_j = Char_j + 1;
        }

        if(ch == '.')
        {
            found = true;
        }
        return found;
    }

    
    /**
     * True only for the digits 0–9.
     */
    private boolean CheckNumbers(char ch)
    {
        found = false;

        Char_j = 0;
        while(Char_j < 10) 
        {
            if(ch == CharN[Char_j])
            {
                found = true;
            }
            Char_j = Char_j + 1;
        }
        return found;
    }

    
    /**
     * True only for minus or plus, the signs CheckD allows right after E.
     */
    private boolean MinusPlus(char ch)
    {
        found = false;

        if(ch == '-')
        {
            found = true;
        }

        if(ch == '+')
        {
            found = true;
        }
        return found;
    }

    
    /**
     * True only for the point.
     */
    private boolean CheckPoint(char ch)
    {
        found = false;

        if(ch == '.')
        {
            found = true;
        }
        return found;
    }

    
    /**
     * True for any letter or the underscore.
     */
    private boolean CheckABC(char ch)
    {
        found = false;

        Char_j = 0;
        while(Char_j < 26)
        {
            Char_i = 0;
            while(Char_i < 2)
            {
                if(ch == CharS[Char_j][Char_i])
                {
                    found = true;
                }
                Char_i = Char_i + 1;
            }
            Char_j = Char_j + 1;
        }

        if(ch == '_')
        {
            found = true;
        }
        return found;
    }


    /********************************************************************/
    // Check for errors as much as possible without compilation

// Func and Check all :)
    boolean check_CharChar(String FunctionS)
    {
        // len must be set here because the passes read the field, not the string length.
        len = FunctionS.length();
        Char_p = true;


    // Char and Num between UnNoun(1)

            Check1_NumberOfUnNoun(FunctionS);
            // Began Without
            if(Char_p == true) 
            {
                // Each pass begins by resetting Char_p to true, so the passes are nested and each
                // runs only after the previous one passed; otherwise a later pass would overwrite
                // an earlier failure. For 2+*3 the first two passes succeed and the pair pass
                // fails on +*.
                Check2_NumberOfUnNoun(FunctionS);
                // End Without
                if(Char_p == true) 
                {
                    Check3_NumberOfUnNoun(FunctionS);
                    // Between Without
                    if(Char_p == true) 
                    {
                        Check3_NumberOfUnNoun(FunctionS);
                        // No letter before .
                        if(Char_p == true) 
                        {
                            Check4_NumberOfUnNoun(FunctionS);
                            // No letter after .
                            if(Char_p == true) 
                            {
                                Check5_NumberOfUnNoun(FunctionS);
                            }
                        }
                    }
                }
            }
        
        // True only if every pass that ran left the flag set.
        return Char_p;
    }


        /********************************************************************/
    // Noun and UnNoun
    int NumberOfUnNoun(String FunctionS)
    {
        // All walk state is reset, so nothing from an earlier call carries over; count, valid and
        // the unknown-name list are rebuilt from scratch.
        len = FunctionS.length();
        count = 0;
        pos = 0;
        valid = true;
        qChar = false;
        qNum = false;
        qEnum = 0;
        qPoint = 0;
        qNum_Num[0] = 0;
        qNum_Num[1] = 0;
        qChar_Num[0] = 0;
        qChar_Num[1] = 0;
        UnNounString1 = "";
        UnNounString2 = "";

      // Check all symbols beetwen a-z, A-Z, _  0-9, .
      while(pos < len)
      {
        // Digits, the point, letters and underscore start or extend a token; every other character
        // may close the open token.
        if(CheckNumbersAndPointAndChar(FunctionS.charAt(pos)) == true) 
        {
            if(pos == 0)
            {
             // Start char
                CheckA_NumberOfUnNoun(FunctionS);
            }
            else 
            {
                // Inside a name, letters and digits simply extend it, so x2 is one name; only a
                // point is rejected, as in x.y.
                if(qChar == true) 
                {
                    // End good char . then + * / - ^ p
                    if(FunctionS.charAt(pos) == '.')
                    {
                        valid = false;
                    }
                }
                else 
                {
                    // No token is open, as after an operator or bracket, so this character starts
                    // a new one.
                    if(qNum == false)
                    {
                        // Start char
                        CheckA_NumberOfUnNoun(FunctionS);
                    }
                    else 
                    {
                        // Inside a number, a digit or point goes to CheckC and a letter goes to
                        // CheckD, which allows only a single E.
                        if(CheckNumbersAndPoint(FunctionS.charAt(pos)) == true) 
                        {
                        CheckC_NumberOfUnNoun(FunctionS);
                        }
                        else 
                        {
                        CheckD_NumberOfUnNoun(FunctionS);
                        }
                    }
                }
            }
        }
        else 
        {
            // A closing character ends an open name through CheckB; otherwise CheckF ends any open
            // number.
            if(CheckFugos(FunctionS.charAt(pos)) == true) 
            {
                    if(qChar == true)
                    {
                        CheckB_NumberOfUnNoun(FunctionS);
                    }
                    else 
                    {
                        CheckF_NumberOfUnNoun();
                    }
            }
            else 
            {
                if(FunctionS.charAt(pos) == '(')
                {
                    CheckG_NumberOfUnNoun(FunctionS);
                }
                else 
                {
                    // The remaining characters, mainly minus and plus, end an open name, or else
                    // go to CheckE, which may keep them as an exponent sign.
                    if(qChar == true) 
                    {
                        CheckB_NumberOfUnNoun(FunctionS);
                    }
                    else 
                    {
                        CheckE_NumberOfUnNoun(FunctionS);
                    }
                }
            }
        }

        // 11e-3
        if(valid == false) 
        {
         // The walk stops at the first invalid token, so later characters are not counted and
         // CheckExit is skipped.
         break;
        }
        // Next
        pos = pos+1;
      }
      
        if(valid == true) 
        {
            CheckExit(FunctionS);
        }
        
        // Worked example x+PI*e: x raises count to 1 and is listed as unknown at the plus; PI
        // raises it to 2 and lowers it back at the star; e raises it to 2 and CheckExit lowers it
        // to 1. The result is 1 with unknown list x. For sin(x) the result is also 1, with x
        // unknown and test() returning sin.
        return count;
    }


    // Result of the last NumberOfUnNoun check
    boolean Check_Equation()
    {
        return valid;
    }
    
    // Last name checked before (
    String test()
    {
        return Test6;
    }
    
    // Unknown names, separated by spaces
    String getUnNounString()
    {
        return UnNounString2;
    }

}
