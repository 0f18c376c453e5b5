/*
 * Checks a 2x2 matrix of complex numbers, given as four pairs of strings, by applying the
 * inherited pair check to each element.
 */
package norretra;

/**
 * <p>class MatrixNumberChecker : ２ｘ２マトリクスの値チェック</p>
 * <p>Description: 各要素が複素数として正しいかを調べる</p>
 *
 */

public class MatrixNumberChecker extends ComplexNumberChecker {

  // 複素数を全て評価
  public boolean CheckOne(String S11x,String S11y,
                          String S12x,String S12y,
                          String S21x,String S21y,
                          String S22x,String S22y)
  {
    boolean BooleanMatrixA = true;
    // Every pair is checked even after an earlier one fails, and the result is true only if all
    // four pass.
    if( !super.CheckOne(S11x,S11y) ){BooleanMatrixA = false;};
    if( !super.CheckOne(S12x,S12y) ){BooleanMatrixA = false;};
    if( !super.CheckOne(S21x,S21y) ){BooleanMatrixA = false;};
    if( !super.CheckOne(S22x,S22y) ){BooleanMatrixA = false;};
    return BooleanMatrixA;
  }

}
