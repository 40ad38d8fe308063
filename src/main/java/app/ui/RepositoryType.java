/*
 * The two panel kinds; fromString throws IllegalArgumentException for an unknown name.
 */
package app.ui;

enum RepositoryType 
{
   VPository, Others;

   public static RepositoryType[] getAll()
   {
      return values().clone();
   }

   public static RepositoryType fromString(String s)
   {
      return Enum.valueOf(RepositoryType.class, s);
   }
}
