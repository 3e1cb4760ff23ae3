/*
 * Models a 16-bit word whose REAL notation is a small float with one sign bit, six exponent bits
 * biased by 31 and nine fraction bits, following the IEEE-754 pattern of zero, subnormals,
 * infinities and NaN. computeDouble decodes those bits, and setDoubleBits encodes a parsed number
 * by range checks and by rounding its float representation. display() and setBits(String) convert
 * between wordValue and the text field in the chosen notation.
 */
package DataRep;

public class Word16 extends Word
{
    public Word16(long v, int fontSize, boolean spaceMode, int dataType)
    {
        super(v, fontSize, spaceMode, dataType);
    }

    public double computeDouble()
    {
        double x;                    // value as double
        int hw;                      // half word, 16 bits
        boolean s;                   // sign
        double f;                    // fraction
        int e;                       // exponent
	
	// power[i] is 2 to the power i - 31, halving down from power[62] = 2^31, so exponent 31 scales
	// by 1.
	if (!powerComputed)
	{
		int i;
		power = new double[63];  // 6 bits exponent
		power[62] = 2147483648.0;
		for (i=61; i>=0; i--) power[i] = power[i+1]/2;
	}
        hw = (int)(wordValue & 0xffff);

        if (hw == 0) return 0.0; // zero

        if ((hw & 0x8000) == 0) s = false; // sign
        else s = true;

        f = (hw & 0x01ff)/512.0;

        e = (hw>>9) & 0x003f;

        if (e == 63) // NaN or infinity
        {
            if (f == 0.0) // infinity
            {
                if (s) return Double.NEGATIVE_INFINITY;
                else return Double.POSITIVE_INFINITY;
            }
            else // NaN
            {
                return Double.NaN;
            }
        }
        
        // For hw 0x3F00, f = 256/512 = 0.5 and e = 31, giving 1.5 * power[31] = 1.5.
        if (e > 0) // normalized
        {
            if (s) x = -1.0*(1 + f)*power[e];
            else x = 1.0*(1 + f)*power[e];
        }
	else
        {
            // Subnormals scale the fraction by 2^-30, the scale of exponent 1, without the leading
            // 1.
            if (s) x = -1.0*f/1073741824.0;
            else x = 1.0*f/1073741824.0;
        }
	
	return x;
    }

    public void display()
    {
        switch (dataType)
        {
        case SIGNED:
            // SIGNED keeps wordValue sign-extended from 16 bits, so 0xFFFF becomes -1; UNSIGNED,
            // OCTAL and HEX mask it to the low 16 bits.
            wordValue = (short)(wordValue&0xffff);
            valueField.setText(""+(int)wordValue);
            break;
        case UNSIGNED:
            valueField.setText(""+(wordValue&=0xffff));
            break;
        case OCTAL:
            valueField.setText(Long.toString(wordValue&=0xffff,8));
            break;
        case HEX:
            valueField.setText(Long.toString(wordValue&=0xffff,16));
            break;
        case REAL:
            valueField.setText(""+(float)(this.computeDouble()));
            break;
        }
    }
    
    
    public int getLargeFont()  { return 40; }
    public int getMediumFont() { return 33; }
    public int getSmallFont()  { return 24; }
	
    public void setBits(String s)
    {
    	// A parse failure leaves wordValue unchanged, and display() rewrites the field from it.
    	try
	{
		switch (dataType)
		{
		case SIGNED:
		case UNSIGNED:
			setBits(Long.parseLong(s)); 
			break;
		case OCTAL:
			setBits(Long.parseLong(s,8));
			break;
		case HEX:    
			setBits(Long.parseLong(s,16)); 
			break;
		case REAL:    
			setDoubleBits(Double.parseDouble(s)); 
			break;
		}
	}
	catch (Exception e) {display();}
    }


	
	
    public void setDoubleBits(double doubleVal)
    {
	double x = doubleVal;
	int    signVal;
	float  f;

	// Testing the float's bit pattern rather than x < 0 keeps the sign of -0.0.
	if (Float.floatToIntBits((float)x) < 0) signVal = 0x8000; // sign
	else signVal = 0; 

	f = Math.abs((float)x); 

	// 0x7e00 is exponent 63 with zero fraction, which computeDouble reads as infinity; 0x7dff is
	// the largest finite value.
	if (f >= 4.29287014400000E9) setBits(signVal | 0x7e00);                                    // infinity and NaN
	else if (f >= 4.29077299200000E9) setBits(signVal | 0x7dff);                               // largest normal
	else if (f <  9.09494700000000E-13) setBits(0);    				  	   // zero 
	else if (f <  1.81898940000000E-12) setBits(1 | signVal);				  	   // smallest normal exponent -24
	else if (f <  9.313225746154785E-10) setBits(signVal | (int)(f*549755813888.0 + 0.5)); 	   // smallest normal exponent -16
	else if (f <  1.99902343750000)
	{
		// Below 2 the float exponent 127 + k has low five bits 31 + k, the 16-bit biased exponent,
		// and mant takes the top ten fraction bits. For 1.5, the bits 0x3FC00000 give exp 31 and
		// mant 512, halved to 256, which encodes 0x3F00.
		int exp = ((Float.floatToIntBits(f)>>23)&0x1f);
		int mant = ((Float.floatToIntBits(f)>>13)&0x3ff);
		// The 10 fraction bits are rounded down to 9 with round-half-up; overflow past 511 clears
		// the fraction and moves into the exponent.
		if ((mant &0x1) == 0) mant >>= 1;
		else
		{
			mant = ((mant + 1) >> 1);
			if (mant > 511)
			{
				mant = 0 ;
				exp++;
			}
		}
		setBits(signVal | (exp<<9) | mant);                                // smallest normal exponent -8
	}
	else if (f <= 2.0) setBits(signVal | 0x4000);						   // f= 2
	else
	{
		// Above 2 the float exponent is 128 + (k - 1); its low five bits ORed with 0x20 give 31 +
		// k. NaN also lands here: its bits 0x7fc00000 yield exponent 63 and fraction 256, which
		// computeDouble reads as NaN.
		int exp = (((Float.floatToIntBits(f)>>23)&0x1f) | 0x20);
		int mant = ((Float.floatToIntBits(f)>>13)&0x3ff);

		if ((mant &0x1) == 0) mant >>= 1;
		else
		{
			mant = ((mant + 1) >> 1);
			if (mant > 511)
			{
				mant = 0 ;
				exp++;
			}
		}
		setBits(signVal | (exp<<9) | mant);
	}
    }


    public void setSpacing()
    { 
	// REAL groups the sign, six exponent bits and nine fraction bits; with spaceMode off, or for
	// SIGNED and UNSIGNED, the bits form two 8-bit groups.
	if (spaceMode && (dataType != SIGNED) && (dataType != UNSIGNED))
        {
		switch(dataType)
                {		
                        case OCTAL:
				bitSpacing = new int[] {0, 3, 6, 9, 12, 15, 18};
				break;
			case HEX:
				bitSpacing = new int[] {3, 7, 11, 15, 18};
				break;
			case REAL:
				bitSpacing = new int[] {0, 6, 15, 18};
				break;
		}
        }
	else 
        {
		bitSpacing = new int[] {7, 15, 19};
        }
    }

    public int wordLength()
    {
	return 16;
    }


    public int retrieveWidth()
    {
	// For fontSize 24 this is 25 * 24 + 175 = 775.
	return 25*fontSize + 175;
    }
    
    public int retrieveHeight()
    {
	return 5*fontSize + 130;
    }

    private boolean powerComputed = false;
    private double[] power;
}
