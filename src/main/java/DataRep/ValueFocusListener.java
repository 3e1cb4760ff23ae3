/*
 * Forwards focus loss on a Word's value field to that Word, which parses the text back into its
 * bits.
 */
package DataRep;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ValueFocusListener extends FocusAdapter 
{
        ValueFocusListener(Word owner) 
        {
                this.owner = owner;
        }

        public void focusLost(FocusEvent evt) 
        {
                owner.valueFieldFocusLost(evt);
        }
        private final Word owner;
}
