import java.io.Serializable;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * Document filter that rewrites each typed key into Bengali text by the layout selected in np.layoutCombo.
 * Index 0 uses phoneticLayout, index 1 uses unijoyLayout, and any other index passes keys through
 * unchanged.
 */
public class O_keyController extends DocumentFilter implements Serializable 
{        
    boolean DEBUG = false;    
    /**
     * offs and length are scratch state for a single replace call. replace seeds them with the
     * caret offset and 0. A layout method may then step offs back and raise length to cover the
     * characters it merges with, and replace reads both for the final edit. The layout methods
     * depend on replace having set them first.
     */
    int offs, length, layout;
    /**
     * np supplies the layout selector and the dead_key flag, and both layout paths read and write
     * it. Being transient, it is left out when this filter is serialized.
     */
    transient open_page np;

    /**
     * Keeps the page whose combo box and dead_key flag every replace call reads. replace
     * dereferences np without a null check, so it must be set before the first key arrives.
     */
    O_keyController(open_page np)
    {
        this.np = np;
    }
    
        
    /**
     * Deletions pass straight through, so backspace and delete remove exactly one stored character
     * each. No layout is consulted, and np.dead_key is not touched here.
     */
    @Override
    public void remove(DocumentFilter.FilterBypass fb, int offset, int len) throws BadLocationException 
    {                
        super.remove(fb,offset,len);      
    }
        
    /**
     * Text that arrives through insertString rather than replace is stored exactly as given. Only
     * replace converts keys into Bengali.
     */
    @Override
    public void insertString(DocumentFilter.FilterBypass fb, int offs, String str, AttributeSet a) throws BadLocationException 
    {        
        super.insertString(fb, offs, str, a);           
    }
        
    /**
     * Every mapped edit runs through this method. It clears any selection, picks a layout, lets
     * that layout decide what to insert and where, and then commits a single replace on the
     * bypass.
     */
    @Override
    public void replace(DocumentFilter.FilterBypass fb, int offset, int len, String str, AttributeSet a) throws BadLocationException {

      Document doc = fb.getDocument();
      // A selection that the key replaces is removed first, so the layouts, which set their own
      // length, only look at and merge with the text before it.
      if(len>0) { fb.remove(offset, len); len = 0; }
      // The snapshot is taken after the selection is removed and before anything is inserted. The
      // layouts therefore see the characters just left of offset exactly as they will sit next to
      // the new text, and offset never exceeds the snapshot's length.
      String currentText = doc.getText(0, doc.getLength());
      String input = "";
      // Seeding length with 0 gives the default for branches that never set it, such as pasted
      // text or unmapped characters passed through unchanged.
      this.length = len;
      this.offs = offset;
      
      
      // The phonetic layout never uses a dead key, so clearing the flag here stops one armed under
      // the unijoy layout from leaking into later unijoy typing after the user switches back.
      if(np.layoutCombo.getSelectedIndex()==0)
      {   
          np.dead_key = false;
          input = phoneticLayout(currentText, str);           
      }
      else if(np.layoutCombo.getSelectedIndex()==1)
      {
          // unijoyLayout reads np.dead_key before the clearing step below, so the flag set by the
          // previous 'g' applies to exactly this key.
          input = unijoyLayout(currentText, str);
          // Every key except 'g' uses up the dead key, since unijoyLayout has already applied it to
          // this key's output; 'g' sets and clears the flag itself. The length check avoids charAt
          // on an empty string, and an empty str leaves the flag as it was.
          if(str.length()>0 && str.charAt(0)!='g')
          if(np.dead_key)
          np.dead_key = false;
      }
      else
      {
          // Any other layout index stores the key as typed. It also drops a pending dead key, so
          // that key cannot prefix a hasant after the user switches back.
          input = str; np.dead_key = false;
      }
      
      // Mapped keys set length themselves, mostly to 0, and the new text goes in at offs.
      // Example: with অ at offset 4 and 'a' typed at offset 5, offs becomes 4 and length 1, so অ
      // is replaced by আ.
      len = this.length;
      // Going through super.replace hands the edit to the bypass, so the mapped text is written
      // directly and is not run through this filter a second time.
      super.replace(fb, this.offs, len, input, a);
      
    }
    
