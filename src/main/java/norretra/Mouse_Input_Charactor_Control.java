/*
 * Edits a calculator expression that may contain a '|' cursor mark: it moves the cursor with <<
 * and >> and inserts keys at the cursor. Each call first scans the text, counting '|' marks and
 * recording the index of the leftmost one. It then branches on the key label. The three-argument
 * overload inserts the raw label. The two-argument overload passes the text before the cursor to
 * the parent's MouseInputCharactor, and it also clears on AC and removes the cursor on EXE, M+ and
 * M-.
 */
package norretra;

public class Mouse_Input_Charactor_Control extends Mouse_Input_Charactor {

    /**
     * These scan fields are shared by both overloads and reset at the top of each call, so no
     * value carries over between calls.
     */
    private int pipe_count;
    private int pipe_index;
    private int length;

    private String text2;
    //クラス名と同名のメソッド(コンストラクタではない)
    void Mouse_Input_Charactor_Control() {


    }



    String MouseInputCharactorCheck(String name0,String name1, String text) {   //<<, >> の動作をここで制御。第一引数は使われない。
        pipe_count = 0;                     //それ以外のキーは文字列をそのままカーソル位置に挿入します。
        pipe_index = 0;
        length = 0;
        text2 = "";


        length = text.length();
        //****   カーソル'|'の数をカウント
        if (length != 0) {
            // The scan runs from end to start, so pipe_index ends at the leftmost '|'. For "1|2|"
            // it ends at 1, with pipe_count 2.
            while (length > 0) {
                if (text.charAt(length - 1) == '|') {
                    pipe_count++;
                    pipe_index = length - 1;
                }
                --length;
            }
        }



        /***<<のメソッド  ******************/

        length=text.length();

        if (name1.equals("<<")) {


            text2 = null;


            // With no cursor, << inserts one before the last character: "5" becomes "|5", "12"
            // becomes "1|2", and "123" becomes "12|3". Empty text is left alone.
            if(pipe_count==0) {

                if (length == 1) {
                    text = "|" + text;
                }


                if (length == 2) {
                    text2 = ("") + text.charAt(1);
                    text = text.charAt(0) + "|" + text2;
                }



               if(length>2) {
                       text2 =text.charAt(length-1)+"";
                       text=(text.substring(0,length-1)+"|"+text2);
                  }

            }
               text2=null;
                // This uses the pipe_count from the scan, so a cursor inserted just above is not
                // moved again in the same call. An existing cursor swaps with the character before
                // it: "12|3" becomes "1|23", and "1|23" becomes "|123".
                if(pipe_count>0) {
                    if (pipe_index == 0) {
                    }
                    if (pipe_index == 1) {
                        text = "|" + text.charAt(pipe_index - 1) + text.substring(pipe_index + 1);
                    }
                    if (pipe_index > 1) {
                        text2 = text.charAt(pipe_index - 1) + text.substring(pipe_index + 1);
                        text = text.substring(0, pipe_index - 1) + "|" + text2;
                    }
               }


        }



    /**>>のメソッド  ******************/

        if(name1.equals(">>") && pipe_count>0){  // カーソル'|'を右に移動
            text2=null;
            // When exactly one character follows the cursor, >> drops the cursor: "12|3" becomes
            // "123". Otherwise it swaps the cursor with the next character: "1|23" becomes "12|3".
            if(pipe_index==length-2) {
                text2=(text.substring(0,pipe_index)+text.charAt(length-1));
                text=(""+text2);
            }
            if(pipe_index<length-2) {
                text2 = text.substring(0, pipe_index) + text.charAt(pipe_index + 1);
                text =(text2 + "|" + text.substring(pipe_index + 2));
            }

        }



        /******<<,>>,AC,EXE以外のキーが押される時の処理 ********/

        if(true!=name1.equals(">>")  && true!=name1.equals("<<")&& true!=name1.equals("EXE")&& true!=name1.equals("AC")) {

            // Other labels are inserted raw just before the leftmost '|'. For example, "7" turns
            // "1|2" into "17|2".
            if (pipe_count != 0 ) {
                if(length==2){
                    text2=text;
                    text="";
                    text=text2.substring(0,pipe_index)+name1+text2.substring(pipe_index);
                }

                if(length>2) {
                    text2 = text.substring(pipe_index);
                    text = text.substring(0, pipe_index);
                    text = text + name1 + text2;
                }
            }
        }


        // The pipe_count test keeps this branch apart from the insertion above. EXE and AC are
        // excluded from both, so in this overload they return the text unchanged.
        if (pipe_count == 0 && true!=name1.equals(">>")  && true!=name1.equals("<<")&& true!=name1.equals("EXE")&& true!=name1.equals("AC")) {

            text = text + name1;
        }
        return text;
    }




