package norretra;

/**
 * Stand-in for the maker's licence-number generator, which is not part of this source and cannot
 * be had. It makes no licence number: it returns a text that no licence number can equal, since
 * the licence field is one line and the stored record is read as one line. So every licence check
 * refuses.
 */
public class LChekMaker {

    public String inputName(String s) {
        return "\n";
    }
}
