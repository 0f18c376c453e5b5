/*
 * Checks a calculator-style expression string and counts the unknowns in it. check_Parentheses
 * checks that brackets balance, check_Char tests every character against three fixed tables that
 * the constructor fills, and check_CharChar rejects bad first and last characters and bad
 * neighbouring pairs. NumberOfUnNoun scans the text once and splits it into identifier runs and
 * number runs. Known function names, "e" and "PI" are taken back out of its count, and any invalid
 * finding clears the flag p, which Check_Equation then reports. All loop counters and results are
 * instance fields shared between methods, so Check_Equation and test reflect only the most recent
 * scan.
 */
package norretra;

public class Science_Check_FunctionS {
    /**
     * Letter table: column 0 holds a to z, column 1 holds A to Z, and row 26 holds '_' in both
     * columns. Loops that stop at 26 rows skip that row and test code 95 for '_' separately.
     */
    private char[][] CharS= new char[27][2];
    /**
     * Number table: digits at indexes 0 to 9, then '.', 'E', '-' and '+' at 10 to 13. Loops
     * bounded at 10, 11 or 12 use only a prefix of it.
     */
    private char[] CharN= new char[14];
    /**
     * Operator table; CheckFugos reads only indexes 2 to 5 and 7 to 8, which leaves '-', '+' and
     * '(' to other branches of NumberOfUnNoun.
     */
    private char[] CharF= new char[9];
    /**
     * Loop counters shared by the classifier methods and CheckG. Char_p also carries the result of
     * check_Char and of each Check1 to Check5 step.
     */
    private int Char_i=0; private int Char_j=0;
    private boolean Char_p; private char Char_C;
    private boolean Parentheses_Check=true;
    /**
     * check_Char reuses Parentheses_i and Parentheses_k as its own cursor and length.
     */
    private int Parentheses_i=0; private int Parentheses_j=0; private int Parentheses_k=0;

    /**
     * Fills the three tables once; every check indexes them by position, so reordering entries
     * changes which loop bounds cover which characters.
     */
    Science_Check_FunctionS(){
            CharS[0][0]='a'; CharS[1][0]='b'; CharS[2][0]='c';
            CharS[3][0]='d'; CharS[4][0]='e'; CharS[5][0]='f';
            CharS[6][0]='g'; CharS[7][0]='h'; CharS[8][0]='i';
            CharS[9][0]='j'; CharS[10][0]='k'; CharS[11][0]='l';
            CharS[12][0]='m'; CharS[13][0]='n'; CharS[14][0]='o';
            CharS[15][0]='p'; CharS[16][0]='q'; CharS[17][0]='r';
            CharS[18][0]='s'; CharS[19][0]='t'; CharS[20][0]='u';
            CharS[21][0]='v'; CharS[22][0]='w'; CharS[23][0]='x';
            CharS[24][0]='y'; CharS[25][0]='z'; 
            CharS[26][0]='_';
            CharS[0][1]='A'; CharS[1][1]='B'; CharS[2][1]='C';
            CharS[3][1]='D'; CharS[4][1]='E'; CharS[5][1]='F';
            CharS[6][1]='G'; CharS[7][1]='H'; CharS[8][1]='I';
            CharS[9][1]='J'; CharS[10][1]='K'; CharS[11][1]='L';
            CharS[12][1]='M'; CharS[13][1]='N'; CharS[14][1]='O';
            CharS[15][1]='P'; CharS[16][1]='Q'; CharS[17][1]='R';
            CharS[18][1]='S'; CharS[19][1]='T'; CharS[20][1]='U';
            CharS[21][1]='V'; CharS[22][1]='W'; CharS[23][1]='X';
            CharS[24][1]='Y'; CharS[25][1]='Z';
            CharS[26][1]='_';
            CharN[0]='0'; CharN[1]='1'; CharN[2]='2'; 
            CharN[3]='3'; CharN[4]='4'; CharN[5]='5';
            CharN[6]='6'; CharN[7]='7'; CharN[8]='8';
            CharN[9]='9'; 
            CharN[10]='.';  CharN[11]='E';  
            CharN[12]='-';  CharN[13]='+';
            CharF[0]='-'; CharF[1]='+'; CharF[2]='/'; 
            CharF[3]='*'; CharF[4]='!'; CharF[5]='^';
            CharF[6]='('; CharF[7]=')'; CharF[8]='=';
    }
    
