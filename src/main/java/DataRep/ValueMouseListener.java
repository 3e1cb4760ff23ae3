/*
 * Forwards the mouse leaving a Word's value field to that Word, so the typed text is parsed back
 * into the bits.
 */
package DataRep;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ValueMouseListener extends MouseAdapter 
{
        ValueMouseListener(Word owner) 
        {
                this.owner = owner;
        }

        public void mouseExited(MouseEvent evt) 
        {
                owner.valueFieldMouseExited(evt);
        }
        private final Word owner;
}
