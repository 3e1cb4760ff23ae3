/*
 * Models a 64-bit word that fills the whole long, so wordValue needs no masking, and REAL is the
 * IEEE-754 double read through Double.longBitsToDouble and written through
 * Double.doubleToLongBits. display() writes the text for the chosen notation, and setBits(String)
 * parses it back, redisplaying the old value when parsing throws.
 */
package DataRep;

public class Word64 extends Word
{
    public Word64(long v, int fontSize, boolean spaceMode, int dataType)
    {
        super(v, fontSize, spaceMode, dataType);
    }

    public double computeDouble()
    {
        return (Double.longBitsToDouble(wordValue));
    }

    public void display()
    {
        switch (dataType)
        {
            case SIGNED:
                // The long is shown as it is; octal and hex of a negative value carry a minus sign
                // from Long.toString.
                valueField.setText(""+wordValue);
                break;
            case OCTAL:
                valueField.setText(Long.toString(wordValue,8));
                break;
            case HEX:
                valueField.setText(Long.toString(wordValue,16));
                break;
            case REAL:
                valueField.setText(""+(this.computeDouble()));
                break;
        }
    }
    
    public int getLargeFont()  { return 20; }
    public int getMediumFont() { return 16; }
    public int getSmallFont()  { return 8; }
	
    public void setBits(String s)
    {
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
			// Sixteen hex digits with the top bit set exceed the range of Long.parseLong, so they
			// throw and the catch redisplays.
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
	setBits(Double.doubleToLongBits(doubleVal));
    }


    public void setSpacing()
    { 
	// Octal grouping is one bit, then 21 groups of three; REAL shows the sign, 11 exponent bits
	// and 52 fraction bits. Only SIGNED, or spaceMode off, gives the byte grouping.
	if (spaceMode && (dataType != SIGNED))
        {
		switch(dataType)
                {		
                        case OCTAL:
				bitSpacing = new int[] {0, 3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36, 39, 42, 45, 48, 51, 54, 57, 60, 63, 66};
				break;
			case HEX:
				bitSpacing = new int[] {3, 7, 11, 15, 19, 23, 27, 31, 35, 39, 43, 47, 51, 55, 59, 63, 67};
				break;
			case REAL:
				bitSpacing = new int[] {0, 11, 39, 63, 67};
				break;
		}
        }
	else 
        {
            bitSpacing = new int[] {7, 15, 23, 31, 39, 47, 55, 63, 67};
        }
    }


    public int wordLength()
    {
	return 64;
    }

    
	
    public int retrieveWidth()
    {
	return 34*fontSize + 475;
    }
    
    public int retrieveHeight()
    {
	return 6*fontSize + 150;
    }
}
