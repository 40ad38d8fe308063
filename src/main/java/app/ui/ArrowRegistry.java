/*
 * Maps each arrow-head name to an ArrowStyle subclass loaded by reflection from app.ui.<name>Head,
 * and builds instances from those names. The single instance is built at class load: registerAll
 * fills classByName and orderedNames, then derives the names array. createArrow looks up the class
 * and calls its one-String constructor with the name, which lets a style recreate itself later
 * through ArrowStyle.copy. createArrow returns a fresh object on each call, while getRenderer
 * builds on it and keeps one shared instance per name.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class ArrowRegistry
{
  /**
   * Created eagerly during class initialization, before the Class fields declared below. Those
   * fields have no initializers, so the values this constructor stores in them are not reset
   * afterwards.
   */
  private static ArrowRegistry instance = new ArrowRegistry() ;
  /**
   * Name to Class, filled only by register and read by createArrow.
   */
  private Hashtable classByName = new Hashtable() ;
  /**
   * Name to a shared ArrowRenderer, filled lazily by getRenderer; nothing in this class removes
   * entries.
   */
  private Hashtable rendererCache = new Hashtable() ;
  /**
   * Snapshot of the registered keys taken by buildNames at the end of registerAll. getNames
   * returns this array itself, so any change a caller makes is seen by every later caller.
   */
  private String[] names ;
  /**
   * Each value is also the stem of its class name: the registry loads app.ui. plus the value plus
   * Head, so None maps to app.ui.NoneHead.
   */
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

  /**
   * Registration order, one entry per register call, backing indexOfName and iterator. registerAll
   * creates it before the first register call, which would otherwise dereference null.
   */
  private ArrayList orderedNames = null ;

   /**
    * Cached Class of String for the constructor lookup in createArrow, loaded on first use.
    */
   static Class stringClass ;
    /**
     * Zero-based position in registration order, for example 0 for NONE and 1 for ARROW1, or -1
     * for a name never registered.
     */
    public int indexOfName(final String name)
    {
    return orderedNames.indexOf(name) ;
    }

  /**
   * Per-style Class caches: each register call in registerAll reuses its field when it is
   * non-null, and otherwise loads the class once and stores it here.
   */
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

  /**
   * Private, so getInstance is the only way to reach the registry; all registration happens here.
   */
  private ArrowRegistry()
    {
    registerAll() ;
    }

  public static ArrowRegistry getInstance() {
    return instance;
  }

  /**
   * The order follows Hashtable key enumeration, not registration order; use iterator or
   * indexOfName when order matters.
   */
  public String[] getNames() {
    return names;
  }

  /**
   * Returns a new instance on each call, or null when lookup or construction fails. An unknown
   * name makes classByName.get return null, so the getConstructor call throws; a missing String
   * constructor or a throwing constructor also lands in the catch. The failure goes to
   * ErrorLog.log and is not rethrown.
   */
  public ArrowStyle createArrow(String name)
    {
    ArrowStyle arrow = null ;
    try
      {
      // getConstructor only finds a public constructor taking exactly one String, and the registry
      // name is passed as its only argument.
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
   * Adds the pair to both the lookup table and the ordered list. A name registered twice would
   * replace its class in classByName but appear twice in orderedNames.
   */
  protected void register(final String name, Class arrowClass) {
    classByName.put(name, arrowClass);
    orderedNames.add(name) ;
  }
  /**
   * Walks the live list of names in registration order.
   */
  public Iterator iterator()
  {
    return orderedNames.iterator() ;
  }

  /**
   * Sizes the array from classByName and fills it from the key enumeration, so each distinct name
   * appears once. It must run after the last register call, or later names are left out.
   */
  private void buildNames() {
    names = new String [classByName.size()];
    Enumeration e = classByName.keys();
    for (int i = 0; e.hasMoreElements(); i++) {
      names[i] = (String) e.nextElement();
    }
  }

  /**
   * The call order here defines the order used by indexOfName and iterator, with NONE first at
   * index 0.
   */
  private void registerAll() {
    // An initial capacity of 50 leaves room for every register call below without growing the
    // list.
    orderedNames = new ArrayList(50) ;
    // A class missing from the classpath makes loadClass throw, which aborts construction of the
    // registry.
    register(NONE, noneClass != null ? noneClass :
      (noneClass = loadClass("app.ui.NoneHead"))) ;
    register(ARROW1, arrow1Class != null ? arrow1Class :
      (arrow1Class = loadClass("app.ui.Arrow1Head"))) ;
    register(SOLID_ARROW1, solidArrow1Class != null ? solidArrow1Class :
      (solidArrow1Class = loadClass("app.ui.SolidArrow1Head"))) ;
    register(ARROW2, arrow2Class != null ? arrow2Class :
      (arrow2Class = loadClass("app.ui.Arrow2Head"))) ;
    register(SOLID_ARROW2, solidArrow2Class != null ? solidArrow2Class :
      (solidArrow2Class = loadClass("app.ui.SolidArrow2Head"))) ;
    register(SOLID_ARROW_ARC1, solidArrowArc1Class != null ? solidArrowArc1Class :
      (solidArrowArc1Class = loadClass("app.ui.SolidArrowArc1Head"))) ;
    register(SOLID_ARROW_ARC2, solidArrowArc2Class != null ? solidArrowArc2Class :
      (solidArrowArc2Class = loadClass("app.ui.SolidArrowArc2Head"))) ;
    register(ARC_ARROW, arcArrowClass != null ? arcArrowClass :
      (arcArrowClass = loadClass("app.ui.ArcArrowHead"))) ;
    register(SOLID_ARC_ARROW, solidArcArrowClass != null ? solidArcArrowClass :
      (solidArcArrowClass = loadClass("app.ui.SolidArcArrowHead"))) ;
    register(SLOPE_LINE1, slopeLine1Class != null ? slopeLine1Class :
      (slopeLine1Class = loadClass("app.ui.SlopeLine1Head"))) ;
    register(SOLID_CIRCLE1, solidCircle1Class != null ? solidCircle1Class :
      (solidCircle1Class = loadClass("app.ui.SolidCircle1Head"))) ;
    register(SOLID_RECTANGLE, solidRectangleClass != null ? solidRectangleClass :
      (solidRectangleClass = loadClass("app.ui.SolidRectangleHead"))) ;
    register(ARROW3, arrow3Class != null ? arrow3Class :
      (arrow3Class = loadClass("app.ui.Arrow3Head"))) ;
    register(SOLID_ARROW3, solidArrow3Class != null ? solidArrow3Class :
      (solidArrow3Class = loadClass("app.ui.SolidArrow3Head"))) ;
    register(HOLLOW_ARROW1, hollowArrow1Class != null ? hollowArrow1Class :
      (hollowArrow1Class = loadClass("app.ui.HollowArrow1Head"))) ;
    register(HOLLOW_ARROW2, hollowArrow2Class != null ? hollowArrow2Class :
      (hollowArrow2Class = loadClass("app.ui.HollowArrow2Head"))) ;
    register(HOLLOW_ARROW3, hollowArrow3Class != null ? hollowArrow3Class :
      (hollowArrow3Class = loadClass("app.ui.HollowArrow3Head"))) ;
    register(HOLLOW_ARROW_ARC1, hollowArrowArc1Class != null ? hollowArrowArc1Class :
      (hollowArrowArc1Class = loadClass("app.ui.HollowArrowArc1Head"))) ;
    register(HOLLOW_ARROW_ARC2, hollowArrowArc2Class != null ? hollowArrowArc2Class :
      (hollowArrowArc2Class = loadClass("app.ui.HollowArrowArc2Head"))) ;
    register(HOLLOW_ARC_ARROW, hollowArcArrowClass != null ? hollowArcArrowClass :
      (hollowArcArrowClass = loadClass("app.ui.HollowArcArrowHead"))) ;
    register(HOLLOW_CIRCLE1, hollowCircle1Class != null ? hollowCircle1Class :
      (hollowCircle1Class = loadClass("app.ui.HollowCircle1Head"))) ;
    register(HOLLOW_RECTANGLE, hollowRectangleClass != null ? hollowRectangleClass :
      (hollowRectangleClass = loadClass("app.ui.HollowRectangleHead"))) ;
    register(HOLLOW_DIAMOND, hollowDiamondClass != null ? hollowDiamondClass :
      (hollowDiamondClass = loadClass("app.ui.HollowDiamondHead"))) ;
    register(SLOPE_LINE2, slopeLine2Class != null ? slopeLine2Class :
      (slopeLine2Class = loadClass("app.ui.SlopeLine2Head"))) ;
    register(ONE_STRAIGHT_LINE, oneStraightLineClass != null ? oneStraightLineClass :
      (oneStraightLineClass = loadClass("app.ui.OneStraightLineHead"))) ;
    register(TWO_STRAIGHT_LINE, twoStraightLineClass != null ? twoStraightLineClass :
      (twoStraightLineClass = loadClass("app.ui.TwoStraightLineHead"))) ;
    register(THREE_STRAIGHT_LINE, threeStraightLineClass != null ? threeStraightLineClass :
      (threeStraightLineClass = loadClass("app.ui.ThreeStraightLineHead"))) ;
    register(SHRINK, shrinkClass != null ? shrinkClass :
      (shrinkClass = loadClass("app.ui.ShrinkHead"))) ;
    register(SHRINK_ONE_LINE, shrinkOneLineClass != null ? shrinkOneLineClass :
      (shrinkOneLineClass = loadClass("app.ui.ShrinkOneLineHead"))) ;
    register(SHRINK_CIRCLE, shrinkCircleClass != null ? shrinkCircleClass :
      (shrinkCircleClass = loadClass("app.ui.ShrinkCircleHead"))) ;
    register(STRAIGHT_CIRCLE, straightCircleClass != null ? straightCircleClass :
      (straightCircleClass = loadClass("app.ui.StraightCircleHead"))) ;
    register(CIRCLE_ONE_STRAIGHT_LINE, circleOneStraightLineClass != null ? circleOneStraightLineClass :
      (circleOneStraightLineClass = loadClass("app.ui.CircleOneStraightLineHead"))) ;
    register(CIRCLE_TWO_STRAIGHT_LINE, circleTwoStraightLineClass != null ? circleTwoStraightLineClass :
      (circleTwoStraightLineClass = loadClass("app.ui.CircleTwoStraightLineHead"))) ;
    register(CIRCLE_THREE_STRAIGHT_LINE, circleThreeStraightLineClass != null ? circleThreeStraightLineClass :
      (circleThreeStraightLineClass = loadClass("app.ui.CircleThreeStraightLineHead"))) ;
    register(CIRCLE_DIAMOND, circleDiamondClass != null ? circleDiamondClass :
      (circleDiamondClass = loadClass("app.ui.CircleDiamondHead"))) ;
    register(SOLID_CIRCLE_ONE_STRAIGHT_LINE, solidCircleOneStraightLineClass != null ? solidCircleOneStraightLineClass :
      (solidCircleOneStraightLineClass = loadClass("app.ui.SolidCircleOneStraightLineHead"))) ;
    register(SOLID_CIRCLE_TWO_STRAIGHT_LINE, solidCircleTwoStraightLineClass != null ? solidCircleTwoStraightLineClass :
      (solidCircleTwoStraightLineClass = loadClass("app.ui.SolidCircleTwoStraightLineHead"))) ;
    register(SOLID_CIRCLE_THREE_STRAIGHT_LINE, solidCircleThreeStraightLineClass != null ? solidCircleThreeStraightLineClass :
      (solidCircleThreeStraightLineClass = loadClass("app.ui.SolidCircleThreeStraightLineHead"))) ;
    register(SOLID_CIRCLE_DIAMOND, solidCircleDiamondClass != null ? solidCircleDiamondClass :
      (solidCircleDiamondClass = loadClass("app.ui.SolidCircleDiamondHead"))) ;
    register(DOUBLE_SOLID_ARROW, doubleSolidArrowClass != null ? doubleSolidArrowClass :
      (doubleSolidArrowClass = loadClass("app.ui.DoubleSolidArrowHead"))) ;
    register(DOUBLE_HOLLOW_ARROW, doubleHollowArrowClass != null ? doubleHollowArrowClass :
      (doubleHollowArrowClass = loadClass("app.ui.DoubleHollowArrowHead"))) ;
    register(HOLLOW_CIRCLE2, hollowCircle2Class != null ? hollowCircle2Class :
      (hollowCircle2Class = loadClass("app.ui.HollowCircle2Head"))) ;
    register(SOLID_CIRCLE2, solidCircle2Class != null ? solidCircle2Class :
      (solidCircle2Class = loadClass("app.ui.SolidCircle2Head"))) ;
    register(DOUBLE_ARROW, doubleArrowClass != null ? doubleArrowClass :
      (doubleArrowClass = loadClass("app.ui.DoubleArrowHead"))) ;
    register(ARROW_ONE_STRAIGHT_LINE, arrowOneStraightLineClass != null ? arrowOneStraightLineClass :
      (arrowOneStraightLineClass = loadClass("app.ui.ArrowOneStraightLineHead"))) ;
    // Last registration; a new style added here must come before buildNames so that it also
    // reaches the names array.
    register(DOUBLE_ARROW_ONE_STRAIGHT_LINE, doubleArrowOneStraightLineClass !=
      null ? doubleArrowOneStraightLineClass :
      (doubleArrowOneStraightLineClass = loadClass("app.ui.DoubleArrowOneStraightLineHead"))) ;
    // Runs once, after all register calls, so names covers every entry.
    buildNames();
  }

  /**
   * Goes through createArrow, so failures are logged and yield null; every ArrowStyle is already
   * an ArrowRenderer.
   */
  private ArrowRenderer createRenderer(final String name) {
    return createArrow(name);
  }

  /**
   * Returns the cached shared instance, creating it on the first request. Null results are not
   * cached, so a failing name is retried and logged on every call. A null name throws from
   * Hashtable.get here, outside createArrow's catch.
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
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original as its cause, so
     * callers need no checked-exception handling and the missing class name stays available.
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
