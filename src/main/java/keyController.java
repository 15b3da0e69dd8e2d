/*
 * Converts typed keys in a Swing text document into Bengali script as they arrive, by intercepting
 * edits in a DocumentFilter. Each edit that reaches replace is routed by the selected index of the
 * page's layout combo box: index 0 goes to phoneticLayout, index 1 to unijoyLayout, and any other
 * index passes the text through unchanged. The layout methods report back to replace through the
 * shared fields offs and length, which they may move back or enlarge so the final write overwrites
 * characters already before the caret. The unijoy path also reads and writes the page's dead_key
 * flag, which carries state from one keystroke to the next, and replace clears that flag after the
 * layout has run. Text that arrives through insertString, and deletions through remove, are not
 * converted.
 */
import java.io.Serializable;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * Keeps per-keystroke working state in fields rather than locals, so replace must set length and
 * offs before calling a layout method and read them back afterwards.
 */
public class keyController extends DocumentFilter implements Serializable {

    int layout;
    /**
     * Count of existing characters at offs that the final replace overwrites; replace sets it to 0
     * on each keystroke, and a merging phonetic key raises it to 1 or 2.
     */
    int length;
    /**
     * Position where the output is written; it starts at the caret offset, and a merging key moves
     * it back by the number of characters it consumes.
     */
    int offs;
    boolean DEBUG = false;
    /**
     * Source of the selected layout and the dead_key flag, and replace dereferences it on every
     * call. Because it is transient it is not serialized, so a deserialized instance has it as
     * null.
     */
    transient new_page page;

    /**
     * Stores the page so that each later replace can read its layout combo and dead-key flag.
     */
    public keyController(new_page page){
        this.page=page;
    }

    /**
     * Deletions pass through untouched and no layout state changes, so a pending dead_key survives
     * a backspace.
     */
    public void remove(DocumentFilter.FilterBypass fb, int offset, int length)
        throws BadLocationException {
        
        super.remove(fb, offset, length);
    }

    /**
     * Insertions through insertString skip conversion and leave dead_key as it is; only edits
     * routed through replace are converted.
     */
    public void insertString(DocumentFilter.FilterBypass fb, int offset,
                             String string, AttributeSet attr)
        throws BadLocationException {

        super.insertString(fb, offset, string, attr);

    }

    /**
     * Converts the incoming text with the chosen layout and writes it over this.length characters
     * at offs, both of which the layout may have changed. Example: text "অ", caret 1, phonetic key
     * 'a' gives offs 0 and length 1, so অ becomes আ.
     */
    public void replace(DocumentFilter.FilterBypass fb, int offset, int length,
                      String string, AttributeSet attr) throws BadLocationException {

        // The document is taken from the bypass so that the read below sees the text after any
        // selection has been removed.
        Document doc = fb.getDocument();
        // A selection that the key replaces is removed first, so the layouts, which set their own
        // length, only look at and merge with the text before it.
        if(length>0) { fb.remove(offset, length); length=0; }
        // The text is read after the removal, so charAt(offset-1) is the character just before the
        // caret as the document now stands.
        String currentText = doc.getText(0, doc.getLength());

        String layout_out = "";
        // Both layouts read and overwrite these fields; length is always 0 at this point because
        // any selection has already been removed.
        this.length = length;
        this.offs   = offset;

        // Phonetic typing clears the dead-key flag, so a pending unijoy dead key does not carry
        // over after switching layouts.
        if(page.layoutCombo.getSelectedIndex()==0) { page.dead_key=false; layout_out=phoneticLayout(currentText,string);}
        else if(page.layoutCombo.getSelectedIndex()==1) {
            
            // Unijoy never changes offs or length, so its output is always inserted at the caret
            // without overwriting earlier text.
            layout_out=unijoyLayout(currentText,string);
            // This runs after unijoyLayout so that call still sees the flag left by the previous
            // keystroke. Any non-empty key other than 'g' consumes the flag here, while 'g' sets
            // or clears it inside unijoyLayout. An empty replacement leaves the flag set.
            if(string.length()>0 && string.charAt(0)!='g' && page.dead_key) {page.dead_key=false;}

        }
        else {layout_out=string; page.dead_key=false;}

        // Uses the field values, not the parameters, because the layout may have moved offs back
        // and set how much earlier text to overwrite. An empty layout_out with length 0 inserts
        // nothing, which is how swallowed keys vanish.
        super.replace(fb,offs,this.length,layout_out,attr);
    } 

