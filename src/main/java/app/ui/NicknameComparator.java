package app.ui;

/**
 * Helper comparator that orders {@link MetaModelElement} instances alphabetically
 * by their nickname before they are displayed in the selection menu.
 */
class NicknameComparator extends BaseComparator
{
  /**
   * Held but not used for comparing.
   */
  final ModelElementListPanel panel;

  NicknameComparator(ModelElementListPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public int compare(Object e1, Object e2)
  {
    MetaModelElement el1 = (MetaModelElement)e1;
    MetaModelElement el2 = (MetaModelElement)e2;
    String s1 = el1.getNickname();
    String s2 = el2.getNickname();
    // Null nicknames sort as empty strings; lowercasing makes the order case-insensitive.
    if (s1 == null) s1 = ""; if (s2 == null) s2 = "";
    return super.compare(s1.toLowerCase(), s2.toLowerCase());
  }
}
