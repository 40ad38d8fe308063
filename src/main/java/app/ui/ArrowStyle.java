/*
 * Base state and geometry for arrow heads: color, stroke width, opacity, base size and gap, plus a
 * size index into per-size width and height scale tables, plus an aspect ratio. Subclasses supply
 * paint and may override the option accessors, whose defaults report no options. getScaledSize and
 * fitToRatio shrink one side to keep the aspect ratio, and computeHandlePoints builds a box under
 * the head from that size. copy recreates the same subclass through ArrowRegistry by name, then
 * copyTo transfers the base state.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Vector;

public abstract class ArrowStyle extends ArrowStyleBase implements ArrowRenderer, ArrowAppearance
 {
 /**
  * Returning true makes ConnectorPanel rotate this head along the line; a head that returns false
  * is painted unrotated.
  */
 public boolean isDirected()
 {
 return true ;

 }
 private Color color = Color. black;
 private final String name;

 /**
  * Scale for the current size index times the base size, for example 1 times 20 gives 20; unlike
  * getScaledSize, this ignores aspectRatio.
  */
 public double getScaledWidth()
 {
 return widthScales [getSizeIndex()] * getBaseSize( ) ;

 }

 public double getScaledHeight()
 {
 return heightScales [getSizeIndex()] * getGap( ) ;

 }

 public ArrowStyle (String name)
   {
   this.name = name;
   }

 public String getName()
 {
 return name;
 }

 private float opacity = 1.0f;
 protected int baseSize = 20;
 protected int gap = 15 ;

 private float strokeWidth = 1.0f;
 /**
  * Size indices 0 to 6 address SIZE_NAMES, widthScales and heightScales alike.
  */
 public static final int SIZE_VERY_SMALL = 0 ;
 public static final int SIZE_SMALL = 1 ;
 public static final int SIZE_MEDIUM = 2 ;
 public static final int SIZE_LARGE = 3 ;
 public static final int SIZE_EXTRA_LARGE = 4 ;
 public static final int SIZE_JUMBO = 5 ;
 public static final int SIZE_COLOSSAL = 6 ;
 private int sizeIndex = SIZE_MEDIUM;
 public static final String[] SIZE_NAMES =
                         {
                           "Very small", "Small", "Medium", "Large",
                               "Extra large", "Jumbo", "Colossal"
                         };
  /**
   * Concatenates both arrays without repeats, keeping first-seen order, and treats a null array as
   * empty. For example, {a, b} and {b, c} give {a, b, c}.
   */
  public static String[] mergeUnique(String [] a, String [] b)
    {
    Object testObj=null ;
    Vector v = new Vector() ;
    if (a != null)
      for (int i=0; i<a.length; i++)
        if (!v.contains(a[i]))
          v.add(a[i]) ;
    if (b != null)
      for (int i=0; i<b.length; i++)
        if (!v.contains(b[i]))
          v.add(b[i]) ;
    String[] c = new String [v.size()] ;
    v.toArray(c) ;
    return c ;
    }

       public int getOptionCount()
       {
       int result = 0 ;
       String[] names = getOptionNames( );
       if (names != null)
         result = names.length ;
       return result ;
       }
public abstract void paint(Graphics2D g,
Point2D tail,
Point2D head);
public boolean isBooleanOption(String name)
       {
       boolean result = false ;
       return result ;
       }

       /**
        * Boxes the value according to the code from getOptionType; -1 or an unlisted code gives
        * null. With the base defaults, every name has type 0 and yields Integer 0.
        */
       public Object getOptionValue(String name)
       {
       Object result = null ;
       if (name != null)
         {
         int type = getOptionType(name) ;
         if (type != -1)
           {
           // get the value; type codes: 0 int, 1 boolean, 2 color, 4 double
           if (type==1)
             result = isBooleanOption(name) ;
           else if (type==4)
             result = new Double(getDoubleOption(name)) ;
           else if (type==2)
             result = getColorOption(name) ;
           else if (type==0)
             result = new Integer(getIntOption(name)) ;
           }
         }
       return result ;
       }

