/*
 * Models an 8-bit word whose REAL notation is a minifloat with one sign bit, four exponent bits
 * biased by 7 and three fraction bits, and which also offers a CHAR notation. computeDouble
 * decodes the bits with IEEE-754-style zero, subnormal, infinity and NaN cases. setDoubleBits
 * encodes a number by range checks and by rounding its float representation. display() and
 * setBits(String) convert between wordValue and the field text.
 */
package DataRep;

public class Word8 extends Word
{
    public Word8(long v, int fontSize, boolean spaceMode, int dataType)
    {
        super(v, fontSize, spaceMode, dataType);
    }

    public double computeDouble()
    {
        double x;                    // value as double
        int b;                       // 8-bit byte
        double s;                    // sign
        double f;                    // fraction
        int e;                       // exponent
	
	// power[i] is 2 to the power i - 7, halving down from power[14] = 128.
	if (!powerComputed)
	{
		int i;
        	power = new double[15];  // 4 bits exponent
        	power[14] = 128.0;
        	for (i=13; i>=0; i--) power[i] = power[i+1]/2;
	}

        b = (int)(wordValue & 0xff);

        if (b == 0) return 0.0; // zero
        if (b == 128) return -0.0; // -0

        if ((b & 0x80) == 0) s = 1.0; // sign
        else s = -1.0;

        f = (b & 0x07)/8.0;

        e = (b>>3) & 0x0f;

        if (e == 15) // NaN or infinity
        {
            if (f == 0.0) // infinity
            {
                if (s < 0.0) return Double.NEGATIVE_INFINITY;
                else return Double.POSITIVE_INFINITY;
            }
            else // NaN
            {
                return Double.NaN;
            }
        }
        
        // For b = 0x38, e = 7 and f = 0, giving power[7] = 1.0.
        if (e != 0) // normalized
        {
            x = s*(1 + f)*power[e];
        }
	else
        {
            // Subnormals are f * 2^-6, the scale of exponent 1, without the leading 1.
            x = s*f/64.0;
        }
	return x;
    }

    public void display()
    {
        switch (dataType)
        {
        case SIGNED:
            // SIGNED sign-extends the low byte, so 0xFF shows -1; UNSIGNED, OCTAL and HEX mask to
            // 0 through 255; CHAR shows the character whose code is the low byte.
            wordValue = (byte)(wordValue&0xff); 
            valueField.setText(""+(byte)wordValue);
            break;
        case UNSIGNED:
            valueField.setText(""+(wordValue&=0xff));
            break;
        case OCTAL:
            valueField.setText(Long.toString(wordValue&=0xff,8));
            break;
        case HEX:
            valueField.setText(Long.toString(wordValue&=0xff,16));
            break;
        case REAL:
            valueField.setText(""+(float)(this.computeDouble()));
            break;
        case CHAR:
            valueField.setText((""+(char)(wordValue&0xff)));
            break;
        }
    }
    
    public int getLargeFont()  { return 40; }
    public int getMediumFont() { return 33; }
    public int getSmallFont()  { return 24; }
	
	
    public int retrieveHeight()
    {
	return 5*fontSize + 130;
    }
	
    public int retrieveWidth()
    {
	return 25*fontSize + 175;
    }


    public void setBits(String s)
    {
	try
	{
		switch (dataType)
		{
		case SIGNED:
		case UNSIGNED:
			// The parsed number is cut to a byte, so 200 is stored as -56; the buttons use only
			// the low 8 bits, and display() later masks or sign-extends the value.
			wordValue  = (byte)(Long.parseLong(s) & 0xff);
                        setBits(wordValue);
			break;
		case OCTAL:
			setBits(Long.parseLong(s,8) & 0xff);
			break;
		case HEX:    
                        System.out.println(s);
			setBits(Long.parseLong(s,16) & 0xff);
			break;
		case REAL:    
                        // -0.0 is handled here because setDoubleBits tests x < 0.0, which is false
                        // for -0.0 and would drop the sign; 0x80 is the sign bit alone.
                        if (s.equals("-0.0")) setBits(0x80);
                        else setDoubleBits(Double.parseDouble(s));
			break;
                case CHAR:
                        // a leading backslash introduces an octal code
                        if (s.length() > 1 && s.charAt(0) == '\\')
			{
                            setBits(Long.parseLong(s.substring(1),8));
			}
			else if (s.length() > 0)
			{
                            setBits(s.charAt(0));
			}
                        break;	
		}
	}
	catch (Exception e) {display();}
    }


    public void setDoubleBits(double doubleVal)
    {
	double x = doubleVal;
	int    signVal;
	
	if (x < 0.0) signVal = 0x80; // sign
	else signVal = 0; 
	
	x = Math.abs(x);

	// 0x78 is exponent 15 with zero fraction, which is read as infinity; 0x77 decodes to 1.875 *
	// 128 = 240, the largest finite value. Values below 2^-10 become zero.
	if (x >  248.0) setBits(signVal | 0x78);                                    // infinity and NaN
	else if (x >  240.0) setBits(signVal | 0x77);                               // largest normal
	else if (x <  0.000976562500) setBits(0);    				    // zero 
	else if (x <  0.001953125000) setBits(1 | signVal);   	    		    // smallest normal exponent -6
	else if (x <  0.015625000000) setBits(signVal | (int)(x*512.0 + 0.5));      // smallest normal exponent -2
	else if ((x >= 1.9375000000) && (x <= 2.0)) setBits(signVal | 0x40);       // f= 2
        else 
        {
            float  f = (float)x; 
            // NaN reaches this branch, because every comparison above is false for it, and becomes
            // 127: exponent 15 with a nonzero fraction.
            if (((Float.floatToIntBits(f)&0x7f800000) == 0x7f800000) && (((Float.floatToIntBits(f)&0x007fffff)) != 0)) setBits(127);                                                                                   // infinity and NaN    
            else 
            {
                // Below 2 the low three bits of the float exponent 127 + k equal 7 + k; mant takes
                // four fraction bits and rounds them to three, carrying into exp on overflow. For
                // 0.75, the bits 0x3F400000 give exp 6 and mant 8, halved to 4, which encodes
                // 0x34.
                int exp = ((Float.floatToIntBits(f)>>23)&0x07);
                int mant = ((Float.floatToIntBits(f)>>19)&0x0f);
                if ((mant &0x1) == 0) mant >>= 1;
                else
                {
                        mant = ((mant + 1) >> 1);
                        if (mant > 7)
                        {
                                mant = 0 ;
                                exp++;
                        }
                }
                // At 2 or above, the low three bits are k - 1, so ORing in 0x08 restores 7 + k.
                if (x < 2.0) setBits(signVal | (exp<<3) | mant);
                else setBits(signVal | ((exp | 0x08)<<3) | mant);
            }
        }
    }


    public void setSpacing()
    { 
	// REAL shows the sign, four exponent bits and three fraction bits, and octal shows two bits
	// then two groups of three; SIGNED, UNSIGNED, CHAR and spaceMode off keep all eight bits
	// together.
	if (spaceMode && (dataType != SIGNED) && (dataType != UNSIGNED) && (dataType != CHAR))
        {
		switch(dataType)
                {	
                        case OCTAL:
				bitSpacing = new int[] {1, 4, 7, 10};
				break;
			case HEX:
				bitSpacing = new int[] {3, 7, 11};
				break;
			case REAL:
				bitSpacing = new int[] {0, 4, 7, 15};
				break;
		}
        }
	else 
        {
            bitSpacing = new int[] {7, 11};
        }
    }



    public int wordLength()
    {
	return 8;
    }


    private boolean powerComputed = false;
    private double[] power;
}
