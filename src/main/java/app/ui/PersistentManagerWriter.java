/*
 * Writes a standalone C# source file for a manager element: a singleton class deriving from
 * PersistentManager, with the project name, flush mode, session type and connection setting baked
 * in. The text is built in memory through a CodeWriter, then encoded with the context's encoding.
 * It is written under the sink's output directory and registered with the sink by relative path.
 * Unlike the contributors that write into an existing class, it ignores options and creates its
 * own file.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;

public class PersistentManagerWriter extends CodeContributor
{

   private static final String NHIBERNATE_NAMESPACE = "NHibernate";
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
      // name is the raw element name written into PROJECT_NAME. className is the language's class
      // name for the same name info, and it names both the class and the file.
      String name = element.getNameInfo().getName();
      String className = language.getClassName(element.getNameInfo());
      String namespace = language.getOutputNamespace();

      // For target kind 2, any configured namespace is replaced by "orm". A null namespace stays
      // null, and the file goes to the output root with no namespace block.
      if( (context.getTargetKind() == 2) && (namespace != null) ) {
         namespace = "orm";
      }

      //Build path
      StringBuffer path = new StringBuffer();
      if(namespace != null) {
         // Namespace dots become directory separators, so namespace "shop.data" and class
         // "ShopManager" give shop/data/ShopManager.cs on a Unix-style system.
         path.append(namespace.replace(".", File.separator));
         path.append(File.separatorChar);
      }
      path.append(className);
      path.append(".cs");

      // Get the file
      File file = new File(sink.getOutputDirectory() + File.separator + path.toString());

      // If the path does not exist, create it
      if(!file.getParentFile().exists()) {
         // If the directories cannot be created, the failure surfaces when the stream is opened
         // below and is logged by the outer catch.
         file.getParentFile().mkdirs();
      }

      // Build the contents
      StringBuffer buffer = new StringBuffer();

      CodeWriter writer = new CodeWriter(buffer, 2, true, 1);
      writer.startFile();

      // Write usings
      writeUsings(language, writer);
      // Write namespace
      if(namespace != null) {
         writer.writeIndented("namespace ", true);
         writer.write(namespace);
         writer.openBlock();
      }
      writer.writeBlankLine();
      writer.writeIndented("public class ", true);
      writer.write(className);
      writer.write(" : PersistentManager");
      writer.openBlock();
      writer.writeIndented("private static readonly string PROJECT_NAME =\"",true);
      writer.write(name);
      writer.writeStatement("\";");
      writer.writeLine("private static PersistentManager _instance = null;",true);
      writer.writeLine("private static SessionType _sessionType = SessionType.THREAD_BASE;",true);
      writer.writeLine("private static DotNetConnectionSetting _connectionSetting = null;",true);
      writer.newLine();
      // Write Constructor
      writer.writeIndented("private ",true);
      writer.write(className);
      writer.write("() : base(_connectionSetting, _sessionType)");
      writer.openBlock();
      // The flush mode text is pasted after FlushMode., so context.getFlushMode() must already be
      // a valid C# member name.
      writer.writeIndented("base.FlushMode = FlushMode.",true);
      // If Flush Mode equals always, there is no C# equivalent
      if("Always".equals(context.getFlushMode())) {
         // Always is rewritten to Unspecified and reported to ValidationLog with severity 3; every
         // other value is written unchanged.
         ValidationMessage message = new ValidationMessage();
         message.setMessage("Flush mode \"" +
         "Always" +
         "\" is not supported in C#, using \"" +
         "Unspecified" +
         "\" instead.");
         message.setSeverity(3);
         ValidationLog.getInstance().report(message);
         writer.write("Unspecified");
      }
      else {
         writer.write(context.getFlushMode());
      }
      writer.writeStatement(";");
      writer.closeBlock();
      // Write GetProjectName
      writer.writeIndented("public override string GetProjectName()",true);
      writer.openBlock();
      writer.writeLine("return PROJECT_NAME;",true);
      writer.closeBlock();
      // Write Instance
      writer.writeLine("[MethodImpl(MethodImplOptions.Synchronized)]",true);
      // The generated Instance() creates the manager lazily on first call, and the Synchronized
      // attribute serializes callers so only one instance is built.
      writer.writeIndented("public static PersistentManager Instance()",true);
      writer.openBlock();
      writer.writeIndented("if(_instance == null)",true);
      writer.openBlock();
      writer.writeIndented("_instance = new ",true);
      writer.write(className);
      writer.writeStatement("();");
      writer.closeBlock();
      writer.writeLine("return _instance;",true);
      writer.closeBlock();
      // Write DisposePersistentManger
      writer.writeIndented("public void DisposePersistentManger()",true);
      writer.openBlock();
      writer.writeLine("_instance = null;",true);
      writer.writeLine("base.DisposePersistentManager();",true);
      writer.closeBlock();
      // Write SetSessionType
      writer.writeIndented("public static void SetSessionType(SessionType sessionType)",true);
      writer.openBlock();
      // Both generated setters throw once an instance exists, because the constructor reads
      // _sessionType and _connectionSetting only when the instance is first created.
      writer.writeIndented("if (_instance != null)",true);
      writer.openBlock();
      writer.writeLine("throw new PersistentException(\"Cannot set session type after create PersistentManager instance\");",true);
      writer.setInline(false);
      writer.writeIndented("else",true);
      writer.openBlock();
      writer.writeLine("_sessionType = sessionType;",true);
      writer.closeBlock();
      writer.closeBlock();
      // Write SetConnectionSetting
      writer.writeIndented("public static void SetConnectionSetting(DotNetConnectionSetting connectionSetting)",true);
      writer.openBlock();
      writer.writeIndented("if (_instance != null)",true);
      writer.openBlock();
      writer.writeLine("throw new PersistentException(\"Cannot set session type after create PersistentManager instance\");",true);
      writer.setInline(false);
      writer.writeIndented("else",true);
      writer.openBlock();
      writer.writeLine("_connectionSetting = connectionSetting;",true);
      writer.closeBlock();
      writer.closeBlock();
      // Write GetAssembly
      writer.writeIndented("public override "+writer.getTypeMapper().getTypeName("System.Reflection.Assembly",context)+" GetAssembly()",true);
      writer.openBlock();
      // The Assembly type name goes through the writer's type mapper rather than being written
      // literally.
      writer.writeLine("return "+writer.getTypeMapper().getTypeName("System.Reflection.Assembly", context)+".GetExecutingAssembly();",true);
      writer.closeBlock();
      
      // Close class
      writer.closeBlock();


      // Close namespace
      if(namespace != null) {
         writer.closeBlock();
      }

      try
      {
         // Write to the file in the specified encoding type
         FileOutputStream stream = new FileOutputStream(file);
         try
         {
            // A failure while writing is logged by the inner catch, so execution still reaches
            // addFile, which receives the path relative to the output directory. A failure opening
            // or closing the stream skips addFile and is logged by the outer catch.
            stream.write(buffer.toString().getBytes(context.getEncoding()));
         }
         catch(Throwable e) {
            ErrorLog.log(e);
         }
         finally {
            stream.close();
         }

         // Add the file to the output sink
         sink.addFile(path.toString());
      }
      catch(Throwable e) {
         ErrorLog.log(e);
      }
   }

//--------------------------
   // Write Usings
   private void writeUsings(ModuleRegistry language, CodeWriter writer)
   {
      // The first using comes from the language's namespace, which is "Orm" for OrmCodeLanguage;
      // the rest are fixed.
      String util = language.getNamespace();
      writer.writeLine("using System;",true);
      writer.writeIndented("using ",true);
      writer.write(util);
      writer.writeStatement(";");
      writer.writeLine("using Orm.Cfg;",true);
      writer.writeLine("using System.Runtime.CompilerServices;",true);
      writer.writeIndented("using ",true);
      writer.write(NHIBERNATE_NAMESPACE);
      writer.writeStatement(";");
      writer.newLine();
   }
//--------------------------
} // class PersistentManagerWriter
