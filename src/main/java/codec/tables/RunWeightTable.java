package codec.tables;

import codec.data.PatternData;

public abstract class RunWeightTable {
	
	public static final float[][] weights;

	static {		
		
		// PatternData.patterns needs at least 2787 entries, or class initialization fails.
		weights = new float[2787][8];
		
		int temp;
		int previousBit;
		int currentBit;
		float weight; 
		
		// Each entry holds the lengths of the first 8 runs of equal bits in a pattern,
		// read from the lowest bit up, stored last-to-first and divided by 17.
		for(int i = 0; i < 2787; i++){
			temp = PatternData.patterns[i];
			previousBit = temp & 0x01;
			for(int j = 0; j < 8; j++){
				weight = 0;
				while((currentBit = temp & 0x01) == previousBit){
					weight++;
					temp >>= 1;
				}
				// The differing bit is not shifted out, so it starts the next run.
				previousBit = currentBit;
				weights[i][7 - j] = weight / 17f;
			}
		}
		
		}
	
}
