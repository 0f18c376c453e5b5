/*
 * Checks whether text is a usable number: CheckF accepts only a positive value no greater than
 * 1E99, and CheckOne accepts a pair whose two values both lie within ±1E99.
 */
package norretra;

public class ComplexNumberChecker {

	public boolean CheckF(String A){
		double DoubleA=0;
		boolean BooleanA=true;
		try {
			DoubleA= Double.parseDouble(A);
			if(DoubleA>1E99){
				BooleanA=false;
			}
			if(DoubleA<-1E99){
				BooleanA=false;
			}
			// A single test that rejects zero, negatives and NaN, because every comparison with
			// NaN is false.
			if(!(DoubleA>0)){
				BooleanA=false;
			}
		} catch (NumberFormatException e1) {
			BooleanA=false;
		}
	return BooleanA;
	}
	
	public boolean CheckOne(String A,String B){
		double DoubleA=0;
		boolean BooleanA=true;
		try {
			DoubleA= Double.parseDouble(A);
			if(DoubleA>1E99){
				BooleanA=false;
			}
			if(DoubleA<-1E99){
				BooleanA=false;
			}
		} catch (NumberFormatException e1) {
			BooleanA=false;
		}
		try {
			DoubleA= Double.parseDouble(B);
			if(DoubleA>1E99){
				BooleanA=false;
			}
			if(DoubleA<-1E99){
				BooleanA=false;
			}
		} catch (NumberFormatException e1) {
			BooleanA=false;
		}
		// NaN slips past both range tests above, so the literal text is rejected here.
		if("NaN".equals(A))BooleanA=false;
		if("NaN".equals(B))BooleanA=false;
		return BooleanA;
	}
}
