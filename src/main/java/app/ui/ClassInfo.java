/*
 * Holds the collected description of one class: package and simple name, source file, annotations,
 * and lists of field, method and inner-class descriptors built up through the add methods. Name
 * lookups scan these lists in order and return the first match, except methods, where every
 * overload comes back together. Adding an inner class also sets that class's outer-class pointer
 * to this object. The array getters return a new array on each call, so editing the result leaves
 * the stored lists unchanged.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClassInfo {
   private final String packageName;
   private String simpleName;
   private ClassInfo outerClass;
   /**
    * Created on the first add; null means none yet, and the count and getter methods treat that as
    * empty.
    */
   private List fields;
   private List methods;
   private List innerClasses;
   /**
    * Unlike the other lists, this one is created in the constructor, so its getter needs no null
    * check.
    */
   private List annotations;
   private final String sourceFile;

   public ClassInfo(String packageName, String simpleName, String sourceFile) {
      this.packageName = packageName;
      this.simpleName = simpleName;
      this.sourceFile = sourceFile;
      this.annotations = new ArrayList();
   }

   public AnnotationInfo[] getAnnotations() {
      return (AnnotationInfo[])((AnnotationInfo[])this.annotations.toArray(new AnnotationInfo[this.annotations.size()]));
   }

   public void addAnnotation(AnnotationInfo annotation) {
      // Null annotations are dropped, so getAnnotations never holds a null entry.
      if(annotation != null) {
         this.annotations.add(annotation);
      }

   }

   public String getSimpleName() {
      return this.simpleName;
   }

   public String getFullName() {
      // With no package the simple name stands alone; package app.ui and name Foo give app.ui.Foo.
      return this.packageName == null?this.simpleName:this.packageName + "." + this.simpleName;
   }

   public String getSourceFile() {
      return this.sourceFile;
   }

   public String getPackageName() {
      return this.packageName;
   }

   public void addField(FieldInfo field) {
      if(this.fields == null) {
         this.fields = new ArrayList();
      }

      this.fields.add(field);
   }

   public int getFieldCount() {
      return this.fields == null?0:this.fields.size();
   }

   public FieldInfo[] getFields() {
      return (FieldInfo[])(this.fields == null?new FieldInfo[0]:(FieldInfo[])this.fields.toArray(new FieldInfo[this.fields.size()]));
   }

   /**
    * Returns the first field with this name, or null when there are no fields or no match.
    */
   public FieldInfo getField(String name) {
      if(this.fields != null) {
         Iterator iterator = this.fields.iterator();

         while(iterator.hasNext()) {
            FieldInfo field = (FieldInfo)iterator.next();
            if(field.getName().equals(name)) {
               return field;
            }
         }
      }

      return null;
   }

   public void addMethod(MethodInfo method) {
      if(this.methods == null) {
         this.methods = new ArrayList();
      }

      this.methods.add(method);
   }

   public int getMethodCount() {
      return this.methods == null?0:this.methods.size();
   }

   public MethodInfo[] getMethods() {
      return (MethodInfo[])(this.methods == null?new MethodInfo[0]:(MethodInfo[])this.methods.toArray(new MethodInfo[this.methods.size()]));
   }

   /**
    * Collects every overload with this name in insertion order; no match gives an empty array, not
    * null.
    */
   public MethodInfo[] getMethodsNamed(String name) {
      ArrayList matches = new ArrayList();
      if(this.methods != null) {
         Iterator iterator = this.methods.iterator();

         while(iterator.hasNext()) {
            MethodInfo method = (MethodInfo)iterator.next();
            if(method.getName().equals(name)) {
               matches.add(method);
            }
         }
      }

      return (MethodInfo[])((MethodInfo[])matches.toArray(new MethodInfo[matches.size()]));
   }

   public void addInnerClass(ClassInfo innerClass) {
      if(this.innerClasses == null) {
         this.innerClasses = new ArrayList();
      }

      this.innerClasses.add(innerClass);
      // This is the only place outerClass is assigned, so adding one class to two outers leaves it
      // pointing at the later one.
      innerClass.outerClass = this;
   }

   public ClassInfo getOuterClass() {
      return this.outerClass;
   }

   public int getInnerClassCount() {
      // Unlike the field and method counts, this read creates the empty list as a side effect.
      if(this.innerClasses == null) {
         this.innerClasses = new ArrayList();
      }

      return this.innerClasses.size();
   }

   public ClassInfo[] getInnerClasses() {
      if(this.innerClasses == null) {
         this.innerClasses = new ArrayList();
      }

      return (ClassInfo[])((ClassInfo[])this.innerClasses.toArray(new ClassInfo[this.innerClasses.size()]));
   }

   /**
    * Searches only direct inner classes by simple name; deeper nesting needs one call per level.
    */
   public ClassInfo getInnerClass(String name) {
      if(this.innerClasses != null) {
         Iterator iterator = this.innerClasses.iterator();

         while(iterator.hasNext()) {
            ClassInfo innerClass = (ClassInfo)iterator.next();
            if(innerClass.getSimpleName().equals(name)) {
               return innerClass;
            }
         }
      }

      return null;
   }
}
