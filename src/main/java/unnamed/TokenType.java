/*
 * Enumerates seven token kinds, from Doctype through EOF, in declaration order.
 */
package unnamed;

public enum TokenType {
   Doctype,
   StartTag,
   EndTag,
   Comment,
   Character,
   XmlDecl,
   EOF;

   private TokenType() {
   }
}