public int getSizeIndex()
{
return sizeIndex ;

}

/**
 * No range check here: an index outside 0 to 6 makes the later scale lookups throw
 * ArrayIndexOutOfBoundsException.
 */
public void setSizeIndex(int sizeIndex)
{
 if (getSizeIndex( ) !=sizeIndex) {
 this . sizeIndex =sizeIndex ;

 }

}

 public int getGap()
 {
 return gap ;

 }

 public Color getColor()
 {
 return color ;

 }

 public int getBaseSize()
 {
 return baseSize ;

 }

 public void setGap(int gap)
 {
 if (getGap( ) !=gap) {
 this . gap =gap ;

 }

 }

 public void setColor(Color color)
 {
 // Compares by reference; an equal but distinct Color is assigned anyway, with the same result.
 if (getColor( ) !=color) {
 this . color =color ;

 }

 }

 public void setBaseSize(int size)
 {
 if (getBaseSize( ) !=size) {
 this . baseSize =size ;

 }

 }

 public float getStrokeWidth()
 {
 return strokeWidth ;

 }

 public void setStrokeWidth(float f)
 {
 if (getStrokeWidth( ) !=f) {
 strokeWidth =f;

 }

 }

 /**
  * Negated atan of dx over dy, shifted by pi when point1 lies above point2 on screen, used as the
  * rotation about the second point. Tail (0,10) to head (0,0) gives 0. Tail (0,0) to head (10,0)
  * divides -10 by 0.0, atan of -Infinity is -pi/2, so the result is pi/2. Identical points give
  * NaN.
  */
 public static double angleBetween(
 Point2D point1 , Point2D point2)
 {
 double result = 0.0;
 double d = Math. atan(
 (point1 .getX( ) -point2 .getX( )) / (point1 .getY( ) -point2 .getY( ))) ;
 if (point1 .getY( ) <point2 .getY( )) {
 d+= Math. PI;

 }

 result = -1.0*d;

 return result;
 }

 protected double widthScales [] =
 {1 , 1, 1 , 1, 1 , 1, 1};
 protected double heightScales [] =
 {1 , 1, 1 , 1, 1 , 1, 1};

 public double getWidthScale(int i)
 {
 return widthScales [i];

 }

 public double getHeightScale(int i)
 {
 return heightScales [i];

 }

 protected double aspectRatio = 1.0;

 public void setAspectRatio(double a) {
	aspectRatio = a;
 }

 public double getAspectRatio() {
	return aspectRatio;
 }

 /**
  * Base size and gap scaled for the size index. With an aspectRatio other than 1, the width
  * becomes gap times ratio, unless that exceeds the scaled width, in which case the height is cut
  * instead. With 20 and 15, ratio 2 gives 30, which is over 20, so the result is (20, 10); ratio
  * 0.5 gives (7.5, 15).
  */
 public double[] getScaledSize()
 {
 double[] result = new double[2];
 int index = getSizeIndex( ) ;
 double wd =getBaseSize( ) *getWidthScale(index ) ;
 double hd =getGap( ) *getHeightScale(
 index ) ;
 if (aspectRatio == 1.0) {
 result [0] = wd;
 result [1] = hd;

 } else {
 double wdOld = wd;
 double hdOld = hd;
 wd = hdOld*aspectRatio;
 if (wd > wdOld) {
 wd = wdOld;
 hd = wdOld/aspectRatio;
 }
 result [0] = wd;
 result [1] = hd;

 }
 return result;
 }

 /**
  * Same ratio fitting as getScaledSize, applied to the sizes passed in.
  */
 public double[] fitToRatio(double wd, double hd)
 {
 double[] result = new double[2];
 if (aspectRatio == 1.0) {
 result [0] = wd;
 result [1] = hd;

 } else {
 double wdOld = wd;
 double hdOld = hd;
 wd = hdOld*aspectRatio;
 if (wd > wdOld) {
 wd = wdOld;
 hd = wdOld/aspectRatio;
 }
 result [0] = wd;
 result [1] = hd;

 }
 return result;
 }

 /**
  * Corners of a box scaledSize[0] wide, centred on the head's x and extending scaledSize[1]
  * downward from the head's y, in the order top-left, top-right, bottom-left, bottom-right.
  */
 public Point2D[] computeHandlePoints(
 Point2D tail , Point2D head)
 {
 Point2D.Double[] result = new Point2D.Double[4];
 double headx = head.getX();
 double heady = head.getY();
 double[] scaledSize = getScaledSize();
 result [0] = new Point2D. Double(headx-scaledSize [0]/2, heady);
 result [1] = new Point2D. Double(headx+scaledSize [0]/2, heady);
 result [2] = new Point2D. Double(headx-scaledSize [0]/2, heady+scaledSize [1]);
 result [3] = new Point2D. Double(headx+scaledSize [0]/2, heady+scaledSize [1]);
 return result;
 }





 public ArrowStyle copy()
   {
   // getName must be a registered name; otherwise createArrow returns null and copyTo throws.
   ArrowStyle model = ArrowRegistry.getInstance().createArrow(getName()) ;
   copyTo(model) ;
   return model ;
   }

 /**
  * Copies only the state held in this class; the scale loops need model's arrays to be at least as
  * long as this one's.
  */
 public void copyTo(ArrowStyle model)
   {
   model.setColor(getColor()) ;
   model.setStrokeWidth(getStrokeWidth()) ;
   model.setBaseSize(getBaseSize()) ;
   model.setGap(getGap()) ;
   model.setSizeIndex(getSizeIndex()) ;
   model.setOpacity(getOpacity()) ;
   model.setAspectRatio(getAspectRatio()) ;
   for (int i=0, m=widthScales.length; i<m; i++)
     model.widthScales[i] = widthScales[i] ;
   for (int i=0, m=heightScales.length; i<m; i++)
     model.heightScales[i] = heightScales[i] ;
   }





