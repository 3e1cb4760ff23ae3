/*
 * Models a 32-bit word whose REAL notation is the IEEE-754 single-precision float, so encoding and
 * decoding go straight through Float.floatToIntBits and Float.intBitsToFloat. display() shapes
 * wordValue for the chosen notation and writes the text, and setBits(String) parses it back,
 * redisplaying the old value when parsing throws.
 */
package DataRep;

public class Word32 extends Word
{
    public Word32(long v, int fontSize, boolean spaceMode, int dataType)
    {
        super(v, fontSize, spaceMode, dataType);
    }

    public double computeDouble()
    {
        // The int cast keeps the low 32 bits as the float's bit pattern.
        return (Float.intBitsToFloat((int)(wordValue&0xffffffff)));
    }

    public void display()
    {
        switch (dataType)
        {
        case SIGNED:
            // SIGNED sign-extends from 32 bits; UNSIGNED, OCTAL and HEX mask to 32 unsigned bits.
            wordValue = (int)wordValue;
            valueField.setText(""+(int)wordValue);
            break;
        case UNSIGNED:
            valueField.setText(""+(wordValue&=0xffffffffL));
            break;
        case OCTAL:
            valueField.setText(Long.toString(wordValue&=0xffffffffL,8));
            break;
        case HEX:
            valueField.setText(Long.toString(wordValue&=0xffffffffL,16));
            break;
        case REAL:
            valueField.setText(""+(float)(this.computeDouble()));
            break;
        }
    }
    
        
    public void setDoubleBits(double doubleVal)
    {
        // A negative float gives a negative int, which setBits stores sign-extended; only the low
        // 32 bits reach the buttons.
        setBits(Float.floatToIntBits((float)doubleVal));
    }
	
	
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
			setBits(Long.parseLong(s,16)); 
			break;
		case REAL:    
			setDoubleBits(Double.parseDouble(s)); 
			break;
		}
	}
	catch (Exception e) {display();}
    }


    public void setSpacing()
    { 
	// Octal grouping is two bits, then ten groups of three; REAL shows the sign, eight exponent
	// bits and 23 fraction bits.
	if (spaceMode && (dataType != UNSIGNED) && (dataType != SIGNED))
        {
		switch(dataType)
                {		
			case OCTAL:
				bitSpacing = new int[] {1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34};
				break;
			case HEX:
				bitSpacing = new int[] {3, 7, 11, 15, 19, 23, 27, 31, 35};
				break;
			case REAL:
				bitSpacing = new int[] {0, 8, 31, 35};
				break;
		}
        }
	else 
        {
		bitSpacing = new int[] {7, 15, 23, 31, 35};
        }
    }


    public int wordLength()
    {
	return 32;
    }
    
    public int getLargeFont()  { return 20; }
    public int getMediumFont() { return 16; }
    public int getSmallFont()  { return 8; }
	
	
	
    public int retrieveWidth()
    {
	return 34*fontSize + 475;
    }
    
    public int retrieveHeight()
    {
	return 5*fontSize + 130;
    }
}
