// Stand-in for iText 5's com.itextpdf.text.Rectangle (iText is AGPL, not used): an OpenPDF Rectangle, with the border
// constants.
package com.itextpdf.text;

public class Rectangle extends com.lowagie.text.Rectangle {
    public static final int TOP = com.lowagie.text.Rectangle.TOP;
    public static final int BOX = com.lowagie.text.Rectangle.BOX;

    public Rectangle(float width, float height) {
        super(width, height);
    }
}
