/*
 * Collects info, warning and error messages in insertion order and later turns them into a
 * ReportBuilder. Most add methods store a LogEntry holding a level, a text or exception, a source
 * and an origin. The ModelObject, ProxyLink and EditorTool overloads instead store a ready-made
 * item built with the shared context. build walks the entries in order, passes each LogEntry's
 * source through the optional resolver, and picks a report item type from the resolved source and
 * the payload. Sources are resolved only inside build, so setResolver must be called before build
 * for it to have any effect.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MessageCollector {
  /**
   * Passed unchanged into every element, proxy, tool and resolved-issue item created here.
   */
  private ModelContext3 context;
  /**
   * Holds LogEntry objects and prebuilt items together in insertion order, and build keeps that
   * order.
   */
  private Collection entries = new ArrayList();
  /**
   * Null until setResolver is called; while it is null, build uses each entry's source exactly as
   * stored.
   */
  private ResourceResolver resolver;

  public MessageCollector(ModelContext3 context) {
    this.context = context;
  }

  public void setResolver(ResourceResolver resolver) {
    this.resolver = resolver;
  }

  /**
   * Counts every stored entry of either kind, including ones that build will later skip.
   */
  public int size() {
    return this.entries.size();
  }

  /**
   * Stores level 1 with no source or origin, so build turns it into a plain MessageItem; a null
   * text produces no item at all, because null is neither a String nor a Throwable.
   */
  public void addInfo(String text) {
    this.entries.add(new LogEntry(1, text, null, null));
  }
  
  /**
   * With no source, build emits a plain level-4 MessageItem, and the origin is not carried into
   * it.
   */
  public void addError(SourceRef origin, String text) {
  	entries.add(new LogEntry(4, text, null, origin));
  }
  
  /**
   * These source-carrying overloads store level 4; the report item type is decided only in build,
   * after the source is resolved.
   */
  public void addError(ModelElementRef source, SourceRef origin, String text) {
  	entries.add(new LogEntry(4, text, source, origin));
  }
  
  public void addError(ModelPart source, SourceRef origin, String text) {
  	entries.add(new LogEntry(4, text, source, origin));
  }
  
  public void addError(DiagramShape source, SourceRef origin, String text) {
  	entries.add(new LogEntry(4, text, source, origin));
  }
  
  public void addError(ModelPort source, SourceRef origin, String text) {
  	entries.add(new LogEntry(4, text, source, origin));
  }
  
  public void addError(ModelNodeRef source, SourceRef origin, String text) {
  	entries.add(new LogEntry(4, text, source, origin));
  }

  /**
   * Level 2 marks warnings; as with addInfo, a null text with no source yields no item.
   */
  public void addWarning(String text) {
    entries.add(new LogEntry(2, text, null, null));
  }
  
  public void addWarning(ModelElementRef source, SourceRef origin, String text) {
  	entries.add(new LogEntry(2, text, source, origin));
  }
  
  public void addWarning(ModelPart source, SourceRef origin, String text) {
  	entries.add(new LogEntry(2, text, source, origin));
  }
  
  public void addWarning(DiagramShape source, SourceRef origin, String text) {
  	entries.add(new LogEntry(2, text, source, origin));
  }
  
  public void addWarning(ModelPort source, SourceRef origin, String text) {
  	entries.add(new LogEntry(2, text, source, origin));
  }
  
  public void addWarning(ModelNodeRef source, SourceRef origin, String text) {
  	entries.add(new LogEntry(2, text, source, origin));
  }

  public void addError(ModelElementRef source, SourceRef origin, Exception ex) {
    // These exception overloads store level 4, the same level the text error overloads use.
    entries.add(new LogEntry(4, ex, source, origin));
  }
  
  public void addError(ModelPart source, SourceRef origin, Exception ex) {
  	entries.add(new LogEntry(4, ex, source, origin));
  }
  
  public void addError(DiagramShape source, SourceRef origin, Exception ex) {
  	entries.add(new LogEntry(4, ex, source, origin));
  }
  
  public void addError(ModelPort source, SourceRef origin, Exception ex) {
  	entries.add(new LogEntry(4, ex, source, origin));
  }
  
  public void addError(ModelNodeRef source, SourceRef origin, Exception ex) {
  	entries.add(new LogEntry(4, ex, source, origin));
  }

  /**
   * These overloads build the report item at once, so their source never goes through the
   * resolver, and build forwards them only if they are MessageItem instances.
   */
  public void addError(ModelObject source, SourceRef origin, String text) {
    this.entries.add(new ElementItem(source, this.context, 4, text, origin));
  }

  public void addError(ProxyLink source, SourceRef origin, String text) {
    this.entries.add(new ProxyItem(source, this.context, 4, text, origin));
  }

  public void addError(EditorTool source, SourceRef origin, String text) {
    entries.add(new EditorToolItem(source, context, 4, 
			text, origin));
  }
  
  public void addWarning(ModelObject source, SourceRef origin, String text) {
  	entries.add(new ElementItem(source, context, 2, 
			text, origin));
  }
  
  public void addWarning(ProxyLink source, SourceRef origin, String text) {
  	entries.add(new ProxyItem(source, context, 2, 
			text, origin));
  }
  
  public void addWarning(EditorTool source, SourceRef origin, String text) {
  	entries.add(new EditorToolItem(source, context, 2, 
			text, origin));
  }

  /**
   * Returns a new ReportBuilder on each call and leaves the stored entries in place, so a second
   * call reports the same entries again, plus any added since.
   */
  public ReportBuilder build() {
    ReportBuilder builder = new ReportBuilder();

    for (Iterator i = this.entries.iterator(); i.hasNext(); ) {
      Object item = i.next();
      if ((item instanceof LogEntry)) {
        LogEntry entry = (LogEntry)item;

        // Resolving here rather than when the entry was added lets a resolver set later still
        // apply.
        Object source = resolve(entry.source);
        // Entries without a resolved source become plain messages
        if (source == null) {
          // Example: addError(origin, "x") gives MessageItem(4, "x"); an exception payload becomes
          // an ExceptionItem with the entry's level and a null third argument.
          if ((entry.payload instanceof String))
            builder.add(new MessageItem(entry.level, (String)entry.payload));
          else if ((entry.payload instanceof Throwable))
            builder.add(new ExceptionItem((Throwable)entry.payload, true, null, entry.level));
        }
        else
        {
          // Exception entries on a ModelObject2 or ModelObject source become a ResolvedIssue,
          // which receives neither the level nor the origin.
          if ((entry.payload instanceof Throwable)) {
            Throwable ex = (Throwable)entry.payload;
            // ModelObject2 is tested before ModelObject, so an object of both types takes the
            // ModelObject2 constructor; the text branch below uses the same order.
            if ((source instanceof ModelObject2))
              builder.add(new ResolvedIssue((ModelObject2)source, this.context, ex, true));
            else if ((source instanceof ModelObject))
              builder.add(new ResolvedIssue((ModelObject)source, this.context, ex, true));
            else {
              // A source of any other type falls back to the same ExceptionItem form used when
              // there is no source.
              builder.add(new ExceptionItem(ex, true, null, entry.level));
            }

          }
          else if ((entry.payload == null) || ((entry.payload instanceof String))){
            // A null payload casts to a null String, so the item is created with null text.
            String text = (String)entry.payload;

            // A text entry whose resolved source is none of the four tested types adds nothing to
            // the builder.
            if ((source instanceof ModelObject2))
              builder.add(new ElementItem((ModelObject2)source, this.context, entry.level, 
                text, entry.origin));
            else if ((source instanceof ModelObject))
              builder.add(new ElementItem((ModelObject)source, this.context, entry.level, 
                text, entry.origin));
            else if ((source instanceof ProxyLink))
              builder.add(new ProxyItem((ProxyLink)source, this.context, entry.level, 
                text, entry.origin));
            else if (source instanceof EditorTool)
            	builder.add(new EditorToolItem((EditorTool)source, context, entry.level, 
            			text, entry.origin));
          }
        }
      }
      else if ((item instanceof MessageItem)) {
        // Any other object in entries, being neither a LogEntry nor a MessageItem, is skipped.
        builder.add((MessageItem)item);
      }
    }
    return builder;
  }

  /**
   * Only ModelNode and ModelChild sources go through the resolver; every other value, including
   * null, comes back as given.
   */
  private Object resolve(Object obj) {
    if (this.resolver == null) return obj;

    if (obj == null) return null;

    // ModelNode is checked first, so an object of both types uses the ModelNode overload.
    if ((obj instanceof ModelNode))
      return this.resolver.resolve((ModelNode)obj);
    if ((obj instanceof ModelChild)) {
      // A ModelChild source must also be a ModelPart, because this double cast throws
      // ClassCastException otherwise.
      return this.resolver.resolve((ModelChild)(ModelPart)obj);
    }
    return obj;
  }
}
