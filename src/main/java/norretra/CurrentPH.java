/*
 * Resolves a file name to its canonical path once, at construction; if that fails, getPATH returns
 * an empty string.
 */
package norretra;

import java.io.File;
import java.io.IOException;

public class CurrentPH {

	public CurrentPH(String FileNameS){

		File FCPH = new File(FileNameS);

		try{
			dir_and_filenameS = FCPH.getCanonicalPath();
		}
		catch(IOException ee) {}
		
		FCPH = null;
	}
	
	
	public String getPATH(){
		
		return dir_and_filenameS;
	}
	
	
	
	private String dir_and_filenameS="";
	

	
}