    /**
     * Returns the character check_Char stopped on; after a false result this is the first
     * character found in none of the three tables.
     */
    char check_Char_GetError(){ 
        return Char_C;
    }
    
    /**
     * The running depth j rises on '(' (40) and falls on ')' (41). A dip below zero marks failure
     * but the scan goes on, and a nonzero final depth also fails. For "())(" the depth runs 1, 0,
     * -1, 0, so the result is false even though the counts match. An empty string returns true.
     */
    boolean check_Parentheses(String FunctionS){
     Parentheses_Check=true;
     Parentheses_k=FunctionS.length();
     Parentheses_j=0;
     for(Parentheses_i=0;Parentheses_i<Parentheses_k;Parentheses_i++) {
        if(FunctionS.charAt(Parentheses_i)==40) {
            Parentheses_j=Parentheses_j+1;}
        if(FunctionS.charAt(Parentheses_i)==41) {
            Parentheses_j=Parentheses_j-1;}
        if(Parentheses_j<0) {
            Parentheses_Check=false;
        }
     }
     if(Parentheses_j!=0) {
         Parentheses_Check=false;
     }
     return Parentheses_Check;
    }
    
    /**
     * Returns false at the first character that is in none of CharS, CharN or CharF, so a space or
     * a comma fails. Char_C keeps that character for check_Char_GetError.
     */
    boolean check_Char(String FunctionS){
    Parentheses_k=FunctionS.length();
    for(Parentheses_i=0;Parentheses_i<Parentheses_k;Parentheses_i++)
    {
    Char_C=FunctionS.charAt(Parentheses_i);
    Char_p=false;
     for(Char_j=0;Char_j<2;Char_j++)
     {
      for(Char_i=0;Char_i<27;Char_i++)
      {
          if(Char_C==CharS[Char_i][Char_j]) {Char_p=true;}
      }
     }
     // CharN is searched only when both letter columns missed, and CharF only when CharN missed
     // too.
     if(!Char_p)
     {
      for(Char_i=0;Char_i<14;Char_i++)
      {
          if(Char_C==CharN[Char_i]) {Char_p=true;}
      }
      if(!Char_p)
      {
       for(Char_i=0;Char_i<9;Char_i++)
       {
          if(Char_C==CharF[Char_i]) {Char_p=true;}
       }
      }
     }
     if(!Char_p)
     {
      return Char_p;
     }
    }
    return Char_p;
    }
    
    
    
