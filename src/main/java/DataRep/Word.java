/*
 * Shows a fixed-width binary word as a row of toggle buttons, one per bit, beside a text field
 * that holds the same value in a chosen notation. Subclasses supply the width, the grouping of
 * bits into panels, the parsing of text and the rendering in display(). Clicking a bit updates the
 * shared wordValue through that bit's masks and calls display(). Pressing Enter in the field,
 * leaving it, or moving the mouse off it parses the text back through setBits(String). The
 * constructor needs fontSize, dataType and bitSpacing set before it builds any Bit.
 */
package DataRep;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class Word extends JPanel
{
	abstract public int retrieveWidth();
	abstract public int retrieveHeight();

	abstract public int wordLength();
 
	/**
	 * Sets each button from the matching bit of data, then stores data and lets display() fit it
	 * to the subclass width and rewrite the text field.
	 */
	public void setBits(long data)
	{
		for (int i=0; i<wordLength(); i++) 
			bits[i].setBit( data );
		wordValue = data;
		display();
	}

	abstract public void setDoubleBits(double fValue);
        
	abstract public int getLargeFont();
	abstract public int getMediumFont();
	abstract public int getSmallFont();

	abstract public void setBits(String s);
	
	/**
	 * A button standing for one bit; its text, 0 or 1, is the state that actionPerformed flips,
	 * while the owner's wordValue holds the number.
	 */
	static class Bit extends JButton implements ActionListener
	{
		public Bit(Word owner, int pos) 
		{
			this.owner = owner;
			orMask = 1;
			andMask = -1;

			// Position 0 is the most significant bit; an out-of-range position prints a message
			// and ends the program.
			if ((pos >= owner.wordLength()) || (pos < 0))
			{
				System.out.println("position "+pos+"is illegal for a word of size "+ owner.wordLength());
				System.exit(0);
			}

			setText("0");
			setMargin(new Insets(2,2,2,2));
			position = pos; 
			setFont(new Font("Dialog", Font.BOLD, owner.fontSize));
			setBackground(new Color(0, 0, 255));
			setForeground(new Color(255, 255, 0));
			// For an 8-bit word, position 0 gives orMask 0x80 and andMask -1 - 0x80, which has
			// every bit set but that one, so OR sets the bit and AND clears it.
			orMask <<= (owner.wordLength() - position - 1); 
                        andMask = andMask - orMask;
			addActionListener(this);
		}


		/**
		 * Flips the shown digit and sets or clears its bit in the owner's wordValue, then
		 * display() refreshes the field; a 1 shows on a yellow background, a 0 on blue.
		 */
		public void actionPerformed(ActionEvent ae) 
		{
			if (getText().equals("0")) 
			{
				setText("1");
				owner.wordValue = owner.wordValue | orMask;
				setBackground(Color.yellow);
				setForeground(new Color(0,0,255));
			}
			else 
			{
				setText("0");
				setBackground(new Color(0,0,255));
				setForeground(Color.yellow);
				owner.wordValue = owner.wordValue & andMask;
			}
			owner.display();
		}

		/**
		 * Only relabels and recolors the button; the caller stores the value itself.
		 */
		public void setBit(long data) 
		{
			if ((data & orMask) == 0) 
			{
				setText("0");
				setBackground(new Color(0,0,255));
				setForeground(Color.yellow);
			}
			else 
			{
				setText("1");
				setBackground(Color.yellow);
				setForeground(new Color(0,0,255));
			}
		}


		private int position;
		public long orMask;
		public long andMask;
		private final Word owner;
	}


	public Word() {}

	/**
	 * Fields are assigned before setSpacing() and the Bit constructor run, because both read
	 * dataType, spaceMode or fontSize.
	 */
	public Word(long v, int fontSize, boolean spaceMode, int dataType)
	{
	
		wordValue = v;
		this.fontSize = fontSize;
		this.dataType = dataType;
                this.spaceMode = spaceMode;
		
                setSpacing();
		bits = new Bit[wordLength()];
		int index = 0;
		bitPanels[index] = new JPanel(new FlowLayout(FlowLayout.CENTER,0,5));
		for (int i=0; i<wordLength(); i++) 
		{
			bits[i] = new Bit(this, i);
			bits[i].setFont(new Font("Dialog", Font.PLAIN, fontSize));
			bitPanels[index].add(bits[i]);
			// When i equals the next bitSpacing entry, the current panel is closed, a blank label
			// follows and a new panel starts. Entries past the last bit index never match, so the
			// final panel holds the trailing bits and the value field. With {7, 11} and 8 bits,
			// all bits share one panel and the field sits in a second. The number of matches must
			// stay below 34, the size of bitPanels.
			if (i == bitSpacing[index]) {
				add(bitPanels[index]);
				JLabel dum = new JLabel(" ");
				dum.setSize(fontSize, fontSize);
				add(dum);
				index++;
				bitPanels[index] = new JPanel(new FlowLayout(FlowLayout.CENTER,0,5));
			}
		}

		// add the value field
		valueField = new JTextField();
		valueField.setFont(new Font("Dialog", Font.PLAIN, fontSize));
		int numberOfColumns = 10;
		// Columns fit the longest text per notation: 16-bit hex gives (16 + 8) / 4 = 6, and 8-bit
		// signed gives (8 + 6) / 3 = 4; any other dataType keeps 10.
		switch (dataType)
                {
			case SIGNED: 
			case UNSIGNED: 
                                numberOfColumns = (wordLength() + 6) / 3;
                                break;
			case OCTAL:  
                                numberOfColumns = (wordLength() + 6) / 3;
                                break;
			case HEX:
                                numberOfColumns = (wordLength() + 8) / 4;
                                break;
			case REAL:   
                                numberOfColumns = ((wordLength() == 64) ? 22 : 12);
                                break;
			case CHAR:   
                                numberOfColumns = 5;
				break;
		}
		valueField.setColumns(numberOfColumns);
		valueField.setHorizontalAlignment(JTextField.RIGHT);
		valueField.setText("0");
		// Losing focus, pressing Enter and the mouse leaving the field all parse the text the same
		// way.
		valueField.addFocusListener(new ValueFocusListener(this));
                valueField.addActionListener(new ActionListener()
                        {
                                public void actionPerformed(java.awt.event.ActionEvent evt)
                                {
                                        valueFieldActionPerformed(evt);
                                }
                        }
                );
                valueField.addMouseListener(new ValueMouseListener(this));
		valueField.setFont(new Font("Dialog", Font.PLAIN, fontSize));
		bitPanels[index].add(valueField);
		bitPanels[index].setVisible(true);
		add(bitPanels[index]);
                // setBits(v) draws the bits and calls display(), which may cut wordValue down to
                // the word's width.
                setBits(v);
                display();
	}
 
        final void valueFieldMouseExited(MouseEvent evt)
        {
                setBits(valueField.getText());
                display();
        }

        private void valueFieldActionPerformed(java.awt.event.ActionEvent evt)
        {
                setBits(valueField.getText());
                display();
        }


        final void valueFieldFocusLost(FocusEvent evt)
        {
                setBits(valueField.getText());
                display();
        }
 
        /**
         * Decoding is left to computeDouble, so each width applies its own floating-point format.
         */
        public double getDouble() { return computeDouble(); }

        /**
         * After display() has run, this is the value as the current notation shapes it, for
         * example sign-extended for SIGNED.
         */
        public long getLong() { return wordValue; }

        public int getDataType() { return dataType; }

	abstract public void setSpacing();

        abstract public double computeDouble();
	
	abstract public void display();



	// data 
	public static final int SIGNED   = 0;
	public static final int UNSIGNED = 1;
	public static final int OCTAL    = 2;
	public static final int HEX      = 3;
	public static final int REAL     = 4;
	public static final int CHAR     = 5;

	protected JTextField valueField;
	protected Bit[] bits;
	/**
	 * One panel per group of bits, with the last one also holding the value field.
	 */
	protected JPanel[] bitPanels = new JPanel[34];
	/**
	 * Indexes of the bits that end a group, filled in by the subclass's setSpacing().
	 */
	protected int[] bitSpacing;
	/**
	 * Written by setBits, by each Bit click and by display().
	 */
	public long wordValue;
	protected int dataType;
	protected int fontSize;
        protected boolean spaceMode = false;
	protected int overallWidth;
	protected int overallHeight;

}