public String[] getOptions()
{
return null ;

}

/**
 * The base default of 0 sends getOptionValue to getIntOption for every name.
 */
public int getOptionType(String optionInternal)
{
int result = 0 ;
return result ;

}

public String[] getOptionNames()
{
return null ;

}

public void setBooleanOption(String
optionInternal, boolean value)
{
}

public double getDoubleOption(String
optionInternal)
{
double result = 0.0;
return result ;

}

public void setDoubleOption(String name,
double value)
{
}

public String getStringOption(String name)
{
return null ;

}

public void setStringOption(String name,
String value)
{
}

public Color getColorOption(String name)
{
return null ;

}

public void setColorOption(String name,
Color value)
{
}

public int getIntOption(String name)
{
int result = 0 ;
return result ;

}

public void setIntOption(String name, int value)
{
}



  /**
   * True only for the same class with equal size index, base size, gap, stroke width and color,
   * with null matching null. Opacity, aspect ratio and the scale tables are not compared, and
   * model must not be null.
   */
  public boolean isSameAs(ArrowStyle model)
    {
    boolean result = false ;
    if (model.getClass() == this.getClass())
      {
      if (model.getSizeIndex() == getSizeIndex())
        {
        if (model.getBaseSize() == getBaseSize())
          {
          if (model.getGap() == getGap())
            {
            if (model.getStrokeWidth() == getStrokeWidth())
              {
              Color mColor = getColor(), tColor=model.getColor() ;
              if (mColor==null ? tColor==null : mColor.equals(tColor))
                {
                // this is the equal bit:
                {
                result = true ;
                }
                }
              }
            }
        }
      }
    }
  return result ;
  }

  /**
   * @return the opacity
   */
  public float getOpacity() {
    return opacity;
  }

  /**
   * @param opacity the opacity to set
   */
  public void setOpacity(float opacity) {
    this.opacity = opacity;
  }

 }
