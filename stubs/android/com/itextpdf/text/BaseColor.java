// Stand-in for iText 5's com.itextpdf.text.BaseColor (iText is AGPL, not used): an RGB colour in the java.awt.Color
// form that OpenPDF takes (used only as a value; nothing of AWT's drawing is touched).
package com.itextpdf.text;

public class BaseColor extends java.awt.Color {
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
