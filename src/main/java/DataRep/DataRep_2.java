/*
 * Runs a Swing window that shows one machine word of 8, 16, 32 or 64 bits through a Word panel.
 * Buttons change the word's value, and menus change how it is shown. The frame keeps the display
 * settings (word size, data type, font size, mode) in fields. Each menu handler updates those
 * fields, then throws away the current panel and builds a new one through createWord, carrying
 * over the panel's bit pattern, or for the Real type its double value. The value buttons change
 * the current panel in place through setBits or setDoubleBits, without a rebuild. WordPanel and
 * wordPanel must always point at the same panel object: one is typed for the container calls and
 * the other for the Word calls.
 */
package DataRep;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class DataRep_2
        extends JFrame
{


    /**
     * Must call initComponents first, because the button groups and selections below use menu
     * items it creates. It then groups each menu's radio items so that only one per menu stays
     * selected, and marks the defaults that match the fields' initial values. Character is
     * disabled because only the 8-bit handler enables it.
     */
    public DataRep_2()
    {
        initComponents();

        this.setTitle("Data Representation Program");

        modeGroup = new ButtonGroup();
        modeGroup.add(StudentRadioItem);
        modeGroup.add(FacultyRadioItem);
        StudentRadioItem.setSelected(true);

        datatypeGroup = new ButtonGroup();
        datatypeGroup.add(UnsignedRadioItem);
        datatypeGroup.add(SignedRadioItem);
        datatypeGroup.add(HexRadioItem);
        datatypeGroup.add(RealRadioItem);
        datatypeGroup.add(CharacterRadioItem);
        datatypeGroup.add(OctalRadioItem);

        wordSizeGroup = new ButtonGroup();
        wordSizeGroup.add(EightBitRadioItem);
        wordSizeGroup.add(SixteenBitRadioItem);
        wordSizeGroup.add(ThirtyTwoBitRadioItem);
        wordSizeGroup.add(SixtyFourBitRadioItem);

        fontSizeGroup = new ButtonGroup();
        fontSizeGroup.add(SmallRadioItem);
        fontSizeGroup.add(MediumRadioItem);
        fontSizeGroup.add(LargeRadioItem);
        fontSizeGroup.add(ChoiceRadioItem);
        ChoiceRadioItem.setSelected(true);

        // These selections mirror wordSize=32 and dataType=SIGNED. setSelected changes only the
        // button model and fires no ActionEvent, so no handler or rebuild runs here.
        ThirtyTwoBitRadioItem.setSelected(true);
        SignedRadioItem.setSelected(true);
        CharacterRadioItem.setEnabled(false);

        // Replaces the bold 16-point fonts set in initComponents with the plain style at the
        // current size, which is 16 by default.
        setButtonFonts(fontSize);

        // WordPanel is typed as a JPanel for add and remove; the cast gives the Word view that
        // every handler uses. The panel's own dimensions then override the size that pack() chose.
        wordPanel = (Word) WordPanel;
        setSize(wordPanel.retrieveWidth(), wordPanel.retrieveHeight());
    }


    /**
     * Creates every widget and lays out the frame: value buttons in the south, the word panel in
     * the center, menus in the bar. Each widget is wired to a local listener class that only
     * forwards the event to the matching private handler.
     */
    private void initComponents()
    {
        ButtonPanel = new JPanel();
        jPanel1 = new JPanel();
        DatatypeLabel = new JLabel();
        Double = new JButton();
        Halve = new JButton();
        Complement = new JButton();
        BlankLabel = new JLabel();
        Increment = new JButton();
        Decrement = new JButton();
        ClearButton = new JButton();
        // The first panel is always 32-bit and built from the fields' initial values. Those values
        // are already set, because field initializers run before the constructor body.
        WordPanel = new Word32(currentValue, fontSize,
                               spaceMode, dataType);
        DataRepMenuBar = new JMenuBar();
        ModeMenu = new JMenu();
        StudentRadioItem = new JRadioButtonMenuItem();
        FacultyRadioItem = new JRadioButtonMenuItem();
        jSeparator1 = new JSeparator();
        PrintItem = new JMenuItem();
        QuitItem = new JMenuItem();
        DataTypeMenu = new JMenu();
        SignedRadioItem = new JRadioButtonMenuItem();
        UnsignedRadioItem = new JRadioButtonMenuItem();
        HexRadioItem = new JRadioButtonMenuItem();
        OctalRadioItem = new JRadioButtonMenuItem();
        CharacterRadioItem = new JRadioButtonMenuItem();
        RealRadioItem = new JRadioButtonMenuItem();
        WordSizeMenu = new JMenu();
        EightBitRadioItem = new JRadioButtonMenuItem();
        SixteenBitRadioItem = new JRadioButtonMenuItem();
        ThirtyTwoBitRadioItem = new JRadioButtonMenuItem();
        SixtyFourBitRadioItem = new JRadioButtonMenuItem();
        FontMenu = new JMenu();
        SmallRadioItem = new JRadioButtonMenuItem();
        MediumRadioItem = new JRadioButtonMenuItem();
        LargeRadioItem = new JRadioButtonMenuItem();
        ChoiceRadioItem = new JRadioButtonMenuItem();
        HelpMenu = new JMenu();
        AboutItem = new JMenuItem();

        // design related items

        final class DoOnCloseListener
                extends WindowAdapter
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                exitForm(e);
            }
        }

        // Closing the window ends the whole process through exitForm, rather than only disposing
        // of the frame.
        addWindowListener(new DoOnCloseListener());

        // Two rows of four cells, filled in add order: the type label, Double, Halve and
        // Complement on top; a blank label, Increment, Decrement and Clear below.
        jPanel1.setLayout(new GridLayout(2, 4));

        DatatypeLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        DatatypeLabel.setHorizontalAlignment(SwingConstants.CENTER);


        final class DoubleActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                DoubleActionPerformed(e);
            }
        }

        final class HalveActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                HalveActionPerformed(e);
            }
        }

        final class ComplementActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                ComplementActionPerformed(e);
            }
        }

        final class IncrementActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                IncrementActionPerformed(e);
            }
        }

        final class DecrementActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                DecrementActionPerformed(e);
            }
        }

        final class ClearButtonActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                ClearButtonActionPerformed(e);
            }
        }

        // Matches the default Signed type; each data type handler rewrites this text.
        DatatypeLabel.setText("Signed");
        jPanel1.add(DatatypeLabel);

        Double.setFont(new Font("Dialog", Font.BOLD, 16));
        Double.setText("Double");
        Double.addActionListener(new DoubleActionListener());
        jPanel1.add(Double);

        Halve.setFont(new Font("Dialog", Font.BOLD, 16));
        Halve.setText("Halve");
        Halve.addActionListener(new HalveActionListener());
        jPanel1.add(Halve);

        Complement.setFont(new Font("Dialog", Font.BOLD, 16));
        Complement.setText("Complement");
        Complement.addActionListener(new ComplementActionListener());
        jPanel1.add(Complement);

        jPanel1.add(BlankLabel);

        Increment.setFont(new Font("Dialog", Font.BOLD, 16));
        Increment.setText("Increment");
        Increment.addActionListener(new IncrementActionListener());
        jPanel1.add(Increment);

        Decrement.setFont(new Font("Dialog", Font.BOLD, 16));
        Decrement.setText("Decrement");
        Decrement.addActionListener(new DecrementActionListener());
        jPanel1.add(Decrement);

        ClearButton.setFont(new Font("Dialog", Font.BOLD, 16));
        ClearButton.setText("Clear");
        ClearButton.addActionListener(new ClearButtonActionListener());
        jPanel1.add(ClearButton);

        // ButtonPanel keeps JPanel's default FlowLayout, so the grid stays at its preferred size
        // instead of stretching across the south edge.
        ButtonPanel.add(jPanel1);

        getContentPane().add(ButtonPanel, BorderLayout.SOUTH);

        getContentPane().add(WordPanel, BorderLayout.CENTER);

        // menu related items

        final class StudentRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                StudentRadioItemActionPerformed(e);
            }
        }

        final class FacultyRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                FacultyRadioItemActionPerformed(e);
            }
        }

        final class PrintItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                PrintItemActionPerformed(e);
            }
        }

        final class QuitItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                QuitItemActionPerformed(e);
            }
        }

        final class SignedRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                SignedRadioItemActionPerformed(e);
            }
        }

        final class UnsignedRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                UnsignedRadioItemActionPerformed(e);
            }
        }

        final class HexRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                HexRadioItemActionPerformed(e);
            }
        }

        final class OctalRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                OctalRadioItemActionPerformed(e);
            }
        }

        final class CharacterRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                CharacterRadioItemActionPerformed(e);
            }
        }

        final class RealRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                RealRadioItemActionPerformed(e);
            }
        }

        final class EightBitRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                EightBitRadioItemActionPerformed(e);
            }
        }

        final class SixteenBitRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                SixteenBitRadioItemActionPerformed(e);
            }
        }

        final class ThirtyTwoBitRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                ThirtyTwoBitRadioItemActionPerformed(e);
            }
        }

        final class SixtyFourBitRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                SixtyFourBitRadioItemActionPerformed(e);
            }
        }

        final class SmallRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                SmallRadioItemActionPerformed(e);
            }
        }

        final class MediumRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                MediumRadioItemActionPerformed(e);
            }
        }

        final class LargeRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                LargeRadioItemActionPerformed(e);
            }
        }

        final class ChoiceRadioItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                ChoiceRadioItemActionPerformed(e);
            }
        }

        final class AboutItemActionListener
                implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                AboutItemActionPerformed(e);
            }
        }
        // The constructor adds the radio items below to their ButtonGroups after this method
        // returns.
        ModeMenu.setText("Mode");

        StudentRadioItem.setText("Student Mode");
        StudentRadioItem.addActionListener(new StudentRadioItemActionListener());
        ModeMenu.add(StudentRadioItem);

        FacultyRadioItem.setText("Faculty Mode");
        FacultyRadioItem.addActionListener(new FacultyRadioItemActionListener());
        ModeMenu.add(FacultyRadioItem);

        ModeMenu.add(jSeparator1);

        PrintItem.setText("Print");
        PrintItem.addActionListener(new PrintItemActionListener());
        ModeMenu.add(PrintItem);

        QuitItem.setText("Quit");
        QuitItem.addActionListener(new QuitItemActionListener());
        ModeMenu.add(QuitItem);

        DataRepMenuBar.add(ModeMenu);

        DataTypeMenu.setText("Data Type");

        SignedRadioItem.setText("Signed Decimal");
        SignedRadioItem.addActionListener(new SignedRadioItemActionListener());
        DataTypeMenu.add(SignedRadioItem);

        UnsignedRadioItem.setText("Unsigned Decimal");
        UnsignedRadioItem.addActionListener(new UnsignedRadioItemActionListener());
        DataTypeMenu.add(UnsignedRadioItem);

        HexRadioItem.setText("Hexadecimal");
        HexRadioItem.addActionListener(new HexRadioItemActionListener());
        DataTypeMenu.add(HexRadioItem);

        OctalRadioItem.setText("Octal");
        OctalRadioItem.addActionListener(new OctalRadioItemActionListener());
        DataTypeMenu.add(OctalRadioItem);

        CharacterRadioItem.setText("Character");
        CharacterRadioItem.addActionListener(new CharacterRadioItemActionListener());
        DataTypeMenu.add(CharacterRadioItem);

        RealRadioItem.setText("Real");
        RealRadioItem.addActionListener(new RealRadioItemActionListener());
        DataTypeMenu.add(RealRadioItem);

        DataRepMenuBar.add(DataTypeMenu);

        WordSizeMenu.setText("Word Size");

        EightBitRadioItem.setText("8 Bits");
        EightBitRadioItem.addActionListener(new EightBitRadioItemActionListener());
        WordSizeMenu.add(EightBitRadioItem);

        SixteenBitRadioItem.setText("16 Bits");
        SixteenBitRadioItem.addActionListener(new SixteenBitRadioItemActionListener());
        WordSizeMenu.add(SixteenBitRadioItem);

        ThirtyTwoBitRadioItem.setText("32 Bits");
        ThirtyTwoBitRadioItem.addActionListener(new ThirtyTwoBitRadioItemActionListener());
        WordSizeMenu.add(ThirtyTwoBitRadioItem);

        SixtyFourBitRadioItem.setText("64 Bits");
        SixtyFourBitRadioItem.addActionListener(new SixtyFourBitRadioItemActionListener());
        WordSizeMenu.add(SixtyFourBitRadioItem);

        DataRepMenuBar.add(WordSizeMenu);

        FontMenu.setText("Font");

        SmallRadioItem.setText("Small Font");
        SmallRadioItem.addActionListener(new SmallRadioItemActionListener());
        FontMenu.add(SmallRadioItem);

        MediumRadioItem.setText("Medium Font");
        MediumRadioItem.addActionListener(new MediumRadioItemActionListener());
        FontMenu.add(MediumRadioItem);

        LargeRadioItem.setText("Large Font");
        LargeRadioItem.addActionListener(new LargeRadioItemActionListener());
        FontMenu.add(LargeRadioItem);

        ChoiceRadioItem.setText("Choose Font");
        ChoiceRadioItem.addActionListener(new ChoiceRadioItemActionListener());
        FontMenu.add(ChoiceRadioItem);

        DataRepMenuBar.add(FontMenu);

        HelpMenu.setText("Help");

        AboutItem.setText("About ...");
        AboutItem.addActionListener(new AboutItemActionListener());
        HelpMenu.add(AboutItem);

        DataRepMenuBar.add(HelpMenu);

        setJMenuBar(DataRepMenuBar);

        // pack sizes the frame to its components' preferred sizes; the constructor then replaces
        // this size with the word panel's own dimensions.
        pack();
    }

    
    /**
     * Passing null as the parent makes JOptionPane use its default frame rather than this window.
     */
    private void AboutItemActionPerformed(ActionEvent e)
    {
        JOptionPane.showMessageDialog(null,"Sam Sample\nVersion 2, 2004");
    }

    
    /**
     * Hides the frame while it asks for a size and swaps the panel, so the user sees only the
     * finished layout.
     */
    private void ChoiceRadioItemActionPerformed(ActionEvent e)
    {
        setVisible(false);
        try
        {
            // A non-numeric entry, or Cancel (which returns null), makes parseInt throw
            // NumberFormatException. The fallback is the current panel's medium font size, read
            // before that panel is replaced.
            fontSize = Integer.parseInt(JOptionPane.showInputDialog(
                    "Please enter a font size betwee 8 and 40"));
        }
        catch(NumberFormatException nfe)
        {
            fontSize = wordPanel.getMediumFont();
        }
        // The upper limit depends on word size: 32 for 32- and 64-bit words, 57 otherwise. For
        // example, 40 becomes 32 on a 32-bit word but stays 40 on an 8-bit word. Below 8 becomes 8.
        if((wordSize==32 || wordSize==64) & fontSize>32)
            fontSize=32;
        else if(fontSize>57)
            fontSize=57;
        else if (fontSize<8)
            fontSize=8;
        // Same panel swap as rebuild, but with the size just chosen and without the Real double
        // carry-over. createWord stores the size back into fontSize.
        remove(WordPanel);
        WordPanel=createWord(wordSize,wordPanel.getLong(), fontSize,
        		spaceMode, dataType);
		getContentPane().add(WordPanel, BorderLayout.CENTER);
        wordPanel = (Word) WordPanel;
        setButtonFonts(fontSize);
        setSize(wordPanel.retrieveWidth(), wordPanel.retrieveHeight());
        setVisible(true);
    }

    
    /**
     * The large size comes from the old panel's getLargeFont before that panel is replaced, and it
     * is not clamped. createWord copies it into the fontSize field, so setButtonFonts(fontSize)
     * below uses the new size, not the one held before the handler ran.
     */
    private void LargeRadioItemActionPerformed(ActionEvent e)
    {
        setVisible(false);
        remove(WordPanel);
        WordPanel=createWord(wordSize,wordPanel.getLong(), wordPanel.getLargeFont(),
        		spaceMode, dataType);
   		getContentPane().add(WordPanel, BorderLayout.CENTER);
        wordPanel = (Word) WordPanel;
        setButtonFonts(fontSize);
        setSize(wordPanel.retrieveWidth(), wordPanel.retrieveHeight());
        setVisible(true);
    }

    
    /**
     * Same swap as the large handler, with the size taken from the old panel's getMediumFont;
     * createWord updates fontSize before the buttons read it.
     */
    private void MediumRadioItemActionPerformed(ActionEvent e)
    {
        setVisible(false);
        remove(WordPanel);
        WordPanel=createWord(wordSize,wordPanel.getLong(), wordPanel.getMediumFont(),
        		spaceMode, dataType);
   		getContentPane().add(WordPanel, BorderLayout.CENTER);
        wordPanel = (Word) WordPanel;
        setButtonFonts(fontSize);
        setSize(wordPanel.retrieveWidth(), wordPanel.retrieveHeight());
        setVisible(true);
    }

    
    /**
     * Same swap as the large handler, with the size taken from the old panel's getSmallFont;
     * createWord updates fontSize before the buttons read it.
     */
    private void SmallRadioItemActionPerformed(ActionEvent e)
    {
        setVisible(false);
        remove(WordPanel);
        WordPanel=createWord(wordSize,wordPanel.getLong(), wordPanel.getSmallFont(),
        		spaceMode, dataType);
   		getContentPane().add(WordPanel, BorderLayout.CENTER);
        wordPanel = (Word) WordPanel;
        setButtonFonts(fontSize);
        setSize(wordPanel.retrieveWidth(), wordPanel.retrieveHeight());
        setVisible(true);
    }

    
    /**
     * Disables Character and Unsigned first, even when the change is then refused. If the current
     * panel uses either type, only a message is shown, and wordSize and the panel stay as they
     * were. Otherwise the font is clamped to 8 through 32 before the rebuild; for example, 40
     * becomes 32 and 5 becomes 8.
     */
    private void SixtyFourBitRadioItemActionPerformed(ActionEvent e)
    {
        CharacterRadioItem.setEnabled(false);
        UnsignedRadioItem.setEnabled(false);
        if(wordPanel.getDataType()==Word.CHAR
               || wordPanel.getDataType()==Word.UNSIGNED)
        {
            JOptionPane.showMessageDialog(null,
                    "64 bit words do not support Character or Unsigned data types.");
        }
        else
        {
            if(fontSize>32)
                fontSize=32;
            else if (fontSize<8)
                fontSize=8;
            wordSize=64;
            rebuild();
        }
    }



    /**
     * Re-enables Unsigned, which the 64-bit handler disables, but keeps Character off. A panel
     * showing Character refuses the change. Otherwise the word becomes 32 bits, with the font held
     * in 8 through 32.
     */
    private void ThirtyTwoBitRadioItemActionPerformed(ActionEvent e)
    {
        CharacterRadioItem.setEnabled(false);
        UnsignedRadioItem.setEnabled(true);
        if(wordPanel.getDataType()==Word.CHAR)
        {
            JOptionPane.showMessageDialog(null,
                    "32 bit words do not support Character data type.");
        }
        else
        {
            wordSize=32;
            if(fontSize>32)
                fontSize=32;
            else if (fontSize<8)
                fontSize=8;
            rebuild();
        }
    }


    /**
     * Same checks as the 32-bit handler, but the font range is 8 through 57, so a size of 40
     * survives the switch.
     */
    private void SixteenBitRadioItemActionPerformed(ActionEvent e)
    {
        CharacterRadioItem.setEnabled(false);
        UnsignedRadioItem.setEnabled(true);
        if(wordPanel.getDataType()==Word.CHAR)
        {
            JOptionPane.showMessageDialog(null,
                    "16 bit words do not support Unicode character type yet.");
        }
        else
        {
            if(fontSize>57)
                fontSize=57;
            else if (fontSize<8)
                fontSize=8;
            wordSize=16;
            rebuild();
        }
    }

    
    /**
     * The only word-size handler that enables Character. It has no refusal branch, so whatever
     * data type is current is kept. The font is held in 8 through 57.
     */
    private void EightBitRadioItemActionPerformed(ActionEvent e)
    {
        CharacterRadioItem.setEnabled(true);
        UnsignedRadioItem.setEnabled(true);
        if(fontSize>57)
            fontSize=57;
        else if (fontSize<8)
            fontSize=8;
        wordSize=8;
        rebuild();
    }

    
    /**
     * Each data type handler sets dataType and the label text, then rebuilds with the current
     * bits. For Real, rebuild sees dataType already set to REAL, so it also carries the old
     * panel's computeDouble result into the new panel.
     */
    private void RealRadioItemActionPerformed(ActionEvent e)
    {
        dataType = Word.REAL;
        DatatypeLabel.setText("Real");
        rebuild();
    }

    
    /**
     * Reachable only at 8 bits, because the constructor and the 16-, 32- and 64-bit handlers all
     * disable this item.
     */
    private void CharacterRadioItemActionPerformed(ActionEvent e)
    {
        dataType = Word.CHAR;
        DatatypeLabel.setText("Character");
        rebuild();
    }

    
    private void OctalRadioItemActionPerformed(ActionEvent e)
    {
        dataType = Word.OCTAL;
        DatatypeLabel.setText("Octal");
        rebuild();
    }

    
    private void HexRadioItemActionPerformed(ActionEvent e)
    {
        dataType = Word.HEX;
        DatatypeLabel.setText("Hexadecimal");
        rebuild();
    }

    
    private void UnsignedRadioItemActionPerformed(ActionEvent e)
    {
        dataType = Word.UNSIGNED;
        DatatypeLabel.setText("Unsigned");
        rebuild();
    }

    
    private void SignedRadioItemActionPerformed(ActionEvent e)
    {
        dataType = Word.SIGNED;
        DatatypeLabel.setText("Signed");
        rebuild();
    }

    
    /**
     * spaceMode is passed to every Word constructor. Student clears it and Faculty sets it, and
     * both rebuild so the new panel is built with the new setting.
     */
    private void StudentRadioItemActionPerformed(ActionEvent e)
    {
        spaceMode=false;
        rebuild();
    }

    
    private void FacultyRadioItemActionPerformed(ActionEvent e)
    {
        spaceMode=true;
        rebuild();
    }

    
    /**
     * Stores the size and applies it to every button, label and top menu. The plain style
     * replaces the bold 16-point font set in initComponents.
     */
    private void setButtonFonts(int fontSize)
    {
        this.fontSize=fontSize;
        DatatypeLabel.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        BlankLabel.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        ClearButton.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        Complement.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        Decrement.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        Double.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        Halve.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        Increment.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        DataTypeMenu.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        FontMenu.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        ModeMenu.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        WordSizeMenu.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
        HelpMenu.setFont(new Font("Dialog", Font.PLAIN, this.fontSize));
    }

    
    /**
     * Sets the value to zero in place on the current panel; nothing is rebuilt.
     */
    private void ClearButtonActionPerformed(ActionEvent e)
    {
        wordPanel.setBits(0L);
    }

    
	/**
	 * Writes all five arguments into the matching fields before building, so the fields always
	 * describe the panel built last. The font handlers rely on this when they read fontSize
	 * afterwards. Any word size other than 8, 16 or 64 falls to the default branch and gets a
	 * 32-bit panel.
	 */
	private Word createWord(int wordSize, long currentValue, int fontSize,
			boolean spaceMode, int dataType)
	{
		this.wordSize=wordSize;
		this.currentValue=currentValue;
		this.fontSize=fontSize;
		this.spaceMode=spaceMode;
		this.dataType=dataType;
		
	    switch(this.wordSize)
	    {
		case 8  :
		return new Word8(this.currentValue, this.fontSize, this.spaceMode, this.dataType);
		case 16 :
		return new Word16(this.currentValue, this.fontSize, this.spaceMode, this.dataType);
		case 64 :
		return new Word64(this.currentValue, this.fontSize, this.spaceMode, this.dataType);
		default :
		return new Word32(this.currentValue, this.fontSize, this.spaceMode, this.dataType);
	    }
		
    }
    

    /**
     * Swaps in a new panel built from the current fields. The old panel's bit pattern is read
     * through wordPanel, which still points at the old panel after remove, so the value survives a
     * change of type, size, mode or font.
     */
    private void rebuild()
    {
        setVisible(false);
        remove(WordPanel);
        // For Real, the old panel's computeDouble result is saved before the swap. It is written
        // into the new panel with setDoubleBits, so the new panel's bits come from that double
        // instead of staying as the copied long.
        if(dataType==Word.REAL)
            doubleValue=wordPanel.computeDouble();
        WordPanel=createWord(wordSize,wordPanel.getLong(), fontSize,
        		spaceMode, dataType);
   		getContentPane().add(WordPanel, BorderLayout.CENTER);
		wordPanel = (Word) WordPanel;
        if(dataType==Word.REAL)
            wordPanel.setDoubleBits(doubleValue);
        // A word-size handler may have clamped fontSize just before this call, so the buttons are
        // set again to match the new panel.
        setButtonFonts(fontSize);
        // retrieveWidth and retrieveHeight are read from the new panel, so the frame fits
        // whichever word class and font size were just built.
        setSize(wordPanel.retrieveWidth(), wordPanel.retrieveHeight());
        setVisible(true);
    }



    /**
     * Flips all 64 bits of the long from getLong; for example, 5 becomes -6. How a narrower word
     * keeps only its own bits is up to setBits. Real panels take this same bit path, not
     * getDouble.
     */
    private void ComplementActionPerformed(ActionEvent e)
    {
        wordPanel.setBits(~wordPanel.getLong());
    }


    /**
     * Hands the whole frame, menus and buttons included, to PrintUtilities. Any exception is
     * written to standard output, and the window keeps running.
     */
    private void PrintItemActionPerformed(ActionEvent e)
    {
        try
        {
            PrintUtilities.printComponent(this);
        }
        catch(Exception ex)
        {
            System.out.println("Exception "+ex+" when trying to print.");
        }
    }

    /**
     * Ends the process with status 0, the same as closing the window.
     */
    private void QuitItemActionPerformed(ActionEvent e)
    {
        System.exit(0);
    }

    /**
     * Real panels step the double value down by 1.0 through setDoubleBits. Every other type steps
     * the raw long down by 1, leaving any wraparound at the word width to setBits; for example, 0
     * becomes -1.
     */
    private void DecrementActionPerformed(ActionEvent e)
    {
        if(wordPanel.getDataType()==Word.REAL)
            wordPanel.setDoubleBits(wordPanel.getDouble()-1.0);
        else
            wordPanel.setBits(wordPanel.getLong()-1L);
    }

    /**
     * Real panels step the double value up by 1.0. Every other type adds 1 to the raw long and
     * leaves wraparound at the word width to setBits.
     */
    private void IncrementActionPerformed(ActionEvent e)
    {
        if(wordPanel.getDataType()==Word.REAL)
            wordPanel.setDoubleBits(wordPanel.getDouble()+1.0);
        else
            wordPanel.setBits(wordPanel.getLong()+1L);
    }

    /**
     * Integer halving uses Java long division, which truncates toward zero: 7 gives 3 and -7 gives
     * -3, not -4 as an arithmetic right shift would. Real panels divide the double value by 2.0
     * instead.
     */
    private void HalveActionPerformed(ActionEvent e)
    {
        if(wordPanel.getDataType()==Word.REAL)
            wordPanel.setDoubleBits(wordPanel.getDouble()/2.0);
        else
            wordPanel.setBits(wordPanel.getLong()/2L);
    }

    /**
     * Multiplying the long by 2 equals a left shift by one bit; for example, 3 becomes 6. Bits
     * that pass the word width are left to setBits. Real panels double the double value instead.
     */
    private void DoubleActionPerformed(ActionEvent e)
    {
        if(wordPanel.getDataType()==Word.REAL)
            wordPanel.setDoubleBits(wordPanel.getDouble()*2.0);
        else
            wordPanel.setBits(wordPanel.getLong()*2L);
    }

    /**
     * Called from the window-closing listener; ends the process with status 0.
     */
    final void exitForm(WindowEvent e)
    {
        System.exit(0);
    }

    public static void main(String[] args)
    {
        // show() is the older form of setVisible(true); the constructor has already sized the
        // frame.
        new DataRep_2().show();
    }

    /**
     * Font size shared by the word panel and the controls. The word-size handlers and Choose Font
     * hold it in 8 through 32 for 32- and 64-bit words, and in 8 through 57 otherwise.
     */
    int fontSize=16;
    /**
     * Set by the Faculty item and cleared by the Student item; passed unchanged to every Word
     * constructor.
     */
    boolean spaceMode=false;
    /**
     * Holds 8, 16, 32 or 64; createWord treats any other value as 32.
     */
    int wordSize=32;
    // 0 signed, 1 unsigned, 2 octal, 3 hex, 4 real, 5 character
    int dataType=Word.SIGNED;
    /**
     * Copy of the value last handed to createWord. Later rebuilds take the value from
     * wordPanel.getLong(), not from this field.
     */
    long currentValue=0L;
    /**
     * Same object as WordPanel, typed as Word; every handler reads and writes the value through
     * this reference.
     */
    Word wordPanel;
    /**
     * Holds the Real value only during one rebuild, between computeDouble on the old panel and
     * setDoubleBits on the new one.
     */
    double doubleValue;

    /**
     * Each group makes one menu's radio items mutually exclusive; the constructor fills all four
     * groups.
     */
    ButtonGroup modeGroup;
    ButtonGroup datatypeGroup;
    ButtonGroup wordSizeGroup;
    ButtonGroup fontSizeGroup;
    

    private JMenuItem AboutItem;
    private JLabel BlankLabel;
    private JPanel ButtonPanel;
    private JRadioButtonMenuItem CharacterRadioItem;
    private JRadioButtonMenuItem ChoiceRadioItem;
    private JButton ClearButton;
    private JButton Complement;
    private JMenuBar DataRepMenuBar;
    private JMenu DataTypeMenu;
    private JLabel DatatypeLabel;
    private JButton Decrement;
    private JButton Double;
    private JRadioButtonMenuItem EightBitRadioItem;
    private JRadioButtonMenuItem FacultyRadioItem;
    private JMenu FontMenu;
    private JButton Halve;
    private JMenu HelpMenu;
    private JRadioButtonMenuItem HexRadioItem;
    private JButton Increment;
    private JRadioButtonMenuItem LargeRadioItem;
    private JRadioButtonMenuItem MediumRadioItem;
    private JMenu ModeMenu;
    private JRadioButtonMenuItem OctalRadioItem;
    private JMenuItem PrintItem;
    private JMenuItem QuitItem;
    private JRadioButtonMenuItem RealRadioItem;
    private JRadioButtonMenuItem SignedRadioItem;
    private JRadioButtonMenuItem SixteenBitRadioItem;
    private JRadioButtonMenuItem SixtyFourBitRadioItem;
    private JRadioButtonMenuItem SmallRadioItem;
    private JRadioButtonMenuItem StudentRadioItem;
    private JRadioButtonMenuItem ThirtyTwoBitRadioItem;
    private JRadioButtonMenuItem UnsignedRadioItem;
    /**
     * Container-facing reference to the current panel, removed and re-added at each swap. It must
     * be reassigned together with wordPanel.
     */
    private JPanel WordPanel;
    private JMenu WordSizeMenu;
    private JPanel jPanel1;
    private JSeparator jSeparator1;
}