    String MouseInputCharactorCheck(String name1, String text) {   //<<, >>, AC, EXE, M+, M-　の動作をここで制御。　　受け取る変数は一つ少ない
        pipe_count = 0;                     //それ以外のボタンはsuperで親クラスに一任しています。
        pipe_index = 0;
        length = 0;
        text2 = "";


        length = text.length();
        //****   カーソル'|'の数をカウント
        if (length != 0) {
            while (length > 0) {
                if (text.charAt(length - 1) == '|') {
                    pipe_count++;
                    pipe_index = length - 1;
                }
                --length;
            }
        }

        /***<<のメソッド  ******************/

        length=text.length();

        if (name1.equals("<<")) {


            text2 = null;


            if(pipe_count==0) {

                if (length == 1) {
                    text = "|" + text;
                }


                if (length == 2) {
                    text2 = ("") + text.charAt(1);
                    text = text.charAt(0) + "|" + text2;
                }



                if(length>2) {
                    text2 =text.charAt(length-1)+"";
                    text=(text.substring(0,length-1)+"|"+text2);
                }

            }
            text2=null;
            if(pipe_count>0) {
                if (pipe_index == 0) {
                }
                if (pipe_index == 1) {
                    text = "|" + text.charAt(pipe_index - 1) + text.substring(pipe_index + 1);
                }
                if (pipe_index > 1) {
                    text2 = text.charAt(pipe_index - 1) + text.substring(pipe_index + 1);
                    text = text.substring(0, pipe_index - 1) + "|" + text2;
                }
            }


        }

        /**>>のメソッド  ******************/

        if(name1.equals(">>") && pipe_count>0){  // カーソル'|'を右に移動
            text2=null;
            if(pipe_index==length-2) {
                text2=(text.substring(0,pipe_index)+text.charAt(length-1));
                text=(""+text2);
            }
            if(pipe_index<length-2) {
                text2 = text.substring(0, pipe_index) + text.charAt(pipe_index + 1);
                text =(text2 + "|" + text.substring(pipe_index + 2));
            }

        }



        /******<<,>>,AC,EXE以外のバーチャルキーが押される時の処理 *******************/

        if(true!=name1.equals(">>")  && true!=name1.equals("<<")&& true!=name1.equals("EXE")&& true!=name1.equals("AC")) {

            // text2 keeps the '|' at its start, so the parent edits only the prefix. As a result,
            // DEL on "12|3" gives "1|3". M+ and M- pass through here unchanged because the parent
            // matches neither label.
            if (pipe_count != 0 ) {
                if(length==2){
                    text2=text.substring(pipe_index);
                    text=text.substring(0,pipe_index);
                    // Only the part before the cursor goes to the parent, so the token lands
                    // just before the cursor.
                    text = super.MouseInputCharactor(name1, text);
                    text=text+text2;
                }

                if(length>2) {
                    text2 = text.substring(pipe_index);
                    text = text.substring(0, pipe_index);
                    text = super.MouseInputCharactor(name1, text);
                    text = text + text2;
                }
            }
        }



        // AC clears the text whether or not a cursor is present.
        if(name1.equals("AC")) {
            text="";
        }

        // EXE, M+ and M- remove the cursor only when there is exactly one '|'. Both branches join
        // the text around it, so "1|2" and "|12" each become "12".
        if(true==name1.equals("EXE")) {
            if(pipe_count==1) {
                if (pipe_index > 0) {


                    text2 = text.substring(pipe_index + 1);
                    String text3 = (text.substring(0, pipe_index) + text2);
                    text = text3;
                }
                if (pipe_index == 0) {

                    text = (text.substring(1));
                }

            }
        }

        if(true==name1.equals("M+")) {
            if(pipe_count==1) {
                if (pipe_index > 0) {


                    text2 = text.substring(pipe_index + 1);
                    String text3 = (text.substring(0, pipe_index) + text2);
                    text = text3;
                }
                if (pipe_index == 0) {

                    text = (text.substring(1));
                }

            }
        }

        if(true==name1.equals("M-")) {
            if(pipe_count==1) {
                if (pipe_index > 0) {


                    text2 = text.substring(pipe_index + 1);
                    String text3 = (text.substring(0, pipe_index) + text2);
                    text = text3;
                }
                if (pipe_index == 0) {

                    text = (text.substring(1));
                }

            }
        }





        // With no cursor, every label goes to the parent. Labels it does not match return the text
        // unchanged: "<<" after its insert, ">>", EXE, M+ and M-.
        if (pipe_count == 0) {

            text = super.MouseInputCharactor(name1, text);
        }
        return text;
    }



}
