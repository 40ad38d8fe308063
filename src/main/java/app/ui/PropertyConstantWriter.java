package app.ui;

public class PropertyConstantWriter extends CodeContributor
{
   /** Prefix for the constant name */
   public static final String PREFIX = "PROP_";

   /**
    * @see app.ui.CodeContributor#generate(GeneratorContext, ModelElement3, ModuleRegistry, SourceOptions, OutputSink)
    */
   @Override
   public void generate(
   GeneratorContext context,
   ModelElement3 element,
   ModuleRegistry language,
   SourceOptions options,
   OutputSink sink)
   {
      CodeWriter writer = ((CodeContext)options).writer;
      ConstantElement constant = (ConstantElement)element;
      // Write the constant name
      writer.writeIndented("public const String ", true);
      writer.write(toConstantName(constant.getName()));
      // Write the constant value
      writer.write(" = \"");
      writer.write(constant.getValue());
      writer.writeStatement("\";");
   }

   /**
    * Returns the name of the constant.
    * The value returned contains the prefix "PROP_" plus the
    * name of the property converted to snake case. For example, given a
    * property "rankId" this method returns "PROP_RANK_ID".
    *
    * @param name the property name
    * @return the constant name
    */
   public static String toConstantName(String name) {
      // The name is uppercased after it is split, so "rankId" becomes "PROP_RANK_ID".
      return (PREFIX + toSnakeCase(name)).toUpperCase();
   }

   /**
    * Converts the property name to snake case. With snake case each word boundary is
    * indicated using an underscore. For example, "rankId" becomes "rank_Id".
    *
    * @param name the property name
    * @return the name in snake case
    */
   public static String toSnakeCase(String name) {
      // prevUpper starts as true, so a leading capital gets no underscore: "RankId" becomes
      // "Rank_Id", not "_Rank_Id".
      boolean prevUpper = true;
      StringBuffer buffer = new StringBuffer(name.length() + 5);

      int length = name.length();
      for (int i = 0; i < length; i++) {
         char ch = name.charAt(i);
         // An underscore is added only where lower case changes to upper case, so a run of
         // capitals stays together: "myURL" becomes "my_URL".
         if (Character.isUpperCase(ch) && !prevUpper) {
            buffer.append('_');
         }
         buffer.append(ch);
         prevUpper = Character.isUpperCase(ch);
      }

      return buffer.toString();
   }
}