    /**
     * Maps one typed character by a phonetic scheme. Letters, digits and '|' each yield a Bengali
     * character. Several keys first inspect the character just before offs and, on a match, step
     * offs back and set length to 1 or 2 so their result replaces it. Anything else comes back
     * unchanged, with offs and length left as replace set them.
     */
    String phoneticLayout(String currentText, String str)
    {
      String input = "";
            
      // Only single characters are mapped. A paste of several characters, or an empty string, is
      // returned as is.
      if(str.length()==1)
      {
      // Spaces, punctuation other than '|', and non-Latin characters fail this test and are
      // returned unchanged by the outer else.
      if((str.charAt(0)>='a' && str.charAt(0)<='z') 
        || (str.charAt(0)>='A' && str.charAt(0)<='Z') 
        || (str.charAt(0)>='0' && str.charAt(0)<='9')
        || str.charAt(0)=='|')
      {
          if(str.charAt(0)=='|')
          {
              input = "\u09f7"; length = 0;
          }
          else if(str.charAt(0)=='A')
          {
              input = "\u0985"; length = 0;
          }
          else if(str.charAt(0)=='a')
          {
              if(offs>0 && currentText.charAt(offs-1)=='\u0985')
              {
                  offs--; input = "\u0986"; length = 1;
              }
              else
              {
                  input = "\u09be"; length = 0;
              }
          }
          else if(str.charAt(0)=='B' || str.charAt(0)=='b')
          {
              input = "\u09ac"; length = 0;
          }
          else if(str.charAt(0)=='C' || str.charAt(0)=='c')
          {
              input = "\u099a"; length = 0;
          }
          else if(str.charAt(0)=='d')
          {
              input = "\u09a6"; length = 0;
          }
          else if(str.charAt(0)=='D')
          {
              input = "\u09a1"; length = 0;
          }
          else if(str.charAt(0)=='E')
          {
              input = "\u098f"; length = 0;
          }
          else if(str.charAt(0)=='e')
          {
              input = "\u09c7"; length = 0;
          }
          else if(str.charAt(0)=='F' || str.charAt(0)=='f')
          {
              input = "\u09ab"; length = 0;
          }
          else if(str.charAt(0)=='g')
          {
              input = "\u0997"; length = 0;
          }
          else if(str.charAt(0)=='G')
          {
              if(offs>0 && currentText.charAt(offs-1)=='\u099f')//ট
              {
                  offs--; input = "\u09ce"; length = 1;
              }
              else if(offs>0 && currentText.charAt(offs-1)=='\u09a8')//ন
              {
                  offs--; input = "\u0982"; length = 1;
              }
              else if(offs>0 && currentText.charAt(offs-1)=='\u09a3')//ণ
              {
                  offs--; input = "\u0999"; length = 1;
              }
              else if(offs>0 && currentText.charAt(offs-1)=='\u09b9')//হ
              {
                  offs--; input = "\u0983"; length = 1;
              }
              else
              {
                  input = ""; length = 0;
              }
          }
          else if(str.charAt(0)=='H')
          {
              input = "\u09b9"; length = 0;
          }
          else if(str.charAt(0)=='h')
          {
              // 'h' aspirates the previous character. offs is stepped back before the comparisons,
              // so every match replaces exactly that character with length 1. For example, with ক
              // at offset 2 and the caret at 3, offs becomes 2 and ক is replaced by খ.
              if(offs>0)
              {
                    offs--;
                    if(currentText.charAt(offs)=='\u0995')//ক
                    {
                        input = "\u0996"; length = 1; //ক+খ
                    }
                    else if(currentText.charAt(offs)=='\u0997')//গ
                    {
                        input = "\u0998"; length = 1; //গ+ঘ
                    }
                    else if(currentText.charAt(offs)=='\u099a')//চ
                    {
                        input = "\u099b"; length = 1; //চ+ছ
                    }
                    else if(currentText.charAt(offs)=='\u099f')//ট
                    {
                        input = "\u09a0"; length = 1; //ট+ঠ
                    }
                    else if(currentText.charAt(offs)=='\u09a1')//ড
                    {
                        input = "\u09a2"; length = 1; //ড+ঢ
                    }
                    else if(currentText.charAt(offs)=='\u09a4')//ত
                    {
                        input = "\u09a5"; length = 1; //ত+থ
                    }
                    else if(currentText.charAt(offs)=='\u09a6')//দ
                    {
                        input = "\u09a7"; length = 1; //দ+ধ
                    }
                    else if(currentText.charAt(offs)=='\u09aa')//প
                    {
                        input = "\u09ab"; length = 1; //প+ফ
                    }
                    else if(currentText.charAt(offs)=='\u09b8')//স
                    {
                        input = "\u09b6"; length = 1; //স+শ
                    }
                    else if(currentText.charAt(offs)=='\u09dc')//ড়
                    {
                        input = "\u09dd"; length = 1; //ড়+ঢ়
                    }
                    else if(currentText.charAt(offs)=='\u09ac')//ব
                    {
                        input = "\u09ad"; length = 1; //ব+ভ
                    }
                    else if(currentText.charAt(offs)=='\u099c')//জ
                    {
                        input = "\u099d"; length = 1; //জ+ঝ
                    }
                    else if(currentText.charAt(offs)=='\u09a8' || currentText.charAt(offs)=='\u09a3')//ন ণ
                    {
                        input = "\u0981"; length = 1; //ন ণ+ঁ
                    }
                    else
                    {
                        // When nothing matches, offs stays one step back, but an empty insert with
                        // length 0 leaves the document unchanged, so the key is simply dropped.
                        input = ""; length = 0;
                    }
              }
              else
              {
                  // At offset 0 there is no character for 'h' to combine with, so nothing is
                  // inserted.
                  input = ""; length = 0;
              }
          }
          else if(str.charAt(0)=='I')
          {
              input = "\u0987"; length = 0; //ই
          }
          else if(str.charAt(0)=='i')
          {
              // 'i' lengthens or merges with the previous vowel. The two-character cases look one
              // further back, guarded by offs>0 after the first step back, so charAt never runs
              // below index 0.
              if(offs>0)
              {
                    offs--;
                    if(currentText.charAt(offs)=='\u0987')//ই
                    {
                        input = "\u0988"; length = 1; //ই+ঈ
                    }
                    else if(currentText.charAt(offs)=='\u09bf')//ি
                    {
                        input = "\u09c0"; length = 1; //ি+ী
                    }
                    else if(currentText.charAt(offs)=='\u09cb')//ো
                    {
                        input = "\u09c8"; length = 1; //ো+ৈ
                    }
                    else if(currentText.charAt(offs)=='\u0993')//ও
                    {
                        input = "\u0990"; length = 1; //ও+ঐ
                    }
                    else if(currentText.charAt(offs)=='\u09c7' && offs>0 && currentText.charAt(offs-1)=='\u09dc')//ে+ড়
                    {
                        offs--;
                        input = "\u098b"; length = 2; //ঋ
                    }
                    else if(currentText.charAt(offs)=='\u09c7' && offs>0 && currentText.charAt(offs-1)=='\u09b0')//ে+র
                    {
                        offs--;
                        input = "\u09c3"; length = 2; //ৃ
                    }
                    else
                    {
                        // offs++ undoes the earlier step back, so the plain vowel sign lands at
                        // the caret instead of before the previous character.
                        offs++;
                        input = "\u09bf"; length = 0; //ি
                    }
              }
              else
              {
                  input = "\u09bf"; length = 0; //ি
              }
          }
          else if(str.charAt(0)=='J' || str.charAt(0)=='j')
          {
              input = "\u099c"; length = 0;
          }
          else if(str.charAt(0)=='K' || str.charAt(0)=='k')
          {
              input = "\u0995"; length = 0;
          }
          else if(str.charAt(0)=='L' || str.charAt(0)=='l')
          {
              input = "\u09b2"; length = 0;
          }
          else if(str.charAt(0)=='M' || str.charAt(0)=='m')
          {
              input = "\u09ae"; length = 0;
          }
          else if(str.charAt(0)=='n')
          {
              input = "\u09a8"; length = 0; //ন
          }
          else if(str.charAt(0)=='N')
          {
              input = "\u09a3"; length = 0; //ণ
          }
          else if(str.charAt(0)=='o')
          {
              input = "\u09cb"; length = 0; //ো
          }
          else if(str.charAt(0)=='O')
          {
              input = "\u0993"; length = 0; //ও
          }
          else if(str.charAt(0)=='P' || str.charAt(0)=='p')
          {
              input = "\u09aa"; length = 0;
          }
          else if(str.charAt(0)=='Q' || str.charAt(0)=='q')
          {
              // 'Q' and 'q' give ক, the same character as 'k'.
              input = "\u0995"; length = 0;
          }
          else if(str.charAt(0)=='R')
          {
              input = "\u09dc"; length = 0; //ড়
          }
          else if(str.charAt(0)=='r')
          {
              input = "\u09b0"; length = 0; //র
          }
          else if(str.charAt(0)=='s')
          {
              input = "\u09b8"; length = 0; //স
          }
          else if(str.charAt(0)=='S')
          {
              input = "\u09b7"; length = 0; //ষ
          }
          else if(str.charAt(0)=='t')
          {
              input = "\u099f"; length = 0; //ট
          }
          else if(str.charAt(0)=='T')
          {
              input = "\u09a4"; length = 0; //ত
          }
          else if(str.charAt(0)=='U')
          {
              input = "\u0989"; length = 0; //উ
          }
          else if(str.charAt(0)=='u')
          {
              // 'u' after উ, ো or ু replaces that single character with its merged form. In every
              // other position, including offset 0, it inserts the vowel sign ু.
              if(offs>0 && currentText.charAt(offs-1)=='\u0989')//উ
              {
                  offs--; input = "\u098a"; length = 1; //উ+ঊ
              }
              else if(offs>0 && currentText.charAt(offs-1)=='\u09cb')//ো
              {
                  offs--; input = "\u09cc"; length = 1; //ো+ৌ
              }
              else if(offs>0 && currentText.charAt(offs-1)=='\u09c1')//ু
              {
                  offs--; input = "\u09c2"; length = 1; //ু+ূ
              }
              else
              {
                  input = "\u09c1"; length = 0; //ু
              }
          }
          else if(str.charAt(0)=='v' || str.charAt(0)=='V')
          {
              input = "\u09ad"; length = 0;
          }
          else if(str.charAt(0)=='w' || str.charAt(0)=='W')
          {
              // 'w' only combines with a preceding ও or ো. After ো it gives the same ৌ that 'u'
              // does. Elsewhere the key is swallowed.
              if(offs>0 && currentText.charAt(offs-1)=='\u0993')//ও
                {
                    offs--; input = "\u0994"; length = 1; //ও+ঔ
                }
                else if(offs>0 && currentText.charAt(offs-1)=='\u09cb')//ো
                {
                    offs--; input = "\u09cc"; length = 1; //ো+ৌ
                }              
                else
                {
                    input = ""; length = 0;
                }
          }
          else if(str.charAt(0)=='x' || str.charAt(0)=='X')
          {
              input = "\u09cd"; length = 0; //্
          }
          else if(str.charAt(0)=='y')
          {
              // 'y' turns a preceding ন or ণ into ঞ. In any other position the key inserts
              // nothing.
              if(offs>0 && (currentText.charAt(offs-1)=='\u09a8' || currentText.charAt(offs-1)=='\u09a3'))//ন ণ
                {
                    offs--; input = "\u099e"; length = 1; //ঞ
                }              
                else
                {
                    input = ""; length = 0;
                }
          }
          else if(str.charAt(0)=='Y')
          {
              input = "\u09df"; length = 0; //য়
          }
          else if(str.charAt(0)=='z' || str.charAt(0)=='Z')
          {
              input = "\u09af"; length = 0; //য
          }         
          else if(str.charAt(0)=='0')
          {
              // Digits map one to one onto Bengali digits and never combine with the text before
              // them.
              input = "\u09e6"; length = 0; //০
          }
          else if(str.charAt(0)=='1')
          {
              input = "\u09e7"; length = 0; //১
          }
          else if(str.charAt(0)=='2')
          {
              input = "\u09e8"; length = 0; //২
          }
          else if(str.charAt(0)=='3')
          {
              input = "\u09e9"; length = 0; //৩
          }
          else if(str.charAt(0)=='4')
          {
              input = "\u09ea"; length = 0; //৪
          }
          else if(str.charAt(0)=='5')
          {
              input = "\u09eb"; length = 0; //৫
          }
          else if(str.charAt(0)=='6')
          {
              input = "\u09ec"; length = 0; //৬
          }
          else if(str.charAt(0)=='7')
          {
              input = "\u09ed"; length = 0; //৭
          }
          else if(str.charAt(0)=='8')
          {
              input = "\u09ee"; length = 0; //৮
          }
          else if(str.charAt(0)=='9')
          {
              input = "\u09ef"; length = 0; //৯
          }         
          else input = str;
      }
      else input = str;
      }
      else input = str;
      
      // The insert position and the span to overwrite are not part of the return value; replace
      // reads them from offs and length.
      return input;
    }
    
    
    /**
     * Maps one typed character by a fixed per-key table. No branch looks at currentText, so length
     * is always 0 and the text lands at the caret. When np.dead_key is set, most outputs get a
     * hasant prefix so they join the previous consonant. Vowel-sign keys and 'G' instead switch to
     * an alternative character. replace clears the flag afterwards for every key except 'g'.
     */
    String unijoyLayout(String currentText, String str)
    {
      String input = "";  
      
      if(str.length()==1)
      {
      // This guard matches the phonetic one, with backslash added.
      if((str.charAt(0)>='a' && str.charAt(0)<='z') 
        || (str.charAt(0)>='A' && str.charAt(0)<='Z') 
        || (str.charAt(0)>='0' && str.charAt(0)<='9')
        || str.charAt(0)=='|'
        || str.charAt(0)=='\\')
      {
          if(str.charAt(0)=='|')
          {
              input = "\u09ce"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='\\')
          {
              input = "\u0983"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='A')
          {
              // 'A' emits র followed by a hasant, ready to join the next consonant beneath it.
              // With the dead key armed, a further hasant goes in front.
              input = "\u09b0\u09cd"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='a')
          {
              // For vowel keys the dead key replaces the output rather than prefixing it, giving
              // the independent vowel. For example, 'a' gives ৃ normally and ঋ right after 'g'.
              input = "\u09c3"; length = 0; //ৃ
              if(np.dead_key)
                  input = "\u098b"; //ঋ
          }         
          else if(str.charAt(0)=='b')
          {
              input = "\u09a8"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='B')
          {
              input = "\u09a3"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='c')
          {
              input = "\u09c7"; length = 0;
              if(np.dead_key)
                  input = "\u098f";
          }
          else if(str.charAt(0)=='C')
          {
              input = "\u09c8"; length = 0;
              if(np.dead_key)
                  input = "\u0990";
          }
          else if(str.charAt(0)=='d')
          {
              input = "\u09bf"; length = 0;
              if(np.dead_key)
                  input = "\u0987";
          }
          else if(str.charAt(0)=='D')
          {
              input = "\u09c0"; length = 0;
              if(np.dead_key)
                  input = "\u0988"; 
          }
          else if(str.charAt(0)=='E')
          {
              input = "\u09a2"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='e')
          {
              input = "\u09a1"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='f')
          {
              input = "\u09be"; length = 0;
              if(np.dead_key)
                  input = "\u0986";
          }
          else if(str.charAt(0)=='F')
          {
              input = "\u0985"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='g')
          {
              // 'g' toggles the dead key; pressed twice it emits two hasants
              input = ""; length = 0;
              // replace leaves the flag alone for 'g', so this branch alone controls it: the flag
              // is armed after an odd number of presses and cleared after an even number. Typing g
              // g g therefore inserts two hasants and leaves the flag armed.
              if(np.dead_key)
              {
                  input = "\u09cd\u09cd"; np.dead_key = false;
              }
              else
                  np.dead_key = true;
          }
          else if(str.charAt(0)=='G')
          {
              // 'G' gives the danda ।, or the double danda ॥ when the dead key is armed. Here too
              // the dead key swaps the output instead of prefixing a hasant.
              input = "\u0964"; length = 0; //।
              if(np.dead_key)
                  input = "\u0965"; //॥
          }
          else if(str.charAt(0)=='H')
          {
              input = "\u09ad"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='h')
          {
              input = "\u09ac"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;                  
          }
          else if(str.charAt(0)=='I')
          {
              input = "\u099e"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='i')
          {
              input = "\u09b9"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='j')
          {
              input = "\u0995"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='J')
          {
              input = "\u0996"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='k')
          {
              input = "\u09a4"; length = 0;//ত
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='K')
          {
              input = "\u09a5"; length = 0;//থ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='l')
          {
              input = "\u09a6"; length = 0;//দ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='L')
          {
              input = "\u09a7"; length = 0;//ধ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='m')
          {
              input = "\u09ae"; length = 0;//ম
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='M')
          {
              input = "\u09b6"; length = 0;//শ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='n')
          {
              input = "\u09b8"; length = 0;//স
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
           else if(str.charAt(0)=='N')
          {
              input = "\u09b7"; length = 0;//ষ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='o')
          {
              input = "\u0997"; length = 0;//গ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='O')
          {
              input = "\u0998"; length = 0;//ঘ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='p')
          {
              input = "\u09dc"; length = 0; //ড়
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='P')
          {
              input = "\u09dd"; length = 0; //ঢ়
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='q')
          {
              input = "\u0999"; length = 0; //ঙ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='Q')
          {
              input = "\u0982"; length = 0; //ং
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='R')
          {
              input = "\u09ab"; length = 0; //ফ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='r')
          {
              input = "\u09aa"; length = 0; //প
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='s')
          {
              // 's' and 'S' follow the vowel pattern: a vowel sign normally, and the matching
              // independent vowel after 'g'.
              input = "\u09c1"; length = 0; //ু
              if(np.dead_key)
                  input = "\u0989"; //উ
          }
          else if(str.charAt(0)=='S')
          {
              input = "\u09c2"; length = 0; //ূ
              if(np.dead_key)
                  input = "\u098a"; //ঊ
          }
          else if(str.charAt(0)=='t')
          {
              input = "\u099f"; length = 0; //ট
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='T')
          {
              input = "\u09a0"; length = 0; //ঠ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='U')
          {
              input = "\u099d"; length = 0; //ঝ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='u')
          {
              input = "\u099c"; length = 0; //জ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='v')
          {
              input = "\u09b0"; length = 0; //র
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='V')
          {
              input = "\u09b2"; length = 0; //ল
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='w')
          {
              input = "\u09af"; length = 0; //য
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='W')
          {
              input = "\u09df"; length = 0; //য়
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='x')
          {
              // 'x' and 'X' switch between the vowel signs ো and ৌ and the independent vowels ও
              // and ঔ in the same way.
              input = "\u09cb"; length = 0; //ো
              if(np.dead_key)
                  input = "\u0993"; //ও
          }
          else if(str.charAt(0)=='X')
          {
              input = "\u09cc"; length = 0; //ৌ
              if(np.dead_key)
                  input = "\u0994"; //ঔ
          }
          else if(str.charAt(0)=='y')
          {
              input = "\u099a"; length = 0; //চ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='Y')
          {
              input = "\u099b"; length = 0; //ছ
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='z')
          {
              // 'z' and 'Z' already begin with a hasant. With the dead key armed another is
              // prefixed, so two hasants end up side by side.
              input = "\u09cd\u09b0"; length = 0; //্র
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='Z')
          {
              input = "\u09cd\u09af"; length = 0; //্য
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='0')
          {
              // Unlike the vowel keys, digits take the hasant prefix when the dead key is armed.
              input = "\u09e6"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='1')
          {
              input = "\u09e7"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='2')
          {
              input = "\u09e8"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='3')
          {
              input = "\u09e9"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='4')
          {
              input = "\u09ea"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='5')
          {
              input = "\u09eb"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='6')
          {
              input = "\u09ec"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='7')
          {
              input = "\u09ed"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='8')
          {
              input = "\u09ee"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else if(str.charAt(0)=='9')
          {
              input = "\u09ef"; length = 0;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
          else
          {
              input = str;
              if(np.dead_key)
                  input = "\u09cd" + input;
          }
      }
      else
      {
          // Single characters outside the guard, such as a space, are stored as typed. They still
          // take a hasant prefix when the dead key is armed, and replace then clears the flag.
          input = str;
          if(np.dead_key)
              input = "\u09cd" + input;
      }
      }
      else
      {
          // Text longer than one character, such as a paste, is returned whole, with one hasant in
          // front of it when the dead key is armed.
          input = str;
          if(np.dead_key)
              input = "\u09cd" + input;
      }
      
      // length is 0 on every path here, so replace inserts the result at the unchanged caret
      // offset.
      return input;
     
    }
 
    
}
