package app.ui;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * A single shared registry that maps arrow style names to classes, keeps their registration order,
 * and caches renderers.
 */
public class ArrowRegistry
{
  /**
   * Created eagerly, so every class is loaded when ArrowRegistry is first used.
   */
  private static ArrowRegistry instance = new ArrowRegistry() ;
  private Hashtable classByName = new Hashtable() ;
  private Hashtable rendererCache = new Hashtable() ;
  private String[] names ;
  public static final String NONE = "None" ;
  public static final String ARROW1 = "Arrow1" ;
  public static final String SOLID_ARROW1 = "SolidArrow1" ;
  public static final String ARROW2 = "Arrow2" ;
  public static final String SOLID_ARROW2 = "SolidArrow2" ;
  public static final String SOLID_ARROW_ARC1 =
  "SolidArrowArc1" ;
  public static final String SOLID_ARROW_ARC2 =
  "SolidArrowArc2" ;
  public static final String ARC_ARROW = "ArcArrow" ;
  public static final String SOLID_ARC_ARROW = "SolidArcArrow" ;
  public static final String SLOPE_LINE1 = "SlopeLine1" ;
  public static final String SOLID_CIRCLE1 = "SolidCircle1" ;
  public static final String SOLID_RECTANGLE = "SolidRectangle" ;
  public static final String ARROW3 = "Arrow3" ;
  public static final String SOLID_ARROW3 = "SolidArrow3" ;
  public static final String HOLLOW_ARROW1 = "HollowArrow1" ;
  public static final String HOLLOW_ARROW2 = "HollowArrow2" ;
  public static final String HOLLOW_ARROW3 = "HollowArrow3" ;
  public static final String HOLLOW_ARROW_ARC1 =
                   "HollowArrowArc1" ;
  public static final String HOLLOW_ARROW_ARC2 =
                     "HollowArrowArc2" ;
  public static final String HOLLOW_ARC_ARROW =
                                "HollowArcArrow" ;
  public static final String HOLLOW_CIRCLE1 =
                               "HollowCircle1" ;
  public static final String HOLLOW_RECTANGLE =
                             "HollowRectangle" ;
  public static final String HOLLOW_DIAMOND =
                              "HollowDiamond" ;
  public static final String SLOPE_LINE2 = "SlopeLine2" ;
  public static final String ONE_STRAIGHT_LINE =
                                  "OneStraightLine" ;
  public static final String TWO_STRAIGHT_LINE =
                                  "TwoStraightLine" ;
  public static final String THREE_STRAIGHT_LINE =
                                "ThreeStraightLine" ;
  public static final String SHRINK = "Shrink" ;
  public static final String SHRINK_ONE_LINE = "ShrinkOneLine" ;
  public static final String SHRINK_CIRCLE = "ShrinkCircle" ;
  public static final String STRAIGHT_CIRCLE =
                             "StraightCircle" ;
  public static final String CIRCLE_ONE_STRAIGHT_LINE =
                                                 "CircleOneStraightLine" ;
  public static final String CIRCLE_TWO_STRAIGHT_LINE =
                                  "CircleTwoStraightLine" ;
  public static final String CIRCLE_THREE_STRAIGHT_LINE =
                               "CircleThreeStraightLine" ;
  public static final String CIRCLE_DIAMOND = "CircleDiamond" ;
  public static final String SOLID_CIRCLE_ONE_STRAIGHT_LINE =
                                   "SolidCircleOneStraightLine" ;
  public static final String SOLID_CIRCLE_TWO_STRAIGHT_LINE =
                                         "SolidCircleTwoStraightLine" ;
  public static final String SOLID_CIRCLE_THREE_STRAIGHT_LINE =
                                        "SolidCircleThreeStraightLine" ;
  public static final String SOLID_CIRCLE_DIAMOND =
                                      "SolidCircleDiamond" ;
  public static final String DOUBLE_SOLID_ARROW =
                               "DoubleSolidArrow" ;
  public static final String DOUBLE_HOLLOW_ARROW =
                              "DoubleHollowArrow" ;
  public static final String HOLLOW_CIRCLE2 =
                                "HollowCircle2" ;
  public static final String SOLID_CIRCLE2 =
                               "SolidCircle2" ;
  public static final String DOUBLE_ARROW =
                                  "DoubleArrow" ;
  public static final String ARROW_ONE_STRAIGHT_LINE =
                          "ArrowOneStraightLine" ;
  public static final String DOUBLE_ARROW_ONE_STRAIGHT_LINE =
                             "DoubleArrowOneStraightLine" ;