    /**
     * p is the validity flag of NumberOfUnNoun, cHeck is the scratch result of the
     * single-character classifiers, i is the scan cursor, j is the running count of unknowns and k
     * is the input length.
     */
    private boolean Check=true;
    private boolean p; private boolean cHeck; 
    private int i=0; private int j=0; private int k=0; 
    /**
     * Rejects a string that begins with '/', '*', '^', '!' or '=' (codes 47, 42, 94, 33, 61); a
     * leading '-' or '+' passes as a sign.
     */
    private void Check1_NumberOfUnNoun(String FunctionS)
    {
      Char_p=true;
      if(k>0)
      {
        if(FunctionS.charAt(0)==47){Char_p=false;}
        if(FunctionS.charAt(0)==42){Char_p=false;}
        if(FunctionS.charAt(0)==94){Char_p=false;}
        if(FunctionS.charAt(0)==33){Char_p=false;}
        if(FunctionS.charAt(0)==61){Char_p=false;}
      }
    } 
    /**
     * Rejects a string that ends with an operator. A trailing '!' passes unless it is the whole
     * string, so "5!" is accepted. charAt(k-1) needs a non-empty string and throws
     * StringIndexOutOfBoundsException when k is 0.
     */
    private void Check2_NumberOfUnNoun(String FunctionS)
    {
             Char_p=true;
       if(k==1)
       {
        if(FunctionS.charAt(k-1)==33){Char_p=false;}
       }
       if(FunctionS.charAt(k-1)==94){Char_p=false;}
       if(FunctionS.charAt(k-1)==45){Char_p=false;}
       if(FunctionS.charAt(k-1)==43){Char_p=false;}
       if(FunctionS.charAt(k-1)==47){Char_p=false;}
       if(FunctionS.charAt(k-1)==42){Char_p=false;}
       if(FunctionS.charAt(k-1)==61){Char_p=false;}
      } 
      /**
       * Walks each adjacent pair (i-1, i) and clears Char_p for forbidden combinations, breaking
       * out at the first hit. After ')' or '!', nothing that starts an operand may follow: no '(',
       * digit, '.', 'E' or letter, so "(a)b" and "3!2" fail. The remaining rules are fixed literal
       * pairs such as "()", "+*", "**", "^^", "==", "+)" and "..".
       */
      private void Check3_NumberOfUnNoun(String FunctionS)
      {
         Char_p=true;
         for(i=1;i<k;i++)
         {
          if(FunctionS.charAt(i-1)==')')
          {
             if(FunctionS.charAt(i)=='('){Char_p=false;}
             // Indexes 0 to 11 of CharN cover the digits, '.' and 'E', but not the signs.
             for(Char_j=0;Char_j<12;Char_j++)
             {
              if(FunctionS.charAt(i)==CharN[Char_j])
              {Char_p=false;}
             }
             for(Char_j=0;Char_j<27;Char_j++)
             {
              for(Char_i=0;Char_i<2;Char_i++)
              {
               if(FunctionS.charAt(i)==CharS[Char_j][Char_i])
               {Char_p=false;}
              }
             }
          }
          if(!Char_p) {break;}
          if(FunctionS.charAt(i-1)=='!')
          {
           for(Char_j=0;Char_j<12;Char_j++)
           {
            if(FunctionS.charAt(i)==CharN[Char_j])
            {Char_p=false;}
            if(!Char_p) {break;}
           }
           if(!Char_p) {break;}
           if(FunctionS.charAt(i)=='('){Char_p=false;}
           if(!Char_p) {break;}
           for(Char_j=0;Char_j<27;Char_j++)
           {
            for(Char_i=0;Char_i<2;Char_i++)
            {
             if(FunctionS.charAt(i)==CharS[Char_j][Char_i])
             {Char_p=false;}
             if(!Char_p) {break;}
            }
            if(!Char_p) {break;}
           }
           if(!Char_p) {break;}
          }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='(')
            {
              if(FunctionS.charAt(i)==')'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='+')
            {
              if(FunctionS.charAt(i)=='*'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='+')
            {
              if(FunctionS.charAt(i)=='/'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='-')
            {
              if(FunctionS.charAt(i)=='*'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='-')
            {
              if(FunctionS.charAt(i)=='/'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='*')
            {
              if(FunctionS.charAt(i)=='*'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='/')
            {
              if(FunctionS.charAt(i)=='/'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='/')
            {
              if(FunctionS.charAt(i)=='*'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='*')
            {
              if(FunctionS.charAt(i)=='/'){Char_p=false;}
            }
            if(!Char_p) {break;}
            // The three '^' and '!' pair tests below run back to back; no break falls between
            // them.
            if(FunctionS.charAt(i-1)=='^')
            {
              if(FunctionS.charAt(i)=='^'){Char_p=false;}
            }
            if(FunctionS.charAt(i-1)=='!')
            {
              if(FunctionS.charAt(i)=='^'){Char_p=false;}
            }
            if(FunctionS.charAt(i-1)=='^')
            {
              if(FunctionS.charAt(i)=='!'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='=')
            {
              if(FunctionS.charAt(i)=='='){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='+')
            {
              if(FunctionS.charAt(i)==')'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='-')
            {
              if(FunctionS.charAt(i)==')'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='*')
            {
              if(FunctionS.charAt(i)==')'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='^')
            {
              if(FunctionS.charAt(i)==')'){Char_p=false;}
            }
            if(!Char_p) {break;}
            if(FunctionS.charAt(i-1)=='.')
            {
              if(FunctionS.charAt(i)=='.'){Char_p=false;}
            }
            if(!Char_p) {break;}
         }
      }
      /**
       * Rejects a '.' directly after a letter or underscore, as in "x.5". Starting at i=1 means a
       * '.' at index 0 is not examined here.
       */
      private void Check4_NumberOfUnNoun(String FunctionS)
      {
         Char_p=true;
         for(i=1;i<k;i++)
         {
          if(FunctionS.charAt(i)=='.')
          {
           for(Char_j=0;Char_j<27;Char_j++)
           {
            for(Char_i=0;Char_i<2;Char_i++)
            {
             if(FunctionS.charAt(i-1)==CharS[Char_j][Char_i])
             {Char_p=false;}
             if(!Char_p) {break;}
            }
            if(!Char_p) {break;}
           }
           if(!Char_p) {break;}
          }
            if(!Char_p) {break;}
         }
      }
      /**
       * Rejects a letter or underscore directly after a '.', as in "1.x". Because 'E' is a letter,
       * "1.E5" is rejected as well.
       */
      private void Check5_NumberOfUnNoun(String FunctionS)
      {
         Char_p=true;
         for(i=1;i<k;i++)
         {
          if(FunctionS.charAt(i-1)=='.')
          {
           for(Char_j=0;Char_j<27;Char_j++)
           {
            for(Char_i=0;Char_i<2;Char_i++)
            {
             if(FunctionS.charAt(i)==CharS[Char_j][Char_i])
             {Char_p=false;}
             if(!Char_p) {break;}
            }
            if(!Char_p) {break;}
           }
           if(!Char_p) {break;}
          }
            if(!Char_p) {break;}
         }
      }
      /**
       * qChar_Num[0] and [1] hold the current and previous boundary of an identifier run. The
       * helpers copy [0] into [1] before writing the new end, so [1] becomes the run's start.
       * qNum_Num does the same for number runs.
       */
      private int[] qChar_Num= new int[4]; 
      private int[] qNum_Num= new int[4]; 
      /**
       * qChar and qNum mark that the scan is inside an identifier or inside a number. qEnum counts
       * 'E' and qPoint counts '.' within the current number.
       */
      private boolean qChar=false; 
      private boolean qNum=false; 
      private int qEnum; private int qPoint;
      /**
       * Starts a token at index i. A letter or '_' opens an identifier and tentatively adds one
       * unknown to j; a digit or '.' opens a number. 'E' lies outside CharN[0..10], so a leading
       * 'E' starts an identifier.
       */
      private void CheckA_NumberOfUnNoun(String FunctionS)
      {
              for(Char_j=0;Char_j<26;Char_j++)
              {
                   for(Char_i=0;Char_i<2;Char_i++)
                   {
                    if(FunctionS.charAt(i)==CharS[Char_j][Char_i])
                    {
                     qChar=true; qChar_Num[0]=i; j=j+1;
                    }
                   }
              }
              if(FunctionS.charAt(i)==95)
              {
               j=j+1; qChar_Num[0]=i;
               qChar=true;
              }
              for(Char_j=0;Char_j<11;Char_j++)
              {
                 if(FunctionS.charAt(i)==CharN[Char_j])
                 {
                  qNum_Num[0]=i; qNum=true;
                  if(FunctionS.charAt(i)==46) { qPoint=qPoint+1; }
                 }
              }
      }
      private String Test1=""; private String Test2; private String Test3;
      private String Test4; private String Test5; private String Test6;
      /**
       * Closes an identifier that ended at i-1, with qChar_Num[1] as its start. A one-character
       * run "e" or a two-character run "PI" gives back the unknown that CheckA added; longer runs
       * stay counted. qChar ends cleared on every path.
       */
      private void CheckB_NumberOfUnNoun(String FunctionS)
      {
          qChar_Num[1]=qChar_Num[0];
          qChar_Num[0]=i-1;
          if(qChar_Num[0]-qChar_Num[1]==0)
          {
          if(FunctionS.charAt(qChar_Num[1])=='e') { j=j-1; qChar=false; }
          else { qChar=false; }
          }
          if(qChar_Num[0]-qChar_Num[1]==1)
          {
            if(qChar_Num[0]+1==k)
            {
             if(FunctionS.substring(qChar_Num[1]).equals("PI")){ j=j-1; qChar=false; }
             else { qChar=false; }
            }
            if(qChar_Num[0]+1<k)
            {
             if(FunctionS.substring(qChar_Num[1],qChar_Num[0]+1).equals("PI")){ j=j-1; qChar=false; }
             else { qChar=false; }
            }
          }
          if(qChar_Num[0]-qChar_Num[1]>1)
          { qChar=false; }
      }
      /**
       * Inside a number, counts '.'. A point after an exponent ("1E2.5") or a second point
       * ("1.2.3") clears p.
       */
      private void CheckC_NumberOfUnNoun(String FunctionS)
      {
        if(FunctionS.charAt(i)==46)
        {
         qPoint=qPoint+1;
         if(qEnum>0) { p=false; }
         if(qPoint>1) { p=false; }
        }
      }
      /**
       * Handles a letter met inside a number. Only a single 'E' (code 69) is accepted, and it
       * needs a digit or '.' before it and a digit, '-' or '+' after it. "2E" at the end, "2E5E1"
       * and "2x" all clear p.
       */
      private void CheckD_NumberOfUnNoun(String FunctionS)
      {
        if(FunctionS.charAt(i)==69)
        {
         qEnum=qEnum+1;
         if(qEnum>1) { p=false; }
         else
         {
             if(CheckNumbersAndPoint(FunctionS.charAt(i-1)))
             {
              if(i+1<k)
              {
               if(!CheckNumbers(FunctionS.charAt(i+1)))
               {
                if( !MinusPlus(FunctionS.charAt(i+1)) )
                {
                  p=false;
                }
               }
              }
              else { p=false; }
             }
             else { p=false; }
         }
        }
        else { p=false; }
      }
      /**
       * Handles a character that reached the last branch of the scan, mainly '+' or '-', after a
       * number run. Right after 'E' it is the exponent sign and must be followed by a digit, so
       * "1E-3" stays one number; in any other position the number ends and its counters reset.
       */
      private void CheckE_NumberOfUnNoun(String FunctionS)
      {
         if(qNum)
         {
             if(FunctionS.charAt(i-1)=='E')
             {
                 if(i+1<k)
                 {
                  if(!CheckNumbers(FunctionS.charAt(i+1))) { p=false; }
                 }
                 else { p=false; }
             }
             else
             {
              qNum=false; qEnum=0; qPoint=0;
              if(!CheckNumbersAndPoint(FunctionS.charAt(i-1))){ p=false; }
             }
         }
      }
      /**
       * An operator accepted by CheckFugos ends any open number and resets its point and exponent
       * counters.
       */
      private void CheckF_NumberOfUnNoun()
      {
        if(qNum){ qNum=false; qEnum=0; qPoint=0; }
      }
      /**
       * At '(' the run before it must be one of the listed function names. Each match gives back
       * the tentative unknown and bumps Char_j; no match clears p, and a number right before '('
       * also clears p. For "sin(x)": CheckA at index 0 sets j=1, substring(0,3) is "sin" so j
       * drops to 0, and the later 'x' brings j back to 1.
       */
      private void CheckG_NumberOfUnNoun(String FunctionS)
      {
        if(qChar)
        {
          qChar_Num[1]=qChar_Num[0];
          qChar_Num[0]=i;
          // Char_j is reused here as the match count; the string comparisons below do not touch
          // the classifier loops that also use it.
          Char_j=0;
          // Test6 keeps the compared name so that test() can return it.
          Test6=FunctionS.substring(qChar_Num[1],qChar_Num[0]);
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("abs")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("int")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("sin")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("cos")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("tan")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("arcsin")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("arccos")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("arctan")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("archypsin")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("archypcos")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("archyptan")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("hypsin")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("hypcos")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("hyptan")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("log")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("ln")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("sqrt")) { j=j-1; Char_j++; }
          if(FunctionS.substring(qChar_Num[1],qChar_Num[0]).equals("fact")) { j=j-1; Char_j++; }
          if(Char_j==0) { p=false; }
          qChar=false;
        }
        else if(qNum)
        { p=false; qNum=false; }
      }
      /**
       * Closes whatever run reaches the end of the string. A trailing "e" or "PI" identifier is
       * taken back out of j, and a number ending in 'E' clears p. NumberOfUnNoun ignores the
       * returned p and returns j.
       */
      private boolean CheckExit(String FunctionS)
      {
        if(qChar)
        {
          qChar_Num[1]=qChar_Num[0];
          qChar_Num[0]=k-1;
          if(qChar_Num[0]-qChar_Num[1]==0)
          {
          if(FunctionS.charAt(qChar_Num[1])=='e') { j=j-1; }
          }
          if(qChar_Num[0]-qChar_Num[1]>0)
          { if(FunctionS.substring(qChar_Num[1]).equals("PI")){ j=j-1; } }
          qChar=false;
        }
        else if(qNum)
        {
         qNum_Num[1]=qNum_Num[0];
         qNum_Num[0]=k-1;
         qNum=false; qPoint=0; qEnum=0;
         if(FunctionS.charAt(k-1)=='E') { p=false; }
        }
        return p;
      }
      /**
       * True for '/', '*', '!', '^', ')' and '=', the characters that end a run without any
       * further check.
       */
      private boolean CheckFugos(char aChar)
      {
        cHeck=false;
        for(Char_j=2;Char_j<6;Char_j++)
        { if(aChar==CharF[Char_j]) { cHeck=true; } }
        for(Char_j=7;Char_j<9;Char_j++)
        { if(aChar==CharF[Char_j]) { cHeck=true; } }
        return cHeck;
      }
      /**
       * True for digits, '.', letters and '_', the characters that can extend an identifier run or
       * a number run.
       */
      private boolean CheckNumbersAndPointAndChar(char aChar) 
      {
               cHeck=false;
               for(Char_j=0;Char_j<10;Char_j++)
               { if(aChar==CharN[Char_j]) { cHeck=true; } }
               if(aChar==46) { cHeck=true; }
               for(Char_j=0;Char_j<26;Char_j++)
              {
                   for(Char_i=0;Char_i<2;Char_i++)
                   {
                    if(aChar==CharS[Char_j][Char_i])
                    { cHeck=true; }
                   }
              }
              if(aChar==95) { cHeck=true; }
         return cHeck;
      }
      /**
       * True only for a digit or '.' (code 46).
       */
      private boolean CheckNumbersAndPoint(char aChar) 
      {
               cHeck=false;
               for(Char_j=0;Char_j<10;Char_j++)
               { if(aChar==CharN[Char_j]) { cHeck=true; } }
               if(aChar==46) { cHeck=true; }
         return cHeck;
      }
      /**
       * True only for the ten digits.
       */
      private boolean CheckNumbers(char aChar) 
      {
               cHeck=false;
               for(Char_j=0;Char_j<10;Char_j++)
               { if(aChar==CharN[Char_j]) { cHeck=true; } }
         return cHeck;
      }
      /**
       * True only for '-' (45) or '+' (43).
       */
      private boolean MinusPlus(char aChar) 
      {
               cHeck=false;
               if(aChar==45) { cHeck=true; }
               if(aChar==43) { cHeck=true; }
         return cHeck;
      }
      private boolean CheckPoint(char aChar) 
      {
               cHeck=false;
               if(aChar==46) { cHeck=true; }
         return cHeck;
      }
      /**
       * True for a letter or for '_' (code 95).
       */
      private boolean CheckABC(char aChar)
      {
              cHeck=false;
              for(Char_j=0;Char_j<26;Char_j++)
              {
                   for(Char_i=0;Char_i<2;Char_i++)
                   {
                    if(aChar==CharS[Char_j][Char_i])
                    {
                     cHeck=true;
                    }
                   }
              }
              if(aChar==95)
              {
                cHeck=true;
              }
              return cHeck;
      }
      
      // Runs the neighbour-character checks one after another, stopping at the first failure.
      boolean check_CharChar(String FunctionS) {
          // k is stored in the field here because the Check1 to Check5 steps read the length from
          // it.
          k=FunctionS.length();
      Char_p=true;
      Check1_NumberOfUnNoun(FunctionS);
      if(Char_p) { Check2_NumberOfUnNoun(FunctionS); }
      if(Char_p) { Check3_NumberOfUnNoun(FunctionS); }
      if(Char_p) { Check3_NumberOfUnNoun(FunctionS); }
      if(Char_p) { Check4_NumberOfUnNoun(FunctionS); }
      if(Char_p) { Check5_NumberOfUnNoun(FunctionS); }
      return Char_p;
      }
      
      // Counts the unknowns in the expression; known function names, "e" and "PI" are not counted.
      int NumberOfUnNoun(String FunctionS)
      {       
              // All scan state is reset here so that runs and counts from an earlier string do not
              // carry over.
              k=FunctionS.length(); j=0; i=0; p=true; qChar=false; qNum=false; qEnum=0;
              qPoint=0; qNum_Num[0]=0; qNum_Num[1]=0; qChar_Num[0]=0; qChar_Num[1]=0;
              NumberOfUN_last:
              for(i=0; i<k; i++)
              {      
                     if(CheckNumbersAndPointAndChar(FunctionS.charAt(i)))
                     {
                          // At index 0 no run is open, so a token is always started.
                          if(i==0) { CheckA_NumberOfUnNoun(FunctionS); }
                          else
                          {
                              if(qChar)
                              {
                                  // A '.' inside an identifier clears p, while digits and more
                                  // letters extend it, so "x1" counts as one unknown.
                                  if(FunctionS.charAt(i)==46) { p=false; }
                              }
                              else
                              {
                                  // Outside any run, a new token starts; this is the case after an
                                  // operator or bracket.
                                  if(!qNum) { CheckA_NumberOfUnNoun(FunctionS); }
                                  else
                                  {
                                      // Inside a number, digits and '.' continue it, and any
                                      // letter goes to the exponent check.
                                      if(CheckNumbersAndPoint(FunctionS.charAt(i)))
                                      { CheckC_NumberOfUnNoun(FunctionS); }
                                      else { CheckD_NumberOfUnNoun(FunctionS); }
                                  }
                              }
                          }
                     }
                     else if(CheckFugos(FunctionS.charAt(i)))
                     {
                       if(qChar) { CheckB_NumberOfUnNoun(FunctionS); }
                       else { CheckF_NumberOfUnNoun(); }
                     }
                     else if(FunctionS.charAt(i)=='(') { CheckG_NumberOfUnNoun(FunctionS); }
                     else { if(qChar)
                            { CheckB_NumberOfUnNoun(FunctionS); }
                            else
                            { CheckE_NumberOfUnNoun(FunctionS); }
                          }
              // The first invalid finding ends the scan and leaves only a partial count in j, so
              // the result is meaningful only when Check_Equation returns true.
              if(!p) { break NumberOfUN_last; }
              }
              // Runs still open at the end are closed only when the scan finished without error.
              if(p)
              { CheckExit(FunctionS); }
              // For "2*x+PI": '2' opens a number, '*' closes it, 'x' sets j=1, '+' closes that
              // run, 'P' sets j=2, and CheckExit finds "PI" and lowers j to 1, which is returned.
              return j;
      }
      
      /**
       * Validity flag from the last NumberOfUnNoun call; it is false before the first call, since
       * p has no initializer.
       */
      boolean Check_Equation(){ return p; }
      
      /**
       * Returns the last name compared in CheckG, or null until an identifier before '(' has been
       * checked.
       */
      String test(){ return Test6; }
      
      
}
