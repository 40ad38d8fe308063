/*
 * A container item tied to a page container, used to order its page children and to step from one
 * page to the next. attachItem resolves the model's link target to that container. sortedPages
 * gathers the PageItem children and orders them with the model's comparator for the container's
 * orientation. getFirstPage and findNextPage both read from that ordering and need the container
 * to be set, because they ask it for its orientation.
 */
package app.ui;

import java.awt.Point;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

public class PageContainerItem
extends ContainerItem
{
  private PageContainer container;

  public void setContainer(PageContainer container)
  {
    this.container = container;
  }

  public PageContainer getContainer()
  {
    return container;
  }

  @Override
  public void attachItem(ViewContext context, ContentModel model)
  {
    super.attachItem(context, model);
    // The container is set only when the model is a PageLink whose target resolves to a
    // PageContainer; otherwise it keeps its earlier value.
    if (model instanceof PageLink){
      ViewItem src = context.findItem(((PageLink)model).getTarget());
      if (src instanceof PageContainer){
        setContainer((PageContainer)src);
      }
    }
  }

  @Override
  public ViewItem[] getChildren()
  {
    // Always reports no children, while the pages are read through getChildItems instead.
    return new ViewItem[0];
  }

  private PageItem[] sortedPages(boolean horizontal)
  {
    Vector vector = new Vector();
    SubItem[] items = getChildItems();
    for (int i = 0; i < items.length; i++){
      SubItem item = items[i];
      if (item instanceof PageItem){
        vector.add((PageItem)item);
      }
    }
    PageItem[] pages = new PageItem[vector.size()];
    vector.toArray(pages);
    if (horizontal){
      boolean direction = getContainer().isHorizontal();
      // The model must be a PageSorter, and the comparator it hands back depends on whether the
      // container is horizontal.
      Comparator comparator = ((PageSorter)getModel()).comparator(direction);
      Arrays.sort(pages, comparator);
    }
    return pages;
  }

  public PageItem getFirstPage()
  {
    PageItem[] pages = sortedPages(true);
    if (pages.length > 0){
      return pages[0];
    }
    return null;
  }

  public PageItem findNextPage(PageItem prevPage)
  {
    boolean horizontal = getContainer().isHorizontal();
    Point location = prevPage.getPosition();
    PageItem[] pages = sortedPages(true);
    for (int i = 0; i < pages.length; i++){
      PageItem page = pages[i];
      Point curPoint = page.getAnchor();
      if (page != prevPage){
        if (horizontal){
          // Compares the candidate's anchor with the previous page's position along the
          // container's axis. Example: a horizontal container, the previous page at x=100, and
          // other pages sorted with anchors at x=40, 100 and 260. The page at 100 is returned, as
          // the first in order whose anchor is not behind the previous page.
          if (curPoint.x >= location.x){
            return page;
          }
        } else {
          if (curPoint.y >= location.y){
            return page;
          }
        }
      }
    }
    return null;
  }


}
