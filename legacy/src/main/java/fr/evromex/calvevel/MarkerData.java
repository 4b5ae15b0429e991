/*
 * A plain holder of marker layout values and drawable resource ids. The layout values are the
 * selected and unselected anchors, the text anchor, a good-deal height, and two text sizes. The
 * resource ids cover selected, professional and resident markers, with good-deal and secondary
 * variants. Fields are filled only by the three protected init methods meant for subclasses, and
 * any field whose method is not called stays 0.
 */
package fr.evromex.calvevel;

public class MarkerData {

  // common attributes
  protected int textAnchorX;
  protected int textAnchorY;
  protected int goodDealHeight;
  protected int selectedAnchorX;
  protected int selectedAnchorY;
  protected int unselectedAnchorX;
  protected int unselectedAnchorY;

  protected int textNormal;
  protected int textBig;
  protected int selectedGoodDealedMarkerResourceId;
  protected int selectedMarkerResourceId;
  protected int profesionnalGoodDealedMarkerResourceId;
  protected int profesionnalMarkerResourceId;
  protected int residentMarkerResourceId;

  protected int profesionnalSecondaryMarkerResourceId;
  protected int profesionnalSecondaryGoodDealedMarkerResourceId;
  protected int residentSecondaryMarkerResourceId;

  /**
   * This fills the anchors, text offsets, good-deal height and text sizes, and leaves every
   * resource id untouched.
   */
  protected void init(int selectedAnchorX, int selectedAnchorY, int unselectedAnchorX, int unselectedAnchorY, int textAnchorX, int textAnchorY, int goodDealHeight, int textNormal,
      int textBig) {
    this.selectedAnchorX = selectedAnchorX;
    this.selectedAnchorY = selectedAnchorY;
    this.unselectedAnchorX = unselectedAnchorX;
    this.unselectedAnchorY = unselectedAnchorY;
    this.textAnchorX = textAnchorX;
    this.textAnchorY = textAnchorY;
    this.goodDealHeight = goodDealHeight;
    this.textNormal = textNormal;
    this.textBig = textBig;

  }

  /**
   * The argument order differs from the field order: good-dealed selected comes first, then
   * good-dealed professional, then selected, professional and resident.
   */
  protected void initResources(int selectedGoodDealedMarkerResourceId, int profesionnalGoodDealedMarkerResourceId, int selectedMarkerResourceId,
      int profesionnalMarkerResourceId, int residentMarkerResourceId) {
    this.selectedGoodDealedMarkerResourceId = selectedGoodDealedMarkerResourceId;
    this.profesionnalGoodDealedMarkerResourceId = profesionnalGoodDealedMarkerResourceId;
    this.selectedMarkerResourceId = selectedMarkerResourceId;
    this.profesionnalMarkerResourceId = profesionnalMarkerResourceId;
    this.residentMarkerResourceId = residentMarkerResourceId;
  }

  /**
   * The arguments are the secondary professional id, then the secondary professional good-dealed
   * id, then the secondary resident id.
   */
  protected void initSecondaryResources(int profesionnalSecondaryMarkerResourceId, int profesionnalSecondaryGoodDealedMarkerResourceId, int residentSecondaryMarkerResourceId) {
    this.profesionnalSecondaryGoodDealedMarkerResourceId = profesionnalSecondaryGoodDealedMarkerResourceId;
    this.profesionnalSecondaryMarkerResourceId = profesionnalSecondaryMarkerResourceId;
    this.residentSecondaryMarkerResourceId = residentSecondaryMarkerResourceId;
  }

}
