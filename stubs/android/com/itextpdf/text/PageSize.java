// Stand-in for iText 5's com.itextpdf.text.PageSize (iText is AGPL, not used): page sizes in points.
package com.itextpdf.text;

public final class PageSize {
    public static final Rectangle A4 = new Rectangle(595, 842);

    private PageSize() {
    }
}