    // Phonetic layout: some keys merge with the character before the caret,
    // moving offs back and setting length to the number of characters replaced.
    String phoneticLayout(String currentText,String string){

     String layout_out="";

     // Only a single character is converted; longer strings such as pasted text, and empty
     // strings, go in unchanged through the outer else.
     if(string.length()==1) {
          // Letters, digits and '|' are mapped; any other single character reaches this test's
          // else and is inserted as typed. On those paths length is not assigned and keeps the 0
          // set by replace.
          if((string.charAt(0)>='a' && string.charAt(0)<='z')||( string.charAt(0)>='A' && string.charAt(0)<='Z')||(string.charAt(0)>='0' && string.charAt(0)<='9')||(string.charAt(0)=='|')) {

                // Standalone keys like this never merge: length is 0 and offs is untouched, so the
                // output goes in at the caret.
                if(string.charAt(0)=='|') { layout_out="\u09f7"; length=0;}
                else  if(string.charAt(0)=='A') {layout_out="অ"; length=0;}
                else  if(string.charAt(0)=='a') {
                      
                                // Example: text "কঅ", caret 2: offs becomes 1 and length 1, so অ
                                // is overwritten and the text reads "কআ". Without a preceding অ
                                // the key types the vowel sign া.
                                if((offs>0)&& (currentText.charAt(offs-1)=='অ')) {offs--; layout_out="আ"; length=1;}
                                else {layout_out="া"; length=0;}
                     }
                else  if(string.charAt(0)=='B' || string.charAt(0)=='b') {layout_out="ব"; length=0;}

                else  if(string.charAt(0)=='C' || string.charAt(0)=='c') {layout_out="চ"; length=0;}

                else  if(string.charAt(0)=='d') {layout_out="দ"; length=0;}

                else  if(string.charAt(0)=='D') {layout_out="ড"; length=0;}

                else  if(string.charAt(0)=='E') {layout_out="এ"; length=0;}

                else  if(string.charAt(0)=='e') {layout_out="ে"; length=0;}

                else  if(string.charAt(0)=='F' || string.charAt(0)=='f') {layout_out="ফ"; length=0;}

                else  if(string.charAt(0)=='g') {layout_out="গ"; length=0;}

                else  if(string.charAt(0)=='G') {

                                                    // 'G' combines only with the four listed letters,
                                                    // each time consuming that letter. After any other
                                                    // character, or at offset 0, it outputs nothing and
                                                    // the key has no effect. Example: "ট" then 'G'
                                                    // becomes "ৎ".
                                                    if((offs>0)&&(currentText.charAt(offs-1)=='ট'))  {offs--; layout_out="ৎ";length=1;}
                                                    else if((offs>0)&&(currentText.charAt(offs-1)=='ন')) {offs--; layout_out="ং"; length=1;}
                                                    else if((offs>0)&&(currentText.charAt(offs-1)=='ণ')) {offs--; layout_out="ঙ"; length=1;}
                                                    else if((offs>0)&&(currentText.charAt(offs-1)=='হ')) {offs--; layout_out="ঃ"; length=1;}
                                                    else {layout_out=""; length=0;}
                                                }

                else  if(string.charAt(0)=='H') {layout_out="হ"; length=0;}


                else if(string.charAt(0)=='h') {

                                                    // The offs>0 guard keeps charAt from reading before
                                                    // the start of the text; at offset 0 'h' is
                                                    // swallowed.
                                                    if(offs>0) {
                                                                 // Stepping back first makes charAt(offs) below the
                                                                 // character before the caret. If no letter matches,
                                                                 // offs stays moved back, but the empty output with
                                                                 // length 0 turns the replace into a no-op.
                                                                 offs--;
                                                                 // Each match overwrites that one character with its
                                                                 // paired letter, e.g. "ক" then 'h' gives "খ" and "দ"
                                                                 // then 'h' gives "ধ"; after ন or ণ the result is ঁ,
                                                                 // which replaces the letter.
                                                                 if(currentText.charAt(offs)=='ক') {layout_out="খ";length=1;}
                                                                 else if(currentText.charAt(offs)=='গ') {layout_out="ঘ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='চ') {layout_out="ছ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='ট') {layout_out="ঠ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='ড') {layout_out="ঢ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='ত') {layout_out="থ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='দ') {layout_out="ধ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='প') {layout_out="ফ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='স') {layout_out="শ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='\u09dc') {layout_out="\u09dd";length=1;} 
                                                                 else if(currentText.charAt(offs)=='ব') {layout_out="ভ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='জ') {layout_out="ঝ";length=1;} 
                                                                 else if(currentText.charAt(offs)=='ন' || currentText.charAt(offs)=='ণ') {layout_out="ঁ";length=1;} 
                                                                 else {layout_out=""; length=0;}
                                                               }

                                                    else {layout_out=""; length=0;}
                                                   }

                else  if(string.charAt(0)=='I') {layout_out="ই"; length=0;}

                else  if(string.charAt(0)=='i') {
                                                     // At offset 0 there is nothing to combine with, so
                                                     // 'i' types the vowel sign ি.
                                                     if((offs>0))  {
                                                                     // Moved back first so the checks below can read
                                                                     // charAt(offs) and, for the two-character matches,
                                                                     // charAt(offs-1).
                                                                     offs--;
                                                                     // Single-character matches replace 1 character; the
                                                                     // two ে cases step back again and replace 2.
                                                                     // Example: text "রে", caret 2: offs becomes 1 and
                                                                     // sees ে, then charAt(0) is র, so offs becomes 0,
                                                                     // length 2 and both characters become ৃ. With no
                                                                     // match, offs++ undoes the step back and ি goes in
                                                                     // at the caret.
                                                                     if(currentText.charAt(offs)=='ই')      {layout_out="ঈ";length=1;}
                                                                     else  if(currentText.charAt(offs)=='ি')    {layout_out="ী";length=1;}  
                                                                     else  if(currentText.charAt(offs)=='ো')    {layout_out="ৈ";length=1;}
                                                                     else  if(currentText.charAt(offs)=='ও')    {layout_out="ঐ";length=1;}
                                                                     else  if(currentText.charAt(offs)=='ে' && (offs>0) && (currentText.charAt(offs-1)=='\u09dc')) {offs--; layout_out="ঋ";length=2;}
                                                                     else  if(currentText.charAt(offs)=='ে' && (offs>0) && (currentText.charAt(offs-1)=='র')) {offs--; layout_out="ৃ";length=2;}
                                                                     else                               {offs++;layout_out="ি";length=0;}

                                                                   }
                                                      else {layout_out="ি"; length=0;}
                                                     }

                else  if(string.charAt(0)=='J' || string.charAt(0)=='j') {layout_out="জ"; length=0;}

                else  if(string.charAt(0)=='K' || string.charAt(0)=='k') {layout_out="ক"; length=0;}

                else  if(string.charAt(0)=='L' || string.charAt(0)=='l') {layout_out="ল"; length=0;}

                else  if(string.charAt(0)=='M' || string.charAt(0)=='m') {layout_out="ম"; length=0;}

                else  if(string.charAt(0)=='n') {layout_out="ন"; length=0;}

                else  if(string.charAt(0)=='N') {layout_out="ণ"; length=0;}

                else  if(string.charAt(0)=='o') {layout_out="ো"; length=0;}

                else  if(string.charAt(0)=='O') {layout_out="ও"; length=0;}

                else  if(string.charAt(0)=='P' || string.charAt(0)=='p') {layout_out="প"; length=0;}

                else  if(string.charAt(0)=='Q' || string.charAt(0)=='q') {layout_out="ক"; length=0;}

                else  if(string.charAt(0)=='R') {layout_out="\u09dc"; length=0;}

                else  if(string.charAt(0)=='r') {layout_out="র"; length=0;}

                else  if(string.charAt(0)=='s') {layout_out="স"; length=0;}

                else  if(string.charAt(0)=='S') {layout_out="ষ"; length=0;}                   

                else  if(string.charAt(0)=='t') {layout_out="ট"; length=0;}

                else  if(string.charAt(0)=='T') {layout_out="ত"; length=0;}

                else  if(string.charAt(0)=='U') {layout_out="উ"; length=0;} 

                else  if(string.charAt(0)=='u') {
                                                     // 'u' lengthens or combines with the vowel before it
                                                     // by replacing that one character, e.g. "ু" then 'u'
                                                     // gives "ূ"; otherwise it types ু.
                                                     if((offs>0) && (currentText.charAt(offs-1)=='উ'))  {offs--; layout_out="ঊ";length=1;}                                                      
                                                     else if((offs>0) && (currentText.charAt(offs-1)=='ো'))  {offs--; layout_out="ৌ";length=1;}
                                                     else if((offs>0) && (currentText.charAt(offs-1)=='ু'))  {offs--; layout_out="ূ";length=1;}
                                                     else {layout_out="ু"; length=0;}
                                                    }

                else  if(string.charAt(0)=='V' || string.charAt(0)=='v') {layout_out="ভ"; length=0;}

                else  if(string.charAt(0)=='W' || string.charAt(0)=='w') {
                                                                         // 'w' and 'W' act only after ও or ো, replacing it;
                                                                         // anywhere else they insert nothing.
                                                                         if((offs>0) && (currentText.charAt(offs-1)=='ও'))              {offs--; layout_out="ঔ"; length=1;} 
                                                                         else if((offs>0) && (currentText.charAt(offs-1)=='ো')) {offs--; layout_out="ৌ"; length=1;}
                                                                         else    {layout_out=""; length=0;}
                                                                     }

                else  if(string.charAt(0)=='X' || string.charAt(0)=='x') {layout_out="্"; length=0;}

                else  if(string.charAt(0)=='y') {
                                                    // 'y' turns a preceding ন or ণ into ঞ; otherwise the
                                                    // key is swallowed.
                                                    if(((offs>0) && (currentText.charAt(offs-1)=='ন')) ||((offs>0) && (currentText.charAt(offs-1)=='ণ')) ) {offs--; layout_out="ঞ";length=1;}
                                                    else {layout_out="";length=0;}                                                   
                                                 }

                else if(string.charAt(0)=='Y') {layout_out="\u09df"; length=0;}

                else  if(string.charAt(0)=='z' ||string.charAt(0)=='Z') {layout_out="য"; length=0;}

                else  if(string.charAt(0)=='0') {layout_out="০"; length=0;}
                else  if(string.charAt(0)=='1') {layout_out="১"; length=0;}
                else  if(string.charAt(0)=='2') {layout_out="২"; length=0;}
                else  if(string.charAt(0)=='3') {layout_out="৩"; length=0;}
                else  if(string.charAt(0)=='4') {layout_out="৪"; length=0;}
                else  if(string.charAt(0)=='5') {layout_out="৫"; length=0;}
                else  if(string.charAt(0)=='6') {layout_out="৬"; length=0;}
                else  if(string.charAt(0)=='7') {layout_out="৭"; length=0;}
                else  if(string.charAt(0)=='8') {layout_out="৮"; length=0;}
                else  if(string.charAt(0)=='9') {layout_out="৯"; length=0;}
                else { layout_out=string;}  

            }
             else { layout_out=string;}
     }
     else { layout_out=string;}

      // Returns only the text. Callers must also use the offs and length left in the fields,
      // because the string alone does not say how much earlier text it replaces.
      return(layout_out);
    }


    // Fixed layout: 'g' acts as a dead key that prefixes the next character with a hasant
String unijoyLayout(String currentText,String string){

     // Every branch here sets length to 0 and leaves offs alone, so this layout only inserts at
     // the caret. What changes the output is page.dead_key, left by the previous keystroke, which
     // adds a leading ্ or swaps a vowel sign for its independent vowel.
     String layout_out="";
     // Strings that are not exactly one character, including pasted text, are inserted as given,
     // still prefixed with ্ when a dead key is pending.
     if(string.length()==1) {
          // Every ASCII letter and digit, plus '|' and '\\', has its own branch. Dead-key
          // sequence: 'g' with the flag clear sets it and inserts nothing, and replace leaves it
          // set because the key was 'g'. The next key, say 'j', then gives "্ক", and replace
          // clears the flag. A second 'g' instead outputs two ্ and clears the flag. Vowel keys
          // swap forms: 'f' gives া normally and আ after 'g'; 'G' gives । or ॥.
          if((string.charAt(0)>='a' && string.charAt(0)<='z')||( string.charAt(0)>='A' && string.charAt(0)<='Z')||(string.charAt(0)>='0' && string.charAt(0)<='9')||(string.charAt(0)=='|') || (string.charAt(0)=='\\')) {

                // With the dead key pending, consonant and digit outputs gain a leading ্ even
                // when they already contain one: 'z' gives "্্র" and 'A' gives "্র্".
                if(string.charAt(0)=='|') { layout_out="ৎ"; length=0; if(page.dead_key) {
                                                                                        layout_out="্"+layout_out;
                                                                                     }
                                                       }
                else  if(string.charAt(0)=='\\') {layout_out="ঃ"; length=0; if(page.dead_key) {layout_out="্"+layout_out; }}
                else  if(string.charAt(0)=='A') {layout_out="র্"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='a') {layout_out="ৃ"; length=0; if(page.dead_key) layout_out="ঋ";}
                else  if(string.charAt(0)=='B') {layout_out="ণ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='b') {layout_out="ন"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='c') {layout_out="ে"; length=0; if(page.dead_key) layout_out="এ";}
                else  if(string.charAt(0)=='C') {layout_out="ৈ"; length=0; if(page.dead_key) layout_out="ঐ";}
                else  if(string.charAt(0)=='d') {layout_out="ি"; length=0; if(page.dead_key) layout_out="ই";}
                else  if(string.charAt(0)=='D') {layout_out="ী"; length=0; if(page.dead_key) layout_out="ঈ";}
                else  if(string.charAt(0)=='E') {layout_out="ঢ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='e') {layout_out="ড"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='f') {layout_out="া"; length=0; if(page.dead_key) layout_out="আ";}
                else  if(string.charAt(0)=='F') {layout_out="অ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else if(string.charAt(0)=='g') {layout_out=""; length=0; if(page.dead_key) {layout_out="্"+"্"; page.dead_key=false;} else page.dead_key=true;}
                 else  if(string.charAt(0)=='G') {layout_out="।"; length=0; if(page.dead_key) layout_out="॥";}
                else  if(string.charAt(0)=='H') {layout_out="ভ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='h') {layout_out="ব"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='I') {layout_out="ঞ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='i') {layout_out="হ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='j') {layout_out="ক"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='J') {layout_out="খ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='k') {layout_out="ত"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='K') {layout_out="থ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='l') {layout_out="দ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='L') {layout_out="ধ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='m') {layout_out="ম"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='M') {layout_out="শ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='n') {layout_out="স"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='N') {layout_out="ষ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='o') {layout_out="গ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='O') {layout_out="ঘ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='p') {layout_out="\u09dc"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='P') {layout_out="\u09dd"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='q') {layout_out="ঙ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='Q') {layout_out="ং"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='r') {layout_out="প"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='R') {layout_out="ফ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='s') {layout_out="ু"; length=0; if(page.dead_key) layout_out="উ";}
                else  if(string.charAt(0)=='S') {layout_out="ূ"; length=0; if(page.dead_key) layout_out="ঊ";}
                else  if(string.charAt(0)=='t') {layout_out="ট"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='T') {layout_out="ঠ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='U') {layout_out="ঝ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='u') {layout_out="জ"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='v') {layout_out="র"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='V') {layout_out="ল"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='w') {layout_out="য"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='W') {layout_out="\u09df"; length=0; if(page.dead_key) {layout_out="্"+layout_out;}}
                else  if(string.charAt(0)=='x') {layout_out="ো"; length=0; if(page.dead_key) layout_out="ও";}
                else  if(string.charAt(0)=='X') {layout_out="ৌ"; length=0; if(page.dead_key) layout_out="ঔ";}
                else  if(string.charAt(0)=='y') {layout_out="চ"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='Y') {layout_out="ছ"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='z') {layout_out="্র"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='Z') {layout_out="্য"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                
                else  if(string.charAt(0)=='0') {layout_out="০"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='1') {layout_out="১"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='2') {layout_out="২"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='3') {layout_out="৩"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='4') {layout_out="৪"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='5') {layout_out="৫"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='6') {layout_out="৬"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='7') {layout_out="৭"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='8') {layout_out="৮"; length=0; if(page.dead_key) layout_out="্"+layout_out;}
                else  if(string.charAt(0)=='9') {layout_out="৯"; length=0; if(page.dead_key) layout_out="্"+layout_out;}

               


                 else   { layout_out=string; if(page.dead_key) layout_out="্"+layout_out;}

            }
             else { layout_out=string;if(page.dead_key) layout_out="্"+layout_out;}
     }
     else { layout_out=string;if(page.dead_key) layout_out="্"+layout_out;}   

      // dead_key changes here only on the 'g' key; clearing it after any other key happens in
      // replace once this returns.
      return(layout_out);
    }



}
