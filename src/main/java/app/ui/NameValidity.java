/*
 * Static checks for names: an identifier check, a looser qualified-name check, and a test that
 * rejects Windows device names when running on Windows.
 */
package app.ui;

import java.util.regex.Pattern;

public class NameValidity {
   public static boolean isValidIdentifier(String name) {
      // Reserved names are tested first; isReservedOnThisOs returns false for null, so a null name
      // then fails on the next check.
      if (isReservedOnThisOs(name)) {
         return false;
      } else if (name == null) {
         return false;
      } else {
         int length = name.length();
         if (length == 0) {
            return false;
         } else if (!Character.isJavaIdentifierStart(name.charAt(0))) {
            return false;
         } else {
            for(int i = 1; i < length; ++i) {
               char c = name.charAt(i);
               // Apart from the identifier and bracket characters allowed here, '$' is rejected
               // anywhere after the first character, so "a$b" fails while "List<String>" and
               // "arr[]" pass.
               if (!isIdentifierChar(c) && !isBracketChar(c) || c == '$') {
                  return false;
               }
            }

            return true;
         }
      }
   }

   private static boolean isIdentifierChar(char c) {
      switch(c) {
      case '.':
         // A dot passes only when the edition state allows it; isValidQualifiedName accepts dots
         // regardless.
         return EditionState.getInstance().allowsDotInNames();
      case '<':
      case '>':
         return true;
      default:
         return Character.isJavaIdentifierPart(c);
      }
   }

   public static boolean isValidQualifiedName(String name) {
      if (isReservedOnThisOs(name)) {
         return false;
      } else if (name == null) {
         return false;
      } else {
         int length = name.length();
         if (length == 0) {
            return false;
         } else if (!Character.isJavaIdentifierStart(name.charAt(0))) {
            return false;
         } else {
            for(int i = 1; i < length; ++i) {
               char c = name.charAt(i);
               // Unlike isValidIdentifier, dots are always allowed and '$' is not rejected, so
               // "java.util.List" passes.
               if (!isIdentifierChar(c) && !isBracketChar(c) && c != '.') {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public static final boolean isBracketChar(char c) {
      return c == '[' || c == ']';
   }

   // Device names that Windows does not allow as file names
   public static final String[] RESERVED_NAMES = new String[]{"prn", "con", "aux", "nul", "com[123456789]", "lpt[123456789]"};

   public static boolean isReservedOnThisOs(String name) {
      String osName = System.getProperty("os.name");
      // The result is false for a null name and on any system whose os.name does not start with
      // "Windows".
      return name != null && osName.startsWith("Windows") ? matchesReservedName(name) : false;
   }

   public static boolean matchesReservedName(String name) {
      int count = RESERVED_NAMES.length;

      for(int i = 0; i < count; ++i) {
         // Pattern.matches needs the whole name to match, so "com3" matches while "com10", "com"
         // and "console" do not; the patterns are lower case and matching is case-sensitive.
         if (Pattern.matches(RESERVED_NAMES[i], name)) {
            return true;
         }
      }

      return false;
   }
}
