/*
 * Orders attribute entries by the string ModelNames.qualify builds from class and attribute name,
 * compared with String.compareTo, so sorted entries follow that qualified-name order.
 */
package app.ui;

import java.util.Comparator;

class EntryComparator implements Comparator
{
   public int compareEntries(AttributeEntry e1, AttributeEntry e2)
   {
      String sort1 = ModelNames.qualify(e1.className, e1.attribute.getName());
      String sort2 = ModelNames.qualify(e2.className, e2.attribute.getName());
      return sort1.compareTo(sort2);
   }

   public int compare(Object o1, Object o2)
   {
       return compareEntries((AttributeEntry)o1, (AttributeEntry)o2);
   }

}