  private ArrayList orderedNames = null ;

   static Class stringClass ;
    /**
     * Gives the position in registration order, or -1 when the name is unknown.
     */
    public int indexOfName(final String name)
    {
    return orderedNames.indexOf(name) ;
    }

  static Class noneClass ;
  static Class arrow1Class ;
  static Class solidArrow1Class ;
  static Class arrow2Class ;
  static Class solidArrow2Class ;
  static Class solidArrowArc1Class ;
  static Class solidArrowArc2Class ;
  static Class arcArrowClass ;
  static Class solidArcArrowClass ;
  static Class slopeLine1Class ;
  static Class solidCircle1Class ;
  static Class solidRectangleClass ;

  static Class arrow3Class ;
  static Class solidArrow3Class ;
  static Class hollowArrow1Class ;
  static Class hollowArrow2Class ;
  static Class hollowArrow3Class ;
  static Class hollowArrowArc1Class ;
  static Class hollowArrowArc2Class ;
  static Class hollowArcArrowClass ;
  static Class hollowCircle1Class ;
  static Class hollowRectangleClass ;
  static Class hollowDiamondClass ;
  static Class slopeLine2Class ;
  static Class oneStraightLineClass ;
  static Class twoStraightLineClass ;
  static Class threeStraightLineClass ;
  static Class shrinkClass ;
  static Class shrinkOneLineClass ;
  static Class shrinkCircleClass ;
  static Class straightCircleClass ;
  static Class circleOneStraightLineClass ;
  static Class circleTwoStraightLineClass ;
  static Class circleThreeStraightLineClass ;
  static Class circleDiamondClass ;
  static Class solidCircleOneStraightLineClass ;
  static Class solidCircleTwoStraightLineClass ;
  static Class solidCircleThreeStraightLineClass ;
  static Class solidCircleDiamondClass ;
  static Class doubleSolidArrowClass ;
  static Class doubleHollowArrowClass ;
  static Class hollowCircle2Class ;
  static Class solidCircle2Class ;
  static Class doubleArrowClass ;
  static Class arrowOneStraightLineClass ;
  static Class doubleArrowOneStraightLineClass ;

  private ArrowRegistry()
    {
    registerAll() ;
    }

  public static ArrowRegistry getInstance() {
    return instance;
  }

  /**
   * Filled from the hashtable keys, so this order can differ from iterator(); use indexOfName or
   * iterator for a stable order.
   */
  public String[] getNames() {
    return names;
  }

  /**
   * Needs a public constructor taking the name. If the name is unknown, or construction fails, the
   * error is logged and null is returned.
   */
  public ArrowStyle createArrow(String name)
    {
    ArrowStyle arrow = null ;
    try
      {
      arrow = (ArrowStyle)((Class)classByName.get(name)).getConstructor(
        new Class [] {stringClass != null ? stringClass : (stringClass =
        loadClass("java.lang.String"))}).newInstance(new Object[] {name}) ;
      }
    catch (final Exception ex)
      {
      ErrorLog.log(ex) ;
      }
    return arrow ;
    }

  /**
   * Registering the same name twice overwrites the class but adds a second entry to the ordered
   * list.
   */
  protected void register(final String name, Class arrowClass) {
    classByName.put(name, arrowClass);
    orderedNames.add(name) ;
  }
  public Iterator iterator()
  {
    return orderedNames.iterator() ;
  }

  private void buildNames() {
    names = new String [classByName.size()];
    Enumeration e = classByName.keys();
    for (int i = 0; e.hasMoreElements(); i++) {
      names[i] = (String) e.nextElement();
    }
  }

