package com.alvemex.krishishomosha;

import java.util.ArrayList;

public class Shape {
	static char temp;
	static ArrayList<Character> split_matra;
	
	public static char[] reorder(char[] s1){
		for(int i=0;i<s1.length;i++){ 
			
			  if(s1[i]==    '\u09c7' |     s1[i] ==  '\u09c8' |     s1[i] ==  '\u09bf'){ 
				   s1 = swap(s1,i); 
				 
				  if(s1[i] ==  '\uf54a'){
				     s1 = swap(s1,i-1);
				    }   
			  }
			  if(s1[i]==   '\uf54d' && i+1<s1.length){
			        if((i+2)!=s1.length){
			         if (s1[i+2] ==   '\u09c7' | s1[i+2] ==  '\u09c8' | s1 [i+2] ==  '\u09bf'){
			          temp = s1[i];
			          s1[i] = s1 [i+2];
			          s1[i+2] = temp;
			          i++;
			          i++;
			         }else{
			          s1 = swap(s1,i+1);
			          i++;
			     }
			  }else{
			   s1 = swap(s1,i+1);
			   i++;
			  }
			 }
			  if(s1[i] ==  '\u09cb' | s1 [i] ==  '\u09cc'){
			   s1 = split(s1,i);
			   if((i-1>0) && (s1[i]!='\uf54a')){
			    s1 = swap(s1,i-1);
			   }
			  }
			  
			 }
		return s1;
	}

	public static char[] split(char[] s1, int i) {
		
		
       
		split_matra = new ArrayList<Character> ();
		for (int j = 0; j < s1.length; j++)
		{
			split_matra .add(s1[j]);
		}
		
	     if(split_matra.get(i)  ==  '\u09cb'){
	        if((i-2)>=0){
	          split_matra.add (i-2,'\u09c7');
	          
	          split_matra.remove(i+1);
	          
	          split_matra.add(i+1,'\u09be');
	        }else{
	        	split_matra.add (0,'\u09c7');
	         split_matra.remove(i+1);
	         
	         
	         split_matra.add(i+1,'\u09be');
	        }
	       }
	       if(split_matra.get(i)== '\u09cc'){
	        if((i-2)>=0){
	        	split_matra.add (i-2,'\u09c7');
	         split_matra.remove(i+1);
	         
	         
	         split_matra.add(i+1,'\u09d7');
	        }else{
	        	split_matra.add (0,'\u09c7');
	         split_matra.remove(i+1);
	         
	         split_matra.add(i+1,'\u09d7');
	        }
	       }
	   
	   char[] chars = new char[split_matra .size()];

	 for (int j = 0; j < chars.length; j++)
	 {
		 chars[j] = split_matra .get(j);
	 }

		return chars;
	}

	

	/**
	 * Swaps s1[i] with s1[i-1] in place and returns the same array, so i must be at least 1.
	 */
	public static char[] swap(char[] s1,int i){
		 temp = s1[i]; 
		 s1[i] = s1[i-1]; 
		 s1[i-1] = temp; 
		 return s1;
			
	}
}
