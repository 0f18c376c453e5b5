/*
 * Turns one calculator key label into text added to the expression string and returns the new
 * string. Every literal compared is different, so at most one branch changes the text. A label
 * that matches none returns the text unchanged. AC and C clear the text, and DEL drops the last
 * character.
 */
package norretra;

public class Mouse_Input_Charactor {

    /**
     * Holds the text length for the DEL branch only and is overwritten on each DEL. The subclass's
     * own private length is a separate field.
     */
    private int length = 0;
    private int count = 0;
    //クラス名と同名のメソッド(コンストラクタではない)

    void Mouse_Input_Charactor() {}

    //******** virtual charactor key **********//
    String MouseInputCharactor(String name ,String text) { //２つの引数(入力された文字name, 変化させる時の文字列text)

        // name must be non-null, since every branch calls equals on it.
        if(name.equals("AC")) {
            text="";
        }
        if(name.equals("C")) {
            text="";
        }

        if(name.equals("PI")) {
            text=text+"PI";

        }

        if(name.equals("sqrt()")) {
            text=text+"sqrt(";
        }
        // Label and token differ for some keys: "x^2" adds "^2", "n!" adds "!", "^)" adds "^", and
        // "sqrt()" adds "sqrt(", which leaves the closing parenthesis to the ")" key.
        if(name.equals("x^2")) {
            text=text+"^2";

        }
        if(name.equals("^")) {
            text=text+"^";

        }
        if(name.equals("000")) {
            text=text+"000";

        }

        if(name.equals("00")) {
            text=text+"00";
        }

        if(name.equals("abs()")) {
            text=text+"abs(";
        }

        if(name.equals("int()")) {
            text=text+"int(";
        }

        if(name.equals("sin()")) {
            text=text+"sin(";
        }

        if(name.equals("cos()")) {
            text=text+"cos(";
        }
        if(name.equals("tan()")) {
            text=text+"tan(";
        }
        if(name.equals("hyp")) {
            text=text+"hyp";
        }
        if(name.equals("arc")) {
            text=text+"arc";
        }
        if(name.equals("E")) {
            text=text+"E";
        }
        if(name.equals("n!")) {
            text=text+"!";
        }
        if(name.equals("fact()")) {
            text=text+"fact(";
        }
        if(name.equals("^)")) {
            text=text+"^";
        }
        if(name.equals("10^x")) {
            text=text+"10^";
        }

        if(name.equals("e^x")) {
            text=text+"e^";
        }

        if(name.equals("log()")) {
            text=text+"log(";
        }

        if(name.equals("ln()")) {
            text=text+"ln(";
        }
        if(name.equals("(")) {
            text=text+"(";
        }
        if(name.equals(")")) {
            text=text+")";
        }



        if(name.equals("1"))
         {
            text=text+"1";
        }
        if(name.equals("2")) {
            text=text+"2";
        }
        if(name.equals("3")) {
            text=text+"3";
        }
        if(name.equals("4")) {
            text=text+"4";
        }
        if(name.equals("5")) {
            text=text+"5";
        }
        if(name.equals("6")) {
            text=text+"6";
        }
        if(name.equals("7")) {
            text=text+"7";
        }
        if(name.equals("8")) {
            text=text+"8";
        }
        if(name.equals("9")) {
            text=text+"9";
        }
        if(name.equals("0")) {
            text=text+"0";
        }

        if(name.equals(".")) {
            text=text+".";
        }
        if(name.equals("-")) {
            text=text+"-";
        }
        if(name.equals("+")) {
            text=text+"+";
        }
        if(name.equals("/")) {
            text=text+"/";
        }
        if(name.equals("*")) {
            text=text+"*";
        }
    // "DEL"を入力した時の処理

        if(name.equals("DEL")) {

           // Empty text is returned as is. Otherwise substring keeps indices 0 to length-2, so
           // "123" becomes "12".
           length= text.length();
           if(length!=0) {
               text = text.substring(0, length - 1);


           }
        }
        // Strings are immutable and text is only reassigned locally, so callers must use the
        // returned value.
        return text;
    }
}
