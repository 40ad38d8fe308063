/*
 * Describes one method by name, return type and an ordered parameter list, which is created lazily
 * on the first addParameter; getSignature joins the parameter types in that order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class MethodInfo {
   private String name;
   private String returnType;
   private List parameters;

   public MethodInfo(String name, String returnType) {
      this.name = name;
      this.returnType = returnType;
   }

   public String getName() {
      return this.name;
   }

   public String getReturnType() {
      return this.returnType;
   }

   public void addParameter(ParameterInfo parameter) {
      if(this.parameters == null) {
         this.parameters = new ArrayList();
      }

      this.parameters.add(parameter);
   }

   public int getParameterCount() {
      return this.parameters == null?0:this.parameters.size();
   }

   public ParameterInfo[] getParameters() {
      return (ParameterInfo[])(this.parameters == null?new ParameterInfo[0]:(ParameterInfo[])this.parameters.toArray(new ParameterInfo[this.parameters.size()]));
   }

   /**
    * Return type and parameter names are left out: a method put with parameter types String and
    * int gives put(String, int), and one with no parameters gives put().
    */
   public String getSignature() {
      StringBuffer buffer = new StringBuffer(this.getName());
      buffer.append("(");
      ParameterInfo[] parameterArray = this.getParameters();

      for(int index = 0; index < parameterArray.length; ++index) {
         if(index > 0) {
            buffer.append(", ");
         }

         buffer.append(parameterArray[index].getType());
      }

      buffer.append(")");
      return buffer.toString();
   }
}