  /**
   * orderedNames must be created before the first register call, and buildNames must run last so
   * names covers every entry.
   */
  private void registerAll() {
    orderedNames = new ArrayList(50) ;
    // If any class here is missing, loadClass throws an Error and the registry cannot be
    // constructed.
    register(NONE, noneClass != null ? noneClass :
      (noneClass = loadClass("v.azwd"))) ;
    register(ARROW1, arrow1Class != null ? arrow1Class :
      (arrow1Class = loadClass("v.azwe"))) ;
    register(SOLID_ARROW1, solidArrow1Class != null ? solidArrow1Class :
      (solidArrow1Class = loadClass("v.azwp"))) ;
    register(ARROW2, arrow2Class != null ? arrow2Class :
      (arrow2Class = loadClass("v.azxa"))) ;
    register(SOLID_ARROW2, solidArrow2Class != null ? solidArrow2Class :
      (solidArrow2Class = loadClass("v.azxl"))) ;
    register(SOLID_ARROW_ARC1, solidArrowArc1Class != null ? solidArrowArc1Class :
      (solidArrowArc1Class = loadClass("v.azxs"))) ;
    register(SOLID_ARROW_ARC2, solidArrowArc2Class != null ? solidArrowArc2Class :
      (solidArrowArc2Class = loadClass("v.azxt"))) ;
    register(ARC_ARROW, arcArrowClass != null ? arcArrowClass :
      (arcArrowClass = loadClass("v.azxu"))) ;
    register(SOLID_ARC_ARROW, solidArcArrowClass != null ? solidArcArrowClass :
      (solidArcArrowClass = loadClass("v.azxv"))) ;
    register(SLOPE_LINE1, slopeLine1Class != null ? slopeLine1Class :
      (slopeLine1Class = loadClass("v.azxw"))) ;
    register(SOLID_CIRCLE1, solidCircle1Class != null ? solidCircle1Class :
      (solidCircle1Class = loadClass("v.azwf"))) ;
    register(SOLID_RECTANGLE, solidRectangleClass != null ? solidRectangleClass :
      (solidRectangleClass = loadClass("v.azwg"))) ;
    register(ARROW3, arrow3Class != null ? arrow3Class :
      (arrow3Class = loadClass("v.azwh"))) ;
    register(SOLID_ARROW3, solidArrow3Class != null ? solidArrow3Class :
      (solidArrow3Class = loadClass("v.azwi"))) ;
    register(HOLLOW_ARROW1, hollowArrow1Class != null ? hollowArrow1Class :
      (hollowArrow1Class = loadClass("v.azwj"))) ;
    register(HOLLOW_ARROW2, hollowArrow2Class != null ? hollowArrow2Class :
      (hollowArrow2Class = loadClass("v.azwk"))) ;
    register(HOLLOW_ARROW3, hollowArrow3Class != null ? hollowArrow3Class :
      (hollowArrow3Class = loadClass("v.azwl"))) ;
    register(HOLLOW_ARROW_ARC1, hollowArrowArc1Class != null ? hollowArrowArc1Class :
      (hollowArrowArc1Class = loadClass("v.azwm"))) ;
    register(HOLLOW_ARROW_ARC2, hollowArrowArc2Class != null ? hollowArrowArc2Class :
      (hollowArrowArc2Class = loadClass("v.azwn"))) ;
    register(HOLLOW_ARC_ARROW, hollowArcArrowClass != null ? hollowArcArrowClass :
      (hollowArcArrowClass = loadClass("v.azwo"))) ;
    register(HOLLOW_CIRCLE1, hollowCircle1Class != null ? hollowCircle1Class :
      (hollowCircle1Class = loadClass("v.azwq"))) ;
    register(HOLLOW_RECTANGLE, hollowRectangleClass != null ? hollowRectangleClass :
      (hollowRectangleClass = loadClass("v.azwr"))) ;
    register(HOLLOW_DIAMOND, hollowDiamondClass != null ? hollowDiamondClass :
      (hollowDiamondClass = loadClass("v.azws"))) ;
    register(SLOPE_LINE2, slopeLine2Class != null ? slopeLine2Class :
      (slopeLine2Class = loadClass("v.azwt"))) ;
    register(ONE_STRAIGHT_LINE, oneStraightLineClass != null ? oneStraightLineClass :
      (oneStraightLineClass = loadClass("v.azwu"))) ;
    register(TWO_STRAIGHT_LINE, twoStraightLineClass != null ? twoStraightLineClass :
      (twoStraightLineClass = loadClass("v.azwv"))) ;
    register(THREE_STRAIGHT_LINE, threeStraightLineClass != null ? threeStraightLineClass :
      (threeStraightLineClass = loadClass("v.azww"))) ;
    register(SHRINK, shrinkClass != null ? shrinkClass :
      (shrinkClass = loadClass("v.azwx"))) ;
    register(SHRINK_ONE_LINE, shrinkOneLineClass != null ? shrinkOneLineClass :
      (shrinkOneLineClass = loadClass("v.azwy"))) ;
    register(SHRINK_CIRCLE, shrinkCircleClass != null ? shrinkCircleClass :
      (shrinkCircleClass = loadClass("v.azwz"))) ;
    register(STRAIGHT_CIRCLE, straightCircleClass != null ? straightCircleClass :
      (straightCircleClass = loadClass("v.azxb"))) ;
    register(CIRCLE_ONE_STRAIGHT_LINE, circleOneStraightLineClass != null ? circleOneStraightLineClass :
      (circleOneStraightLineClass = loadClass("v.azxc"))) ;
    register(CIRCLE_TWO_STRAIGHT_LINE, circleTwoStraightLineClass != null ? circleTwoStraightLineClass :
      (circleTwoStraightLineClass = loadClass("v.azxd"))) ;
    register(CIRCLE_THREE_STRAIGHT_LINE, circleThreeStraightLineClass != null ? circleThreeStraightLineClass :
      (circleThreeStraightLineClass = loadClass("v.azxe"))) ;
    register(CIRCLE_DIAMOND, circleDiamondClass != null ? circleDiamondClass :
      (circleDiamondClass = loadClass("v.azxf"))) ;
    register(SOLID_CIRCLE_ONE_STRAIGHT_LINE, solidCircleOneStraightLineClass != null ? solidCircleOneStraightLineClass :
      (solidCircleOneStraightLineClass = loadClass("v.azxg"))) ;
    register(SOLID_CIRCLE_TWO_STRAIGHT_LINE, solidCircleTwoStraightLineClass != null ? solidCircleTwoStraightLineClass :
      (solidCircleTwoStraightLineClass = loadClass("v.azxh"))) ;
    register(SOLID_CIRCLE_THREE_STRAIGHT_LINE, solidCircleThreeStraightLineClass != null ? solidCircleThreeStraightLineClass :
      (solidCircleThreeStraightLineClass = loadClass("v.azxi"))) ;
    register(SOLID_CIRCLE_DIAMOND, solidCircleDiamondClass != null ? solidCircleDiamondClass :
      (solidCircleDiamondClass = loadClass("v.azxj"))) ;
    register(DOUBLE_SOLID_ARROW, doubleSolidArrowClass != null ? doubleSolidArrowClass :
      (doubleSolidArrowClass = loadClass("v.azxk"))) ;
    register(DOUBLE_HOLLOW_ARROW, doubleHollowArrowClass != null ? doubleHollowArrowClass :
      (doubleHollowArrowClass = loadClass("v.azxm"))) ;
    register(HOLLOW_CIRCLE2, hollowCircle2Class != null ? hollowCircle2Class :
      (hollowCircle2Class = loadClass("v.azxn"))) ;
    register(SOLID_CIRCLE2, solidCircle2Class != null ? solidCircle2Class :
      (solidCircle2Class = loadClass("v.azxo"))) ;
    register(DOUBLE_ARROW, doubleArrowClass != null ? doubleArrowClass :
      (doubleArrowClass = loadClass("v.azxp"))) ;
    register(ARROW_ONE_STRAIGHT_LINE, arrowOneStraightLineClass != null ? arrowOneStraightLineClass :
      (arrowOneStraightLineClass = loadClass("v.azxq"))) ;
    register(DOUBLE_ARROW_ONE_STRAIGHT_LINE, doubleArrowOneStraightLineClass !=
      null ? doubleArrowOneStraightLineClass :
      (doubleArrowOneStraightLineClass = loadClass("v.azxr"))) ;
    buildNames();
  }

  private ArrowRenderer createRenderer(final String name) {
    return createArrow(name);
  }

  /**
   * Only non-null renderers are cached, so a failed name is tried again on every call. The cache
   * is shared, so every caller gets the same renderer instance for a name.
   */
  public ArrowRenderer getRenderer(final String name) {
    ArrowRenderer result = (ArrowRenderer) rendererCache.get(name);
    if (result == null) {
      result = createRenderer(name);
      if (result != null) {
        rendererCache.put(name, result);
      }
    }
    return result;
  }

    /**
     * A missing class is turned into NoClassDefFoundError, keeping the original exception as its
     * cause.
     */
    static Class loadClass(String className)
      {
      try
        {
        return Class.forName(className);
        } catch (ClassNotFoundException ex)
          {
          throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError() . initCause(ex);
        }
      }
}
